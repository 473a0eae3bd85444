/*
 * Sends a view click to one of sixteen actions chosen by kind, casting the two generic slots to
 * whatever that action needs, so whoever creates it must pair each kind with matching objects.
 * Most branches close a dialog or sheet and then continue a flow on the owning screen: confirming,
 * logging out, asking for an in-app review, reloading a list, or routing after onboarding. Kinds 2
 * and 8 build the same full-screen zoomable image popup from a JSON record's popupImagePath. They
 * differ only in how the URL is formed and which activity hosts the popup. Kinds 15 and above, and
 * negative kinds, fall to the date picker.
 */
package app.ui.click;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.TextRoutines;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iw.jksecurities.R;

import app.dashboard.HomeFragment;
import app.dashboard.menu.DialogDismissListener;
import app.client.callbacks.DialogActionListener;
import app.dashboard.HomeDashboardFragment;
import app.kyc2.FragKycGenerate;
import app.databinding.BrokerFormBinding;
import app.core.DateUtilsKt;
import app.core.UserSession;
import app.dashboard3.LinkAdapter;
import app.databinding.DateFilterBinding;
import forms.DateFormFragment;
import forms.DateSetListener;
import app.dashboard.menu.BrokerSipFragment;
import callback2.TaskCallback;
import orders.OrderConfirmFragment;
import ui.broker.ProfileFragment;
import app.client.callbacks.ClientActivityCallback;
import security.ChangeSecurityFragment;
import session.SessionUtils;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileAdapter;
import lorvabex.utils.customView.ZoomClass;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import com.squareup.picasso.Picasso;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

