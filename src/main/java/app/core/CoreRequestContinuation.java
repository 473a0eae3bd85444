package app.core;

import hf.c_2;
import hf.e_2;

@e_2(
        c = "lorvabex.utils.KtorHelper",
        f = "KtorHelper.kt",
        l = {972, 428, 431},
        m = "coreRequestSOA"
)
public final class CoreRequestContinuation extends c_2 {

    public Object spillA, spillB, spillC, result;
    public String spillString;
    public ResultListener spillD;
    public int label;
    public final KtorHelper helper;

    public CoreRequestContinuation(KtorHelper ktorHelper, ff.d_2<? super CoreRequestContinuation> continuation) {
        super((ff.d_2) continuation);
        this.helper=ktorHelper;
    }

    // Resumes the suspended request with the delivered result
    @Override
    public final Object g(Object result) {
        // The delivered result is stored before re-entering, so it travels inside this object.
        this.result = result;
        // This sets the sign bit of label while its low bits stay unchanged.
        this.label |= Integer.MIN_VALUE;

        // Every other argument is null. Only this object, holding result and label, is passed on.
        return KtorHelper.executeSoaRequest(
                helper,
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
