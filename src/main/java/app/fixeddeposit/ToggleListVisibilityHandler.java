/*
 * Prepares the share-bond list views before a page request, whatever Boolean it receives. The
 * shimmer is made visible and the no-data view hidden. For page numbers above 1, the recycler
 * stays visible and the load-more progress appears. Page 1 instead hides the recycler, shows the
 * empty-state view, hides the action button and fades the header out.
 */
package app.fixeddeposit;

import android.view.View;

import app.databinding.FragmentListBinding;
import app.navigation.DeferredTask;

/**
 * Shows the loading shimmer and switches the list views while a page is being loaded.
 */
public final class ToggleListVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShareBondsFragment fragment;

    public ToggleListVisibilityHandler(ShareBondsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.setVisibility(View.VISIBLE);
        ShareBondsFragment.bindingOf(this.fragment).shimmerLayout.stopShimmer();
        ShareBondsFragment.bindingOf(this.fragment).noDataView.setVisibility(View.GONE);
        ShareBondsFragment fragment = this.fragment;
        int pageNumber = fragment.pageNumber;
        View view = ShareBondsFragment.bindingOf(fragment).recyclerView;
        // For example, pageNumber 2 keeps the loaded rows on screen with the load-more progress
        // below them. pageNumber 1 or less swaps them for the empty-state view.
        if (pageNumber > 1) {
            view.setVisibility(View.VISIBLE);
            ShareBondsFragment.bindingOf(this.fragment).emptyState.setVisibility(View.GONE);
            ShareBondsFragment.bindingOf(this.fragment).loadMoreProgress.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            ShareBondsFragment.bindingOf(this.fragment).emptyState.setVisibility(View.VISIBLE);
            ShareBondsFragment.bindingOf(this.fragment).loadMoreProgress.setVisibility(View.GONE);
            TransactionHomeFragment transactionHomeFragment = this.fragment.transactionHomeFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNull(transactionHomeFragment);
            transactionHomeFragment.hideActionButton(1);
            // The DeferredTask runs only when the 300 ms fade to alpha 0 ends.
            this.fragment.getBinding().headerView.animate().alpha(0.0f).setDuration(300).withEndAction(new DeferredTask(15, this.fragment)).start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
