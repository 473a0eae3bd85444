/*
 * Keeps the state of a suspended executeSoaRequest call between its resumptions. The spill fields
 * carry values across suspension points, label records where to continue, and result holds the
 * value delivered on resume. invokeSuspend re-enters executeSoaRequest with this object as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "lorvabex.utils.KtorHelper",
        f = "KtorHelper.kt",
        l = {972, 428, 431},
        m = "coreRequestSOA"
)
public final class CoreRequestContinuation extends ContinuationImpl {

    public Object spillA, spillB, spillC, result;
    public String spillString;
    public ResultListener spillD;
    public int label;
    public final KtorHelper helper;

    public CoreRequestContinuation(KtorHelper ktorHelper, kotlin.coroutines.Continuation<? super CoreRequestContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.helper=ktorHelper;
    }

    // Resumes the suspended request with the delivered result
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label as belonging to a resumed call. executeSoaRequest then
        // gets null for every other argument and only this object carrying the state.
        this.label |= Integer.MIN_VALUE;

        return helper.executeSoaRequest(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, null, CoreRequestContinuation.this);
    }
}
