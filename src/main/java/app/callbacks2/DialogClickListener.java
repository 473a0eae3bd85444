/*
 * Routes dialog and popup button clicks to one of several screen actions chosen by an integer
 * action code. Three untyped slots (target, data, extra) hold objects whose meaning and runtime
 * type depend on that code. onClick switches on the code and casts the slots to the types that
 * branch expects. Depending on the branch, it then dismisses dialogs, starts activities, saves
 * nominee data or opens a login screen. The second constructor fixes the code at 2 and fills the
 * slots in the order branch 2 casts them, and any exception raised in a branch leaves onClick
 * unchanged through sneakyThrow.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;

import app.core.DateUtilsKt;
import app.core.UserSession;
import app.dashboard.DashboardFragment;
import app.dashboard.HomeFragment2;
import app.dashboard2.DashboardAdapter;
import app.broker.personalinfo.NomineeFragment;
import app.databinding.CheckboxFormBinding;
import app.meetingnotes.adapter.MeetingNotesAdapter;

import androidx.activity.JoinAndInflateRoutines;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * DialogClickListener perform click operation on dialogs
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Receiver of the action: an application, adapter, activity, fragment or view holder,
     * depending on action.
     */
    private final Object target;
    /**
     * data and extra carry the branch's inputs, such as a dialog, JSON object, date formats,
     * popup, context or session; a pairing that does not match action fails with
     * ClassCastException in onClick.
     */
    private final Object data;
    private final Object extra;
    /**
     * Selects the onClick branch: 0 through 5 each have a case, and every other value, negative
     * ones included, falls to the default login branch.
     */
    private final int action;

    /**
     * Nothing here checks that the objects fit action, so a mismatch only surfaces when the view
     * is clicked.
     */
    public DialogClickListener(Object target, Object data, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Shortcut for action 2; the dialog goes into data and the activity into target, matching the
     * casts in that branch.
     */
    public DialogClickListener(AlertDialog dialog, BrokerNseOnBoardingActivity activity, JSONObject infoJson) {
        this.action = 2;
        this.data = dialog;
        this.target = activity;
        this.extra = infoJson;
    }

    @Override
    public void onClick(View view) {
        // Catches every Throwable, including ClassCastException from a mismatched slot and
        // NullPointerException from a null screen id, and passes it on unwrapped.
        try {
            switch (action) {
                case 0: {
                    AppApplication application = (AppApplication) target;
                    Dialog dialog = (AlertDialog) data;
                    String screenId = (String) extra;

                    // The dialog is dismissed before any screen id is examined, so even an unknown
                    // id closes it.
                    dialog.dismiss();

                    // Ids map as: sessionExpired logs out with the id, login_error restarts login,
                    // and update opens the market details page for this package; message and any
                    // other id do nothing more. A null id throws when equals is called.
                    if (screenId.equals("sessionExpired")) {
                        application.logout(screenId);
                    } else if (!screenId.equals("message")) {
                        if (screenId.equals("login_error")) {
                            application.restartLogin();
                        } else if (screenId.equals("update")) {
                            // Started from the application rather than an activity, so
                            // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to accept the
                            // intent.
                            application.startActivity(
                                    new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + application.getApplicationContext().getPackageName()))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            );
                        }
                    }
                    break;
                }
                case 1: {
                    MeetingNotesAdapter notesAdapter = (MeetingNotesAdapter) target;
                    JSONObject item = (JSONObject) data;
                    PopupWindow popupWindow = (PopupWindow) extra;

                    Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$meetingNote");
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

                    // Without a listener the note id is not forwarded, but the popup is still
                    // dismissed; with one, onEditNote gets the note's noteid value.
                    MeetingNotesAdapter.NoteActionListener itemListener = notesAdapter.listener;
                    if (itemListener != null) {
                        String noteId = item.optString("noteid");
                        Intrinsics.checkNotNullExpressionValue(noteId, "optString(...)");
                        itemListener.onEditNote(noteId);
                    }
                    popupWindow.dismiss();
                    break;
                }
                case 2: {
                    AlertDialog dialog2 = (AlertDialog) data;
                    BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) target;
                    JSONObject infoJson = (JSONObject) extra;

                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(infoJson, "$iinByAppIdObject");
                    dialog2.dismiss();

                    Intent targetIntent;
                    // Broker-menu flow: stores the JSON as the session's client object and clears
                    // the four static onboarding fields, then opens the incomplete-profile screen
                    // with the domain name and the same JSON as result. A null session throws at
                    // checkNotNull before anything is stored.
                    if (activity.isFromBrokerMenu) {
                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        session.setClientObject(infoJson.toString());

                        AppApplication.onboardingIin = "";
                        AppApplication.onboardingAppId = "";
                        AppApplication.onboardingStatus = "";
                        AppApplication.onboardingRoute = "";

                        targetIntent = new Intent(activity, IncompleteProfileActivity.class);
                        UserSession session2 = activity.session;
                        targetIntent.putExtra("domain_name", (session2 != null) ? session2.getDomainName() : null);
                        targetIntent.putExtra("result", infoJson.toString());
                    } else {
                        // Other flow: the profile screen replaces the whole task (NEW_TASK with
                        // CLEAR_TASK) and is told through extras to show the profile for the
                        // onboarding route.
                        targetIntent = new Intent(activity, NseProfileActivity.class);
                        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "showProfile");
                        bundle.putString("transactionRoute", "onboarding");
                        targetIntent.putExtras(bundle);
                    }

                    // In both flows the onboarding activity finishes right after launching, so it
                    // is not left on the back stack.
                    activity.startActivity(targetIntent);
                    activity.finish();
                    break;
                }
                case 3: {
                    NomineeFragment fragment2 = (NomineeFragment) target;
                    DateFormat dateFormat = (SimpleDateFormat) data;
                    DateFormat dateFormat2 = (SimpleDateFormat) extra;

                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    Intrinsics.checkNotNullParameter(dateFormat, "$ddMMyyyySdf");
                    Intrinsics.checkNotNullParameter(dateFormat2, "$yyyyMMddSdf");

                    // Both binding and the nominee adapter are late-initialised; if either is
                    // still null, access throws UninitializedPropertyAccessException and nothing
                    // is saved.
                    CheckboxFormBinding binding = fragment2.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An unchecked box means no nominees: an empty JSON object is saved as the
                    // nominee list, but only when an onboarding activity is present.
                    if (!binding.cbAddNominee.isChecked()) {
                        JSONObject nomineeListObject = new JSONObject();
                        BrokerNseOnBoardingActivity brokerActivity = fragment2.getOnBoardingActivity();
                        if (brokerActivity != null) {
                            brokerActivity.saveNominees(fragment2.getClientCode(), nomineeListObject);
                        }

                    } else {
                        ArrayList<JSONObject> list;
                        NomineeFragment.NomineeAdapter adapter = fragment2.nomineeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                            throw null;
                        }
                        ArrayList<JSONObject> nomineeList = adapter.getNomineeList();
                        Intrinsics.checkNotNull(nomineeList);
                        // Percent shares of all nominees are summed, with a missing percent
                        // counting as 0. For example, 60 and 40 give 100 and the list is saved,
                        // while 50 and 30 give 80 and only the nominee_popup message is shown.
                        int totalPercent = 0;

                        int i = 0;
                        for (int size = nomineeList.size(); i < size; i++) {
                            NomineeFragment.NomineeAdapter adapter2 = fragment2.nomineeAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            list = adapter2.getNomineeList();
                            JSONObject nominee = (JSONObject) JoinAndInflateRoutines.itemAt(list, i, "get(...)");
                            totalPercent += nominee.optInt("percent");
                        }
                        if (totalPercent != 100) {
                            String string = fragment2.getString(R.string.nominee_popup);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            fragment2.showMessage(string);
                        } else {
                            JSONObject nomineeListObject = new JSONObject();
                            NomineeFragment.NomineeAdapter adapter3 = fragment2.nomineeAdapter;
                            if (adapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            ArrayList<JSONObject> list2 = adapter3.getNomineeList();
                            Intrinsics.checkNotNull(list2);
                            // Each nominee's dob is parsed with the data format and rewritten with
                            // the extra format in that same object before it is keyed; a dob that
                            // fails to parse throws inside the try and keeps its old value.
                            int index = 0;
                            // The size is read once, and index advances at the bottom of the body.
                            for (int size2 = list2.size(); index < size2; size2 = size2) {
                                NomineeFragment.NomineeAdapter adapter4 = fragment2.nomineeAdapter;
                                if (adapter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                    throw null;
                                }
                                ArrayList<JSONObject> nomineeList2 = adapter4.getNomineeList();
                                JSONObject nominee2 = (JSONObject) JoinAndInflateRoutines.itemAt(nomineeList2, index, "get(...)");
                                try {
                                    String nomineeDob = DateUtilsKt.optStringOrEmpty(nominee2, "dob");
                                    Date date = dateFormat.parse(nomineeDob);
                                    Intrinsics.checkNotNull(date);
                                    String formattedDate = dateFormat2.format(date);
                                    nominee2.put("dob", formattedDate);
                                } catch (Exception unused) {
                                }
                                // Position picks the key: index 0 goes to nominee1, 1 to nominee2
                                // and 2 to nominee3; nominees from index 3 on get their dob
                                // reformatted but are not added to the saved object.
                                if (index != 0) {
                                    if (index != 1) {
                                        if (index == 2) {
                                            nomineeListObject.put("nominee3", nominee2);
                                        }
                                    } else {
                                        nomineeListObject.put("nominee2", nominee2);
                                    }
                                } else {
                                    nomineeListObject.put("nominee1", nominee2);
                                }
                                index++;
                            }
                            // Nothing is saved without an onboarding activity.
                            BrokerNseOnBoardingActivity brokerActivity2 = fragment2.getOnBoardingActivity();
                            if (brokerActivity2 != null) {
                                brokerActivity2.saveNominees(fragment2.getClientCode(), nomineeListObject);
                            }

                        }
                    }
                    break;
                }
                case 4: {
                    // Branches 4 and 5 differ only in the host used as context and the activity
                    // opened. Both pass the popup's popupURL under url with the title Information,
                    // then dismiss the dialog.
                    HomeFragment2 fragment3 = (HomeFragment2) target;
                    JSONObject popupData = (JSONObject) data;
                    Dialog dialog1 = (Dialog) extra;

                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    Intrinsics.checkNotNullParameter(dialog1, "$dialog");

                    Intent targetIntent1 = new Intent(fragment3.hostActivity, WebViewActivity.class);
                    targetIntent1.putExtra("title", "Information");
                    targetIntent1.putExtra("url", popupData.optString("popupURL"));

                    fragment3.startActivity(targetIntent1);

                    dialog1.dismiss();
                    break;
                }
                case 5: {
                    DashboardFragment fragment = (DashboardFragment) target;
                    JSONObject popupObject = (JSONObject) data;
                    Dialog dialog2 = (Dialog) extra;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog2, "$dialog");

                    Intent webViewIntent = new Intent(fragment.clientActivity, WebActivity.class);
                    webViewIntent.putExtra("title", "Information");
                    webViewIntent.putExtra("url", popupObject.optString("popupURL"));

                    fragment.startActivity(webViewIntent);

                    dialog2.dismiss();
                    break;
                }
                default: {
                    // Fallback for any unlisted action: the context and session are passed to the
                    // static openLogin.
                    DashboardAdapter.LoginTypeViewHolder viewHolder = (DashboardAdapter.LoginTypeViewHolder) target;
                    Context context = (Context) data;
                    UserSession _session = (UserSession) extra;

                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(_session, "$session");
                    DashboardAdapter.LoginTypeViewHolder.openLogin(context, _session);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending for
            // Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
