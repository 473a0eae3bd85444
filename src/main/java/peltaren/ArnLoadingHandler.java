/*
 * Passes the boolean it receives straight to the fragment's setImportingVisible, so showing and
 * hiding the importing view follows whatever state the caller reports.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArnLoadingHandler extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    public ArnLoadingHandler(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Object invoke(Object loading) {
        boolean importing = (Boolean) loading;
        this.fragment.setImportingVisible(importing);
        return Unit.INSTANCE;
    }
}
