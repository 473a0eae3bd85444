/*
 * Kotlin one-argument callback that takes the holding-details response body for
 * JointHolderPersonalInfoFragment and fills its form. It dismisses the progress dialog and parses
 * the body. On status 0 it stores "result" in the fragment's requestPayload; on any other status
 * it toasts "message". When the fragment is added, the payload sets the holding spinner's entries,
 * selection and enabled state, the joint holder text fields, and four relation spinners. Indices
 * found in the payload are kept in the fragment's max*Length fields and later used as spinner
 * selections, so the payload is read before the adapters are set.
 */
package app.forms;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.ArrayList;

import app.databinding.InvestmentFormBinding3;

import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import com.iw.jksecurities.R;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import session.SessionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HoldingResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public HoldingResponseHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        ArrayAdapter holdingAdapter;
        // Only a non-null String body gets past the cast and the check; anything else throws
        // before the progress dialog is dismissed.
        String body = (String) obj;
        Intrinsics.checkNotNullParameter(body, "it");
        ProgressDialogHelper.dismissProgress();
        try {
            JSONObject response = new JSONObject(body);
            // optInt gives 0 when "status" is missing or not numeric, so such a body takes the
            // success path.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                // A missing or non-object "result" makes this check throw; that exception is not
                // one of the caught types, so it leaves invoke.
                Intrinsics.checkNotNull(result);
                this.fragment.requestPayload = result;
                JSONObject payload = this.fragment.requestPayload;
                // requestPayload is replaced whatever isAdded() returns, but the views are filled only
                // when it returns true.
                if (this.fragment.isAdded()) {
                    // With no holding code, the spinner starts at index 0 and stays editable. With
                    // a code, the spinner is locked to that code's position in holdingCodes, so
                    // the payload code is expected to be one of those entries.
                    if (TextUtils.isEmpty(payload.optString("holdingCode")) || StringsKt.equals(payload.optString("holdingCode"), "null", true)) {
                        this.fragment.maxNameLength = 0;
                        this.fragment.getBinding().spinnerHolding.setEnabled(true);
                        // Title and divider colors follow the lock state: level_gray when
                        // editable, gray when locked.
                        this.fragment.getBinding().titleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireActivity(), R.color.level_gray));
                        this.fragment.getBinding().holdingDivider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireActivity(), R.color.level_gray));
                    } else {
                        String[] holdingCodes = this.fragment.holdingCodes;
                        if (holdingCodes == null) {
                            // This call throws when holdingCodes was never assigned, so the null
                            // assignment after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("holdingCode");
                            holdingCodes = null;
                        }
                        // indexOf compares exact strings; for example, holdingCodes {"A","B"} with
                        // payload code "B" gives maxNameLength 1.
                        this.fragment.maxNameLength = ArraysKt.indexOf(holdingCodes, payload.optString("holdingCode"));
                        this.fragment.getBinding().spinnerHolding.setEnabled(false);
                        this.fragment.getBinding().titleText.setHintTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireActivity(), R.color.gray));
                        this.fragment.getBinding().holdingDivider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireActivity(), R.color.gray));
                    }
                    // Joint holder fields are hidden for an unset code and for "SI" in any
                    // case. Every other code shows them.
                    if (TextUtils.isEmpty(payload.optString("holdingCode")) || StringsKt.equals(payload.optString("holdingCode"), "null", true) || StringsKt.equals(payload.optString("holdingCode"), "SI", true)) {
                        this.fragment.getBinding().layoutJointHolders.setVisibility(View.GONE);
                    } else {
                        this.fragment.getBinding().layoutJointHolders.setVisibility(View.VISIBLE);
                        // Each joint holder field is written only when the payload has a usable
                        // value; otherwise the view keeps its current text.
                        if (!TextUtils.isEmpty(payload.optString("JH1PANNo")) && !StringsKt.equals(payload.optString("JH1PANNo"), "null", true)) {
                            this.fragment.getBinding().jointHolder1Pan.setText(payload.optString("JH1PANNo"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1Name")) && !StringsKt.equals(payload.optString("JH1Name"), "null", true)) {
                            this.fragment.getBinding().jointHolder1Name.setText(payload.optString("JH1Name"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1Dob")) && !StringsKt.equals(payload.optString("JH1Dob"), "null", true)) {
                            TextView jointHolder1DobView = this.fragment.getBinding().jointHolder1Dob;
                            String jointHolder1Dob = payload.optString("JH1Dob");
                            Intrinsics.checkNotNullExpressionValue(jointHolder1Dob, "optString(...)");
                            // The payload date is shown as returned by
                            // DateUtilsKt.convertIsoToDmy.
                            jointHolder1DobView.setText(DateUtilsKt.convertIsoToDmy(jointHolder1Dob));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1MobileNo")) && !StringsKt.equals(payload.optString("JH1MobileNo"), "null", true)) {
                            this.fragment.getBinding().jointHolder1Mobile.setText(payload.optString("JH1MobileNo"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1MobileRelation")) && !StringsKt.equals(payload.optString("JH1MobileRelation"), "null", true)) {
                            // Each relation code becomes its index in RELATION_CODES, stored on
                            // the fragment. That index later selects a row in spinners backed by
                            // RELATION_LABELS, so the two arrays are used as parallel by position.
                            // An absent relation leaves the field at its earlier value.
                            this.fragment.maxPanLength = ArraysKt.indexOf(SessionUtils.RELATION_CODES, payload.optString("JH1MobileRelation"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1Email")) && !StringsKt.equals(payload.optString("JH1Email"), "null", true)) {
                            this.fragment.getBinding().jointHolder1Email.setText(payload.optString("JH1Email"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH1EmailRelation")) && !StringsKt.equals(payload.optString("JH1EmailRelation"), "null", true)) {
                            this.fragment.maxDobLength = ArraysKt.indexOf(SessionUtils.RELATION_CODES, payload.optString("JH1EmailRelation"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2PANNo")) && !StringsKt.equals(payload.optString("JH2PANNo"), "null", true)) {
                            this.fragment.getBinding().jointHolder2Pan.setText(payload.optString("JH2PANNo"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2Name")) && !StringsKt.equals(payload.optString("JH2Name"), "null", true)) {
                            this.fragment.getBinding().jointHolder2Name.setText(payload.optString("JH2Name"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2Dob")) && !StringsKt.equals(payload.optString("JH2Dob"), "null", true)) {
                            TextView jointHolder2DobView = this.fragment.getBinding().jointHolder2Dob;
                            String jointHolder2Dob = payload.optString("JH2Dob");
                            Intrinsics.checkNotNullExpressionValue(jointHolder2Dob, "optString(...)");
                            jointHolder2DobView.setText(DateUtilsKt.convertIsoToDmy(jointHolder2Dob));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2MobileNo")) && !StringsKt.equals(payload.optString("JH2MobileNo"), "null", true)) {
                            this.fragment.getBinding().jointHolder2Mobile.setText(payload.optString("JH2MobileNo"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2MobileRelation")) && !StringsKt.equals(payload.optString("JH2MobileRelation"), "null", true)) {
                            this.fragment.maxMobileLength = ArraysKt.indexOf(SessionUtils.RELATION_CODES, payload.optString("JH2MobileRelation"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2Email")) && !StringsKt.equals(payload.optString("JH2Email"), "null", true)) {
                            this.fragment.getBinding().jointHolder2Email.setText(payload.optString("JH2Email"));
                        }
                        if (!TextUtils.isEmpty(payload.optString("JH2EmailRelation")) && !StringsKt.equals(payload.optString("JH2EmailRelation"), "null", true)) {
                            this.fragment.maxEmailLength = ArraysKt.indexOf(SessionUtils.RELATION_CODES, payload.optString("JH2EmailRelation"));
                        }
                    }
                    // Only a taxStatusCode of exactly "RI" offers the full holding array; every
                    // other status, missing included, gets a single "Single" entry.
                    if (Intrinsics.areEqual(this.fragment.requestPayload.optString("taxStatusCode"), "RI")) {
                        MfuOnboardingActivity onboardingActivity = this.fragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(onboardingActivity);
                        String[] holding = this.fragment.holding;
                        if (holding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("holding");
                            holding = null;
                        }
                        holdingAdapter = new ArrayAdapter(onboardingActivity, R.layout.spinner_view, holding);
                    } else {
                        ArrayList singleHolding = new ArrayList();
                        singleHolding.add("Single");
                        MfuOnboardingActivity onboardingActivity = this.fragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(onboardingActivity);
                        holdingAdapter = new ArrayAdapter(onboardingActivity, R.layout.spinner_view, singleHolding);
                    }
                    // Holding drop-down rows use the platform simple_spinner_dropdown_item, while
                    // the relation spinners use spinner_view_dropdown.
                    holdingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.fragment.getBinding().spinnerHolding.setAdapter(holdingAdapter);
                    // The selected index always comes from maxNameLength, whichever adapter was
                    // built.
                    this.fragment.getBinding().spinnerHolding.setSelection(this.fragment.maxNameLength);
                    String[] holdingCodes = this.fragment.holdingCodes;
                    if (holdingCodes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("holdingCode");
                        holdingCodes = null;
                    }
                    // holdingCode is read back from holdingCodes at the same index the spinner
                    // selects, so holdingCodes and the spinner entries line up by position; with
                    // no payload code this is holdingCodes[0].
                    this.fragment.holdingCode = holdingCodes[this.fragment.maxNameLength];
                    this.fragment.getBinding().spinnerHolding.setOnItemSelectedListener(new HolderTypeSpinnerListener(this.fragment));
                    // Relation spinner setup has its own guard: a failure here is swallowed, and
                    // the holding spinner and text fields already filled stay as they are.
                    try {
                        MfuOnboardingActivity onboardingActivity = this.fragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(onboardingActivity);
                        // One adapter over RELATION_LABELS is shared by all four relation
                        // spinners; each spinner then gets its stored index and its own selection
                        // listener.
                        ArrayAdapter relationAdapter = new ArrayAdapter(onboardingActivity, R.layout.spinner_view, SessionUtils.RELATION_LABELS);
                        relationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                        this.fragment.getBinding().jointHolder1MobileRelation.setAdapter(relationAdapter);
                        this.fragment.getBinding().jointHolder1MobileRelation.setSelection(this.fragment.maxPanLength);
                        this.fragment.getBinding().jointHolder1MobileRelation.setOnItemSelectedListener(new ReasonSpinnerListener(this.fragment));
                        this.fragment.getBinding().jointHolder1EmailRelation.setAdapter(relationAdapter);
                        this.fragment.getBinding().jointHolder1EmailRelation.setSelection(this.fragment.maxDobLength);
                        this.fragment.getBinding().jointHolder1EmailRelation.setOnItemSelectedListener(new OccupationSpinnerListener(this.fragment));
                        this.fragment.getBinding().jointHolder2MobileRelation.setAdapter(relationAdapter);
                        this.fragment.getBinding().jointHolder2MobileRelation.setSelection(this.fragment.maxMobileLength);
                        this.fragment.getBinding().jointHolder2MobileRelation.setOnItemSelectedListener(new IncomeSpinnerListener2(this.fragment));
                        this.fragment.getBinding().jointHolder2EmailRelation.setAdapter(relationAdapter);
                        this.fragment.getBinding().jointHolder2EmailRelation.setSelection(this.fragment.maxEmailLength);
                        this.fragment.getBinding().jointHolder2EmailRelation.setOnItemSelectedListener(new SourceSpinnerListener(this.fragment));
                    } catch (Exception unused) {
                    }
                }
            } else {
                // A non-zero status leaves requestPayload unchanged and shows the server's
                // message.
                DateUtilsKt.showFragmentToast(this.fragment, response.optString("message"));
            }
        } catch (JSONException | java.text.ParseException e) {
            // A malformed body ends here: the progress dialog is already gone, and the
            // JSONException reaches the caller of invoke unwrapped.
            throw rethrow(e);
        }
        return Unit.INSTANCE;
    }

    // Passes the checked exception on unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
