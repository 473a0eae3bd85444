/*
 * Routes Volley responses and errors, alert-button clicks, date picks, Lottie colour requests,
 * swipe refreshes and task successes to one target object, paired with an int kind.
 * onErrorResponse, onResponse and onButtonClicked switch on kind, and any kind they do not list
 * falls into their default branch. getValue, onRefresh, onDateSet and onSuccess ignore kind. Each
 * method casts target to the type it expects, so a kind must be built with a target of the type
 * its branch casts to, or the cast throws ClassCastException. The listed error kinds pass the
 * error to MintUtils.handleVolleyError with the target's session, and several of them first clear
 * the screen's loading UI.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clicks.DateSelector;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.BseOrderStatusBinding;
import app.databinding.BseProfileBinding;
import app.databinding.ContactFormBinding;
import app.databinding.GeneratedOnBoardBseProfileBinding;
import app.databinding.SearchListBinding;
import app.dialogs.AlertDialogBuilder;
import app.fixeddeposit.ShareBondsFragment;
import app.invest.StpFragment;
import app.onboarding.FatcaFragment;
import app.popup.MemberTypeFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import peltaren.CasArnListFragment;
import peltaren.PeltaRenFragment;

import com.iw.jksecurities.R;

import lorvabex.activity.NetworkErrorActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.orders.OrderListFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;

import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.gms.tasks.OnSuccessListener;

// Shared callback whose behaviour is selected by kind; target is the object the callback acts on.
public final class MultiCallback implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, AlertDialogBuilder.TaskCallback, app.ui.handlers.DatePickerDialog2.DateSetListener, SimpleLottieValueCallback, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener {
    /**
     * Selects the branch in the three switching methods and has no effect in the other four
     * callbacks.
     */
    public final int kind;
    /**
     * Receives every callback, and its runtime type must match the cast made by the chosen branch.
     * For example, kind 1 errors need a HomeFragment, and an unlisted error kind needs a plain
     * Context.
     */
    public final Object target;

    /**
     * Both values are stored as given, and nothing checks here that target fits kind. A mismatch
     * appears only when a callback fires.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 1, 5, 7, 8, 9, 12, 13, 14 and 15 each cast target to one screen type. Any other kind
     * treats target as a Context and reacts only to certain server status codes.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        switch (this.kind) {
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The error is passed on only when isAdded() returns true; otherwise it is dropped
                // without effect.
                if (homeFragment.isAdded()) {
                    // HomeFragment passes its stored mContext field rather than a context fetched
                    // from the fragment.
                    MintUtils.handleVolleyError(error, homeFragment.session, homeFragment.mContext, "");
                    return;
                }
                return;
            case 5:
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
                // requireActivity() below throws IllegalStateException when the fragment is
                // detached, so the isAdded() check keeps a late error from reaching it.
                if (orderListFragment.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    // A null session fails checkNotNull with a NullPointerException before any
                    // error handling runs.
                    UserSession userSession = orderListFragment.session;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                    MintUtils.handleVolleyError(error, userSession, orderListFragment.requireActivity(), "");
                    return;
                }
                return;
            case 7:
                BseProfileActivity bseProfileActivity = (BseProfileActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseProfileActivity, "this$0");
                // The loading flag is cleared before the views are touched, so it is reset even
                // when a missing binding makes the next steps throw.
                bseProfileActivity.isLoading = false;
                BseProfileBinding bseProfileBinding = bseProfileActivity.binding;
                // binding is read again for each view, and a null value makes
                // throwUninitializedPropertyAccessException throw. The activity's views must
                // therefore be set up before this error can arrive.
                if (bseProfileBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both the page shimmer and the loader overlay's shimmer are stopped, and the page
                // shimmer and overlay container are hidden. No loading indicator stays visible
                // after the failure.
                bseProfileBinding.shimmerLayout.stopShimmer();
                BseProfileBinding bseProfileBinding2 = bseProfileActivity.binding;
                if (bseProfileBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bseProfileBinding2.shimmerLayout.setVisibility(View.GONE);
                BseProfileBinding bseProfileBinding3 = bseProfileActivity.binding;
                if (bseProfileBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bseProfileBinding3.loaderLayout.container.setVisibility(View.GONE);
                BseProfileBinding bseProfileBinding4 = bseProfileActivity.binding;
                if (bseProfileBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bseProfileBinding4.loaderLayout.shimmerLayout.stopShimmer();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession2 = bseProfileActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                // handleVolleyError receives the application context, not the activity.
                Context applicationContext = bseProfileActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession2, applicationContext, "");
                return;
            case 8:
                MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuProfileActivity, "this$0");
                // Same cleanup and order as kind 7, step for step, but on MfuProfileActivity with
                // its own binding type.
                mfuProfileActivity.isLoading = false;
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding = mfuProfileActivity.binding;
                if (generatedOnBoardBseProfileBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generatedOnBoardBseProfileBinding.shimmerLayout.stopShimmer();
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding2 = mfuProfileActivity.binding;
                if (generatedOnBoardBseProfileBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generatedOnBoardBseProfileBinding2.shimmerLayout.setVisibility(View.GONE);
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding3 = mfuProfileActivity.binding;
                if (generatedOnBoardBseProfileBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generatedOnBoardBseProfileBinding3.loaderLayout.container.setVisibility(View.GONE);
                GeneratedOnBoardBseProfileBinding generatedOnBoardBseProfileBinding4 = mfuProfileActivity.binding;
                if (generatedOnBoardBseProfileBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                generatedOnBoardBseProfileBinding4.loaderLayout.shimmerLayout.stopShimmer();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession3 = mfuProfileActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                Context appContext = mfuProfileActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession3, appContext, "");
                return;
            case 9:
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
                // Only the page shimmer is stopped and hidden in this branch.
                SearchListBinding searchListBinding = searchFundsActivity.binding;
                if (searchListBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding.shimmerLayout.stopShimmer();
                SearchListBinding searchListBinding2 = searchFundsActivity.binding;
                if (searchListBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding2.shimmerLayout.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession4 = searchFundsActivity.session;
                // Unlike kinds 7 and 8, a null session here throws
                // UninitializedPropertyAccessException naming mSession instead of a
                // NullPointerException.
                if (userSession4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext3 = searchFundsActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession4, applicationContext3, "");
                return;
            case 12:
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                // Hides the progress bar and re-enables the submit, previous and skip buttons,
                // returning the form to an idle state after the failed request.
                ContactFormBinding contactFormBinding = fatcaFragment.binding;
                if (contactFormBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding.progressBar.setVisibility(View.GONE);
                ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
                if (contactFormBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding2.btnSubmit.setEnabled(true);
                ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
                if (contactFormBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding3.btnPrevious.setEnabled(true);
                ContactFormBinding contactFormBinding4 = fatcaFragment.binding;
                if (contactFormBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding4.btnSkip.setEnabled(true);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                // This fragment keeps its session in the field named investor, and that object is
                // what handleVolleyError receives.
                UserSession userSession5 = fatcaFragment.investor;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession5);
                // This branch expects the fragment to still be attached, because requireActivity()
                // throws IllegalStateException otherwise.
                MintUtils.handleVolleyError(error, userSession5, fatcaFragment.requireActivity(), "");
                return;
            case 13:
                ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                // The progress dialog is dismissed before the error is delegated, so it closes
                // whatever handleVolleyError then does.
                chequeUploadActivity.progressHelper.getDialog().dismiss();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession6 = chequeUploadActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession6);
                Context applicationContext4 = chequeUploadActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession6, applicationContext4, "");
                return;
            case 14:
                RiskProfileQuestionnaireClientActivity riskProfileActivity = (RiskProfileQuestionnaireClientActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(riskProfileActivity, "this$0");
                // This screen gets no UI cleanup, and the error goes straight to
                // handleVolleyError.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession7 = riskProfileActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession7);
                Context applicationContext5 = riskProfileActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession7, applicationContext5, "");
                return;
            case 15:
                ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                // Closes the loader dialog, then requires a non-null session. A missing session
                // throws UninitializedPropertyAccessException naming mSession.
                manageFundPickActivity.loader.getDialog().dismiss();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession8 = manageFundPickActivity.session;
                if (userSession8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext6 = manageFundPickActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession8, applicationContext6, "");
                return;
            default:
                // The fallback for every other kind. target must be a Context, which is used to
                // start the error screen.
                Context context = (Context) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // An error without a networkResponse, such as a timeout with no reply, does
                // nothing here.
                if (networkResponse != null) {
                    int statusCode = networkResponse.statusCode;
                    // Only 404, 500, 502, 503 and 504 reach the intent below. For example, 503
                    // hits an empty case and breaks out to open the screen, while 401 or 400 hit
                    // default and return.
                    if (statusCode != 404 && statusCode != 500) {
                        switch (statusCode) {
                            case 502:
                            case 503:
                            case 504:
                                break;
                            default:
                                return;
                        }
                    }
                    Intent intent = new Intent(context, NetworkErrorActivity.class);
                    // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK with it
                    // clears the existing task, so the error screen replaces the whole back stack,
                    // and NO_ANIMATION suppresses the transition.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Every qualifying status sends the same type extra, so this extra does not
                    // tell 404 apart from the 5xx statuses.
                    intent.putExtra("type", "systemUnderMaintenance");
                    context.startActivity(intent);
                    return;
                }
                return;
        }
    }

    /**
     * Each branch casts the response to String, so the request behind this listener must deliver a
     * String or the cast throws ClassCastException.
     */
    @Override
    public void onResponse(Object response) {
        switch (this.kind) {
            case 0:
                ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.target;
                // The string is stored on the fragment before processResponse runs, because
                // processResponse takes no argument.
                clientHomeFragment.responseData = (String) response;
                clientHomeFragment.processResponse();
                return;
            case 4:
                MemberTypeFragment memberTypeFragment = (MemberTypeFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberTypeFragment, "this$0");
                String resp = (String) response;
                kotlin.jvm.internal.Intrinsics.checkNotNull(resp);
                // A null response fails checkNotNull before parseResponse is reached.
                memberTypeFragment.parseResponse(resp);
                return;
            default:
                BseOrderStatusActivity orderStatusActivity = (BseOrderStatusActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderStatusActivity, "this$0");
                // The default branch handles order status for BseOrderStatusActivity. The progress
                // dialog is dismissed before parsing, so it closes even when the body is not valid
                // JSON.
                ProgressDialogHelper.dismissProgress();
                try {
                    // A body that is not JSON throws JSONException, which the catch below
                    // swallows, and nothing else on the screen is updated.
                    org.json.JSONObject jsonObject = new org.json.JSONObject((String) response);
                    // optInt yields 0 when status is absent or not numeric, so a body without
                    // status also takes this success path. Any non-zero value goes to the toast
                    // branch.
                    if (jsonObject.optInt("status") == 0) {
                        org.json.JSONObject result = jsonObject.optJSONObject("result");
                        // A missing result or holders object fails checkNotNull with a
                        // NullPointerException, which the JSONException catch does not handle.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                        result.optString("appid");
                        org.json.JSONObject holders = result.optJSONObject("holders");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(holders);
                        // When holders has no investor key, pendingInfo keeps whatever value the
                        // activity already held, and that earlier value alone picks the branch
                        // below.
                        if (holders.has("investor")) {
                            org.json.JSONObject investor = holders.optJSONObject("investor");
                            String pan = investor.optString("pan");
                            // pan needs at least four characters, because substring(3, 4) throws
                            // StringIndexOutOfBoundsException otherwise and that exception escapes
                            // the JSONException catch. An absent pan becomes an empty string from
                            // optString, so it throws there as well.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pan);
                            // The character at index 3 of the pan, the fourth, decides the path:
                            // when it equals "p", ignoring case, the investor becomes the first
                            // holder, otherwise pendingInfo becomes "company".
                            String substring = pan.substring(3, 4);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            if (kotlin.text.StringsKt.equals(substring, "p", true)) {
                                orderStatusActivity.pendingInfo = "human";
                                investor.put("holderType", orderStatusActivity.getString(R.string.Investor));
                                investor.put("isAuthenticate", false);
                                // The investor is appended before any joint holder, tagged with
                                // the Investor label and isAuthenticate false.
                                orderStatusActivity.orderList.add(investor);
                                orderStatusActivity.primaryHolderCount = 1;
                                orderStatusActivity.holderIndex = 1;
                                // fetchPaymentStatus runs before JH1 and JH2 are appended, so at
                                // that moment orderList does not yet hold the joint holders.
                                orderStatusActivity.fetchPaymentStatus();
                            } else {
                                orderStatusActivity.pendingInfo = "company";
                            }
                        }
                        String status = "";
                        // On the human path, JH1 and then JH2 are appended when present, each
                        // tagged with its label and isAuthenticate false like the investor. The
                        // adapter is then refreshed with an empty status.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(orderStatusActivity.pendingInfo, "human")) {
                            if (holders.has("JH1")) {
                                org.json.JSONObject jointHolder1 = holders.optJSONObject("JH1");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(jointHolder1);
                                jointHolder1.put("holderType", orderStatusActivity.getString(R.string.joint_holder1));
                                jointHolder1.put("isAuthenticate", false);
                                orderStatusActivity.orderList.add(jointHolder1);
                            }
                            if (holders.has("JH2")) {
                                org.json.JSONObject jointHolder2 = holders.optJSONObject("JH2");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(jointHolder2);
                                jointHolder2.put("holderType", orderStatusActivity.getString(R.string.joint_holder2));
                                jointHolder2.put("isAuthenticate", false);
                                orderStatusActivity.orderList.add(jointHolder2);
                            }
                            OrderStatusAdapter orderStatusAdapter = orderStatusActivity.mHolderAdapter;
                            if (orderStatusAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                throw null;
                            }
                            // status is still empty on this path.
                            orderStatusAdapter.updateHolders(status, orderStatusActivity.orderList, false);
                        } else {
                            // Any other pendingInfo shows the auth section and text, sets
                            // isAuthShown and restyles the auth button. It then passes the adapter
                            // the status alreadyAuthByWeb with the list as it stands.
                            BseOrderStatusBinding orderStatusBinding = orderStatusActivity.binding;
                            if (orderStatusBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            orderStatusBinding.authSection.setVisibility(View.VISIBLE);
                            BseOrderStatusBinding orderStatusBinding2 = orderStatusActivity.binding;
                            if (orderStatusBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            orderStatusBinding2.authInfoText.setVisibility(View.VISIBLE);
                            orderStatusActivity.isAuthShown = true;
                            BseOrderStatusBinding orderStatusBinding3 = orderStatusActivity.binding;
                            if (orderStatusBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            orderStatusBinding3.authButton.setBackgroundResource(R.drawable.background_blue);
                            status = "alreadyAuthByWeb";
                            OrderStatusAdapter orderStatusAdapter2 = orderStatusActivity.mHolderAdapter;
                            if (orderStatusAdapter2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                throw null;
                            }
                            orderStatusAdapter2.updateHolders(status, orderStatusActivity.orderList, false);
                        }
                    } else {
                        // A non-zero status shows the server's message as a long toast, and
                        // optString gives an empty string when message is absent.
                        String message = jsonObject.optString("message");
                        Toast.makeText(orderStatusActivity, message, Toast.LENGTH_LONG).show();
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
        }
    }

    /**
     * Ignores the frame info and builds a fresh filter on every call, tinting with colorPrimary.
     */
    @Override
    public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
        // requireActivity() throws when the fragment is detached, so the animation must only
        // request values while PeltaRenFragment is attached.
        FragmentActivity activity = peltaRenFragment.requireActivity();
        Object initMarker = androidx.core.content.ContextCompat.class;
        int color = androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary);
        // SRC_ATOP paints the colour only where the animation layer already has pixels, so the
        // shape keeps its outline.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Kind 2 serves StpFragment and every other kind serves CasArnListFragment. In both branches
     * only the button with id btDone acts, and any other button is ignored.
     */
    @Override // app.dialogs.AlertDialogBuilder.TaskCallback
    public void onButtonClicked(Button view) {
        switch (this.kind) {
            case 2:
                StpFragment stpFragment = (StpFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.btDone) {
                    stpFragment.submitStp(true);
                    return;
                }
                return;
            default:
                CasArnListFragment casArnListFragment = (CasArnListFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(casArnListFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.btDone) {
                    // popBackStack() is called twice, each call guarded against a missing activity
                    // or manager, before screen 76 opens.
                    FragmentActivity hostActivity = casArnListFragment.brokerActivity;
                    if (hostActivity != null) {
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    FragmentActivity hostActivity2 = casArnListFragment.brokerActivity;
                    if (hostActivity2 != null) {
                        FragmentManager fragmentManager2 = hostActivity2.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    // brokerActivity is read again, this time as a BrokerActivity, to open the
                    // next screen with this fragment's arguments. When the field is null, both
                    // pops and the screen change are skipped.
                    BrokerActivity brokerActivity = casArnListFragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(76, casArnListFragment.getArguments());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * pageNumber goes back to 1 before loadTransactions runs with the fragment's current dates,
     * selected UIDs, scheme, user and applicant.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        ShareBondsFragment shareBondsFragment = (ShareBondsFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareBondsFragment, "this$0");
        shareBondsFragment.pageNumber = 1;
        shareBondsFragment.loadTransactions(shareBondsFragment.getFromDate(), shareBondsFragment.getToDate(), shareBondsFragment.getSelectedUids(), shareBondsFragment.getSchemeId(), shareBondsFragment.getSelectedUser(), shareBondsFragment.getApplicantUid(), false);
    }

    @Override // app.ui.handlers.DatePickerDialog2.DateSetListener
    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        DateSelector dateSelector = (DateSelector) this.target;
        // getClass() only makes a null target throw NullPointerException before any field is
        // written.
        dateSelector.getClass();
        // The "00" pattern pads to two digits. monthOfYear is treated as zero-based, so
        // monthOfYear 2 and dayOfMonth 9 become "03" and "09".
        NumberFormat decimalFormat = new DecimalFormat("00");
        String month = decimalFormat.format(monthOfYear + 1);
        String day = decimalFormat.format(dayOfMonth);
        // selectedDate orders the parts as year, month, day, while the label shows day, month,
        // year. With the values above, selectedDate ends in -03-09 and the label begins with
        // 09-03-.
        dateSelector.selectedDate = androidx.activity.TextRoutines.concat(year, "-", month, "-", day);
        String displayDate = androidx.activity.TextRoutines.concat(day, "-", month, "-", year);
        dateSelector.tvDate.setText(displayDate);
    }

    /**
     * Forwards the success result, without conversion, to the Kotlin function held as target.
     */
    @Override
    public void onSuccess(Object t) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(t);
    }
}
