/*
 * Routes many Android callback interfaces through one object: the final kind chosen at
 * construction picks which screen's handler runs, and target is cast to that screen's type. Volley
 * responses, Volley errors and button clicks switch on kind, and each has a default branch for
 * kinds it does not list. The Firebase success and failure, Play review completion, cursor apply
 * and activity-result callbacks ignore kind and always cast target to one fixed type. Every branch
 * casts target and, where used, the callback argument directly, so the caller must pair each kind
 * with a target of the matching class.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.WindowManager;
import app.callbacks3.CursorAdapter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.iw.jksecurities.R;

import app.broker.personalinfo.BankDetailsFragment;
import app.broker.personalinfo.IncompleteOnboardingFragment;
import app.callbacks.ClientHomeFragment;
import app.callbacks.ClientSummaryFragment;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard.HomeFragment2;
import app.dashboard.menu.BrokerDashboardFragment;
import app.dashboard.menu.BrokerPaymentFragment;
import app.dashboard.menu.BrokerSipFragment;
import app.databinding.BankDetailsBinding2;
import app.databinding.BseMandateBinding;
import app.databinding.BseUploadMandateBinding;
import app.databinding.DashboardBaseBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.IncompleteOnboardingBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ShimmerListBinding5;
import app.databinding.SignInBinding;
import app.databinding.SpinnerFormBinding;
import app.dialog.MandateHandler;
import app.forms.PendingOnboardFragment;
import app.invest.SwpFragment2;
import app.lorvabex.dispatch.CallbackDispatcher;
import app.purchase.dialog.PurchaseConfirmationSheet;
import app.purchase.fragment.AdditionalPurchaseFragment;
import app.purchase.review.PurchaseReviewFragment;
import app.reports.PdfReportFragment;
import lanvara.LanvaRaFragment;
import ui.broker.ProfileFragment;

import lorvabex.activity.AppApplication;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object; {@link #kind} selects which screen's handler runs for {@link #target}.
 */
