/*
 * Configuration block passed as a Function1 over JsonBuilder. It switches fields a, d, k and e on
 * and f and i off, then returns Unit.
 */
package me;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mg.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class c_2$a extends Lambda implements Function1<JsonBuilder, Unit> {

    /**
     * Shared stateless instance; c_2 hands this one to JsonKt.a.
     */
    public static final c_2$a o = new c_2$a();

    @Override
    public final Unit invoke(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.a = true;
        jsonBuilder.d = true;
        jsonBuilder.k = true;
        jsonBuilder.e = true;
        jsonBuilder.f = false;
        jsonBuilder.i = false;
        return Unit.INSTANCE;
    }

    public c_2$a() {
        super(1);
    }
}
