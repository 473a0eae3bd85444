/*
 * Plain mutable holder that pairs a string value with an enabled flag.
 */
package app.core;

public final class RequestState {
    public String value;
    public boolean enabled;
}
