/*
 * Routes Volley replies, Volley errors, activity results, Lottie colour requests, checkbox-spinner
 * changes and dialog button clicks from many screens through one class. Each instance holds an
 * integer flow and the screen object it serves. onResponse, onErrorResponse, onActivityResult and
 * getValue switch on flow, cast service to the screen type for that branch, and read or write that
 * screen's fields directly. onItemChecked and onButtonClicked ignore flow and always cast to one
 * fixed type. A flow value that no case matches falls to that switch's default branch, so a flow
 * and service that don't match end in a ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

import app.sip.SipFragment;

import app.logging.AppLogger;

import ui.broker.BrokerRiskProfileFragment;

import app.callbacks.ClientHomeFragment;
import app.callbacks.FdPortfolioFragment;
import app.callbacks.FdSummaryFragment;
import app.callbacks.FolioFragment;
import app.callbacks.HomeFragment;
import app.callbacks.LoginFragment;
import app.callbacks.OtherAssetsFragment;
import app.callbacks.ShareBondFragment;
import app.callbacks.ShareBondSummaryFragment;

import app.core.ApiConstants;
import app.core.RequestState;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.lorvabex.clicks.BseOrderOtpFragment;

import app.onboarding.BankDetailFragment;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;

import session.SessionUtils;

import app.dialogs.AlertDialogBuilder;

import app.dashboard3.LanvaRaPagerAdapter;

import app.clicks.SipPurchaseFragment;

import app.databinding.AccountFormBinding;
import app.databinding.AppBarFabBinding;
import app.databinding.BankDetailsBinding3;
import app.databinding.BseOrderStatusBinding;
import app.databinding.BseProfileBinding;
import app.databinding.ChequeBindingBase;
import app.databinding.FragmentPanKycBinding;
import app.databinding.GeneratedOnBoardBseProfileBinding;
import app.databinding.MfuTransactionBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RiskProfileBindingBase;
import app.databinding.SearchListBinding;
import app.databinding.ShimmerListBinding2;
import app.databinding.SignatureBinding2;
import app.databinding.SipBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.popup.MemberTypeFragment;

import lorvabex.orders.OrderListFragment;

import app.adapter.CheckBoxSpinnerAdapter;

import app.callback3.ResponseCallback;

import app.listeners3.MfuRetryPolicy;
import app.listeners3.MfuTransactionQueryRequest;
import app.listeners3.MfuTransactionResultListener;

import peltaren.CasArnListFragment;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.SchemeMappingFragment2;

/** Shared callback whose behaviour is chosen by {@code flow}; {@code service} is the owning screen. */
public final class CallbackDispatcher
    implements com.android.volley.Response.Listener,
        com.android.volley.Response.ErrorListener,
        ActivityResultCallback,
        com.airbnb.lottie.value.SimpleLottieValueCallback,
        CheckBoxSpinnerAdapter.CheckListener,
        AlertDialogBuilder.TaskCallback {

  /**
   * Chooses the branch in the four switching callbacks. The same number can mean different screens
   * in different callbacks: 21 is PanKycFragment for errors but falls to the PersonalInfoFragment
   * default for responses.
   */
  public final int flow;
  /**
   * The screen every branch casts and mutates. Its runtime type must be the one the selected
   * branch expects, for example a LoginFragment for flow 3 in onResponse or a
   * NseUploadMandateActivity for flow 0 in onErrorResponse.
   */
  public final Object service;

  // Network response callback.
  @Override
  public final void onResponse(Object response) {
    // The response is cast to String for flows 2, 3 and 8 and the default, and to JSONObject for
    // flows 10 and 20. The request that carries this listener must therefore deliver the matching
    // type, or the cast throws.
    switch (flow) {
      case 2:
        // Only stores three fields on the fragment and refreshes no view. A non-zero status, a
        // missing result, or a riskProfile that is empty or the literal text "null" leaves all
        // three fields as they were.
        BrokerRiskProfileFragment brokerRiskProfileFragment = (BrokerRiskProfileFragment) service;
        try {
          // A body that is not valid JSON throws here, and the catch below ends the branch with
          // the fragment unchanged.
          JSONObject json = new JSONObject((String) response);
          if (json.optInt("status") == 0) {
            JSONObject optJSONObject = json.optJSONObject("result");
            if (optJSONObject != null
                && !TextUtils.isEmpty(optJSONObject.optString("riskProfile"))
                && !optJSONObject.optString("riskProfile").equalsIgnoreCase("null")) {
              brokerRiskProfileFragment.profileType = "rp";
              brokerRiskProfileFragment.riskProfile = optJSONObject.optString("riskProfile");
              // The validity date text passes through MintUtils.formatDate before it is stored, so
              // the field holds the formatted form, not the raw server value.
              brokerRiskProfileFragment.riskProfileValidity =
                  MintUtils.formatDate(
                      optJSONObject.optString("riskProfilerValidityDate"));
            }
          }

        } catch (Exception unused) {
        }
        return;
      case 3:
        LoginFragment loginFragment = (LoginFragment) service;
        String responseText = (String) response;
        // Calling getClass() throws NullPointerException when service is null, before the progress
        // dialog or the stored response are touched.
        loginFragment.getClass();
        // The dialog is dismissed and the raw body is kept in AppApplication.lastResponse before
        // parsing. Both therefore happen even when the body is not valid JSON and the catch ends
        // the branch.
        ProgressDialogHelper.dismissProgress();
        AppApplication.lastResponse = responseText;
        try {
          JSONObject json = new JSONObject(responseText);
          // showSummary true selects the summary screens. It turns false only when result.data has at least
          // one entry and the level number is not "98". In that case the first data entry is
          // passed to HomeFragment.
          boolean showSummary = true;
          // With a non-zero status nothing below runs, so the pager, tabs and fragments are never
          // set up for this reply.
          if (json.optInt("status") == 0) {
            JSONObject optJSONObject2 = json.optJSONObject("result");
            // A missing result is replaced by an empty object, so the optJSONArray call that
            // follows returns null instead of dereferencing null.
            if (optJSONObject2 == null) {
              optJSONObject2 = new JSONObject();
            }
            JSONArray optJSONArray = optJSONObject2.optJSONArray("data");
            if (optJSONArray == null || optJSONArray.length() <= 0) {
              optJSONObject2 = new JSONObject();
            } else {
              // A broker session whose user type is "broker" takes levelNo from
              // MintUtils.getClientJson; every other session takes it from the session itself.
              // Example: data holds two entries and levelNo is "12", so entry 0 is passed to
              // HomeFragment and the detailed fragments are built.
              String levelNo =
                      loginFragment.session.isBroker()
                              && loginFragment
                              .session
                              .getUserType()
                              .equals("broker")
                      ? MintUtils.getClientJson(loginFragment.session).optString("levelNo")
                      : loginFragment.session.getLevelNo();
              if (!levelNo.equals("98")) {
                optJSONObject2 = optJSONArray.optJSONObject(0);
                showSummary = false;
              }
            }
            ArrayList arrayList = new ArrayList();

            Fragment homeFragment;
            if (showSummary) {
              homeFragment = new ClientHomeFragment();
            } else {
              // HomeFragment receives the chosen data entry as JSON text, with flags that hide its
              // toolbar and mark the folio as active.
              Bundle bundle = new Bundle();
              bundle.putBoolean("isHideToolBar", true);
              bundle.putString("data", optJSONObject2.toString());
              bundle.putBoolean("isActiveFolio", true);
              homeFragment = new HomeFragment();
              homeFragment.setArguments(bundle);
            }
            // sharedTabArgs is shared by the share/bond and FD fragments. In the summary case it stays
            // empty.
            Bundle sharedTabArgs = new Bundle();
            Fragment shareBondFragment;
            if (showSummary) {
              shareBondFragment = new ShareBondSummaryFragment();
            } else {
              sharedTabArgs.putBoolean("isHideToolBar", true);
              shareBondFragment = new ShareBondFragment();
            }
            // The same Bundle object is passed to both the share/bond and FD fragments. In the
            // detailed case it carries isHideToolBar for both.
            shareBondFragment.setArguments(sharedTabArgs);
            Fragment fdFragment = showSummary ? new FdSummaryFragment() : new FdPortfolioFragment();
            fdFragment.setArguments(sharedTabArgs);
            OtherAssetsFragment otherAssetsFragment = new OtherAssetsFragment();
            // The order of these adds fixes the pages 0 to 3. The tab titles and setCurrentItem
            // indices below depend on this order.
            arrayList.add(homeFragment);
            arrayList.add(shareBondFragment);
            arrayList.add(fdFragment);
            arrayList.add(otherAssetsFragment);
            // The pager is only set up while the fragment is added. A reply that arrives after
            // detachment builds the four fragments and then discards them.
            if (loginFragment.isAdded()) {
              LanvaRaPagerAdapter lanvaRaPagerAdapter =
                  new LanvaRaPagerAdapter(loginFragment.getChildFragmentManager(), arrayList);
              loginFragment.pagerAdapter = lanvaRaPagerAdapter;
              loginFragment.viewPager.setAdapter(lanvaRaPagerAdapter);
              // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(3)
              // exist only because exactly four fragments were added above.
              loginFragment.tabLayout.setupWithViewPager(loginFragment.viewPager);
              loginFragment.tabLayout.getTabAt(0).setText("Mutual Funds");
              loginFragment.tabLayout.getTabAt(1).setText("Share & Bonds");
              loginFragment.tabLayout.getTabAt(2).setText("Fixed Deposits");
              loginFragment.tabLayout.getTabAt(3).setText("Other Assets");
              loginFragment.viewPager.addOnPageChangeListener(loginFragment.pageChangeListener);
              // selectedTab picks the opening page, compared ignoring case. Any other value,
              // including an empty string, leaves the pager on page 0, Mutual Funds.
              if (loginFragment.selectedTab.equalsIgnoreCase("shareBond")) {
                loginFragment.viewPager.setCurrentItem(1);
              } else if (loginFragment.selectedTab.equalsIgnoreCase("fixedDeposit")) {
                loginFragment.viewPager.setCurrentItem(2);
              } else if (loginFragment.selectedTab.equalsIgnoreCase("Others")) {
                loginFragment.viewPager.setCurrentItem(3);
              }
            }
          }
        } catch (Exception unused) {
        }
        return;
      case 8:
        MemberTypeFragment memberTypeFragment = (MemberTypeFragment) service;
        // The response goes on as raw text. A null response fails checkNotNull and throws before
        // handleMembers runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberTypeFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(response);
        memberTypeFragment.handleMembers((String) response);

        return;
      case 10:
        // Handles one status reply for the order list, whose rows 0 to 2 belong to up to three
        // holders. primaryHolderCount says which row the next authentication URL is written into.
        BseOrderStatusActivity bseOrderStatusActivity = (BseOrderStatusActivity) service;
        JSONObject responseJson = (JSONObject) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseOrderStatusActivity, "this$0");
        UserSession userSession = bseOrderStatusActivity.mSession;
        if (userSession == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
          throw null;
        }
        // The session is refreshed before the status is read, so this happens for success and
        // failure replies alike.
        MintUtils.refreshSession(userSession);
        try {
          if (responseJson.optInt("status") == 0) {
            // An "Authentication Done" message, compared ignoring case, updates every row in one
            // adapter call with the "alreadyAuthByWeb" tag. It sets both flags and turns the
            // proceed button blue, and starts no further request from here.
            if (responseJson.has("message")
                && kotlin.text.StringsKt.equals(responseJson.optString("message"), "Authentication Done", true)) {
              bseOrderStatusActivity.isAuthShown = true;
              bseOrderStatusActivity.isPaymentPending = true;
              BseOrderStatusBinding bseOrderStatusBinding = bseOrderStatusActivity.binding;
              if (bseOrderStatusBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
              }
              bseOrderStatusBinding.proceedButton.setBackgroundResource(R.drawable.background_blue);
              OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
              if (orderStatusAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                throw null;
              }
              orderStatusAdapter.updateItems(
                  "alreadyAuthByWeb", bseOrderStatusActivity.orderList, false);
            } else {
              // The URL found in result.ResponseString is attached to the current holder's row.
              // Example with three rows: count 1 updates row 0, moves to 2 and calls
              // fetchPaymentStatus; the next reply updates row 1, moves to 3 and fetches again;
              // the third updates row 2 and stops.
              bseOrderStatusActivity.holderIndex = 1;
              JSONObject authResult = responseJson.optJSONObject("result");
              // authUrl is null when the reply has no result object, and it is still put into the
              // row below.
              String authUrl = authResult != null ? authResult.optString("ResponseString") : null;
              if (bseOrderStatusActivity.primaryHolderCount == 1 && bseOrderStatusActivity.orderList.size() > 0) {
                Object item = bseOrderStatusActivity.orderList.get(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                JSONObject order = (JSONObject) item;
                order.put("isAuthenticate", true);
                order.put("authUrl", authUrl);
                // The row is removed and reinserted at the same index. The object is the one just
                // edited, so the list keeps its size and order.
                bseOrderStatusActivity.orderList.remove(0);
                bseOrderStatusActivity.orderList.add(0, order);
                OrderStatusAdapter orderStatusAdapter2 = bseOrderStatusActivity.mHolderAdapter;
                if (orderStatusAdapter2 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                  throw null;
                }
                orderStatusAdapter2.updateItems("", bseOrderStatusActivity.orderList, false);
                // A list with a single row stops here without another payment-status request.
                if (bseOrderStatusActivity.orderList.size() <= 1) {
                  return;
                }
                bseOrderStatusActivity.primaryHolderCount = 2;
              } else if (bseOrderStatusActivity.primaryHolderCount != 2 || bseOrderStatusActivity.orderList.size() <= 1) {
                if (bseOrderStatusActivity.primaryHolderCount == 3 && bseOrderStatusActivity.orderList.size() > 2) {
                  Object item = bseOrderStatusActivity.orderList.get(2);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                  JSONObject order = (JSONObject) item;
                  order.put("isAuthenticate", true);
                  order.put("authUrl", authUrl);
                  bseOrderStatusActivity.orderList.remove(2);
                  bseOrderStatusActivity.orderList.add(2, order);
                  OrderStatusAdapter orderStatusAdapter3 = bseOrderStatusActivity.mHolderAdapter;
                  if (orderStatusAdapter3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                    throw null;
                  }
                  orderStatusAdapter3.updateItems("", bseOrderStatusActivity.orderList, false);
                  return;
                }
                return;
              } else {
                Object item = bseOrderStatusActivity.orderList.get(1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                JSONObject order = (JSONObject) item;
                order.put("isAuthenticate", true);
                order.put("authUrl", authUrl);
                bseOrderStatusActivity.orderList.remove(1);
                bseOrderStatusActivity.orderList.add(1, order);
                OrderStatusAdapter orderStatusAdapter4 = bseOrderStatusActivity.mHolderAdapter;
                if (orderStatusAdapter4 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                  throw null;
                }
                orderStatusAdapter4.updateItems("", bseOrderStatusActivity.orderList, false);
                if (bseOrderStatusActivity.orderList.size() <= 2) {
                  return;
                }
                bseOrderStatusActivity.primaryHolderCount = 3;
              }
              // Reached only after row 0 or row 1 was updated and another row remains, so the next
              // reply moves on to the following row.
              bseOrderStatusActivity.fetchPaymentStatus();
            }
          } else if (bseOrderStatusActivity.holderIndex < 10) {
            bseOrderStatusActivity.executor.schedule(
                (Runnable) bseOrderStatusActivity::fetchPaymentStatus,
                5L,
                TimeUnit.SECONDS);
          } else {
            // At the limit, the rows are redrawn with the last argument true and the server
            // message is shown anchored to the holder list.
            OrderStatusAdapter orderStatusAdapter5 = bseOrderStatusActivity.mHolderAdapter;
            if (orderStatusAdapter5 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
              throw null;
            }
            orderStatusAdapter5.updateItems("", bseOrderStatusActivity.orderList, true);
            BseOrderStatusBinding bseOrderStatusBinding2 = bseOrderStatusActivity.binding;
            if (bseOrderStatusBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            RecyclerView recyclerView = bseOrderStatusBinding2.rvHoldersList;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHoldersList");
            String message = responseJson.optString("message");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            MintUtils.showMessage(recyclerView, message, bseOrderStatusActivity);
          }
        } catch (Exception unused) {
        }
        return;
      case 20:
        // On status 0 with a result, the activity's stored mJSONObject, not this reply, is saved
        // as "result" in the step bundle. The reply's canid is saved as "iinid", and the flow
        // moves to step 4.
        final OnBoardingActivity onBoardingActivity = (OnBoardingActivity) service;
        JSONObject replyJson = (JSONObject) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        try {
          UserSession userSession2 = onBoardingActivity.prefs;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
          // The session is refreshed before the status check, so both success and failure replies
          // refresh it. A null prefs fails checkNotNull, and the catch ends the branch with the
          // dialog still shown.
          MintUtils.refreshSession(userSession2);
          if (replyJson.optInt("status") == 0) {
            onBoardingActivity.progressDialog.getDialog().dismiss();
            JSONObject result = replyJson.optJSONObject("result");
            if (result != null) {
              BaseBundle stepBundle = onBoardingActivity.getStepBundle();
              JSONObject mJSONObject = onBoardingActivity.mJSONObject;
              if (mJSONObject == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
              }
              stepBundle.putString("result", mJSONObject.toString());
              onBoardingActivity.getStepBundle().putString("iinid", result.optString("canid"));
              onBoardingActivity.currentStep = 4;
              UserSession userSession3 = onBoardingActivity.prefs;
              if (userSession3 != null) {
                // navigateToStep reads the step back from the session, so it receives the 4
                // written here together with the updated step bundle.
                userSession3.setCurrentStep(4);
              }
              UserSession userSession4 = onBoardingActivity.prefs;
              if (userSession4 != null) {
                onBoardingActivity.navigateToStep(
                    userSession4.getCurrentStep(), onBoardingActivity.getStepBundle());
              }
            } else {
              // A status-0 reply with no result object is handled like a failure: the dialog is
              // already dismissed and a retry snackbar on the app bar shows the server message.
              AppBarFabBinding appBarFabBinding = onBoardingActivity.binding;
              if (appBarFabBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              AppBarLayout appBarLayout = appBarFabBinding.appbar;
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
              String message = replyJson.optString("message");
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
              MintUtils.showRetrySnackbar(appBarLayout, message, onBoardingActivity);
            }
          } else {
            // A non-zero status dismisses the dialog and offers the same retry snackbar with the
            // server's message.
            onBoardingActivity.progressDialog.getDialog().dismiss();
            AppBarFabBinding appBarFabBinding2 = onBoardingActivity.binding;
            if (appBarFabBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            AppBarLayout appBarLayout2 = appBarFabBinding2.appbar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
            String message = replyJson.optString("message");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            MintUtils.showRetrySnackbar(appBarLayout2, message, onBoardingActivity);
          }
        } catch (Exception unused) {
        }
        return;
      default:
        // Fills two parallel lists, optionCodes and optionNames, from the state list. Entry 0 is a
        // "Select State" placeholder with code "00".
        PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) service;
        String body = (String) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
        try {

            // Only JSONException is caught in this branch; other exceptions leave onResponse.
            JSONObject json = new JSONObject(body);
            if (json.optInt("status") == 0) {
              JSONArray states = json.optJSONArray("result");


                // add(0, ...) inserts in front of any earlier contents. After a repeated reply the
                // placeholder still comes first, and the de-duplication below removes the second
                // copy of each entry.
                personalInfoFragment.optionNames.add(0, "Select State");
                personalInfoFragment.optionCodes.add(0, "00");

                // A status-0 reply without a result array fails this check and throws out of
                // onResponse.
                kotlin.jvm.internal.Intrinsics.checkNotNull(states);
                int length = states.length();
                for (int index = 0; index < length; index++) {
                    // An entry that is not an object gives null here, and the next line throws.
                    JSONObject state = states.optJSONObject(index);
                    String stateCode = state.optString("stateCode");
                    String stateName = state.optString("stateName");
                    personalInfoFragment.optionCodes.add(stateCode);
                    personalInfoFragment.optionNames.add(stateName);
                }

                // Drop duplicates while keeping the first occurrence order.
                ArrayList codes = personalInfoFragment.optionCodes;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codes, "<this>");
                // Codes and names are de-duplicated separately, so they stay index-aligned only
                // while codes and names repeat together. Example: codes [00,01,02] with names
                // [Select State,X,X] become three codes but two names.
                personalInfoFragment.optionCodes = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Iterable) new LinkedHashSet<>(codes));

                ArrayList names = personalInfoFragment.optionNames;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(names, "<this>");
                ArrayList uniqueNames = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(new LinkedHashSet<>(names));
                personalInfoFragment.optionNames = uniqueNames;

                // Only the de-duplicated names are passed to the spinner setup. The codes remain
                // in optionCodes on the fragment.
                personalInfoFragment.setupOccupationSpinner(uniqueNames);


            } else {
              // A non-zero status shows the server message as a long toast, using the fragment's
              // stored mContext.
              Toast.makeText(
                      personalInfoFragment.mContext,
                      json.optString("message"),
                      Toast.LENGTH_LONG)
                  .show();
            }
          } catch (JSONException unused) {
        }
        return;
    }
  }

  // Network error callback.
  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    // Most branches first take the screen out of its loading state (shimmer, progress or dialog)
    // and then report the error. Flows 0 and 24 show a retry snackbar with the error message;
    // flows 1, 4, 9, 11, 14, 15, 19, 21, 23, 25 and the default call MintUtils.handleVolleyError
    // with an empty last argument.
    switch (flow) {
      case 0:
        NseUploadMandateActivity nseUploadMandateActivity = (NseUploadMandateActivity) service;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseUploadMandateActivity, "this$0");
        nseUploadMandateActivity.progressHelper.getDialog().dismiss();
        SignatureBinding2 signatureBinding = nseUploadMandateActivity.binding;
        if (signatureBinding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ImageView imageView = signatureBinding.ivSignBack;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
        // String.valueOf turns a null error message into the text "null" rather than throwing.
        MintUtils.showRetrySnackbar(imageView, String.valueOf(error.getMessage()), nseUploadMandateActivity);
        return;
      case 1:
        SipFragment sipFragment = (SipFragment) service;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sipFragment, "this$0");
        // The views are only touched while the fragment is added. An error that arrives after
        // detachment does nothing at all.
        if (sipFragment.isAdded()) {
          ((SipBinding) sipFragment.getBinding()).shimmerView.stopShimmer();
          ((SipBinding) sipFragment.getBinding()).shimmerView.setVisibility(View.GONE);
          // The shimmer is stopped and hidden and the content shown before the error is reported,
          // so the screen never stays in its loading look.
          View view = ((SipBinding) sipFragment.getBinding()).contentView;
          kotlin.jvm.internal.Intrinsics.checkNotNull(view);
          view.setVisibility(View.VISIBLE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession session2 = sipFragment.getSession();
          Activity sipActivity = sipFragment.activity;
          kotlin.jvm.internal.Intrinsics.checkNotNull(sipActivity);
          MintUtils.handleVolleyError(error, session2, sipActivity, "");
        }
        return;
      case 4:
        FolioFragment folioFragment = (FolioFragment) service;
        // Only reported while the fragment is added. No view is changed in this branch.
        if (folioFragment.isAdded()) {
          MintUtils.handleVolleyError(error, folioFragment.session, folioFragment.activity, "");
        }
        return;
      case 9:
        OrderListFragment orderListFragment = (OrderListFragment) service;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
          // The three binding reads fail with an uninitialized-property exception if the view was
          // never bound. That exception is raised before the page counter is rolled back.
          ShimmerListBinding2 shimmerListBinding = orderListFragment.binding;
          if (shimmerListBinding == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindig");
              throw null;
          }
          shimmerListBinding.shimmerView.stopShimmer();

          ShimmerListBinding2 shimmerListBinding2 = orderListFragment.binding;
          if (shimmerListBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindig");
              throw null;
          }
          shimmerListBinding2.shimmerView.setVisibility(View.GONE);

          ShimmerListBinding2 shimmerListBinding3 = orderListFragment.binding;
          if (shimmerListBinding3 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindig");
              throw null;
          }
          shimmerListBinding3.recyclerList.setVisibility(View.VISIBLE);
          // The failed page is asked again on the next scroll.
          orderListFragment.setLoadingPage(false);
          // Example: a failed request for page 3 sets currentPage back to 2 and clears the loading
          // flag, so the next load asks for page 3 again.
          orderListFragment.setCurrentPage(orderListFragment.getCurrentPage() - 1);

          // The views and page counter above are restored whether or not the fragment is attached.
          // Only the error report needs it to be added.
          if (orderListFragment.isAdded()) {
              if (orderListFragment.isAdded()) {
                  kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                  UserSession userSession = orderListFragment.session;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                  MintUtils.handleVolleyError(error, userSession, orderListFragment.requireActivity(), "");
              }
          }
        return;
      case 11:
        // Stops and hides the shimmer, then reports the error with the application context rather
        // than the activity.
        BseProfileActivity bseProfileActivity = (BseProfileActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseProfileActivity, "this$0");
          BseProfileBinding bseProfileBinding = bseProfileActivity.binding;
          if (bseProfileBinding == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          bseProfileBinding.shimmerView.stopShimmer();

          BseProfileBinding bseProfileBinding2 = bseProfileActivity.binding;
          if (bseProfileBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          bseProfileBinding2.shimmerView.setVisibility(View.GONE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession2 = bseProfileActivity.mSession;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
          Context context = bseProfileActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession2, context, "");
        return;
      case 14:
        // No view is restored here; the error is only reported, with the application context.
        NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession8 = nseTransactionActivity.session;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession8);
          Context appContext = nseTransactionActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession8, appContext, "");
        return;
      case 15:
        // Stops and hides the search shimmer before reporting. A null session throws under the
        // name "mSession", not the field's own name.
        SearchFundsActivity searchFundsActivity = (SearchFundsActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
          SearchListBinding searchListBinding = searchFundsActivity.binding;
          if (searchListBinding == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          searchListBinding.shimmerContainer.stopShimmer();

          SearchListBinding searchListBinding2 = searchFundsActivity.binding;
          if (searchListBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          searchListBinding2.shimmerContainer.setVisibility(View.GONE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession9 = searchFundsActivity.session;
          if (userSession9 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
              throw null;
          }
          Context context3 = searchFundsActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession9, context3, "");
        return;
      case 19:
        // Hides the progress bar before reporting the error with the application context.
        DocSubmitActivity docSubmitActivity = (DocSubmitActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
          RecyclerPageBinding recyclerPageBinding = docSubmitActivity.binding;
          if (recyclerPageBinding == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          recyclerPageBinding.progressBar.setVisibility(View.GONE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession10 = docSubmitActivity.client;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession10);
          Context context4 = docSubmitActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession10, context4, "");
        return;
      case 21:
          // Hides the progress view and enables the submit button again so the user can resubmit,
          // then reports through the hosting activity.
          PanKycFragment panKycFragment = (PanKycFragment) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panKycFragment, "this$0");

          FragmentPanKycBinding fragmentPanKycBinding = panKycFragment.binding;
          if (fragmentPanKycBinding == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          fragmentPanKycBinding.progress.setVisibility(View.GONE);

          FragmentPanKycBinding fragmentPanKycBinding2 = panKycFragment.binding;
          if (fragmentPanKycBinding2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          fragmentPanKycBinding2.submitButton.setEnabled(true);

          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession11 = panKycFragment.session;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession11);
          Activity panKycActivity = panKycFragment.activity;
          kotlin.jvm.internal.Intrinsics.checkNotNull(panKycActivity);
          MintUtils.handleVolleyError(error, userSession11, panKycActivity, "");
        return;
      case 23:
        // Same steps as flow 21: hide progress, enable submit, report. The activity comes from
        // requireActivity, which throws if the fragment is detached.
        BankDetailFragment bankDetailFragment = (BankDetailFragment) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");

          BankDetailsBinding3 bankDetailsBinding3 = bankDetailFragment.binding;
          if (bankDetailsBinding3 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          bankDetailsBinding3.progress.setVisibility(View.GONE);

          BankDetailsBinding3 bankDetailsBinding4 = bankDetailFragment.binding;
          if (bankDetailsBinding4 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          bankDetailsBinding4.submitButton.setEnabled(true);

          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession12 = bankDetailFragment.user;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession12);
          MintUtils.handleVolleyError(error, userSession12, bankDetailFragment.requireActivity(), "");
        return;
      case 24:
        // Dismisses the progress dialog and offers a retry snackbar anchored to the cheque image,
        // with the error message as text.
        ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
          chequeUploadActivity.progressHelper.getDialog().dismiss();
          ChequeBindingBase chequeBindingBase = chequeUploadActivity.binding;
          if (chequeBindingBase == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          ImageView imageView2 = chequeBindingBase.ivChequeBack;
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "ivChequeBack");
          MintUtils.showRetrySnackbar(imageView2, String.valueOf(error.getMessage()), chequeUploadActivity);
        return;
      case 25:
        // Stops the shimmer, hides the progress view, shows the content and makes the window
        // touchable again before reporting the error.
        RiskProfileQuestionnaireClientActivity riskProfileQuestionnaireClientActivity = (RiskProfileQuestionnaireClientActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(riskProfileQuestionnaireClientActivity, "this$0");
          RiskProfileBindingBase riskProfileBindingBase = riskProfileQuestionnaireClientActivity.binding;
          if (riskProfileBindingBase == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          riskProfileBindingBase.shimmerView.stopShimmer();

          RiskProfileBindingBase riskProfileBindingBase2 = riskProfileQuestionnaireClientActivity.binding;
          if (riskProfileBindingBase2 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          riskProfileBindingBase2.progressView.setVisibility(View.GONE);

          RiskProfileBindingBase riskProfileBindingBase3 = riskProfileQuestionnaireClientActivity.binding;
          if (riskProfileBindingBase3 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          riskProfileBindingBase3.contentView.setVisibility(View.VISIBLE);

          // Re-enable touches that were blocked while loading.
          riskProfileQuestionnaireClientActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession13 = riskProfileQuestionnaireClientActivity.session;
          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession13);
          Context applicationContext16 = riskProfileQuestionnaireClientActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext16, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession13, applicationContext16, "");
        return;
      default:
        // Dismisses the loader dialog, then reports the error with the application context. A null
        // session throws under the name "mSession".
        ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
          manageFundPickActivity.loader.getDialog().dismiss();
          kotlin.jvm.internal.Intrinsics.checkNotNull(error);
          UserSession userSession14 = manageFundPickActivity.session;
          if (userSession14 == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
              throw null;
          }
          Context applicationContext17 = manageFundPickActivity.getApplicationContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext17, "getApplicationContext(...)");
          MintUtils.handleVolleyError(error, userSession14, applicationContext17, "");
        return;
    }
  }

  /**
   * Receives results from two kinds of launcher: flow 5 gets a permission map, while flow 12 and
   * the default get an ActivityResult. The cast must match the launcher that registered this
   * callback.
   */
  @Override
  public final void onActivityResult(Object outcome) {
    // Any Throwable from a branch, including the checked JSONException from new JSONObject, is
    // rethrown unchanged through sneakyThrow, so this method need not declare it.
    try {
    switch (flow) {
      case 5:
        HomeFragment homeFragment = (HomeFragment) service;
        Map map = (Map) outcome;
        // getClass() throws NullPointerException if service is null, before the map is read.
        homeFragment.getClass();
        boolean anyGranted = false;
        // The outcome map holds permission results. One granted entry is enough to start the download;
        // an empty map shows the toast.
        if (map.containsValue(true)) {
          anyGranted = true;
          AppLogger.log("DB", "PERMISSION GRANTED");
        } else {
          Toast.makeText(
              homeFragment.mContext,
              homeFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
              Toast.LENGTH_LONG).show();
        }
        if (anyGranted) {
          homeFragment.downloadPdf();
        }
        return;
      case 12:
        // Only RESULT_OK with type "investmentProfile" moves on to the transaction screen.
        // RESULT_OK with any other type only sets resultReceived.
        MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) service;
        ActivityResult result = (ActivityResult) outcome;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuProfileActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Any other result code just shows the profile list again.
        if (result.getResultCode() == Activity.RESULT_OK) {
          mfuProfileActivity.resultReceived = true;
          Intent profileResultIntent = result.getData();
          if (kotlin.jvm.internal.Intrinsics.areEqual(mfuProfileActivity.type, "investmentProfile")) {
              // A missing intent or a missing "profileData" extra leaves the text empty, which the
              // JSONObject constructor then rejects.
              String profileData = "";
              if (profileResultIntent != null) {
                 String profileDataStr = profileResultIntent.getStringExtra("profileData");
                 if (profileDataStr != null) {
                     profileData = profileDataStr;

                 }
              }
              // Without a "profileData" extra, profileData stays "" and this constructor throws, which
              // leaves through sneakyThrow.
              JSONObject json = new JSONObject(profileData);
              if (kotlin.jvm.internal.Intrinsics.areEqual(mfuProfileActivity.type, "investmentProfile")) {
                  try {
                      UserSession userSession = mfuProfileActivity.mSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                      // The parsed profile, tagged with clientDataType "directBrokerDashboard",
                      // becomes the session's client object only when none is stored yet (length
                      // 0). An existing client object is kept, and any failure in this block is
                      // absorbed so navigation still happens.
                      if ((userSession.getClientObject().length() == 0 ? 1 : 0) != 0) {
                          json.put("clientDataType", "directBrokerDashboard");
                          UserSession userSession2 = mfuProfileActivity.mSession;
                          kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                          userSession2.setClientObject(json.toString());
                      }
                  } catch (Exception unused) {
                     System.out.getClass();
                  }

                  BaseBundle baseBundle = mfuProfileActivity.mBundle;
                  if (baseBundle == null) {
                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                      throw null;
                  }
                  // The bundle carries the raw profileData text, not the tagged JSON, plus
                  // profileSelected=true. The whole bundle goes to MfuTransactionActivity as
                  // extras.
                  baseBundle.putString("profileData", profileData);
                  BaseBundle baseBundle2 = mfuProfileActivity.mBundle;
                  if (baseBundle2 == null) {
                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                      throw null;
                  }
                  baseBundle2.putBoolean("profileSelected", true);
                  Intent intent = new Intent(mfuProfileActivity, MfuTransactionActivity.class);
                  BaseBundle baseBundle3 = mfuProfileActivity.mBundle;
                  if (baseBundle3 == null) {
                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                      throw null;
                  }
                  intent.putExtras((Bundle) baseBundle3);
                  mfuProfileActivity.startActivity(intent);
                  // After the next screen starts, FetchProfileBlock runs as a coroutine on
                  // GlobalScope, so it is not cancelled when this activity finishes.
                  kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MfuProfileActivity.FetchProfileBlock(mfuProfileActivity, null));
              }
          }
        } else {
            GeneratedOnBoardBseProfileBinding bseProfileBinding = mfuProfileActivity.binding;
            if (bseProfileBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View profileList = bseProfileBinding.rvOnBoardMfuProfile;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileList, "rvOnBoardMfuProfile");
            profileList.setVisibility(View.VISIBLE);
        }
        return;
      default:
        // RESULT_OK needs an intent with a "data" extra. A missing intent fails checkNotNull, and
        // a missing extra becomes the text "null", which new JSONObject rejects with a
        // JSONException that leaves through sneakyThrow.
        MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) service;
        ActivityResult transactionResult = (ActivityResult) outcome;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionResult, "result");
        if (transactionResult.getResultCode() == Activity.RESULT_OK) {
          Intent fundResultIntent = transactionResult.getData();
          kotlin.jvm.internal.Intrinsics.checkNotNull(fundResultIntent);
          String stringExtra = String.valueOf(fundResultIntent.getStringExtra("data"));
          JSONObject fund = new JSONObject(stringExtra);

            // A picked fund stores its id, shows only the fund section, clears the scheme text and
            // frequency choice, then calls openFundSearch again for the next pick.
            if (kotlin.jvm.internal.Intrinsics.areEqual(mfuTransactionActivity.transactionType, "fund")) {
              String fundId = fund.optString("fundid");
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fundId, "optString(...)");
              mfuTransactionActivity.fundId = fundId;
              MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
              if (mfuTransactionBinding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding.content.selectedName.setText(fund.optString("fundName"));
              MfuTransactionBinding mfuTransactionBinding2 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding2 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding2.content.fundSection.setVisibility(View.VISIBLE);
              MfuTransactionBinding mfuTransactionBinding3 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding3 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding3.content.schemeSection.setVisibility(View.GONE);
              MfuTransactionBinding mfuTransactionBinding4 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding4 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding4.content.folioSection.setVisibility(View.GONE);
              MfuTransactionBinding mfuTransactionBinding5 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding5 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding5.content.investorSection.setVisibility(View.GONE);
              MfuTransactionBinding mfuTransactionBinding6 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding6 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding6.content.schemeInput.getText().clear();
              // The flag is set before clearCheck below, so it is already in place when the
              // frequency group's checked state changes.
              mfuTransactionActivity.skipNextOptionChange = true;
              mfuTransactionActivity.investmentType = "";
              MfuTransactionBinding mfuTransactionBinding7 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding7 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding7.content.frequencyGroup.clearCheck();
              mfuTransactionActivity.openFundSearch();
            } else {
                // A picked scheme stores its group id and the scheme id from
                // SessionUtils.getSchemeIdFromAll. It shows the scheme and cart sections and hides
                // folio, investor and amount.
                String schemeGroupId = fund.optString("schemeGroupId");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemeGroupId, "optString(...)");
                mfuTransactionActivity.schemeGroupId = schemeGroupId;
                String schemeIdFromAll = SessionUtils.getSchemeIdFromAll(fund);
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
              mfuTransactionActivity.schemeId = schemeIdFromAll;
              boolean hasGroupName = fund.has("schemeGroupName");
              // schemeGroupName is used when that key exists, otherwise schemeName. Example:
              // {schemeName: "A", schemeGroupName: "B"} shows "B"; {schemeName: "A"} shows "A".
              String schemeName = fund.optString(true ^ hasGroupName ? "schemeName" : "schemeGroupName");
              kotlin.jvm.internal.Intrinsics.checkNotNull(schemeName);
              mfuTransactionActivity.schemeName = schemeName;
              MfuTransactionBinding mfuTransactionBinding8 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding8 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding8.content.schemeInput.setText(schemeName);
              MfuTransactionBinding mfuTransactionBinding9 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding9 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding9.content.schemeSection.setVisibility(View.VISIBLE);
              MfuTransactionBinding mfuTransactionBinding10 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding10 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding10.content.folioSection.setVisibility(View.GONE);
              MfuTransactionBinding mfuTransactionBinding11 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding11 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding11.content.investorSection.setVisibility(View.GONE);
              MfuTransactionBinding mfuTransactionBinding12 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding12 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding12.content.amountSection.setVisibility(View.GONE);
              mfuTransactionActivity.skipNextOptionChange = true;
              mfuTransactionActivity.investmentType = "";
              MfuTransactionBinding mfuTransactionBinding13 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding13 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding13.content.frequencyGroup.clearCheck();
              MfuTransactionBinding mfuTransactionBinding14 = mfuTransactionActivity.binding;
              if (mfuTransactionBinding14 == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              mfuTransactionBinding14.content.cartSection.setVisibility(View.VISIBLE);
              // These two calls run before the payment-status URL is built, and fetchFolios runs
              // after the request is queued.
              mfuTransactionActivity.getOldSchemeObject();
              mfuTransactionActivity.checkProfileAndFetch();
              // The URL is kept in an ObjectRef so the request and its response callback share one
              // holder. If building it throws, the holder keeps the empty string and that empty
              // URL is still queued below.
              kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
              objectRef.element = "";
              try {
                  JSONObject params = new JSONObject();
                  UserSession userSession3 = mfuTransactionActivity.userSession;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                  String uid;
                  String levelNo;
                  // Brokers acting for a client use the ids stored in the session JSON.
                  boolean isBroker = false;
                  // isBroker stays false unless a client is selected, so an unselected broker uses
                  // its own uid and levelNo.
                  if (userSession3.isClientSelected()) {
                      UserSession userSession4 = mfuTransactionActivity.userSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                      isBroker = kotlin.jvm.internal.Intrinsics.areEqual(userSession4.getUserType(), "broker");
                  }
                  if (isBroker) {
                      UserSession userSession5 = mfuTransactionActivity.userSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession5);
                      uid = MintUtils.getClientJson(userSession5).optString("uid");
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                      UserSession userSession6 = mfuTransactionActivity.userSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession6);
                      levelNo = MintUtils.getClientJson(userSession6).optString("levelNo");
                  } else {
                      UserSession userSession10 = mfuTransactionActivity.userSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession10);
                      uid = userSession10.getUid();
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                      UserSession userSession11 = mfuTransactionActivity.userSession;
                      kotlin.jvm.internal.Intrinsics.checkNotNull(userSession11);
                      levelNo = userSession11.getLevelNo();
                  }
                  params.put("uid", uid);
                  params.put("levelNo", levelNo);
                  Locale locale = new Locale("en", "in");
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                  Date date = new Date();
                  String format = simpleDateFormat.format(date);
                  UserSession userSession7 = mfuTransactionActivity.userSession;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(userSession7);
                  String domain = userSession7.getDomain();
                  UserSession userSession8 = mfuTransactionActivity.userSession;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(userSession8);
                  // The query carries canNumber, today's date as yyyy-MM-dd in the en-IN locale,
                  // the investor uid, and selectedUser as the params JSON text
                  // {"uid":...,"levelNo":...}, after the session's https domain, base path and the
                  // payment-status path.
                  objectRef.element = "https://" + domain + userSession8.getBasePath() + ApiConstants.PAYMENT_STATUS_PATH + "canNumber=" + mfuTransactionActivity.canNumber + "&paymentDate=" + format + "&investorUid=" + uid + "&selectedUser=" + params;
                  UserSession userSession9 = mfuTransactionActivity.userSession;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(userSession9);
                  // The plain URL is replaced by the one MintUtils.buildSignedUrl returns for this
                  // session, and that result is what the request uses.
                  objectRef.element = MintUtils.buildSignedUrl(userSession9, (String) objectRef.element);
              } catch (Exception unused) {
              }
              // ResponseCallback gets flow 21 and the URL holder, the result listener gets 0, and
              // the request gets both plus MfuRetryPolicy. Caching is turned off so each status
              // check goes to the network.
              ResponseCallback responseCallback = new ResponseCallback(mfuTransactionActivity, 21, objectRef);
              MfuTransactionResultListener mfuTransactionResultListener = new MfuTransactionResultListener(mfuTransactionActivity, 0);
                MfuTransactionQueryRequest mfuTransactionQueryRequest = new MfuTransactionQueryRequest(objectRef, mfuTransactionActivity, responseCallback, mfuTransactionResultListener);
                mfuTransactionQueryRequest.setRetryPolicy(new MfuRetryPolicy(mfuTransactionActivity));
              com.android.volley.RequestQueue requestQueue = MintUtils.getRequestQueue(mfuTransactionActivity);
              mfuTransactionQueryRequest.setShouldCache(false);
              requestQueue.add(mfuTransactionQueryRequest);
              mfuTransactionActivity.fetchFolios();
            }
        }
        return;
    }
    } catch (Throwable thrown) {
      // The caught Throwable propagates as it is; sneakyThrow never returns, and the throw keyword
      // only satisfies the compiler's flow checks.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the colour filter Lottie applies to the animation. frameInfo is not read, so every
   * frame gets the same filter. Each branch builds a new filter from colorPrimary with SRC_ATOP,
   * which paints that colour over the drawn pixels. Only the fragment that supplies the Context
   * differs between branches.
   */
  @Override
  public final PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
    switch (flow) {
      case 6: {
          Fragment fragment = (BseOrderOtpFragment) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
          // requireActivity throws IllegalStateException if the fragment is not attached when
          // Lottie asks for a frame value.
          FragmentActivity activity = fragment.requireActivity();
          return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
      }

      case 16: {
          Fragment fragment = (CasArnListFragment) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
          FragmentActivity activity = fragment.requireActivity();
          return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
      }

      default: {
          Fragment fragment = (CasOtpAuthenticateFragment) service;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
          FragmentActivity activity = fragment.requireActivity();
          return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
      }

    }
  }

  /**
   * Nothing here checks that service matches flow. A mismatch surfaces only when a callback casts
   * service.
   */
  public CallbackDispatcher(int flow, Object service) {
    this.flow = flow;
    this.service = service;
  }

  /**
   * Rebuilds the spinner label and weeklyDates from the adapter's items. Example: 7 items with 2
   * enabled give "2 Selected", 7 of 7 give "All Selected", and 0 enabled, or an empty list, gives
   * the select string.
   */
  @Override
  public final void onItemChecked(int position) {
    // flow and the position argument are ignored. Every call recounts all enabled items from scratch.
    SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) service;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
    CheckBoxSpinnerAdapter checkBoxSpinnerAdapter = sipPurchaseFragment.myAdapter;
    if (checkBoxSpinnerAdapter == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
      throw null;
    }
    int size = checkBoxSpinnerAdapter.items.size();
    String weeklyDates = "";
    int selectedCount = 0;
    for (int index = 0; index < size; index++) {
      CheckBoxSpinnerAdapter checkBoxSpinnerAdapter2 = sipPurchaseFragment.myAdapter;
      if (checkBoxSpinnerAdapter2 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
        throw null;
      }
      RequestState checkBoxSpinnerListData = checkBoxSpinnerAdapter2.items.get(index);
      if (checkBoxSpinnerListData.enabled) {
        selectedCount++;
        // Each enabled item's value is added through concat with a comma. removeSuffix below
        // strips one trailing comma if one is present.
        weeklyDates = com.google.android.material.datepicker.ContextAndTextHelper.concat(weeklyDates, checkBoxSpinnerListData.value, ",");
      }
    }
    String amountLabel;
    if (selectedCount == 0) {
      amountLabel = sipPurchaseFragment.requireContext().getString(R.string.select);
    } else {
      CheckBoxSpinnerAdapter checkBoxSpinnerAdapter3 = sipPurchaseFragment.myAdapter;
      if (checkBoxSpinnerAdapter3 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
        throw null;
      }
      // "All Selected" needs a non-empty list with every item enabled. The zero case was handled
      // above, so an empty list never reads as all selected.
      amountLabel = (selectedCount == checkBoxSpinnerAdapter3.items.size()) ? "All Selected" : selectedCount + " Selected";
    }
    kotlin.jvm.internal.Intrinsics.checkNotNull(amountLabel);
    // weeklyDates is stored before the binding check, so it is updated even when a null binding
    // makes the method throw.
    sipPurchaseFragment.weeklyDates = kotlin.text.StringsKt.removeSuffix(weeklyDates, ",");
    AccountFormBinding accountFormBinding = sipPurchaseFragment.binding;
    if (accountFormBinding != null) {
      accountFormBinding.amountText.setText(amountLabel);
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  /**
   * Ignores flow and always casts service to SchemeMappingFragment2. Only a click on btDone acts;
   * any other button returns without effect.
   */
  @Override
  public final void onButtonClicked(Button button) {
    SchemeMappingFragment2 schemeMappingFragment2 = (SchemeMappingFragment2)this.service;

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schemeMappingFragment2, "this$0");

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "view");

      // With btDone, the activity's back stack is popped twice and then openScreen(76, ...) runs
      // with this fragment's arguments. A null brokerActivity skips all three steps.
      if (button.getId() == R.id.btDone) {
          FragmentActivity fragmentActivity = schemeMappingFragment2.brokerActivity;
          if (fragmentActivity != null) {
              FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
              if (supportFragmentManager != null) {

                  supportFragmentManager.popBackStack();

              }
          }
          FragmentActivity fragmentActivity2 = schemeMappingFragment2.brokerActivity;
          if (fragmentActivity2 != null) {
              FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
              if (supportFragmentManager2 != null) {

                  supportFragmentManager2.popBackStack();

              }
          }
          BrokerActivity brokerActivity = schemeMappingFragment2.brokerActivity;
          if (brokerActivity != null) {

              brokerActivity.openScreen(76, schemeMappingFragment2.getArguments());
          }
          return;
      }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original Throwable is thrown as it is. The declared
    // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
    // ever returned.
    throw (T) thrown;
  }
}
