/*
 * Holds a minimum and a maximum as longs, stored as given with no check of their order.
 */
package events.model;

public final class Limits {

    public final long minimum;

    public final long maximum;

    public Limits(long minimum, long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static final class Marker {

    }
}