public final class CallbackDispatcher2 implements CursorAdapter.EventLoader, com.google.android.gms.tasks.OnSuccessListener, com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.OnFailureListener, com.android.volley.Response.Listener, com.google.android.gms.tasks.OnCompleteListener,
      ActivityResultCallback, app.dialogs.AlertDialogBuilder.TaskCallback {
   /**
    * Picks the branch. onResponse handles 6, 11, 12, 16, 20, 21 and 23; onErrorResponse handles 4,
    * 7, 9, 10, 13, 14, 15, 18, 19, 22, 25 and 26; onButtonClicked handles 27. Any other value
    * takes that method's default branch.
    */
   public final int kind;
   /**
    * Screen, dialog, map or service whose fields and methods the handlers use; its required type
    * depends on both kind and which callback fires.
    */
   public final Object target;

   /**
    * Stores both values without checking them, so a kind and target mismatch only shows up when a
    * callback casts target.
    */
   public CallbackDispatcher2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onResponse(Object response) {
      switch (this.kind) {
         case 6: {
            // Kind 6: when status is 0 and a result object exists, the result is saved into the
            // session. Any other status shows the server message, and JSON parse errors are
            // dropped silently.
            MobileVerificationActivity activity = (MobileVerificationActivity) this.target;
            String body = (String) response;
            try {
               JSONObject json = new JSONObject(body);
               JSONObject result = json.optJSONObject("result");
               if (json.optInt("status") == 0) {
                  if (result != null) {
                     UserSession session = activity.session;
                     // Concatenating with "" serializes the JSONObject through its toString(), so
                     // the session receives JSON text.
                     session.saveUserData("" + result);
                  }
               } else {
                  String message = json.optString("message");
                  // The comparison ignores case, so a message of "Invalid Request" is also
                  // suppressed and shows no toast.
                  if (!kotlin.text.StringsKt.equals(message, "invalid request", true)) {
                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                  }
               }
            } catch (JSONException e) {
            }
            return;
         }
         case 11: {
            BrokerPaymentFragment fragment = (BrokerPaymentFragment) this.target;
            String body = (String) response;
            try {
               JSONObject json = new JSONObject(body);
               if (json.optInt("status") == 0) {
                  JSONObject result = json.optJSONObject("result");
                  DashboardBaseBinding binding = fragment.binding;
                  TextView asOnDateView = binding.asOnLayout.tvAsOnDate;
                  // The raw date is formatted and wrapped as "(as on " + formatted + ")" in the
                  // as-on label.
                  String navUpdatedUpTo = result.optString("navUpdatedUpTo");
                  asOnDateView.setText("(as on " + MintUtils.formatDate(navUpdatedUpTo) + ")");
               }
            } catch (JSONException e) {
            }
            return;
         }
         case 12: {
            BrokerSipFragment fragment = (BrokerSipFragment) this.target;
            String body = (String) response;
            // Kind 12 dismisses the global progress first, then stores the body in
            // AppApplication.sipResponse before showSipData() runs. refreshViews() is called last,
            // after the date label has been handled.
            ProgressDialogHelper.dismissProgress();
            AppApplication.sipResponse = body;
            fragment.showSipData();
            String asOnDate = ApiConstants.asOnDate;
            // A non-empty cached ApiConstants.asOnDate is shown directly; an empty one makes the
            // fragment fetch the date instead.
            if (asOnDate.length() > 0) {
               DrawerHomeBinding binding = fragment.binding;
               binding.asOnLayout.tvAsOnDate.setText(ApiConstants.asOnDate);
            } else {
               fragment.fetchAsOnDate();
            }
            fragment.refreshViews();
            return;
         }
         case 16: {
            LanvaRaFragment fragment = (LanvaRaFragment) this.target;
            String body = (String) response;
            ProgressDialogHelper.dismissProgress();
            try {
               JSONObject json = new JSONObject(body);
               if (json.optInt("status") == 0) {
                  JSONObject result = json.optJSONObject("result");
                  // Kind 16 copies the result's fhEmail into the dialog's email field; any
                  // exception inside the try leaves the dialog unchanged.
                  String email = result.optString("fhEmail");
                  SpinnerFormBinding bindingDialog = fragment.dialogBinding;
                  bindingDialog.tvEmail.setText(email);
               }
            } catch (Exception e) {
            }
            return;
         }
         case 20: {
            BseUploadMandateActivity activity = (BseUploadMandateActivity) this.target;
            // Kind 20 receives raw bytes. The session is refreshed and the progress dialog
            // dismissed before the body is decoded as UTF-8 and parsed.
            com.android.volley.NetworkResponse networkResponse = (com.android.volley.NetworkResponse) response;
            try {
               UserSession session = activity.session;
               MintUtils.refreshSession(session);
               activity.progressHelper.getDialog().dismiss();
               byte[] data;
               String body;
               // body stays null when either the response or its data array is missing.
               if (networkResponse != null && (data = networkResponse.data) != null) {
                  body = new String(data, kotlin.text.Charsets.UTF_8);
               } else {
                  body = null;
               }
               JSONObject json = new JSONObject(body);
               BseUploadMandateBinding binding = activity.binding;
               ImageView signView = binding.ivSignBack;
               // getString throws JSONException when "message" is absent, which ends this branch
               // in the catch before status is examined. When present, the message is shown
               // whatever the status.
               String message = json.getString("message");
               MintUtils.showMessage(signView, message, activity);
               // Status 0 with a result fetches the uploaded document by its "filename". Status 0
               // without a result repeats the message and dismisses. A non-zero status dismisses
               // and shows the message as an error snackbar.
               if (json.optInt("status") == 0) {
                  JSONObject result = json.optJSONObject("result");
                  if (result != null) {
                     String fileName = result.optString("filename");
                     activity.fetchMandateDocument(fileName);
                  } else {
                     BseUploadMandateBinding binding1 = activity.binding;
                     ImageView signView1 = binding1.ivSignBack;
                     String message1 = json.getString("message");
                     MintUtils.showMessage(signView1, message1, activity);
                     activity.progressHelper.getDialog().dismiss();
                  }
               } else {
                  activity.progressHelper.getDialog().dismiss();
                  BseUploadMandateBinding binding1 = activity.binding;
                  ImageView signView1 = binding1.ivSignBack;
                  String message1 = json.getString("message");
                  MintUtils.showErrorSnackbar(signView1, message1, activity);
               }
            } catch (JSONException e) {
            }
            return;
         }
         case 21: {
            MandateListActivity activity = (MandateListActivity) this.target;
            String body = (String) response;
            // Kind 21 creates the list outside the try, so the finally block sees whatever rows
            // were collected, even when parsing fails partway.
            ArrayList list = new ArrayList<>();
            try {
               JSONObject json = new JSONObject(body);
               if (json.optInt("status") == 0) {
                  JSONArray data = json.optJSONObject("result").optJSONArray("data");
                  int length = data.length();
                  // Each array element is added as a JSONObject; for example, a data array of 3
                  // objects yields a list of size 3 and the "MandateBSE" state.
                  for (int i = 0; i < length; i++) {
                     list.add(data.optJSONObject(i));
                  }
               } else {
                  // A non-zero status leaves the list empty, so the finally block shows the
                  // empty-message state.
                  Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
               }
            } catch (Exception e) {
            } finally {
               // Runs on success, failure and exceptions alike: the shimmer is always hidden and
               // stopped and the container shown.
               ListScreenBinding binding = activity.binding;
               binding.shimmerView.setVisibility(View.GONE);
               ListScreenBinding binding1 = activity.binding;
               binding1.shimmerView.stopShimmer();
               ListScreenBinding binding2 = activity.binding;
               binding2.container.setVisibility(View.VISIBLE);
               // An empty list shows messageText, hides the RecyclerView and passes "NoMandate";
               // otherwise the reverse, with "MandateBSE".
               if (list.size() == 0) {
                  ListScreenBinding binding3 = activity.binding;
                  binding3.messageText.setVisibility(View.VISIBLE);
                  ListScreenBinding binding4 = activity.binding;
                  binding4.recyclerView.setVisibility(View.GONE);
                  MandateHandler adapter = activity.mMandateAdapter;
                  adapter.updateData("NoMandate", list);
               } else {
                  ListScreenBinding binding3 = activity.binding;
                  binding3.messageText.setVisibility(View.GONE);
                  ListScreenBinding binding4 = activity.binding;
                  binding4.recyclerView.setVisibility(View.VISIBLE);
                  MandateHandler adapter = activity.mMandateAdapter;
                  adapter.updateData("MandateBSE", list);
               }
            }
            return;
         }
         case 23: {
            ProfileFragment fragment = (ProfileFragment) this.target;
            String body = (String) response;
            // Kind 23 dismisses progress before parsing. This response is judged by statusCode 200
            // rather than status 0, and only then is the "shorturl" value shared.
            ProgressDialogHelper.dismissProgress();
            try {
               JSONObject json = new JSONObject(body);
               if (json.optInt("statusCode") == 200) {
                  fragment.shareShortUrl(json.optString("shorturl"));
               }
            } catch (Exception e) {
            }
            return;
         }
         default: {
            // Any kind not listed above: the body is stored in
            // AppApplication.clientSummaryResponse before showSummary() runs.
            ClientSummaryFragment fragment = (ClientSummaryFragment) this.target;
            String body = (String) response;
            AppApplication.clientSummaryResponse = body;
            fragment.showSummary();
            return;
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // Ignores kind: target is always the FirebaseMessaging instance and the result a
      // CloudMessage whose intent is logged as a notification open.
      FirebaseMessaging messaging = (FirebaseMessaging) this.target;
      com.google.android.gms.cloudmessaging.CloudMessage message = (com.google.android.gms.cloudmessaging.CloudMessage) result;
      // A null result skips both the call and handleProxiedNotificationData().
      if (message != null) {
         com.google.firebase.messaging.MessagingAnalytics.logNotificationOpen(message.getIntent());
         messaging.handleProxiedNotificationData();
      }
   }

   @Override
   public final void onErrorResponse(com.android.volley.VolleyError error) {
      switch (this.kind) {
         case 4: {
            // Kind 4 does not stay on the verification screen after an error. It resets the loader
            // and button text, then opens InitiateOnBoardingActivity with an empty "result" plus
            // the stored logo path, password and domain, and finishes itself. The error is
            // reported last, with the application context.
            EmailVerificationActivity activity = (EmailVerificationActivity) this.target;
            EmailVerificationBinding binding = activity.binding;
            binding.loadingView.setVisibility(android.view.View.GONE);
            EmailVerificationBinding binding1 = activity.binding;
            binding1.btnVerify.setText(activity.getString(R.string.verify));
            // Clearing FLAG_NOT_TOUCHABLE restores touch input to the window.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Context applicationContext = activity.getApplicationContext();
            Intent intent = new Intent(applicationContext, InitiateOnBoardingActivity.class);
            intent.putExtra("result", "");
            intent.putExtra("logoPath", activity.logoPath);
            intent.putExtra("pass", activity.password);
            intent.putExtra("domain_name", activity.domainName);
            // NEW_TASK together with CLEAR_TASK starts the onboarding screen in a fresh task,
            // removing the existing activities from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            UserSession session = activity.session;
            Context applicationContext1 = activity.getApplicationContext();
            MintUtils.handleVolleyError(error, session, applicationContext1, "");
            return;
         }
         case 7: {
            RegisterActivity activity = (RegisterActivity) this.target;
            // Kind 7 resets the sign-up button and loader, restores touch input, and reports the
            // error with both the domain name and the session's hosting path.
            SignInBinding binding = activity.binding;
            binding.loadingView.setVisibility(android.view.View.GONE);
            SignInBinding binding1 = activity.binding;
            binding1.btnSignUp.setText(activity.getString(R.string.sign_up_btn_txt));
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            UserSession session = activity.session;
            Context applicationContext = activity.getApplicationContext();
            String domainName = activity.domainName;
            UserSession session1 = activity.session;
            String hostingPath = session1.getHostingPath();
            MintUtils.handleVolleyErrorWithHost(error, session, applicationContext, domainName, hostingPath);
            return;
         }
         case 9: {
            BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) this.target;
            // Kind 9 dismisses its own loader dialog rather than the shared ProgressDialogHelper
            // before restoring touch input.
            activity.loader.getDialog().dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            UserSession session = activity.session;
            Context applicationContext = activity.getApplicationContext();
            MintUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         case 10: {
            BrokerDashboardFragment fragment = (BrokerDashboardFragment) this.target;
            ProgressDialogHelper.dismissProgress();
            // Errors are reported only while fragment.isAdded() holds. The progress dialog is dismissed
            // either way.
            if (fragment.isAdded()) {
               UserSession session = fragment.session;
               Activity hostActivity = fragment.mActivity;
               MintUtils.handleVolleyError(error, session, hostActivity, "");
            }
            return;
         }
         case 13: {
            PendingOnboardFragment fragment = (PendingOnboardFragment) this.target;
            // Kind 13 sets hasMore to false and hides the shimmer and the progress indicator
            // before reporting the error through the fragment's host activity.
            fragment.hasMore = false;
            ((ShimmerListBinding5) fragment.getBinding()).shimmerLayout.stopShimmer();
            ((ShimmerListBinding5) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
            ((ShimmerListBinding5) fragment.getBinding()).progressIndicator.setVisibility(View.GONE);
            UserSession session = fragment.session;
            MintUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
            return;
         }
         case 14: {
            IncompleteOnboardingFragment fragment = (IncompleteOnboardingFragment) this.target;
            // Loading state is reset and the error reported only when the fragment is added and
            // not being removed; otherwise nothing changes.
            if (fragment.isAdded() && !fragment.isRemoving()) {
               fragment.isLoading = false;
               IncompleteOnboardingBinding binding = fragment.binding;
               binding.shimmerLayout.stopShimmer();
               IncompleteOnboardingBinding binding1 = fragment.binding;
               binding1.shimmerLayout.setVisibility(View.GONE);
               IncompleteOnboardingBinding binding2 = fragment.binding;
               binding2.loadMoreLayout.progressBar.setVisibility(View.GONE);
               IncompleteOnboardingBinding binding3 = fragment.binding;
               binding3.loadMoreLayout.progressIndicator.setVisibility(android.view.View.GONE);
               UserSession session = fragment.session;
               MintUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
            }
            return;
         }
         case 15: {
            BankDetailsFragment fragment = (BankDetailsFragment) this.target;
            // Kind 15 only hides the progress bar before reporting.
            BankDetailsBinding2 binding = fragment.binding;
            binding.progressBar.setVisibility(View.GONE);
            UserSession session = fragment.session;
            MintUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
            return;
         }
         case 18: {
            HomeFragment2 fragment = (HomeFragment2) this.target;
            // Kind 18 follows kind 10 but has no progress dialog to dismiss; when the fragment is
            // detached nothing happens.
            if (fragment.isAdded()) {
               UserSession session = fragment.session;
               Activity hostActivity = fragment.mActivity;
               MintUtils.handleVolleyError(error, session, hostActivity, "");
            }
            return;
         }
         case 19: {
            // Kind 19 always restores the bank details section and hides the shimmer. The message
            // then depends on the error. A response body is parsed as JSON and its "error" field
            // is toasted; for example, {"error":"x"} shows "x". A NetworkError without a body
            // shows the no-internet string. Anything else shows nothing.
            BseMandateFormActivity activity = (BseMandateFormActivity) this.target;
            BseMandateBinding binding = activity.binding;
            binding.llBankDetails.setVisibility(View.VISIBLE);
            BseMandateBinding binding1 = activity.binding;
            binding1.shimmerLayout.setVisibility(View.GONE);
            BseMandateBinding binding2 = activity.binding;
            binding2.shimmerLayout.stopShimmer();
            com.android.volley.NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
               byte[] data = error.networkResponse.data;
               Charset charset = kotlin.text.Charsets.UTF_8;
               String body = new String(data, charset);
               // The body is wrapped in a VolleyError only to read it back through getMessage(),
               // so the parsed message is exactly the body text; a non-JSON body is dropped in the
               // catch.
               Throwable wrapped = new com.android.volley.VolleyError(body);
               try {
                  String message = wrapped.getMessage();
                  Toast.makeText(activity, new JSONObject(message).optString("error"), Toast.LENGTH_LONG).show();
               } catch (JSONException e) {
               }
            } else if (error instanceof com.android.volley.NetworkError) {
               Toast.makeText(activity, activity.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
               error.getLocalizedMessage();
            }
            return;
         }
         case 22: {
            // Kind 22: target is a ProgressDialog that is simply dismissed.
            Dialog dialog = (ProgressDialog) this.target;
            dialog.dismiss();
            return;
         }
         case 25: {
            // Kinds 25 and 26 report the error only while the fragment is added; kind 26 reads its
            // session and activity from differently named fields.
            ClientHomeFragment fragment = (ClientHomeFragment) this.target;
            if (fragment.isAdded()) {
               MintUtils.handleVolleyError(error, fragment.session, fragment.mActivity, "");
            }
            return;
         }
         case 26: {
            SwpFragment2 fragment = (SwpFragment2) this.target;
            if (fragment.isAdded()) {
               UserSession session = fragment.userSession;
               Activity hostActivity = fragment.activity;
               MintUtils.handleVolleyError(error, session, hostActivity, "");
            }
            return;
         }
         default: {
            // Any unlisted kind: target is a BseOrderStatusActivity; the shared progress is
            // dismissed and the error reported with the application context.
            BseOrderStatusActivity activity = (BseOrderStatusActivity) this.target;
            ProgressDialogHelper.dismissProgress();
            UserSession session = activity.mSession;
            Context applicationContext = activity.getApplicationContext();
            MintUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
      }
   }

   @Override
   public final void onFailure(Exception exception) {
      LoginActivity activity = (LoginActivity) this.target;
      exception.getLocalizedMessage();
      if (activity.isOtpLogin) {
         activity.toggleOtpLoading(false);
      } else {
         activity.togglePasswordLoading(false);
      }
   }

   @Override
   public final void onButtonClicked(Button button) {
      switch (this.kind) {
         case 27: {
            // Kind 27 confirms the order immediately.
            PurchaseReviewFragment fragment = (PurchaseReviewFragment) this.target;
            if (button.getId() == R.id.btDone) {
               fragment.confirmOrder(true);
            }
            return;
         }
         default: {
            // Any other kind: if the investor requires confirmation, a confirmation sheet is built
            // with an empty Bundle and shown, otherwise the purchase is submitted.
            AdditionalPurchaseFragment fragment = (AdditionalPurchaseFragment) this.target;
            if (button.getId() == R.id.btDone) {
               if (fragment.getInvestor().shouldShowConfirmation()) {
                  Bundle bundle = new Bundle();
                  FragmentActivity hostActivity = fragment.requireActivity();
                  PurchaseConfirmationSheet sheet = PurchaseConfirmationSheet.Companion.newInstance(hostActivity, bundle);
                  // The fragment is assigned as the sheet's listener before show() is called.
                  sheet.listener = fragment;
                  sheet.show();
               } else {
                  // Without confirmation the purchase is submitted directly.
                  fragment.submitPurchase(true);
               }
            }
            return;
         }
      }
   }

   @Override
   public final Object apply(Object input) {
      Map metadataByEvent = (Map) this.target;
      Cursor cursor = (Cursor) input;
      // moveToNext() starts from the cursor's current position, so rows already passed are not
      // read.
      while (cursor.moveToNext()) {
         long eventId = cursor.getLong(0);
         // The long id is autoboxed to Long for both get and put, so the map's keys are Long
         // values.
         Set metadata = (Set) metadataByEvent.get(eventId);
         // A set is created and stored the first time an id appears; later rows with the same id
         // add to that set.
         if (metadata == null) {
            metadata = new HashSet<>();
            metadataByEvent.put(eventId, metadata);
         }
         metadata.add(new CursorAdapter.Metadata(cursor.getString(1), cursor.getString(2)));
      }
      return null;
   }

   @Override
   public final void onActivityResult(Object result) {
      PdfReportFragment fragment = (PdfReportFragment) this.target;
      Map permissions = (Map) result;
      // A single granted entry is enough. For example, {read: false, write: true} downloads the
      // PDF, while an all-false or empty map shows the storage-permission toast instead.
      boolean granted = permissions.containsValue(Boolean.TRUE);
      if (!granted) {
         Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
      }
      if (granted) {
         fragment.downloadPdf(fragment.pdfUrl, fragment.pdfFileName);
      }
   }

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task task) {
      BrokerActivity activity = (BrokerActivity) this.target;
      if (task.isSuccessful()) {
         com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
         activity.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) new CallbackDispatcher(14, activity));
      } else {
         task.getException();
      }
   }
}
