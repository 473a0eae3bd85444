/*
 * Decides what CommonCheckKycActivity shows after a KYC check reply. A non-zero status shows the
 * reply's message in a retry snackbar anchored on btProceed. A zero status walks result.data and,
 * for each entry, picks between a PAN check coroutine and a PAN fetch coroutine. A finally block
 * then sets btProceed's visibility and refreshes kycListAdapter from the size of kycDataList,
 * whether parsing succeeded, failed or stopped partway.
 */
package app.kyc;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.adapter.JointHolderAdapter;
import app.core.MintUtils;
import app.databinding.ActivityCommonCheckKycBinding;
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

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity counterpart of the fragment handler. It appends one KYCData per "data" entry to
 * kycDataList and launches a follow-up coroutine for each entry.
 */
public final class CommonKycResponseHandler
extends Lambda<Unit>
implements Function1<Object, Unit> {
    /**
     * Activity whose binding, kycDataList, kycEnabled, panData and lifecycle scope this handler
     * reads and writes.
     */
    public final CommonCheckKycActivity activity;

    public CommonKycResponseHandler(CommonCheckKycActivity commonCheckKycActivity) {
        // The arity of 1 fits the single argument, which is the reply JSONObject.
        super(1);
        this.activity = commonCheckKycActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        JSONObject response = (JSONObject)object;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            // optInt returns 0 when "status" is absent, so only an explicit non-zero status takes
            // this error branch.
            if (response.optInt("status") != 0) {
                ActivityCommonCheckKycBinding binding = this.activity.binding;
                if (binding == null) {
                    // Throws when the reply arrives before the activity's binding is set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = binding.btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                MintUtils.showRetrySnackbar(button, message, this.activity);
                // The finally block still runs after this and calls hideLoading again, setting
                // btProceed from whatever kycDataList already holds.
                this.activity.hideLoading();
            } else {
                JSONObject result = response.optJSONObject("result");
                // A missing result or data array leaves data null, and checkNotNull throws. The
                // catch swallows that, leaving the list as it was.
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                Intrinsics.checkNotNull(data);
                int count = data.length();
                int i = 0;
                while (i < count) {
                    // A new Gson and type token are built for each entry; the mapper reads the
                    // entry's JSON text into a KYCData using the type that KycTypeToken captures.
                    Gson jsonMapper = new Gson();
                    TypeToken typeToken = new KycTypeToken();
                    Type type = typeToken.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    JSONObject item = data.optJSONObject(i);
                    // optJSONObject gives null for a non-object entry, and String.valueOf turns
                    // that into the text "null". Gson then returns null, and the check below
                    // throws, ending the loop with earlier entries kept.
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
                    // The Gson-mapped object is what goes into the list and into the PAN check.
                    // The list is appended to and never cleared here, so a second reply adds to
                    // the entries from the first.
                    this.activity.kycDataList.add(kycData);
                    LifecycleCoroutineScopeImpl lifecycleScope;
                    Function2 function2;
                    // kycRequired is read from the raw entry and compared with "No" ignoring case,
                    // so "no" or "NO" run the check branch. An empty or missing value reads as an
                    // empty string and goes to the fetch branch.
                    if (StringsKt.equals(item.optString("kycRequired"), "No", true)) {
                        CommonCheckKycActivity commonCheckKycActivity = this.activity;
                        // Every entry overwrites kycEnabled, so after the loop it holds only the
                        // last entry's choice; for entries "No" then "Yes" it ends FALSE.
                        commonCheckKycActivity.kycEnabled = Boolean.TRUE;
                        lifecycleScope = androidx.activity.LifecycleScopes.lifecycleScope(commonCheckKycActivity);
                        CommonCheckKycActivity commonCheckKycActivity2 = this.activity;
                        // The lambda captures this entry's item and kycData, so each launched
                        // coroutine works on its own entry while the loop moves on.
                        function2 = (scope, continuation) -> CommonPanCoroutinesKt.CommonPanCheckCoroutine(commonCheckKycActivity2, item, kycData, (kotlin.coroutines.Continuation) continuation);
                    } else {
                        CommonCheckKycActivity commonCheckKycActivity = this.activity;
                        commonCheckKycActivity.kycEnabled = Boolean.FALSE;
                        lifecycleScope = androidx.activity.LifecycleScopes.lifecycleScope(commonCheckKycActivity);
                        CommonCheckKycActivity commonCheckKycActivity2 = this.activity;
                        // The fetch coroutine receives only the raw entry, not the mapped KYCData.
                        function2 = (scope, continuation) -> CommonPanCoroutinesKt.CommonPanFetchCoroutine(commonCheckKycActivity2, item, (kotlin.coroutines.Continuation) continuation);
                    }
                    // Launching on the activity's lifecycle scope ties each coroutine to the
                    // activity, which cancels it when destroyed; the empty context and default
                    // start add nothing further.
                    BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, function2);
                    ++i;
                }
            }
        }
        catch (Exception exception) {
            // a malformed response keeps whatever was parsed; the list state below decides the view
        }
        finally {
            // This check runs after success, after a swallowed exception and after the error
            // branch alike, so a partial parse still shows btProceed and the entries parsed so
            // far.
            if (this.activity.kycDataList.size() > 0) {
                ActivityCommonCheckKycBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.btProceed;
                Intrinsics.checkNotNullExpressionValue(view, "btProceed");
                view.setVisibility(View.VISIBLE);
                // Loading is hidden here too, so both outcomes of the list check end with it
                // hidden.
                this.activity.hideLoading();
                CommonCheckKycActivity commonCheckKycActivity = this.activity;
                JointHolderAdapter jointHolderAdapter = commonCheckKycActivity.kycListAdapter;
                if (jointHolderAdapter != null) {
                    // A null adapter skips the list refresh, but btProceed has already been made
                    // visible; panData is passed along with the entries.
                    jointHolderAdapter.setItems(commonCheckKycActivity.kycDataList, commonCheckKycActivity.panData);
                }
            } else {
                // With no entries, loading is hidden and btProceed is hidden.
                this.activity.hideLoading();
                ActivityCommonCheckKycBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.btProceed;
                Intrinsics.checkNotNullExpressionValue(view, "btProceed");
                view.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
