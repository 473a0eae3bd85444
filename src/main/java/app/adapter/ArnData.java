/*
 * Holds one selectable row: an arnNo label and a mutable isExternal flag that ArnAdapter's
 * checkbox writes. Equality, hashing and toString cover both fields, so toggling isExternal
 * changes how a row compares and hashes.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ArnData {
    public final String arnNo;
    public Boolean isExternal;

    /**
     * The default row has a null label and is unselected.
     */
    public ArnData() {
        this(null, Boolean.FALSE);
    }

    public ArnData(String arnNo, Boolean isExternal) {
        this.arnNo = arnNo;
        this.isExternal = isExternal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArnData)) {
            return false;
        }
        ArnData arnData = (ArnData) other;
        if (!Intrinsics.areEqual(this.arnNo, arnData.arnNo)) {
            return false;
        }
        return Intrinsics.areEqual(this.isExternal, arnData.isExternal);
    }

    /**
     * Combines both fields with the factor 31, counting a null as 0. For example, a null arnNo
     * with isExternal FALSE hashes to 0*31 + 1237 = 1237.
     */
    public final int hashCode() {
        String str = this.arnNo;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isExternal;
        return hashCode + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        return "ArnData(arnNo=" + this.arnNo + ", isExternal=" + this.isExternal + ")";
    }
}
