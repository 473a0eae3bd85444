package app.update;

/**
 * Empty subclass that fixes l8.a_2's type argument to Object.
 */
public final class AnyTypeWrapper extends com.google.gson.reflect.TypeToken<Object> {
}
