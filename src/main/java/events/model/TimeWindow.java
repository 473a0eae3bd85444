/*
 * Holds a start and an end time in milliseconds, stored as given without checking that start comes
 * before end.
 */
package events.model;

public final class TimeWindow {

    public final long startMillis;

    public final long endMillis;

    public TimeWindow(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public static final class Marker {

    }
}
