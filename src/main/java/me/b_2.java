package me;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import mg.DecodeSequenceMode;
import mg.Json;

import kotlin.jvm.internal.Intrinsics;

import ng.c0_2;
import ng.n0_2;
import ng.v_2;
import ng.w_2;

import reflect.throwables.m_2;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that turns the m_2 channel into a sequence of values of the captured type. It
 * wraps the channel in a ye.e_2 input and gets a serializer for the element type from h6.d_2.v
 * with the Json's b field. It builds a lexer over a 16384-char buffer and checks the opening token
 * to choose between two readers. The resulting sequence can be iterated only once.
 */
@DebugMetadata(c = "io.ktor.serialization.kotlinx.json.JsonExtensionsJvmKt$deserializeSequence$2", f = "JsonExtensionsJvm.kt", l = {}, m = "invokeSuspend")
public final class b_2 extends SuspendLambda implements Function2 {

    public final m_2 r;

    public final re.a_2 s;
    public final Json t;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any reading starts.
        ResultKt.throwOnFailure(result);
        m_2 channel = this.r;
        bf.m_2 defaultValue = ye.b_2.a_5;
        Intrinsics.checkNotNullParameter(channel, "<this>");
        ye.e_2 input = new ye.e_2(channel, null);
        re.a_2 elementType = k1.a_2.i(s);
        hg.c_2 serializer = h6.d_2.v(this.t.b, elementType);
        Json json = this.t;
        DecodeSequenceMode defaultMode = DecodeSequenceMode.WHITESPACE_SEPARATED;
        Intrinsics.checkNotNullParameter(json, "<this>");
        ng.p_2 reader = new ng.p_2(input);
        n0_2 lexer = new n0_2(reader, new char[16384]);
        // A leading '[' token means the values are wrapped in a JSON array
        int arrayWrapped;
        if (lexer.z() == 8) {
            lexer.h((byte) 8);
            arrayWrapped = 1;
        } else {
            arrayWrapped = 0;
        }
        // The chosen mode's ordinal selects the iterator: 0 builds a w_2, 1 builds a v_2, and 2
        // throws, as does any other value.
        int ordinal = (arrayWrapped != 0 ? DecodeSequenceMode.ARRAY_WRAPPED : DecodeSequenceMode.WHITESPACE_SEPARATED).ordinal();
        Iterator iterator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand."
                        .toString());
            }
            iterator = new v_2<>(json, lexer, serializer);
        } else {
            iterator = new w_2<>(json, lexer, serializer);
        }
        // The iterator is wrapped in a c0_2 sequence, then in ConstrainedOnceSequence unless it
        // already is one, so a second iteration throws IllegalStateException.
        Sequence sequence = new c0_2(iterator);
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }

    // Keeps the element type, source channel and Json instance so that create can copy them into a
    // new instance.
    public b_2(re.a_2 type, m_2 channel, Continuation completion, Json json) {
        super(2, completion);
        this.r = channel;
        this.s = type;
        this.t = json;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        m_2 channel = this.r;
        return (Continuation<Unit>) (Continuation) new b_2(this.s, channel, completion, this.t);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((b_2) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
