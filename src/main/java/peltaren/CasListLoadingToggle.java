/*
 * Loading callback handed to the API client by GetCasListCoroutine, switching CasListFragment
 * between its shimmer placeholder and its list as the request state changes.
 */
package peltaren;

import android.view.View;

import app.core.BindingFragment;
import app.databinding.CasListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True starts the shimmer placeholder and hides the list; false stops it, shows the list again and
 * lets the next page load.
 */
public final class CasListLoadingToggle extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public CasListLoadingToggle(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean loading = (Boolean) value;
        // The fragment is held as a BindingFragment here, so every binding access is cast to
        // CasListBinding to reach shimmerViewContainer and casList.
        BindingFragment baseFragment = this.fragment;
        if (loading) {
            ((CasListBinding) baseFragment.getBinding()).shimmerViewContainer.startShimmer();
            View shimmerView = ((CasListBinding) baseFragment.getBinding()).shimmerViewContainer;
            shimmerView.setVisibility(View.VISIBLE);
            View casListView = ((CasListBinding) baseFragment.getBinding()).casList;
            casListView.setVisibility(View.GONE);
            // Returning here keeps the false branch below from also running.
            return Unit.INSTANCE;
        }
        // The fragment's loading flag is cleared before the views switch back, so it is reset even
        // if a later view call fails.
        this.fragment.setLoading(false);
        ((CasListBinding) baseFragment.getBinding()).shimmerViewContainer.stopShimmer();
        View shimmerView2 = ((CasListBinding) baseFragment.getBinding()).shimmerViewContainer;
        shimmerView2.setVisibility(View.GONE);
        View casListView2 = ((CasListBinding) baseFragment.getBinding()).casList;
        casListView2.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
