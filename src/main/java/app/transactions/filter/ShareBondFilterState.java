package app.transactions.filter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Value holding the share and bond filter choices. Equality and hashing cover all ten fields.
 */
public final class ShareBondFilterState {
    public final String scripName;
    public final String schemeId;
    public final boolean isScripSelected;
    public final int selectedUserTypePos;
    public final JSONObject selectedMember;
    public boolean isMemberSelected;
    public final ArrayList<Integer> transactionTypes;
    public final String transactionDuration;
    public String startDate;
    public String endDate;

    /**
     * The int argument is ignored. Defaults are no scrip or scheme, the member flag true,
     * transaction types [1, 0, 2, 3, 4], "customPeriod" and empty dates.
     */
    public ShareBondFilterState(int i) {
        // Each call builds its own mutable list, so changing one state's types does not touch
        // another's.
        this("", "", false, 0, null, true,
                new ArrayList<Integer>(java.util.Arrays.asList(Integer.valueOf(1), Integer.valueOf(0),
                Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4))), "customPeriod", "", "");
    }

    public ShareBondFilterState() {
        this(0);
    }

    public ShareBondFilterState(String scripName, String mSchid, boolean isScripSelected, int selectedUserTypePos, JSONObject selectedMember, boolean isMemberSelected, ArrayList<Integer> transactionType, String transactionDuration, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(scripName, "scripName");
        Intrinsics.checkNotNullParameter(mSchid, "mSchid");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(transactionDuration, "transactionDuration");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.scripName = scripName;
        this.schemeId = mSchid;
        this.isScripSelected = isScripSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMember;
        this.isMemberSelected = isMemberSelected;
        this.transactionTypes = transactionType;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBondFilterState)) {
            return false;
        }
        ShareBondFilterState shareBondFilterState = (ShareBondFilterState) obj;
        // transactionTypes compares in order, so [0, 1] differs from [1, 0]. selectedMember uses
        // JSONObject equality, which is identity, so members with the same content compare
        // unequal.
        return Intrinsics.areEqual(this.scripName, shareBondFilterState.scripName) && Intrinsics.areEqual(this.schemeId, shareBondFilterState.schemeId) && this.isScripSelected == shareBondFilterState.isScripSelected && this.selectedUserTypePos == shareBondFilterState.selectedUserTypePos && Intrinsics.areEqual(this.selectedMember, shareBondFilterState.selectedMember) && this.isMemberSelected == shareBondFilterState.isMemberSelected && Intrinsics.areEqual(this.transactionTypes, shareBondFilterState.transactionTypes) && Intrinsics.areEqual(this.transactionDuration, shareBondFilterState.transactionDuration) && Intrinsics.areEqual(this.startDate, shareBondFilterState.startDate) && Intrinsics.areEqual(this.endDate, shareBondFilterState.endDate);
    }

    /**
     * isMemberSelected, startDate and endDate are mutable, so changing them alters the hash of a
     * state already stored in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        int result = this.scripName.hashCode() * 31;
        result = com.google.android.material.datepicker.BuilderHelper.hashStep(this.schemeId, result, 31);
        result = (result + (this.isScripSelected ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.selectedUserTypePos) + result) * 31;
        JSONObject jSONObject = this.selectedMember;
        result = (result + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31;
        result = (result + (this.isMemberSelected ? 1 : 0)) * 31;
        result = (this.transactionTypes.hashCode() + result) * 31;
        result = com.google.android.material.datepicker.BuilderHelper.hashStep(this.transactionDuration, result, 31);
        result = com.google.android.material.datepicker.BuilderHelper.hashStep(this.startDate, result, 31);
        return this.endDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels differ from field names: schemeId prints as "mSchid" and transactionTypes as
        // "transactionType".
        return com.google.android.material.datepicker.BuilderHelper.appendToString(com.google.android.material.datepicker.BuilderHelper.builderOf("ShareBondFilterState(scripName=",
                this.scripName, ", mSchid=", this.schemeId, ", isScripSelected=").append(this.isScripSelected)
                .append(", selectedUserTypePos=").append(this.selectedUserTypePos)
                .append(", selectedMember=").append(this.selectedMember)
                .append(", isMemberSelected=").append(this.isMemberSelected)
                .append(", transactionType=").append(this.transactionTypes)
                .append(", transactionDuration=").append(this.transactionDuration)
                .append(", startDate="), this.startDate, ", endDate=", this.endDate, ")");
    }
}
