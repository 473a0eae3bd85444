/*
 * Toggles a SipFragment's loading views from a Boolean: true shows the loading layout and the
 * stopped shimmer and hides the no-data view, while false stops and hides the shimmer and shows
 * the content layout. Each branch sets only the views it names and leaves the rest as they were.
 */
package app.sip;

import android.view.View;

import app.databinding.FragmentSipBinding;

public final class LoadingVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SipFragment owner;

    public LoadingVisibilityHandler(SipFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isLoading = (Boolean) o;
        if (isLoading) {
            owner.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
            owner.getBinding().shimmerLayout.stopShimmer();
            owner.getBinding().noDataView.setVisibility(View.GONE);
            owner.getBinding().loadingLayout.setVisibility(View.VISIBLE);
        } else {
            owner.getBinding().shimmerLayout.stopShimmer();
            owner.getBinding().shimmerLayout.setVisibility(View.GONE);
            owner.getBinding().contentLayout.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
