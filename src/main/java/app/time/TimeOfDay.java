/*
 * Represents a time of day as hours, minutes and seconds that can be passed through Android
 * Parcels and compared. Equality, hashing and ordering all reduce the three fields to seconds
 * since midnight, so instances with the same fields are equal and sort by clock time.
 */
package app.time;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.TextRoutines;

public final class TimeOfDay implements Parcelable, Comparable {

    /**
     * Rebuilds instances by reading the three ints in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<TimeOfDay> CREATOR = new Parcelable.Creator<TimeOfDay>() {
        @Override
        public final TimeOfDay createFromParcel(Parcel parcel) {
            return new TimeOfDay(parcel);
        }

        @Override
        public final TimeOfDay[] newArray(int size) {
            return new TimeOfDay[size];
        }
    };

    public int hours;
    public int minutes;
    public int seconds;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(hours).append("h ");
        sb.append(minutes).append("m ");
        return TextRoutines.appendAndBuild(sb, seconds, "s");
    }

    public TimeOfDay(int hours, int minutes, int seconds) {
        // Each field is reduced by modulo without carrying, so (25, 61, 61) becomes 1h 1m 1s
        // rather than 2:02:01. Negative inputs stay negative; for example, -5 % 60 is -5.
        this.hours = hours % 24;
        this.minutes = minutes % 60;
        this.seconds = seconds % 60;
    }

    /**
     * Values read from the parcel are taken as they are, without the modulo step.
     */
    public TimeOfDay(Parcel parcel) {
        this.hours = parcel.readInt();
        this.minutes = parcel.readInt();
        this.seconds = parcel.readInt();
    }

    public TimeOfDay(TimeOfDay timeOfDay) {
        this(timeOfDay.hours, timeOfDay.minutes, timeOfDay.seconds);
    }

    @Override
    public final int compareTo(Object o) {
        // The result is the difference of seconds since midnight, so 01:00:00 against 00:59:59
        // gives 3600 - 3599 = 1 and the later time sorts after.
        TimeOfDay that = (TimeOfDay) o;
        return this.hashCode() - that.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Two times are equal when they denote the same second of the day
    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o == null || TimeOfDay.class != o.getClass()) {
            result = false;
        } else {
            TimeOfDay timeOfDay = (TimeOfDay) o;
            if (this.hashCode() == timeOfDay.hashCode()) {
                result = true;
            }
        }
        return result;
    }

    // Seconds since midnight
    @Override
    public final int hashCode() {
        return (this.hours * 3600) + (this.minutes * 60) + this.seconds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hours);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }

}
