/*
 * Returns an e_2 wrapping the format when it is an mg.Json; any other format yields null, and a
 * null format throws.
 */
package me;

import hg.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 implements le.d_2 {
    @Override
    public le.c_2 a(i_2 format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (!(format instanceof mg.Json)) {
            return null;
        }
        return new e_2((mg.Json) format);
    }
}
