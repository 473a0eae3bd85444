/*
 * On class initialisation, passes the c_2$a builder block to JsonKt.a.
 */
package me;

import mg.JsonKt;

public final class c_2 {

    public static final int a_5 = 0;

    static {
        JsonKt.a(c_2$a.o);
    }
}
