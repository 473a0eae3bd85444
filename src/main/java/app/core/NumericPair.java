/*
 * Mutable holder pairing an integer count with a double ratio.
 */
package app.core;

public final class NumericPair {
    public int count;
    public double ratio;
}
