/*
 * Implements the s2_2.a_2.a_3 interface while declaring no members of its own.
 */
package app.listeners2;

public final class NoOpCallback implements s2_2.a_2.a_3 {
}
