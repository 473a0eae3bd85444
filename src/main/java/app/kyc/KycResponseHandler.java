/*
 * Decides what CommonCheckKycFragment shows after a KYC check reply. Status 0 walks result.data,
 * choosing a PAN check or a PAN fetch coroutine for each entry on the fragment's lifecycle scope.
 * Any other status shows the reply's message in a retry snackbar. The finally block then works
 * from the list size. A non-empty selectedKycList shows btProceed and refreshes kycListAdapter
 * with that list and panList. An empty one calls showLoadingAnimation and hides btProceed.
 */
package app.kyc;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.adapter.JointHolderAdapter;
import app.core.MintUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import bc.KYCData;
import com.google.gson.reflect.TypeToken;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the KYC check reply for CommonCheckKycFragment. It appends one KYCData per "data" entry
 * and starts a follow-up coroutine for each entry.
 */
public final class KycResponseHandler
extends Lambda<Unit>
implements Function1<Object, Unit> {
    /**
     * Fragment whose binding, selectedKycList, mKycEnabled, panList and lifecycle scope this
     * handler uses.
     */
    public final CommonCheckKycFragment fragment;

    public KycResponseHandler(CommonCheckKycFragment commonCheckKycFragment) {
        super(1);
        this.fragment = commonCheckKycFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        JSONObject response = (JSONObject)object;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            // optInt yields 0 for a missing "status", so such a reply takes the parse branch.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                // A missing result or data array throws here, and the catch swallows it, so the
                // finally block works on the list as it was.
                Intrinsics.checkNotNull(data);
                int count = data.length();
                int i = 0;
                while (i < count) {
                    Gson jsonMapper = new Gson();
                    // KycTypeToken supplies the KYCData type at runtime for Gson; the token and
                    // the mapper are rebuilt for every entry.
                    Type type = new KycTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    JSONObject item = data.optJSONObject(i);
                    // A non-object entry comes back from optJSONObject as null. Its text "null"
                    // maps to a null object, and the check below throws, stopping the loop but
                    // keeping earlier entries.
                    Object t = jsonMapper.fromJson(String.valueOf(item), type);
                    Intrinsics.checkNotNullExpressionValue(t, "fromJson(...)");
                    KYCData kycData = (KYCData)t;
                    Intrinsics.checkNotNull(item);
                    String status = item.optString("Status");
                    Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                    String serviceMsg = item.optString("ServiceMSG");
                    Intrinsics.checkNotNullExpressionValue(serviceMsg, "optString(...)");
                    String name = item.optString("Name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    String firstName = item.optString("FirstName");
                    Intrinsics.checkNotNullExpressionValue(firstName, "optString(...)");
                    String middleName = item.optString("MiddleName");
                    Intrinsics.checkNotNullExpressionValue(middleName, "optString(...)");
                    String lastName = item.optString("LastName");
                    Intrinsics.checkNotNullExpressionValue(lastName, "optString(...)");
                    String kra = item.optString("KRA");
                    Intrinsics.checkNotNullExpressionValue(kra, "optString(...)");
                    String kycDateOfUpload = item.optString("KYCDateOfUpload");
                    Intrinsics.checkNotNullExpressionValue(kycDateOfUpload, "optString(...)");
                    String kycStatusDate = item.optString("KYCStatusDate");
                    Intrinsics.checkNotNullExpressionValue(kycStatusDate, "optString(...)");
                    String kycStatus = item.optString("kycStatus");
                    Intrinsics.checkNotNullExpressionValue(kycStatus, "optString(...)");
                    String kycRequired = item.optString("kycRequired");
                    Intrinsics.checkNotNullExpressionValue(kycRequired, "optString(...)");
                    String onBoardingContinue = item.optString("onBoardingContinue");
                    Intrinsics.checkNotNullExpressionValue(onBoardingContinue, "optString(...)");
                    String appStatus = item.optString("appStatus");
                    Intrinsics.checkNotNullExpressionValue(appStatus, "optString(...)");
                    String pan = item.optString("panNo");
                    Intrinsics.checkNotNullExpressionValue(pan, "optString(...)");
                    String kycStatusCode = item.optString("Kyc_Status");
                    Intrinsics.checkNotNullExpressionValue(kycStatusCode, "optString(...)");
                    String appName = item.optString("AppName");
                    Intrinsics.checkNotNullExpressionValue(appName, "optString(...)");
                    String message = item.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    new KYCData(null, status, serviceMsg, name, firstName, middleName, lastName, kra, kycDateOfUpload, kycStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, pan, kycStatusCode, appName, message);
                    // selectedKycList is only appended to here, so entries from earlier replies
                    // stay in it.
                    this.fragment.selectedKycList.add(kycData);
                    // kycRequired is compared with "No" ignoring case. A missing value reads as an
                    // empty string and takes the fetch branch.
                    if (StringsKt.equals(item.optString("kycRequired"), "No", true)) {
                        CommonCheckKycFragment commonCheckKycFragment = this.fragment;
                        // Each entry overwrites mKycEnabled, so after the loop it reflects only
                        // the last entry.
                        commonCheckKycFragment.mKycEnabled = Boolean.TRUE;
                        LifecycleCoroutineScopeImpl lifecycleScope = androidx.activity.LifecycleScopes.lifecycleScope(commonCheckKycFragment);
                        CommonCheckKycFragment commonCheckKycFragment2 = this.fragment;
                        // The lambda captures this entry's item and kycData, so each coroutine
                        // works on its own entry. The fragment's lifecycle scope cancels the
                        // coroutine when that lifecycle is destroyed.
                        BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> PanCheckCoroutineKt.PanCheckCoroutine(commonCheckKycFragment2, item, kycData, continuation));
                    } else {
                        CommonCheckKycFragment commonCheckKycFragment = this.fragment;
                        commonCheckKycFragment.mKycEnabled = Boolean.FALSE;
                        LifecycleCoroutineScopeImpl lifecycleScope = androidx.activity.LifecycleScopes.lifecycleScope(commonCheckKycFragment);
                        CommonCheckKycFragment commonCheckKycFragment2 = this.fragment;
                        // The fetch coroutine gets only the raw entry, not the mapped KYCData.
                        BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> PanFetchCoroutineKt.PanFetchCoroutine(commonCheckKycFragment2, item, continuation));
                    }
                    ++i;
                }
            } else {
                Button button = CommonCheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // The snackbar takes the fragment's context through requireContext, so the
                // fragment must be attached. This branch leaves any loading indicator as it is.
                MintUtils.showRetrySnackbar(button, message, this.fragment.requireContext());
            }
        }
        catch (Exception exception) {
            // a malformed response keeps whatever was parsed; the list state below decides the view
        }
        finally {
            // Runs after success, after a swallowed exception and after the error branch alike, so
            // a partial parse still shows btProceed with the entries parsed so far.
            if (this.fragment.selectedKycList.size() > 0) {
                View view = CommonCheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(view, "btProceed");
                view.setVisibility(View.VISIBLE);
                CommonCheckKycFragment commonCheckKycFragment = this.fragment;
                JointHolderAdapter jointHolderAdapter = commonCheckKycFragment.kycListAdapter;
                if (jointHolderAdapter != null) {
                    // A null adapter skips the refresh, but btProceed stays visible.
                    jointHolderAdapter.setItems(commonCheckKycFragment.selectedKycList, commonCheckKycFragment.panList);
                }
            } else {
                // An empty list starts the loading animation rather than stopping it, and
                // btProceed is then hidden.
                this.fragment.showLoadingAnimation();
                View view = CommonCheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(view, "btProceed");
                view.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
