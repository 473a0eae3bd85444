/*
 * Continuation object for calls to e_2.c. It carries fields of serializer, Charset, o_2 and a_2
 * types plus untyped slots, alongside the e_2 instance in x. invokeSuspend stores the resumed
 * result in w, sets the top bit of y, and re-enters e_2.c.
 */
package me;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.nio.charset.Charset;

import reflect.throwables.o_2;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = {80, 121, 89}, m = "serialize")
public final class h_2<T> extends ContinuationImpl {
    public Object q;
    public Object r;
    public hg.c_2 s;
    public Charset t;
    public o_2 u;
    public a_2 v;
    public Object w;
    public int y;

    public final e_2 x;

    public h_2(e_2 extensions, Continuation<? super h_2> completion) {
        super((Continuation) completion);
        this.x = extensions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.w = result;
        // Mark the continuation as resumed before re-entering the suspend function
        this.y |= Integer.MIN_VALUE;
        // e_2.c is re-entered with its four value arguments null and this object last, so on this
        // path the callee gets no input except what this object carries.
        return e_2.c(this.x, null, null, null, null, this);
    }
}