public final class ViewActionListener implements View.OnClickListener {
    public final int kind; // selects which of the click actions below runs
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second, which differs from the field order.
     */
    public ViewActionListener(Object first, int kind, Object second) {
        this.first = first; this.kind = kind; this.second = second;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                BrokerActivity activity = (BrokerActivity) this.first;
                BottomSheetDialog sheet = (BottomSheetDialog) this.second;
                // The sheet is closed before the activity is told the choice was confirmed.
                sheet.dismiss();
                activity.onBottomSheetConfirmed();
                break;
            }
            case 1: {
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) this.first;
                Bundle mBundle = (Bundle) this.second;
                // The dialog comes from the activity, not from the slots. After it is closed, the
                // current step is shown again with mBundle.
                Dialog dialog = activity.getVideoKycDialog();
                dialog.dismiss();
                activity.navigateToStep(activity.currentStep, mBundle);
                break;
            }
            case 2: {
                JSONObject data = (JSONObject) this.first;
                BrokerSipFragment fragment = (BrokerSipFragment) this.second;
                String imageUrl = TextRoutines.concat("https://", data.optString("popupImagePath"));
                BrokerActivity activity = fragment.activity;
                // Throws NullPointerException when the fragment has no activity, before any dialog
                // is built.
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // The full-screen theme together with MATCH_PARENT sizing lets the image fill the
                // whole display.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The layout must be set before findViewById, or both lookups return null.
                dialog.setContentView(R.layout.dialog_zoom);
                View ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
                ZoomClass ivZoom = (ZoomClass) dialog.findViewById(R.id.iv_zoom);
                // The image view is shown only for a non-empty URL that is not the text "null" in
                // any letter case; otherwise it is hidden.
                if (!TextUtils.isEmpty(imageUrl) && !kotlin.text.StringsKt.equals(imageUrl, "null", true)) {
                    ivZoom.setVisibility(View.VISIBLE);
                    if (fragment.activity != null) {
                        Picasso.get().load(imageUrl).into(ivZoom, null);
                    }
                } else {
                    ivZoom.setVisibility(View.GONE);
                }
                // The close button is bound to this dialog before the dialog is shown.
                ivClose.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                break;
            }
            case 3: {
                FragKycGenerate fragment = (FragKycGenerate) this.first;
                BrokerFormBinding mBinding = (BrokerFormBinding) this.second;
                // reset the range to its default start and today, then reload the first page
                Locale locale = Locale.getDefault();
                // Today is formatted as day, short month name and four-digit year in the device's
                // default locale.
                fragment.toDate = TextRoutines.formatToday(new SimpleDateFormat("dd MMM yyyy", locale), "format(...)");
                // The chained assignment stores the default start on the fragment and reuses the
                // same string for the label, so the field and the view agree.
                String fromDate = fragment.fromDate = fragment.getDefaultFromDate();
                mBinding.tvFromDate.setText(fromDate);
                mBinding.tvToDate.setText(fragment.toDate);
                // Fetching from page 1 makes the list match the reset range instead of showing a
                // page of the old one.
                fragment.getKycList(1, null, "");
                break;
            }
            case 4: {
                ProfileFragment fragment = (ProfileFragment) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                // Logout runs with the fragment's activity before the confirmation dialog is
                // closed. requireActivity throws if the fragment is detached.
                SessionUtils.logout(fragment.requireActivity());
                alertDialog.dismiss();
                break;
            }
            case 5: {
                ClientActivity activity = (ClientActivity) this.first;
                BottomSheetDialog sheet = (BottomSheetDialog) this.second;
                android.content.SharedPreferences.Editor editor = activity.session.prefs.edit();
                // The flag is written with apply, which saves in the background, before the review
                // flow starts.
                editor.putBoolean("IsThumbUp", true);
                editor.apply();
                sheet.dismiss();
                // Completion and failure of the review request get separate callbacks; the
                // completion callback is bound to this activity.
                Task task = activity.reviewManager.requestReviewFlow();
                task.addOnCompleteListener(new ClientActivityCallback(activity, 1));
                task.addOnFailureListener(new TaskCallback(17));
                break;
            }
            case 6: {
                LinkAdapter.LinkViewHolder holder = (LinkAdapter.LinkViewHolder) this.first;
                JSONObject data = (JSONObject) this.second;
                try {
                    String link = data.optString("link");
                    String url = !link.startsWith("https://") && !link.startsWith("http://") ? "http://" + link : link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // If no app can view the URL, startActivity throws ActivityNotFoundException,
                    // which is caught below and shown as a toast instead of crashing.
                    holder.owner.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(holder.owner.context, "Can't open", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: {
                HomeDashboardFragment fragment = (HomeDashboardFragment) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                // Only the custom ("CD") period needs dates. Every other period closes and applies at once.
                if (!fragment.filterType.equals("CD")) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } else {
                    // a custom period needs both dates
                    if (fragment.startDate.isEmpty() || fragment.endDate.isEmpty()) {
                        Toast.makeText(fragment.getContext(), "Please choose Time period", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
                // Reached for every non-custom period, and for a custom one only when both dates
                // are set, always after the dialog is closed.
                fragment.downloadPerformanceReport();
                break;
            }
            case 8: {
                JSONObject data = (JSONObject) this.first;
                HomeFragment fragment = (HomeFragment) this.second;
                String path = data.optString("popupImagePath");
                // The check is case-sensitive and matches "http" anywhere in the path, so it also
                // covers https URLs.
                boolean isHttp = kotlin.text.StringsKt.contains(path, "http", false);
                boolean isHttps = TextRoutines.optStringStartsWith(data, "popupImagePath", "optString(...)", "https", false);
                String imageUrl;
                if (!isHttp && !isHttps) {
                    imageUrl = TextRoutines.concat("https://", data.optString("popupImagePath"));
                } else {
                    imageUrl = data.optString("popupImagePath");
                    Objects.requireNonNull(imageUrl);
                }
                // From here the popup is built as in kind 2, but hosted by the fragment's
                // ClientActivity.
                ClientActivity activity = fragment.clientActivity;
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.dialog_zoom);
                View ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
                ZoomClass ivZoom = (ZoomClass) dialog.findViewById(R.id.iv_zoom);
                if (!TextUtils.isEmpty(imageUrl) && !kotlin.text.StringsKt.equals(imageUrl, "null", true)) {
                    ivZoom.setVisibility(View.VISIBLE);
                    if (fragment.clientActivity != null) {
                        Picasso.get().load(imageUrl).into(ivZoom, null);
                    }
                } else {
                    ivZoom.setVisibility(View.GONE);
                }
                ivClose.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                break;
            }
            case 9: {
                OrderConfirmFragment fragment = (OrderConfirmFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // The order is confirmed before the dialog is closed.
                fragment.confirm();
                dialog.dismiss();
                break;
            }
            case 10: {
                // The intent sits in a shared reference holder, so every click adds the extras to
                // that same Intent object and overwrites the previous values.
                kotlin.jvm.internal.Ref.ObjectRef intentRef = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                Context activity = (CalculatorsActivity) this.second;
                ((Intent) intentRef.element).putExtra("calculator", 5);
                ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                activity.startActivity((Intent) intentRef.element);
                break;
            }
            case 11: {
                ChangeSecurityFragment fragment = (ChangeSecurityFragment) this.first;
                View root = (View) this.second;
                // Only the pin option, the second radio row, is highlighted and checked; the other
                // two rows and their icons are reset.
                fragment.securityType = "pin";
                root.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                root.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                root.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                fragment.pinOptionIcon.setImageResource(R.drawable.ic_check_mark_active);
                fragment.defaultOptionIcon.setImageResource(R.drawable.ic_check_mark);
                fragment.noneOptionIcon.setImageResource(R.drawable.ic_check_mark);
                // The check runs after the visuals change, so it sees the new securityType.
                fragment.openSecurityCheck();
                break;
            }
            case 12: {
                AlertDialog alertDialog = (AlertDialog) this.first;
                OnBoardingActivity activity = (OnBoardingActivity) this.second;
                alertDialog.dismiss();
                // prefs is checked for null on each use, so a missing session throws
                // NullPointerException before any navigation happens.
                UserSession session = activity.prefs;
                Objects.requireNonNull(session);
                Intent intent;
                // Only a broker with no selected client goes to BrokerActivity, with the client
                // name cleared. Client users, and brokers who have a client selected, go to
                // ClientActivity.
                if (session.getUserType().equals("broker")) {
                    UserSession session1 = activity.prefs;
                    Objects.requireNonNull(session1);
                    if (session1.getSelectedClient().equals("")) {
                        UserSession session2 = activity.prefs;
                        Objects.requireNonNull(session2);
                        session2.setClientName("");
                        intent = new Intent(activity, BrokerActivity.class);
                        // These flags start a fresh task and clear the old one, and finish also
                        // ends this screen, so Back does not return to onboarding.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        activity.startActivity(intent);
                        activity.finish();
                        // The return stops the ClientActivity launch below from also running.
                        return;
                    }
                }
                Context applicationContext = activity.getApplicationContext();
                intent = new Intent(applicationContext, ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 13: {
                File fileSave = (File) this.first;
                SignatureUploadActivity activity = (SignatureUploadActivity) this.second;
                // decodeFile returns null for a missing or unreadable image, and requireNonNull
                // then throws instead of uploading.
                Bitmap bitmap = BitmapFactory.decodeFile(fileSave.getPath());
                Objects.requireNonNull(bitmap);
                activity.uploadBitmap(bitmap);
                break;
            }
            case 14: {
                RiskProfileAdapter.OnItemClickListener listener = (RiskProfileAdapter.OnItemClickListener) this.first;
                JSONObject option = (JSONObject) this.second;
                listener.onOptionSelected(option, Boolean.TRUE);
                break;
            }
            default: {
                DateFormFragment fragment = (DateFormFragment) this.first;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.second;
                // The picker is given the fragment's selectedDate and maxDate and the passed
                // dateFormat, and a DateSetListener bound to this fragment receives the result.
                DateUtilsKt.showDatePicker(
                        fragment.requireContext(),
                        fragment.selectedDate,
                        null,
                        fragment.maxDate,
                        dateFormat,
                        new DateSetListener(fragment),
                        36
                );
                break;
            }
        }
    }
}
