/*
 * Routes Volley error and response callbacks, a Firebase task success, activity results, a swipe
 * refresh and a dialog button click to one screen object held in target, choosing the branch by
 * the integer kind. Each interface method casts target to the type its branch expects, so kind and
 * target must be paired to match or the cast throws ClassCastException when the callback fires.
 * Error branches mostly restore the screen's loading state and then pass the error, the screen's
 * session and a context to MintUtils.handleVolleyError or AppUtils.handleVolleyErrorWithPath.
 * Response branches parse server JSON, treat status 0 as success and write the results into the
 * screen's fields and views. onSuccess, onRefresh and onButtonClicked ignore kind and each assume
 * one fixed target type.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iw.jksecurities.R;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import app.dialogs.AlertDialogBuilder;
import app.core.UserSession;

import broker.BrokerFragment;
import app.dashboard.DashboardScreen;
import app.dashboard.HomeFragment2;
import elss.ElssFragment;
import app.dashboard3.ApiEndpoints;
import app.forms.BankDetailsFragment;
import app.forms.FactaBrokerMfuFragment;
import app.forms.JointHolderPersonalInfoFragment;
import app.forms.PanKycStep1Fragment;
import app.goal.GoalListFragment;
import app.dialog.MandateHandler;
import app.meetingnotes.ViewNoteFragment;
import app.dashboard.menu.BrokerSipFragment;
import com.google.firebase.messaging.TopicsSubscriber;
import app.broker.personalinfo.PanKycFragment;
import session.SessionUtils;
import app.support.FaqFragment;

import app.databinding.BankDetailBindingBase;
import app.databinding.DashboardBinding4;
import app.databinding.DrawerHomeBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.FormInputBinding2;
import app.databinding.FormWithLoaderBinding;
import app.databinding.InvestmentFormBinding3;
import app.databinding.ListScreenBinding;
import app.databinding.MandateBinding;
import app.databinding.NetworkErrorBinding;
import app.databinding.OrderFormBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.SignInBinding;
import app.databinding.SwipeWebBinding;

import app.listeners2.BankFragment;
import app.listeners2.BrokerFatcaFragment;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared callback object; kind selects which target's handler runs.
public final class ActionDispatcher implements
        com.google.android.gms.tasks.OnSuccessListener,
        com.android.volley.Response.Listener,
        com.android.volley.Response.ErrorListener,
        androidx.activity.result.ActivityResultCallback,
        AlertDialogBuilder.TaskCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Selects the branch inside onErrorResponse, onResponse and onActivityResult; each of those
     * methods has its own set of case numbers, and any value with no case runs that method's
     * default branch.
     */
    public final int kind;
    /**
     * The screen or helper the callback acts on, held as Object and cast on every call to the type
     * that the chosen branch expects.
     */
    public final Object target;

    /**
     * Nothing is checked here; a kind paired with the wrong target type only fails later, with
     * ClassCastException, when the callback runs.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Volley error listener; kinds 2 to 7, 11, 13 to 18, 24, 25, 27 and 28 have branches, and
     * every other kind is handled as a BrokerFragment.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (kind) {
            case 2: {
                // EmailVerificationActivity
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) target;
                // Intrinsics.checkNotNullParameter throws NullPointerException when the cast
                // target is null, so a null target stops here before any view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVerificationActivity, "this$0");
                EmailVerificationBinding loaderBinding = emailVerificationActivity.binding;
                // binding is read through a null test each time;
                // throwUninitializedPropertyAccessException throws itself, so the throw null after
                // it is not reached.
                if (loaderBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading indicator is hidden and the submit button text reset to the verify
                // label before the error is reported, so the form looks ready to submit again.
                loaderBinding.loadingIndicator.setVisibility(android.view.View.GONE);
                EmailVerificationBinding buttonBinding = emailVerificationActivity.binding;
                if (buttonBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.submitButton.setText(emailVerificationActivity.getString(R.string.verify));
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again; whenever that
                // flag is set on the window, skipping this would leave the screen unresponsive
                // after the failure.
                emailVerificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession = emailVerificationActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Context applicationContext = emailVerificationActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The last argument is passed as an empty string here and in the other
                // MintUtils.handleVolleyError calls of this method.
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            case 3: {
                // InitiateOnBoardingActivity
                InitiateOnBoardingActivity initiateOnBoardingActivity = (InitiateOnBoardingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initiateOnBoardingActivity, "this$0");
                // Unlike kind 2, this branch changes no view; it only checks its inputs and hands
                // the error on.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
                UserSession session = initiateOnBoardingActivity.sessionManager;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                Context applicationContext = initiateOnBoardingActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, session, applicationContext, "");
                return;
            }
            case 4: {
                // NetworkErrorActivity
                NetworkErrorActivity networkErrorActivity = (NetworkErrorActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
                // The shared progress dialog is dismissed and the pull-to-refresh spinner stopped,
                // so the user can pull again after the failure; a null binding throws instead.
                ProgressDialogHelper.dismissProgress();
                NetworkErrorBinding networkErrorBinding = networkErrorActivity.binding;
                if (networkErrorBinding != null) {
                    networkErrorBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                // RegisterActivity
                RegisterActivity registerActivity = (RegisterActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Same reset as kind 2, but the button gets the sign-up label and the error goes
                // to the path-aware handler.
                SignInBinding loaderBinding = registerActivity.binding;
                if (loaderBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loaderBinding.loadingIndicator.setVisibility(android.view.View.GONE);
                SignInBinding buttonBinding = registerActivity.binding;
                if (buttonBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.submitButton.setText(registerActivity.getString(R.string.sign_up_btn_txt));
                registerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = registerActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                Context applicationContext = registerActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The path-aware handler also receives the activity's domainName and the hosting
                // path read from its session.
                String requestName = registerActivity.domainName;
                UserSession pathSession = registerActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pathSession);
                // getHostingPath must not return null; checkNotNullExpressionValue throws
                // NullPointerException if it does, before the handler runs.
                String hostingPath = pathSession.getHostingPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                AppUtils.handleVolleyErrorWithPath(error, session, applicationContext, requestName, hostingPath);
                return;
            }
            case 6: {
                // ResetPasswordActivity
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) target;
                // Same reporting as kind 5 with the activity's own session and domainName, but
                // without resetting any view or window flag.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = resetPasswordActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                Context applicationContext = resetPasswordActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String requestName = resetPasswordActivity.domainName;
                UserSession pathSession = resetPasswordActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pathSession);
                String hostingPath = pathSession.getHostingPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                AppUtils.handleVolleyErrorWithPath(error, session, applicationContext, requestName, hostingPath);
                return;
            }
            case 7: {
                // BankFragment
                BankFragment bankFragment = (BankFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                FormInputBinding2 formInputBinding = bankFragment.binding;
                if (formInputBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the progress bar is hidden; requireActivity throws IllegalStateException if
                // the fragment is no longer attached to an activity.
                formInputBinding.progressBar.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = bankFragment.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, bankFragment.requireActivity(), "");
                return;
            }
            case 11: {
                // PanKycStep1Fragment
                PanKycStep1Fragment panKycStep1Fragment = (PanKycStep1Fragment) target;
                // No view is reset for this fragment; the error is reported with the fragment's
                // session and its host activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panKycStep1Fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = panKycStep1Fragment.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, panKycStep1Fragment.requireActivity(), "");
                return;
            }
            case 13: {
                // BankDetailsFragment
                BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankDetailsFragment, "this$0");
                // isLoading is cleared together with the progress bar before the error is
                // reported.
                bankDetailsFragment.isLoading = false;
                BankDetailBindingBase bankDetailBindingBase = bankDetailsFragment.getBinding();
                bankDetailBindingBase.progressBar.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                // The session object passed to the handler is the fragment's clientInfo field,
                // which must be non-null.
                UserSession session = bankDetailsFragment.clientInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, bankDetailsFragment.requireActivity(), "");
                return;
            }
            case 14: {
                // FactaBrokerMfuFragment
                FactaBrokerMfuFragment factaBrokerMfuFragment = (FactaBrokerMfuFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factaBrokerMfuFragment, "this$0");
                // The progress bar, loading overlay and loading text are hidden and the submit,
                // back, next, save and skip buttons are all re-enabled, so every control of the
                // form works again.
                RegistrationFormBinding2 progressBinding = factaBrokerMfuFragment.getBinding();
                progressBinding.progressBar.setVisibility(View.GONE);
                RegistrationFormBinding2 overlayBinding = factaBrokerMfuFragment.getBinding();
                overlayBinding.loadingOverlay.setVisibility(View.GONE);
                RegistrationFormBinding2 textBinding = factaBrokerMfuFragment.getBinding();
                textBinding.loadingText.setVisibility(View.GONE);
                RegistrationFormBinding2 submitBinding = factaBrokerMfuFragment.getBinding();
                submitBinding.submitButton.setEnabled(true);
                RegistrationFormBinding2 backBinding = factaBrokerMfuFragment.getBinding();
                backBinding.backButton.setEnabled(true);
                RegistrationFormBinding2 nextBinding = factaBrokerMfuFragment.getBinding();
                nextBinding.nextButton.setEnabled(true);
                RegistrationFormBinding2 saveBinding = factaBrokerMfuFragment.getBinding();
                saveBinding.saveButton.setEnabled(true);
                factaBrokerMfuFragment.getBinding().skipButton.setEnabled(true);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                // The session here comes from the fragment's investor field; a null value throws
                // before the error is reported.
                UserSession session = factaBrokerMfuFragment.investor;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, factaBrokerMfuFragment.requireActivity(), "");
                return;
            }
            case 15: {
                // BrokerNseOnBoardingActivity
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // The progress dialog is dismissed first, and the activity itself serves as the
                // context for the handler.
                ProgressDialogHelper.dismissProgress();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = brokerNseOnBoardingActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, brokerNseOnBoardingActivity, "");
                return;
            }
            case 16: {
                // PanKycFragment
                PanKycFragment panKycFragment = (PanKycFragment) target;
                int defaultValue = PanKycFragment.Companion.getDefaultState();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                // The progress bar is hidden and the submit button re-enabled, then the error is
                // reported with the session returned by getClient.
                DashboardBinding4 progressBinding = panKycFragment.binding;
                if (progressBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding.progressBar.setVisibility(View.GONE);
                DashboardBinding4 buttonBinding = panKycFragment.binding;
                if (buttonBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.submitButton.setEnabled(true);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = panKycFragment.getClient();
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.handleVolleyError(error, session, panKycFragment.requireActivity(), "");
                return;
            }
            case 17: {
                // ClientActivity
                ClientActivity clientActivity = (ClientActivity) target;
                // getClass throws NullPointerException on a null target, so a missing activity
                // fails before the dialog is dismissed.
                clientActivity.getClass();
                ProgressDialogHelper.dismissProgress();
                // The session field is passed without a null check here, unlike most other
                // branches.
                MintUtils.handleVolleyError(error, clientActivity.session, clientActivity.getApplicationContext(), "");
                return;
            }
            case 18: {
                // ErrorContext
                ApiEndpoints errorContext = (ApiEndpoints) target;
                // The target for this kind is an ApiEndpoints; requireContext throws
                // IllegalStateException when no context is attached.
                MintUtils.handleVolleyError(error, errorContext.session, errorContext.requireContext(), "");
                return;
            }
            case 24: {
                // DashboardScreen
                DashboardScreen dashboardScreen = (DashboardScreen) target;
                // The error is handled only when isAdded() returns true. Otherwise it is dropped, and
                // the progress dialog is not dismissed on that path.
                if (dashboardScreen.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    MintUtils.handleVolleyError(error, dashboardScreen.userSession, dashboardScreen.activity, "");
                    return;
                }
                return;
            }
            case 25: {
                // HomeFragment2
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // When isAdded() returns false, nothing is shown and nothing is reset.
                if (homeFragment2.isAdded()) {
                    // Both the session and the activity are checked for null before the handler
                    // runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = homeFragment2.session;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    Activity activity = homeFragment2.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, session, activity, "");
                    return;
                }
                return;
            }
            case 27: {
                // NseMandateFormActivity
                NseMandateFormActivity nseMandateFormActivity = (NseMandateFormActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseMandateFormActivity, "this$0");
                MandateBinding contentBinding = nseMandateFormActivity.binding;
                if (contentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The content reappears and the shimmer is hidden and stopped, so the form is
                // usable after a failed load.
                contentBinding.contentLayout.setVisibility(View.VISIBLE);
                MandateBinding shimmerBinding = nseMandateFormActivity.binding;
                if (shimmerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerBinding.shimmerView.setVisibility(View.GONE);
                MandateBinding stopBinding = nseMandateFormActivity.binding;
                if (stopBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                stopBinding.shimmerView.stopShimmer();
                // The error itself must be non-null; checkNotNull throws NullPointerException
                // otherwise.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession session = nseMandateFormActivity.userSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                Context applicationContext = nseMandateFormActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, session, applicationContext, "");
                return;
            }
            case 28: {
                // FolioListFragment
                app.folios.FolioListFragment folioListFragment = (app.folios.FolioListFragment) target;
                int defaultValue = app.folios.FolioListFragment.DEFAULT_VALUE;

                // When isAdded() returns false, the error is dropped without any UI change.
                if (folioListFragment.isAdded()) {
                    MintUtils.handleVolleyError(error, folioListFragment.session, folioListFragment.activity, "");
                    return;
                }
                return;
            }
            default: {
                // BrokerFragment
                BrokerFragment brokerFragment = (BrokerFragment) target;
                // When the fragment is attached and the response has a body, the body bytes are
                // decoded with the default charset into a new VolleyError message, and that
                // message is parsed as a JSONObject; a body that is not JSON raises JSONException,
                // which is caught, and the branch returns with no change to the screen.
                if (brokerFragment.isAdded()) {
                    com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                    // A missing network response or an empty data field skips the parsing
                    // entirely.
                    if (networkResponse != null && networkResponse.data != null) {
                        com.android.volley.VolleyError errorResponse = new com.android.volley.VolleyError(new String(error.networkResponse.data));
                        try {
                            new JSONObject(errorResponse.getMessage());
                            errorResponse.getMessage();
                        } catch (JSONException ignored) {
                            // Ignored.
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The target must be a FirebaseMessaging instance and the result a TopicsSubscriber. The
        // kind is not consulted.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        // The result must be a TopicsSubscriber, or the cast throws ClassCastException.
        TopicsSubscriber subscriber = (TopicsSubscriber) result;
        // Topic sync starts only while auto-init is enabled on the FirebaseMessaging instance;
        // with it disabled the callback does nothing.
        if (firebaseMessaging.isAutoInitEnabled()) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    /**
     * Volley response listener; kinds 8, 9 and 19 have branches, and every other kind is handled
     * as a MandateListActivity.
     */
    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 8: {
                // BrokerFatcaFragment
                BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
                // The shimmer is stopped and the card container hidden before parsing, so both
                // happen even when the response is not valid JSON.
                OrderFormBinding shimmerBinding = brokerFatcaFragment.binding;
                if (shimmerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerBinding.shimmerLayout.stopShimmer();
                OrderFormBinding cardBinding = brokerFatcaFragment.binding;
                if (cardBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardBinding.cardContainer.setVisibility(View.GONE);
                try {
                    // The response must be a String for this kind; a JSONObject here would throw
                    // ClassCastException, which is not caught.
                    JSONObject json = new JSONObject((String) response);
                    // optInt yields 0 for a missing or non-numeric status, so a body without a
                    // status key takes the success path.
                    if (json.optInt("status") == 0) {
                        // The body must contain result.holders; optJSONObject returns null for a
                        // missing key, and the NullPointerException from the next call is not
                        // caught by the JSONException handler.
                        JSONObject holders = json.optJSONObject("result").optJSONObject("holders");
                        if (holders.has("investor")) {
                            JSONObject investor = holders.optJSONObject("investor");
                            // Each holder found is tagged with its holderType and
                            // isFactaCreatedRequired=true and appended to jsonList, so the list
                            // holds investor, JH1 and JH2 in that order, skipping any that are
                            // absent.
                            investor.put("holderType", "self");
                            investor.put("isFactaCreatedRequired", true);
                            // optString returns an empty string for a missing pan or name, so the
                            // stored values are empty rather than null in that case.
                            brokerFatcaFragment.selfPan = String.valueOf(investor.optString("pan"));
                            String name = String.valueOf(investor.optString("name"));
                            brokerFatcaFragment.selfName = name;
                            OrderFormBinding headerNameBinding = brokerFatcaFragment.binding;
                            if (headerNameBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The investor's name and PAN go to the header block; JH1 fills the
                            // detail block and JH2 the footer block.
                            headerNameBinding.headerBlock.nameText.setText(name);
                            OrderFormBinding headerPanBinding = brokerFatcaFragment.binding;
                            if (headerPanBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            headerPanBinding.headerBlock.panValue.setText(brokerFatcaFragment.selfPan);
                            brokerFatcaFragment.jsonList.add(investor);
                        }
                        if (holders.has("JH1")) {
                            JSONObject jointHolder1 = holders.optJSONObject("JH1");
                            jointHolder1.put("holderType", "JH1");
                            jointHolder1.put("isFactaCreatedRequired", true);
                            brokerFatcaFragment.jsonList.add(jointHolder1);
                            brokerFatcaFragment.jointHolder1Pan = String.valueOf(jointHolder1.optString("pan"));
                            String name = String.valueOf(jointHolder1.optString("name"));
                            brokerFatcaFragment.jointHolder1Name = name;
                            OrderFormBinding detailNameBinding = brokerFatcaFragment.binding;
                            if (detailNameBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            detailNameBinding.detailBlock.nameText.setText(name);
                            OrderFormBinding detailPanBinding = brokerFatcaFragment.binding;
                            if (detailPanBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            detailPanBinding.detailBlock.panText.setText(brokerFatcaFragment.jointHolder1Pan);
                        }
                        if (holders.has("JH2")) {
                            JSONObject jointHolder2 = holders.optJSONObject("JH2");
                            jointHolder2.put("holderType", "JH2");
                            jointHolder2.put("isFactaCreatedRequired", true);
                            brokerFatcaFragment.jsonList.add(jointHolder2);
                            brokerFatcaFragment.jointHolder2Pan = String.valueOf(jointHolder2.optString("pan"));
                            brokerFatcaFragment.jointHolder2Name = String.valueOf(jointHolder2.optString("name"));
                            OrderFormBinding footerNameBinding = brokerFatcaFragment.binding;
                            if (footerNameBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            footerNameBinding.footerBlock.nameText.setText(brokerFatcaFragment.jointHolder2Name);
                            OrderFormBinding footerPanBinding = brokerFatcaFragment.binding;
                            if (footerPanBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            footerPanBinding.footerBlock.panText.setText(brokerFatcaFragment.jointHolder2Pan);
                        }
                        // The primary button is shown and the secondary hidden only when the
                        // second joint holder PAN is non-empty and is not the literal text "null";
                        // for example an empty value or "null" leaves both buttons as they were.
                        if ((brokerFatcaFragment.jointHolder2Pan.length() > 0) && !kotlin.jvm.internal.Intrinsics.areEqual(brokerFatcaFragment.jointHolder2Pan, "null")) {
                            OrderFormBinding primaryBinding = brokerFatcaFragment.binding;
                            if (primaryBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            primaryBinding.primaryButton.setVisibility(View.VISIBLE);
                            OrderFormBinding secondaryBinding = brokerFatcaFragment.binding;
                            if (secondaryBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            secondaryBinding.secondaryButton.setVisibility(View.GONE);
                        }
                    } else {
                        // Any non-zero status shows the server's message field as a long toast and
                        // changes nothing else.
                        Toast.makeText(brokerFatcaFragment.activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                    // A JSONException from parsing or from put is caught and the branch returns
                    // with the shimmer already stopped.
                    return;
                } catch (JSONException ignored) {
                    // Ignored.
                    return;
                }
            }
            case 9: {
                // BrokerSipFragment
                BrokerSipFragment brokerSipFragment = (BrokerSipFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerSipFragment, "this$0");
                try {
                    // The response must be a String; it is parsed and only a status of 0 updates
                    // the view.
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        DrawerHomeBinding drawerHomeBinding = brokerSipFragment.binding;
                        if (drawerHomeBinding != null) {
                            // The header date reads "(as on " plus the navUpdatedUpTo value
                            // formatted by MintUtils.formatDate plus ")"; a missing result object
                            // throws NullPointerException, which the JSONException handler does
                            // not catch.
                            drawerHomeBinding.headerContent.dateText.setText("(as on " + MintUtils.formatDate(result.optString("navUpdatedUpTo")) + ")");
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A non-zero status leaves the header unchanged.
                    return;
                } catch (JSONException ignored) {
                    // Ignored.
                    return;
                }
            }
            case 19: {
                // AddBankActivity
                AddBankActivity addBankActivity = (AddBankActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBankActivity, "this$0");
                // The session is refreshed and the progress dialog dismissed before the response
                // is examined, so both happen for success and failure alike.
                UserSession session = addBankActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                MintUtils.refreshSession(addBankActivity, session);
                ProgressDialogHelper.dismissProgress();
                try {
                    // This kind's response arrives as a JSONObject rather than a String; any
                    // exception in the block, including a failed cast, is caught and ignored.
                    JSONObject json = (JSONObject) response;
                    if (json.optInt("status") == 0) {
                        Intent intent = new Intent();
                        // The data extra is the string form of mainBankObject, which becomes
                        // "null" if that field is null.
                        intent.putExtra("data", "" + addBankActivity.mainBankObject);
                        // The caller sees success only on status 0.
                        addBankActivity.setResult(Activity.RESULT_OK, intent);
                        // SessionUtils.handleFinish runs before finish, after the result has been
                        // set.
                        SessionUtils.handleFinish(addBankActivity);
                        addBankActivity.finish();
                        return;
                    }
                    FormWithLoaderBinding formWithLoaderBinding = addBankActivity.binding;
                    if (formWithLoaderBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On a non-zero status the activity stays open and the server message is shown
                    // anchored to the app bar layout.
                    AppBarLayout appBarLayout = formWithLoaderBinding.app;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = json.optString("message");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    MintUtils.showMessage(appBarLayout, message, addBankActivity);
                    return;
                } catch (Exception ignored) {
                    // Ignored.
                    return;
                }
            }
            // The mandate list is parsed into arrayList, and the same screen update runs on
            // success, on any Exception and on any other Throwable: the container appears, the
            // shimmer is hidden and stopped, then either the empty-state button shows with the
            // list hidden or the list shows and the adapter receives the items under the
            // "MandateNSE" tag.
            default: {
                // MandateListActivity
                MandateListActivity mandateListActivity = (MandateListActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandateListActivity, "this$0");
                // arrayList is created before the try so the catch blocks can still read whatever
                // was added before a failure.
                ArrayList arrayList = new ArrayList();
                try {
                    JSONObject json = new JSONObject((String) response);
                    // A non-zero status adds nothing, so the screen ends in the empty state; a
                    // missing status counts as 0.
                    if (json.optInt("status") == 0) {
                        // A missing result or data key makes optJSONObject or optJSONArray return
                        // null, and the NullPointerException that follows is caught below, leaving
                        // the list empty.
                        JSONArray data = json.optJSONObject("result").optJSONArray("data");
                        int length = data.length();
                        for (int index = 0; index < length; index++) {
                            // optJSONObject adds null for any array entry that is not a JSON
                            // object, and that null still counts toward the list size.
                            arrayList.add(data.optJSONObject(index));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are swallowed here: the screen is updated with whatever arrayList
                    // holds, and every path in this block returns.
                    ListScreenBinding contentBinding = mandateListActivity.binding;
                    if (contentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contentBinding.container.setVisibility(View.VISIBLE);
                    ListScreenBinding shimmerBinding = mandateListActivity.binding;
                    if (shimmerBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerBinding.shimmerView.setVisibility(View.GONE);
                    ListScreenBinding stopBinding = mandateListActivity.binding;
                    if (stopBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stopBinding.shimmerView.stopShimmer();
                    // Zero parsed items means the empty-state button is shown and the list stays
                    // hidden; for example a data array of length 0 ends here.
                    if (arrayList.size() == 0) {
                        ListScreenBinding emptyBinding = mandateListActivity.binding;
                        if (emptyBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.button.setVisibility(View.VISIBLE);
                        ListScreenBinding hideListBinding = mandateListActivity.binding;
                        if (hideListBinding != null) {
                            hideListBinding.recyclerView.setVisibility(View.GONE);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ListScreenBinding hideListBinding = mandateListActivity.binding;
                    if (hideListBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With items present the recycler view ends visible after being set gone and
                    // then visible, and the adapter receives the list.
                    hideListBinding.recyclerView.setVisibility(View.GONE);
                    ListScreenBinding showListBinding = mandateListActivity.binding;
                    if (showListBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    showListBinding.recyclerView.setVisibility(View.VISIBLE);
                    MandateHandler adapter = mandateListActivity.mMandateAdapter;
                    if (adapter != null) {
                        adapter.updateData("MandateNSE", arrayList);
                        return;
                    } else {
                        // The adapter is required at this point; an unset mMandateAdapter throws
                        // UninitializedPropertyAccessException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                } catch (Throwable throwable) {
                    // For a Throwable that is not an Exception, the same screen update runs and
                    // then the Throwable is rethrown to the caller.
                    ListScreenBinding contentBinding = mandateListActivity.binding;
                    if (contentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contentBinding.container.setVisibility(View.VISIBLE);
                    ListScreenBinding shimmerBinding = mandateListActivity.binding;
                    if (shimmerBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerBinding.shimmerView.setVisibility(View.GONE);
                    ListScreenBinding stopBinding = mandateListActivity.binding;
                    if (stopBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stopBinding.shimmerView.stopShimmer();
                    if (arrayList.size() == 0) {
                        ListScreenBinding emptyBinding = mandateListActivity.binding;
                        if (emptyBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.button.setVisibility(View.VISIBLE);
                        ListScreenBinding hideListBinding = mandateListActivity.binding;
                        if (hideListBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hideListBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        ListScreenBinding hideListBinding = mandateListActivity.binding;
                        if (hideListBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hideListBinding.recyclerView.setVisibility(View.GONE);
                        ListScreenBinding showListBinding = mandateListActivity.binding;
                        if (showListBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        showListBinding.recyclerView.setVisibility(View.VISIBLE);
                        MandateHandler adapter = mandateListActivity.mMandateAdapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                            throw null;
                        }
                        adapter.updateData("MandateNSE", arrayList);
                    }
                    throw throwable;
                }
                // Reached only when parsing finished without throwing; the screen is updated from
                // the collected items.
                ListScreenBinding contentBinding = mandateListActivity.binding;
                if (contentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentBinding.container.setVisibility(View.VISIBLE);
                ListScreenBinding shimmerBinding = mandateListActivity.binding;
                if (shimmerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerBinding.shimmerView.setVisibility(View.GONE);
                ListScreenBinding stopBinding = mandateListActivity.binding;
                if (stopBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                stopBinding.shimmerView.stopShimmer();
                // A non-empty list shows the recycler view and hands the items to the adapter, for
                // example 3 parsed mandates give the adapter 3 entries.
                if (arrayList.size() != 0) {
                    ListScreenBinding hideListBinding = mandateListActivity.binding;
                    if (hideListBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hideListBinding.recyclerView.setVisibility(View.GONE);
                    ListScreenBinding showListBinding = mandateListActivity.binding;
                    if (showListBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    showListBinding.recyclerView.setVisibility(View.VISIBLE);
                    MandateHandler adapter = mandateListActivity.mMandateAdapter;
                    if (adapter != null) {
                        adapter.updateData("MandateNSE", arrayList);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                }
                // An empty list shows the empty-state button and hides the recycler view, leaving
                // the adapter's contents unchanged.
                ListScreenBinding emptyBinding = mandateListActivity.binding;
                if (emptyBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                emptyBinding.button.setVisibility(View.VISIBLE);
                ListScreenBinding hideListBinding = mandateListActivity.binding;
                if (hideListBinding != null) {
                    hideListBinding.recyclerView.setVisibility(View.GONE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Swipe refresh listener; kind is not read and the target must be a FaqFragment.
     */
    @Override
    public final void onRefresh() {
        // FaqFragment
        FaqFragment faqFragment = (FaqFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqFragment, "this$0");
        SwipeWebBinding swipeWebBinding = faqFragment.binding;
        if (swipeWebBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = swipeWebBinding.refreshLayout;
        // The spinner is turned on only when the refresh layout reference is non-null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The Handler takes the calling thread's Looper, and the FaqReloadOrDismissTask built with
        // the fragment runs on it after 4000 milliseconds.
        new Handler().postDelayed(new androidx.activity.FaqReloadOrDismissTask(14, faqFragment), 4000L);
    }

    /**
     * Dialog button callback; kind is not read and the target must be a
     * JointHolderPersonalInfoFragment.
     */
    @Override
    public final void onButtonClicked(Button view) {
        // JointHolderPersonalInfoFragment
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jointHolderPersonalInfoFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only the button with id btCalcel triggers validation; clicks on any other button do
        // nothing.
        if (view.getId() == R.id.btCalcel) {
            // The first joint holder must always validate; validateJoint1 runs before the second
            // holder's field is looked at.
            boolean validateJoint1 = jointHolderPersonalInfoFragment.validateJoint1();
            // An empty second joint holder PAN skips its validation.
            if (validateJoint1 && (jointHolderPersonalInfoFragment.getBinding().jointHolder2PanInput.getText().length() == 0 || jointHolderPersonalInfoFragment.validateJoint2())) {
                // The two PAN fields are compared as text; identical entries show a toast and
                // block submission, otherwise submitJointDetails sends the details.
                if (String.valueOf(jointHolderPersonalInfoFragment.getBinding().jointHolder1PanInput.getText()).equals(String.valueOf(jointHolderPersonalInfoFragment.getBinding().jointHolder2PanInput.getText()))) {
                    DateUtilsKt.showFragmentToast(jointHolderPersonalInfoFragment, jointHolderPersonalInfoFragment.getString(R.string.joint_holder_1_and_joint_holder_2_cannot_have_the_same_pan_number));
                    return;
                } else {
                    jointHolderPersonalInfoFragment.submitJointDetails();
                    return;
                }
            }
        }
    }

    /**
     * Activity result callback; kinds 10, 20 and 21 have branches, and every other kind is handled
     * as a GoalListFragment permission result.
     */
    @Override
    public final void onActivityResult(Object o) {
        int i = kind;
        // granted is used by the kind 21 and default branches to decide whether the download runs
        // after the permission toast logic.
        int granted = 0;
        switch (i) {
            case 10: {
                // ViewNoteFragment
                ViewNoteFragment viewNoteFragment = (ViewNoteFragment) target;
                // For kind 10 the result is a permission map from name to grant state.
                Map<String, Boolean> map = (Map<String, Boolean>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewNoteFragment, "this$0");
                // A single granted permission is enough; for example a map of one permission true
                // and one false still starts downloadDocument.
                if (map.containsValue(Boolean.TRUE)) {
                    viewNoteFragment.downloadDocument();
                } else {
                    // With no permission granted, only a toast asking for storage permission
                    // appears and nothing is downloaded.
                    DateUtilsKt.showFragmentToast(viewNoteFragment, viewNoteFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file));
                }
                return;
            }
            case 20: {
                // BankListNseActivity
                BankListNseActivity bankListNseActivity = (BankListNseActivity) target;
                // Kind 20 receives an ActivityResult from a launched activity rather than a
                // permission map.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankListNseActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // A cancelled or failed result leaves the bank list as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // fetchBankList reloads the list only when the launched screen returned
                    // RESULT_OK.
                    bankListNseActivity.fetchBankList();
                    return;
                }
                return;
            }
            case 21: {
                // ElssFragment
                ElssFragment elssFragment = (ElssFragment) target;
                Map<String, Boolean> map = (Map<String, Boolean>) o;
                // getClass throws NullPointerException on a null target before the map is
                // examined.
                elssFragment.getClass();
                if (map.containsValue(Boolean.TRUE)) {
                    // granted is shared by the branches and starts at 0. It is set to 1 only when some
                    // permission was granted.
                    granted = 1;
                } else {
                    Toast.makeText(elssFragment.getActivity(), elssFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted != 0) {
                    // downloadPdf runs only after granted was set to 1 by at least one true entry
                    // in the map.
                    elssFragment.downloadPdf();
                    return;
                }
                return;
            }
            default: {
                // GoalListFragment
                GoalListFragment goalListFragment = (GoalListFragment) target;
                // The result is a permission map; an empty map has no true value, so it shows the
                // toast and skips the download.
                Map<String, Boolean> map = (Map<String, Boolean>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalListFragment, "this$0");
                if (map.containsValue(Boolean.TRUE)) {
                    granted = 1;
                } else {
                    // No report is downloaded without a granted
                    // permission.
                    Toast.makeText(goalListFragment.getClientActivity(), goalListFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted != 0) {
                    // downloadGoalReport runs only when at least one permission in the map was
                    // granted.
                    goalListFragment.downloadGoalReport();
                    return;
                }
                return;
            }
        }
    }
}
