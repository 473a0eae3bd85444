/*
 * Continuation frame for KtorHelper's suspending request method, holding the resumed result and
 * state label plus fields for the URL, listener and arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "lorvabex.utils.KtorHelper", f = "KtorHelper.kt", l = {972, 307, 310}, m = "coreRequest")
public final class CoreRequestContinuation2 extends ContinuationImpl {
    public String url;
    public final KtorHelper outer;
    public ResultListener listener;
    public Object result;
    public Object secondArg;
    public Object thirdArg;
    public Object firstArg;
    public int label;

    public CoreRequestContinuation2(KtorHelper ktorHelper, Continuation<? super CoreRequestContinuation2> continuation) {
        super((Continuation) continuation);
        this.outer = ktorHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this frame as being resumed; executeRequest is
        // re-entered with null arguments and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.executeRequest(null, null, null, null, null, null, null, this);
    }
}
