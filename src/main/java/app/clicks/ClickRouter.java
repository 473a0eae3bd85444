/*
 * Turns one click into one of 23 screen actions, picked by the action code given at construction,
 * and applies it to the target object. Each case casts target to its own screen type, reads or
 * changes that screen's fields and views, and then returns. Several cases hand work back to the
 * host activity: they pop its back stack, open a numbered fragment, start another activity or
 * queue a network request. The code and the target must match, so the pair is fixed when the
 * listener is built and never changes.
 */
package app.clicks;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iw.jksecurities.R;

import actions.ActionClickRouter;
import lorvabex.orders.OrderAdapter;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.core.DateUtilsKt;
import peltaren.SchemeMappingFragment;
import peltaren.SchemeMappingFragment2;
import dashboard.ClientSummaryFragment;
import app.databinding.KycBottomSheetBinding;
import databinding.PanDetailsBinding;
import databinding.StepInputBinding;
import app.databinding.TabsBinding;
import dialogs.DateSetRouter;
import lorvabex.orders.OrderListFragment;
import app.fixeddeposit.TransactionHomeFragment;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.customView.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kyc.KycCheckFragment;
import menu.ItemClickBinder;
import app.callbacks2.ApiResponseCallback;
import orders.ConfirmationFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import popups.PopupClickRouter;
import session.SessionUtils;
import sheets.SheetClickRouter;
import app.onboarding.NomineeFragment;
import app.onboarding.OnBoardingJsonRequest3;
import signup.PanVerificationFragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.BankDetailFragment;
import app.onboarding.OnBoardingErrorListenerAlt;
import app.onboarding.OnBoardingRetryHandler;
import signup.StepInputFragment;
import picker.ImagePickCallback;

