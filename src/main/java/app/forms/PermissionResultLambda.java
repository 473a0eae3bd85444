/*
 * Callback taking a Boolean result that shows a progress dialog on NomineeFormFragment's context;
 * the dialog appears for both true and false.
 */
package app.forms;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public PermissionResultLambda(NomineeFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object result) {
        ((Boolean) result).booleanValue();
        // requireContext throws if the fragment is detached when the result arrives.
        ProgressDialogHelper.showProgress(this.fragment.requireContext());
        return Unit.INSTANCE;
    }

    public final NomineeFormFragment fragment;
}
