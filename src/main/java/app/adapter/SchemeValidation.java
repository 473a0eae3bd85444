/*
 * An immutable pair of a row position and whether that row is validated, compared by value.
 */
package app.adapter;

import java.util.Objects;

public final class SchemeValidation {
    public final Integer position;
    public final boolean isValidated;

    /**
     * Defaults to position 0, not validated.
     */
    public SchemeValidation() {
        this(0, false);
    }

    public SchemeValidation(Integer position, boolean isValidated) {
        this.position = position;
        this.isValidated = isValidated;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both are SchemeValidation objects with equal positions, compared null-safely,
        // and the same flag.
        boolean result = true;
        if (this != obj) {
            if (obj instanceof SchemeValidation) {
                SchemeValidation other = (SchemeValidation) obj;
                if (Objects.equals(this.position, other.position)) {
                    return this.isValidated == other.isValidated;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Integer num = this.position;
        // Uses the same fields as equals; for example, position 2 with validated set gives 2 * 31
        // + 1 = 63, and a null position hashes as 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        return hashCode + (this.isValidated ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SchemeValidations(position=" + this.position + ", isValidated=" + this.isValidated + ")";
    }
}
