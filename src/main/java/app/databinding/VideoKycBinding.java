/*
 * Concrete binding for a screen holding a back icon, title, loading indicator and WebView inside a
 * CoordinatorLayout root. The public constructor maps views by id into a seven-slot array. The
 * private constructor passes the back icon, the indicator and the WebView to the parent, clears
 * the slot-0 tag, tags the root with this binding and calls invalidateAll. invalidateAll sets
 * dirtyFlags to 1, and the flags stay there until executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

public final class VideoKycBinding extends LoadingWebViewBinding {

    /**
     * Slots 1 to 6 by id, including the guideline; slot 0, the CoordinatorLayout, is absent.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.relativeLayout2, 1);
        viewIdToIndex.put(R.id.iv_video_kyc_back, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.progressBar5, 4);
        viewIdToIndex.put(R.id.guideline2, 5);
        viewIdToIndex.put(R.id.wv_kyc, 6);
    }


    public VideoKycBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // 7 is the highest slot (6) plus one; null because there are no includes.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 7, null, viewIdToIndex));
    }
    private VideoKycBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        // Parent arguments come from slots 2, 4 and 6 in that order; each cast must match the view
        // type at that id, or construction fails with a ClassCastException.
        super(aBindingComponent, aRootView, (android.widget.ImageView) aIncludes[2]
                , (lorvabex.utils.indicator.AVLoadingIndicatorView) aIncludes[4]
                , (android.webkit.WebView) aIncludes[6]
        );
        this.dirtyFlags = -1L;
        androidx.constraintlayout.widget.Guideline guideline2Id = (androidx.constraintlayout.widget.Guideline) aIncludes[5];
        android.widget.RelativeLayout relativeLayout2Id = (android.widget.RelativeLayout) aIncludes[1];
        android.widget.TextView tvTitleId = (android.widget.TextView) aIncludes[3];
        androidx.coordinatorlayout.widget.CoordinatorLayout video_kycId = (androidx.coordinatorlayout.widget.CoordinatorLayout) aIncludes[0];
        // Only the slot-0 root has its tag cleared; the other locals just hold the cast views.
        video_kycId.setTag(null);
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean hasPendingBindings returns true until executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 1L and then calls requestRebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
