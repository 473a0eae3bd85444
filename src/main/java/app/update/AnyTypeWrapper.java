package app.update;

/**
 * Empty subclass that fixes TypeToken's type argument to Object.
 */
public final class AnyTypeWrapper extends com.google.gson.reflect.TypeToken<Object> {
}
