package app.update;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every received value to the wrapped function. Both kind values behave the same way.
 */
public final class ForwardingListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public ForwardingListener(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Throws if the wrapped function is null.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
