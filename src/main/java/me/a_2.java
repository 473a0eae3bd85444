/*
 * Holds three byte arrays computed once from the given charset for the strings "[", "]" and ",".
 * For UTF-8 each comes from StringsKt.L0, and any other charset goes through ue.a_2.c with its own
 * new encoder.
 */
package me;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class a_2 {

    /**
     * Bytes derived from "["; b holds those from "]" and c those from ",".
     */
    public final byte[] a;

    public final byte[] b;
    public final byte[] c;

    public a_2(Charset charset) {
        byte[] openBytes;
        byte[] closeBytes;
        byte[] separatorBytes;
        // A null charset is rejected before any field is set.
        Intrinsics.checkNotNullParameter(charset, "charset");
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            openBytes = StringsKt.L0("[");
        } else {
            // newEncoder is called separately for each of the three strings, so no encoder
            // instance is shared between them.
            CharsetEncoder newEncoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder, "charset.newEncoder()");
            openBytes = ue.a_2.c(newEncoder, "[", 1);
        }
        this.a = openBytes;
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            closeBytes = StringsKt.L0("]");
        } else {
            CharsetEncoder newEncoder2 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder2, "charset.newEncoder()");
            closeBytes = ue.a_2.c(newEncoder2, "]", 1);
        }
        this.b = closeBytes;
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            separatorBytes = StringsKt.L0(",");
        } else {
            CharsetEncoder newEncoder3 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder3, "charset.newEncoder()");
            separatorBytes = ue.a_2.c(newEncoder3, ",", 1);
        }
        this.c = separatorBytes;
    }
}