/**
 * Routes every clickable view in several screens through one listener: the action code picks the
 * case, and target must be of the type that case casts to, or the cast throws ClassCastException.
 * Codes outside 0 to 22 fall to the default case, which expects a TransactionHomeFragment.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch case; it is final, so a router always runs the same action.
     */
    public final int action;
    /**
     * Screen object the chosen case casts and works on; its type depends on action.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Schedule date picker: it opens on the date eight days from today, and no day
                // before today can be chosen.
                ScheduleDateFragment fragment = (ScheduleDateFragment) target;
                Calendar initialDate = Calendar.getInstance();
                initialDate.add(Calendar.DATE, 8);
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                                new DateSetRouter(5, fragment),
                                initialDate.get(Calendar.YEAR),
                                initialDate.get(Calendar.MONTH),
                                initialDate.get(Calendar.DATE));
                Calendar day = Calendar.getInstance();
                picker.setMinDate(day);
                Calendar.getInstance().get(Calendar.MONTH);
                Calendar maxDate = Calendar.getInstance();
                // Setting DATE to 90 on a lenient Calendar counts 90 days from the month's start,
                // so the limit lands 89 days after the first of the current month.
                maxDate.set(Calendar.DATE, 90);
                picker.setMaxDate(maxDate);
                // weekends cannot be picked
                while (day.before(maxDate)) {
                    int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
                    if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                        picker.setDisabledDays(new Calendar[]{day});
                    }
                    day.add(Calendar.DATE, 1);
                }
                picker.show(fragment.getChildFragmentManager(), "Datepickerdialog");
                return;
            }
            case 1: {
                // Toggles the remarks text of one order row between shown and gone.
                OrderAdapter.ViewHolder holder = (OrderAdapter.ViewHolder) target;
                View remarksView = holder.binding.tvRemarks;
                if (remarksView.getVisibility() == View.VISIBLE) {
                    holder.binding.tvRemarks.setVisibility(View.GONE);
                } else {
                    holder.binding.tvRemarks.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                ClientSummaryFragment fragment = (ClientSummaryFragment) target;
                // Pops the top back-stack entry and then opens a fragment with the summary bundle:
                // 76 under a broker host, 92 under a client host.
                BrokerActivity brokerHost = fragment.brokerActivity;
                if (brokerHost != null) {
                    FragmentManager manager = brokerHost.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(76, fragment.bundle);
                    }
                } else {
                    ClientActivity clientHost = fragment.clientActivity;
                    if (clientHost != null) {
                        FragmentManager manager = clientHost.getSupportFragmentManager();
                        if (manager != null) {
                            manager.popBackStack();
                        }
                    }
                    ClientActivity clientActivity = fragment.clientActivity;
                    if (clientActivity != null) {
                        clientActivity.openFragment(92, fragment.bundle);
                    }
                }
                return;
            }
            case 3: {
                SchemeMappingFragment fragment = (SchemeMappingFragment) target;
                // Pops two back-stack entries of the broker host, then opens fragment 76 with the
                // fragment's args; with no broker host nothing happens.
                BrokerActivity brokerHost = fragment.brokerActivity;
                if (brokerHost != null) {
                    FragmentManager manager = brokerHost.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
                BrokerActivity secondHost = fragment.brokerActivity;
                if (secondHost != null) {
                    FragmentManager manager = secondHost.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openFragment(76, fragment.getArgs());
                }
                return;
            }
            case 4: {
                SchemeMappingFragment2 fragment = (SchemeMappingFragment2) target;
                // Opens fragment 76 with this fragment's arguments, with no back-stack pop first.
                BrokerActivity brokerActivity = fragment.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openFragment(76, fragment.getArguments());
                }
                return;
            }
            case 5: {
                CommonCheckKycActivity activity = (CommonCheckKycActivity) target;
                Intent resultData = new Intent().putExtra("profileData", activity.profileData);
                // The result data carries the profile data.
                activity.setResult(Activity.RESULT_OK, resultData);
                // Finishing right after setResult delivers RESULT_OK and the profile to the
                // activity that started this one.
                activity.finish();
                return;
            }
            case 6: {
                KycCheckFragment fragment = (KycCheckFragment) target;
                // With KYC already done, the stored profile JSON is opened, and nothing happens if
                // it is null. Otherwise a bottom sheet asks the user to go on.
                if (Objects.equals(fragment.kycDone, Boolean.TRUE)) {
                    JSONObject profileJson = fragment.profileJson;
                    if (profileJson != null) {
                        fragment.openProfile(fragment.hostActivity, profileJson);
                    }
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity());
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    KycBottomSheetBinding sheetBinding = KycBottomSheetBinding.inflate(inflater);
                    dialog.setContentView(sheetBinding.getRoot());
                    // The sheet cannot be dismissed by back or outside taps, so it is left only
                    // through its three buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                    sheetBinding.closeButton.setOnClickListener(new SheetClickRouter(dialog, 1));
                    sheetBinding.cancelButton.setOnClickListener(new PopupClickRouter(12, dialog));
                    // The proceed button gets the fragment so its action can act on this screen
                    // after the sheet closes.
                    sheetBinding.proceedButton.setOnClickListener(new ActionClickRouter(dialog, 11, fragment));
                }
                return;
            }
            case 7: {
                FactSheetActivity activity = (FactSheetActivity) target;
                // Resets the start date to a fixed early value and filters the NAV series to the
                // last 120 months.
                activity.requestId = "1990-01-01";
                activity.filterNavByMonths(120);
                return;
            }
            case 8: {
                IntroActivity activity = (IntroActivity) target;
                // Moves to the next intro page; on the last page (current + 1 equals
                // layouts.length) it launches the home screen instead.
                int nextItem = activity.viewPager.getCurrentItem() + 1;
                if (nextItem < activity.layouts.length) {
                    activity.viewPager.setCurrentItem(nextItem);
                } else {
                    activity.launchHomeScreen();
                }
                return;
            }
            case 9: {
                AppLockOptionActivity activity = (AppLockOptionActivity) target;
                // Picks the first of three lock options: it marks option 1 active, resets options
                // 2 and 3, and saves the choice right away.
                activity.lockType = "default";
                activity.ivCheckOption1.setImageResource(R.drawable.ic_check_mark_active);
                activity.ivCheckOption2.setImageResource(R.drawable.ic_check_mark);
                activity.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                activity.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                activity.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                activity.ivCheckOption3.setImageResource(R.drawable.ic_check_mark);
                activity.saveLockOption();
                return;
            }
            case 10: {
                DocSubmitActivity activity = (DocSubmitActivity) target;
                // Back navigation, routed through onBackPressed so the activity's own back
                // handling runs.
                activity.onBackPressed();
                return;
            }
            case 11: {
                IncompleteProfileActivity activity = (IncompleteProfileActivity) target;
                activity.onBackPressed();
                return;
            }
            case 12: {
                // Turns PAN editing back on and checks the entered PAN again. The edit icon is
                // disabled, the input fields are enabled and the verified tick is hidden.
                PanVerificationFragment fragment = (PanVerificationFragment) target;
                PanDetailsBinding binding = fragment.binding;
                binding.ivEditPan.setEnabled(false);
                fragment.binding.etPan.setEnabled(true);
                fragment.binding.etName.setEnabled(true);
                fragment.binding.etEmail.setEnabled(true);
                fragment.binding.etMobile.setEnabled(true);
                fragment.binding.ivPanVerified.setVisibility(View.GONE);
                // An empty PAN clears and hides the error line and skips all other checks, and it
                // leaves panStatus unchanged.
                if (androidx.activity.TextRoutines.textLength(fragment.binding.etPan) == 0) {
                    fragment.binding.tvErrorPan.setText("");
                    View errorView = fragment.binding.tvErrorPan;
                    errorView.setVisibility(View.GONE);
                } else {
                    String pan = String.valueOf(fragment.binding.etPan.getText());
                    // the middle four PAN characters are digits
                    int inputType = InputType.TYPE_CLASS_NUMBER;
                    // Lengths 5 to 8 get a numeric keypad and all other lengths get capitalised
                    // text. Example: "ABCDE12" has length 7, so the keypad is numeric.
                    if (pan.length() < 5 || pan.length() >= 9) {
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                    }
                    fragment.binding.etPan.setInputType(inputType);
                    String message = "";
                    boolean valid;
                    // Each length has its own prompt. Under 5 asks for the first five characters,
                    // 5 to 8 for the next four digits, and 9 for the last character. Length 10 or
                    // more is checked against the PAN pattern.
                    if (pan.length() < 5) {
                        message = fragment.getString(R.string.enter_first_5_character_of_pan);
                        valid = false;
                    } else if (pan.length() < 9) {
                        message = fragment.getString(R.string.enter_next_4_digits_of_pan);
                        valid = false;
                    } else if (pan.length() == 9) {
                        message = fragment.getString(R.string.enter_last_character_of_pan);
                        valid = false;
                    } else if (DateUtilsKt.getPanPattern().matcher(pan).matches()) {
                        valid = true;
                    } else {
                        message = fragment.getString(R.string.wrong_pan_format);
                        valid = false;
                    }
                    fragment.binding.tvErrorPan.setText(message);
                    View errorView = fragment.binding.tvErrorPan;
                    // The error line is shown even for a valid PAN, when it just shows the empty
                    // message.
                    errorView.setVisibility(View.VISIBLE);
                    TextView errorText = fragment.binding.tvErrorPan;
                    Context context = fragment.requireContext();
                    errorText.setTextColor(ContextCompat.getColor(context, R.color.errorColor));
                    // A valid match needs more than nine characters, so a ten-character PAN that
                    // matches the pattern goes to verification.
                    if (valid && androidx.activity.TextRoutines.textLength(fragment.binding.etPan) > 9) {
                        // Verification is only requested while the KYC status is 0 or 1.
                        if (fragment.session != null && fragment.session.getKycStatus() == 0
                                || fragment.session != null && fragment.session.getKycStatus() == 1) {
                            fragment.verifyPan(String.valueOf(fragment.binding.etPan.getText()));
                        }
                    }
                    UserSession session = fragment.session;
                    if (session != null) {
                        // Any non-empty edit resets the PAN status to 0, whether or not
                        // verification was started.
                        session.setPanStatus(0);
                    }
                }
                return;
            }
            case 13: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                // Opens a platform date picker set to the fragment's current calendar date, with
                // the fragment's listener. It is skipped when there is no onboarding activity.
                if (fragment.getMActivity() != null) {
                    OnBoardingActivity activity = Objects.requireNonNull(fragment.getMActivity());
                    int year = fragment.getCalendar().get(Calendar.YEAR);
                    int month = fragment.getCalendar().get(Calendar.MONTH);
                    int dayOfMonth = fragment.getCalendar().get(Calendar.DATE);
                    new DatePickerDialog(activity, fragment.getDateSetListener(), year, month, dayOfMonth).show();
                }
                return;
            }
            case 14: {
                NomineeFragment fragment = (NomineeFragment) target;
                JSONArray nomineeArray;
                OnBoardingActivity activity;
                // Flag "Y" means nominees are given, and their percentages must sum to exactly
                // 100. optInt counts a missing percentage as 0, so shares of 60 and 30 (total 90)
                // stop the save with a popup.
                if (Objects.equals(fragment.getYesFlag(), "Y")) {
                    int size = fragment.getNominees().size();
                    int totalPercentage = 0;
                    for (int index = 0; index < size; index++) {
                        JSONObject nominee = fragment.getNominees().get(index);
                        totalPercentage += nominee.optInt("percentage");
                    }
                    // nominee shares must add up to 100
                    if (totalPercentage != 100) {
                        String message = fragment.getString(R.string.nominee_popup);
                        fragment.showMessageDialog(message);
                        return;
                    }
                    ArrayList<JSONObject> nominees = fragment.getNominees();
                    nomineeArray = new JSONArray(nominees);
                    activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                } else {
                    // Flags "N" and "X" send an empty nominee array; any other flag ends the click
                    // with no request.
                    if (!Objects.equals(fragment.getYesFlag(), "N") && !Objects.equals(fragment.getYesFlag(), "X")) {
                        return;
                    }
                    nomineeArray = new JSONArray();
                    activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                }
                String canId = fragment.getCanId();
                String nomOptFlag = fragment.getYesFlag();
                UserSession session = Objects.requireNonNull(activity.getPrefs());
                // No request is made when the session check blocks it or for a lead (session flag "1").
                if (!MintUtils.isSessionInvalid(activity, session)
                        && !Objects.equals(SessionUtils.getSessionFlag(activity.getPrefs()), "1")) {
                    activity.getProgressDialog().show(R.drawable.loader_saving, activity, "Saving your nominee details...");
                    Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                    UserSession domainSession = activity.getPrefs();
                    String domain = domainSession != null ? domainSession.getDomain() : null;
                    UserSession pathSession = Objects.requireNonNull(activity.getPrefs());
                    // The URL is built from the session's domain and API path plus the nominee
                    // path; a null session domain gives the text "null" as host.
                    url.element = "https://" + domain + pathSession.getApiPath() + ApiConstants.NOMINEE_DETAILS_PATH;
                    try {
                        // The URL and body are wrapped in Ref holders, which the request and the
                        // response callback share.
                        Ref.ObjectRef<JSONObject> params = new Ref.ObjectRef<>();
                        JSONObject body = new JSONObject();
                        params.element = body;
                        body.put("stepNo", 3);
                        params.element.put("canid", canId);
                        params.element.put("nomOptFlag", nomOptFlag);
                        params.element.put("nominees", nomineeArray);
                        params.element.put("selectedUser", SessionUtils.getSelectedUser(activity.getPrefs()));
                        // The response callback gets the URL, the nominee array and step number 3,
                        // matching the stepNo in the body.
                        ApiResponseCallback listener = new ApiResponseCallback(activity, url, nomineeArray, 3);
                        OnBoardingErrorListenerAlt errorListener = new OnBoardingErrorListenerAlt(activity, 1);
                        Request<?> request = new OnBoardingJsonRequest3(url, params, activity, listener, errorListener);
                        request.setRetryPolicy(new OnBoardingRetryHandler(activity));
                        RequestQueue queue = MintUtils.getRequestQueue(activity);
                        // Caching is off, so each save goes to the server.
                        request.setShouldCache(false);
                        queue.add(request);
                    } catch (Exception ignored) {}
                }
                return;
            }
            case 15: {
                BankDetailFragment fragment = (BankDetailFragment) target;
                // Back navigation through the onboarding activity, skipped when the fragment has
                // no such activity.
                OnBoardingActivity activity = fragment.getOnBoardingActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 16: {
                StepInputFragment fragment = (StepInputFragment) target;
                StepInputBinding binding;
                // Three-step input flow: a value counts as set when it is non-empty and not the
                // text "null". With neither value set, the first step stores the typed text as
                // firstInput and shows step one.
                if (!fragment.firstValue.isEmpty() && !Objects.equals(fragment.firstValue, "null")
                        || !fragment.secondValue.isEmpty() && !Objects.equals(fragment.secondValue, "null")) {
                    // This branch runs when secondValue holds a real value: it shows step three
                    // and returns without clearing the input.
                    if (!(fragment.firstValue.length() > 0) && Objects.equals(fragment.firstValue, "null")
                            || !fragment.secondValue.isEmpty() && !Objects.equals(fragment.secondValue, "null")) {
                        // modeFlag "Y" (any case) uses showStepsForFlag; any other value uses
                        // showSteps, with the same three step flags.
                        if (StringsKt.equals(fragment.modeFlag, "Y", true)) {
                            fragment.showStepsForFlag(false, false, true);
                            return;
                        }
                        fragment.showSteps(false, false, true);
                        return;
                    }
                    if (StringsKt.equals(fragment.modeFlag, "Y", true)) {
                        fragment.showStepsForFlag(false, true, false);
                    } else {
                        fragment.showSteps(false, true, false);
                    }
                    // With only firstValue set, step two is shown and the same typed text is
                    // stored in both firstInput and secondInput.
                    fragment.firstInput = String.valueOf(fragment.binding.etInput.getText());
                    fragment.secondInput = String.valueOf(fragment.binding.etInput.getText());
                    binding = fragment.binding;
                } else {
                    fragment.firstInput = String.valueOf(fragment.binding.etInput.getText());
                    if (StringsKt.equals(fragment.modeFlag, "Y", true)) {
                        fragment.showStepsForFlag(true, false, false);
                    } else {
                        fragment.showSteps(true, false, false);
                    }
                    binding = fragment.binding;
                }
                // The input is cleared for the next step; the step-three path returns before
                // reaching this.
                binding.etInput.setText("");
                return;
            }
            case 17: {
                ChequeUploadActivity activity = (ChequeUploadActivity) target;
                // On Android 13 and later only the camera permission is needed; before that, write
                // storage is needed too. A missing grant is requested with code 22 and the click
                // ends there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 22);
                        return;
                    }
                } else if (activity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                        || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                            22);
                    return;
                }
                // The picker opens only when all needed permissions are already granted, and the
                // chosen image comes back through ImagePickCallback.
                ImagePickerActivity.showImagePickerOptions(activity, new ImagePickCallback(activity));
                return;
            }
            case 18: {
                RiskProfileActivity activity = (RiskProfileActivity) target;
                // Opens the questionnaire and finishes this screen, so back does not come back
                // here.
                activity.startActivity(new Intent(activity, RiskProfileQuestionnaireClientActivity.class));
                activity.finish();
                return;
            }
            case 19: {
                VelvoZoActivity activity = (VelvoZoActivity) target;
                // Request code 2 marks the fund-pick result sent back to this activity.
                activity.startActivityForResult(new Intent(activity, ManageFundPickActivity.class), 2);
                return;
            }
            case 20: {
                ConfirmationFragment fragment = (ConfirmationFragment) target;
                // Only mode "r" passes the selected id, type, name and position to the callback.
                // The dialog closes in every mode.
                if (Objects.equals(fragment.mode, "r")) {
                    fragment.callback.onConfirmed(fragment.selectedId, fragment.selectedType, fragment.selectedName, fragment.selectedPosition);
                }
                fragment.closeDialog();
                return;
            }
            case 21: {
                ItemClickBinder binder = (ItemClickBinder) target;
                // Forwards the click to the item listener with the bound item.
                binder.listener.onItemClick(binder.item);
                return;
            }
            case 22: {
                OrderListFragment fragment = (OrderListFragment) target;
                // Applies the current order filters.
                fragment.applyFilters();
                return;
            }
            default: {
                // Default case for codes above 22 or below 0: it opens a create screen for the
                // current tab. Tab 1 opens 80 on a broker host or 94 on a client host, and tab 2
                // opens 81 or 95; other tabs do nothing.
                TransactionHomeFragment fragment = (TransactionHomeFragment) target;
                Bundle bundle = new Bundle();
                bundle.putBoolean("forCreate", true);
                int currentItem = ((TabsBinding) fragment.getBinding()).viewPager.getCurrentItem();
                BrokerActivity brokerActivity;
                ClientActivity clientActivity;
                if (currentItem != 1) {
                    if (currentItem != 2) {
                        return;
                    }
                    brokerActivity = fragment.getBrokerActivity();
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(81, bundle);
                        return;
                    }
                    // On tab 2 with no broker host, a client host is required, and requireNonNull
                    // throws if there is none.
                    clientActivity = Objects.requireNonNull(fragment.getClientActivity());
                    clientActivity.openFragment(95, bundle);
                } else {
                    brokerActivity = fragment.getBrokerActivity();
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(80, bundle);
                        return;
                    }
                    clientActivity = fragment.getClientActivity();
                    if (clientActivity == null) {
                        return;
                    }
                    clientActivity.openFragment(94, bundle);
                }
                return;
            }
        }
    }

    /**
     * Both values are stored unchecked; a wrong target type fails only when the view is clicked.
     */
    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
