package app.kyc2;

import android.app.Dialog;
import android.view.View;

import app.core.ProgressDialogHelper;
import app.databinding.CancelSearchBinding;
import bf.x_2;

@hf.e_2(
        c = "lorvabex.broker.kyc.FragKycGenerate$showLoading$1",
        f = "FragKycGenerate.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowLoadingCoroutine extends hf.i_2 implements mf.p_2 {
    public final boolean show;
    public final FragKycGenerate this$0;

    public ShowLoadingCoroutine(boolean show, FragKycGenerate fragment, ff.d_2<? super ShowLoadingCoroutine> completion) {
        super(2, (ff.d_2) completion);
        this.show = show;
        this.this$0 = fragment;
    }

    @Override
    public final ff.d_2<x_2> b(Object value, ff.d_2<?> completion) {
        // Each run gets a fresh instance carrying the same show flag and fragment.
        return (ff.d_2<x_2>) (ff.d_2) new ShowLoadingCoroutine(this.show, this.this$0, (ff.d_2) completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((ShowLoadingCoroutine) (Object) b(scope, (ff.d_2) completion)).g(x_2.a);
    }

    @Override
    public final Object g(Object $result) {
        bf.k_2.b($result);
        if (this.show) {
            ProgressDialogHelper.showProgress(this.this$0.brokerActivity);
        } else {
            Dialog dialog = ProgressDialogHelper.dialog;
            // When hiding, the shared dialog is dismissed only if it exists and is currently
            // showing, so a missing dialog is not an error.
            if (dialog != null ? dialog.isShowing() : false) {
                ProgressDialogHelper.dismissProgress();
            }
        }

        View generateButton = ((CancelSearchBinding) this.this$0.getBinding()).btGenerateKyc;
        // The generate button is hidden while progress is shown and visible again when loading
        // ends, so it cannot be pressed mid-load.
        generateButton.setVisibility(this.show ? View.GONE : View.VISIBLE);
        return x_2.a;
    }
}
