/*
 * Handles the status code that ends a ShareBondsFragment request. For any code it clears isLoading
 * and stops and hides the shimmer loading view. Only for 401 does it ask AppApplication to show
 * the session-expired dialog, tagged "sessionExpired".
 */
package app.fixeddeposit;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class ExpiredSessionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShareBondsFragment owner;
    public ExpiredSessionCallback(ShareBondsFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        int code = ((Number) it).intValue();
        // Reset for every code, so the loading state ends whatever the outcome.
        owner.isLoading = false;
        ShareBondsFragment.bindingOf(owner).loadingView.setVisibility(View.GONE);
        ShareBondsFragment.bindingOf(owner).loadingView.stopShimmer();
        if (code == 401) {
            AppApplication app = owner.appApplication;
            // Throws if appApplication has not been set, so the dialog call never runs on null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(app);
            app.showMessageDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
