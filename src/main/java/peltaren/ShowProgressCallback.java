/*
 * Forwards the Boolean it receives to CasArnListFragment.updateImportCompleteState as the first
 * argument, always passing false as the second; stepNo 5 elsewhere passes false, true instead.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressCallback extends Lambda implements Function1 {
    public final CasArnListFragment fragment;

    @Override
    public final Object invoke(Object result) {
        boolean importComplete = (Boolean) result;
        this.fragment.updateImportCompleteState(importComplete, false);
        return Unit.INSTANCE;
    }

    public ShowProgressCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }
}
