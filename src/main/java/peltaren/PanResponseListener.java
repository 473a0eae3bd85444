package peltaren;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.databinding.ShimmerRecyclerBinding;

import lorvabex.common.velvozo.SearchSchemeActivity;

/** Shared error listener; kind selects the screen. The default is the scheme search; kind 4 the CAN details of the FATCA step. Kind 3 also answers the bank list of BankDetailFragment. */
public final class PanResponseListener implements Response.ErrorListener, Response.Listener<Object>, com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter> {
    public final int kind;
    public final Object target;

    public PanResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 4: {
                app.onboarding.FatcaFragment fragment = (app.onboarding.FatcaFragment) target;
                fragment.binding.progressLayout.setVisibility(android.view.View.GONE);
                fragment.binding.progressIndicator.hide();
                MintUtils.handleVolleyError(error, fragment.investor, fragment.requireActivity(), "");
                return;
            }
            default: {
                // The search stops its shimmer and reports the failure.
                SearchSchemeActivity activity = (SearchSchemeActivity) target;
                ShimmerRecyclerBinding binding = activity.binding;
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(android.view.View.GONE);
                MintUtils.handleVolleyError(error, activity.mSession, activity.getApplicationContext(), "");
            }
        }
    }

    @Override
    public android.graphics.ColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo<android.graphics.ColorFilter> frameInfo) {
        // Kind 7: the payment status rings take the primary colour over each layer's shape.
        app.payment.PaymentStatusFragment fragment = (app.payment.PaymentStatusFragment) target;
        return new android.graphics.PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), com.iw.jksecurities.R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

    /** Kind 3: the bank master list of BankDetailFragment; the banks' names become the bank field's suggestions. */
    @Override
    public void onResponse(Object response) {
        app.onboarding.BankDetailFragment fragment = (app.onboarding.BankDetailFragment) target;
        fragment.binding.progressBankList.setVisibility(android.view.View.GONE);
        fragment.binding.etBankName.setEnabled(true);
        try {
            org.json.JSONObject json = new org.json.JSONObject((String) response);
            org.json.JSONArray banks = json.optJSONArray("result");
            if (json.optInt("status") == 0 && banks != null) {
                java.util.ArrayList<String> names = new java.util.ArrayList<>();
                for (int i = 0; i < banks.length(); i++) {
                    names.add(banks.getJSONObject(i).optString("bankName"));
                }
                fragment.setBranchSuggestions(names);
            }
        } catch (org.json.JSONException ignored) {
        }
    }
}
