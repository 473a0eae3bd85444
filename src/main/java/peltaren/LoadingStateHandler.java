/*
 * Callback that unboxes a Boolean and passes it to the fragment's setImportingVisible, so a
 * loading flag drives that call directly.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda<kotlin.Unit> implements Function1<Boolean, Unit> {
    public final CasArnListFragment fragment;

    public LoadingStateHandler(CasArnListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean throws a NullPointerException when unboxed here, before the fragment is
        // touched.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean importing) {
        this.fragment.setImportingVisible(importing);
    }
}
