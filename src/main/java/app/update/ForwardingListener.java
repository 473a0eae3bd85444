/*
 * Adapts a Kotlin one-argument function into a Task success listener that passes the task's result
 * straight to it. Both kind values take the same path.
 */
package app.update;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public ForwardingListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the function is null, before it is invoked.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(result);
                return;
        }
    }
}
