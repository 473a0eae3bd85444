/*
 * Holds a single TimeWindow in a final field; the nested Marker class is empty.
 */
package events.model;

public final class Context2 {

    public final TimeWindow window;

    public Context2(TimeWindow window) {
        this.window = window;
    }

    public static final class Marker {

    }
}
