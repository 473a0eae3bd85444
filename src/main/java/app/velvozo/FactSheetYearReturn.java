/*
 * Wraps a single year-return string as a value object whose equality, hash and text form all come
 * from that one field.
 */
package app.velvozo;

import java.util.Objects;

public final class FactSheetYearReturn {
    public String yearReturn;

    @Override
    public String toString() {
        return "FactSheetYearReturn(yearReturn=" + yearReturn + ")";
    }

    @Override
    public int hashCode() {
        // This needs a non-null yearReturn, while equals compares with Objects.equals and accepts
        // null on both sides.
        return yearReturn.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FactSheetYearReturn)) {
            return false;
        }
        FactSheetYearReturn that = (FactSheetYearReturn) other;
        return Objects.equals(yearReturn, that.yearReturn);
    }

    public FactSheetYearReturn(String yearReturn) {
        this.yearReturn = yearReturn;
    }
}
