/*
 * Progress callback for the delete request: true shows the shared progress dialog on the
 * fragment's context and false dismisses it, so the dialog's lifetime follows the boolean the API
 * client reports.
 */
package peltaren;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteCasDataDone extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public DeleteCasDataDone(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object deleted) {
        if ((Boolean) deleted) {
            ProgressDialogHelper.showProgress(this.fragment.getContext());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return Unit.INSTANCE;
    }
}
