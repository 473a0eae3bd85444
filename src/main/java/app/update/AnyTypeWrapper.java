package app.update;

/**
 * Empty subclass that fixes l8.a_2's type argument to Object.
 */
public final class AnyTypeWrapper extends l8.a_2<Object> {
}
