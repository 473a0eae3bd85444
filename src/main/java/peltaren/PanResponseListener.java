package peltaren;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.databinding.ShimmerRecyclerBinding;

import lorvabex.common.velvozo.SearchSchemeActivity;

/** Shared error listener; kind selects the screen. The default is the scheme search. */
public final class PanResponseListener implements Response.ErrorListener, com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter> {
    public final int kind;
    public final Object target;

    public PanResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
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
}
