/*
 * Holds one set of FD filter inputs as a value object. Identity comes from equals and hashCode,
 * which read the same nine fields, so two states built from the same inputs compare equal and
 * share a hash. The no-argument constructor goes through the int constructor to the nine-argument
 * one, and that one only stores what it is given. toString prints every field in one line for
 * logs.
 */
package app.transactions.filter;

import org.json.JSONObject;

/**
 * Snapshot of the FD filter inputs. equals and hashCode cover all nine fields, so both must change
 * together when a field is added.
 */
public final class FilterState {

    public final String schemeName;
    public final String fixedAssetId;
    /**
     * endDate, startDate and isMemberSelected are mutable and feed hashCode. Changing them while
     * the state is a hash key makes lookups miss it.
     */
    public String endDate;
    /**
     * isMemberSelected is compared by equals and mixed into hashCode like the final fields, so
     * flipping it changes which states this one equals.
     */
    public boolean isMemberSelected;
    public final boolean isSchemeSelected;
    /**
     * May be null, as in the default state. equals tolerates that through areEqual, and hashCode
     * treats it as 0.
     */
    public final JSONObject selectedMember;
    public final int selectedUserTypePos;
    public String startDate;
    public final String transactionDuration;

    /**
     * Fields are folded in a fixed order: scheme name, asset id, scheme flag, user type, member,
     * member flag, duration and start date. Each step multiplies the running value by 31 or hands
     * it with 31 to hashStep. endDate is added last without a multiplier. Reordering the steps
     * changes every hash but keeps equal states hashing alike.
     */
    @Override
    public final int hashCode() {
        // schemeName and endDate are dereferenced directly, so either being null throws here. A
        // null selectedMember hashes as 0.
        int assetHash = com.google.android.material.datepicker.BuilderHelper.hashStep(this.fixedAssetId, this.schemeName.hashCode() * 31, 31);
        // A boolean enters the hash as 1 or 0, so states that differ only in this flag get
        // different hashes.
        int schemeFlag = this.isSchemeSelected ? 1 : 0;
        int combined = assetHash + schemeFlag;
        int durationHash = com.google.android.material.datepicker.BuilderHelper.hashStep(this.transactionDuration, ((((((Integer.hashCode(this.selectedUserTypePos) + (combined * 31)) * 31) + (this.selectedMember == null ? 0 : this.selectedMember.hashCode())) * 31) + (this.isMemberSelected ? 1 : 0)) * 31), 31);
        return this.endDate.hashCode() + com.google.android.material.datepicker.BuilderHelper.hashStep(this.startDate, durationHash, 31);
    }

    @Override
    public final String toString() {
        // Every field except endDate is read into a local first. endDate is read directly in the
        // final append call.
        String schemeName = this.schemeName;
        String fixedAssetId = this.fixedAssetId;
        boolean isSchemeSelected = this.isSchemeSelected;
        int selectedUserTypePos = this.selectedUserTypePos;
        JSONObject selectedMember = this.selectedMember;
        boolean isMemberSelected = this.isMemberSelected;
        String transactionDuration = this.transactionDuration;
        String startDate = this.startDate;
        StringBuilder sb = new StringBuilder("FilterState(schemeName=");
        sb.append(schemeName);
        sb.append(", mFixedAssetId=");
        sb.append(fixedAssetId);
        sb.append(", isSchemeSelected=");
        sb.append(isSchemeSelected);
        sb.append(", selectedUserTypePos=");
        sb.append(selectedUserTypePos);
        sb.append(", selectedMember=");
        sb.append(selectedMember);
        sb.append(", isMemberSelected=");
        sb.append(isMemberSelected);
        sb.append(", transactionDuration=");
        sb.append(transactionDuration);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", endDate=");
        // fixedAssetId is printed under the label mFixedAssetId.
        return androidx.activity.TextRoutines.appendAndBuild(sb, this.endDate, ")");
    }

    public FilterState() {
        // Passes 0 only to reach the default-valued constructor.
        this(0);
    }

    /**
     * The int is ignored. Every default state has empty names and dates, user type 0, no member,
     * isMemberSelected true and duration "customPeriod".
     */
    public FilterState(int i) {
        this("", "", false, 0, null, true, "customPeriod", "", "");
    }

    /**
     * Stores each argument as given, with no copying or null checks. A null schemeName or endDate
     * therefore makes hashCode fail later.
     */
    public FilterState(String schemeName, String mFixedAssetId, boolean isSchemeSelected, int selectedUserTypePos, JSONObject selectedMember, boolean isMemberSelected, String transactionDuration, String startDate, String endDate) {
        this.schemeName = schemeName;
        this.fixedAssetId = mFixedAssetId;
        this.isSchemeSelected = isSchemeSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMember;
        this.isMemberSelected = isMemberSelected;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) obj;
        // areEqual counts two nulls as equal and calls equals otherwise, so the nullable fields
        // compare without a separate null check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.schemeName, other.schemeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fixedAssetId, other.fixedAssetId)) {
            return false;
        }
        if (this.isSchemeSelected != other.isSchemeSelected) {
            return false;
        }
        if (this.selectedUserTypePos != other.selectedUserTypePos) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedMember, other.selectedMember)) {
            return false;
        }
        if (this.isMemberSelected != other.isMemberSelected) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactionDuration, other.transactionDuration)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        // Every one of the nine fields matched. This is the same set hashCode reads.
        return true;
    }
}
