/*
 * Immutable record of two integers and three strings, compared by value: equals checks each field
 * in turn, with null-safe string comparison, and hashCode folds the same five fields with a
 * multiplier of 31, counting a null string as 0. Two instances that are equal therefore always
 * have the same hash.
 */
package app.dashboard3;

import kotlin.jvm.internal.Intrinsics;

public final class ElssRetirement {
    public final int avtar;
    public final String title;
    public final int action;
    public final String objective;
    public final String objectiveId;

    /**
     * Parameter order (avtar, action, title, ...) differs from field order, so callers must pass
     * the action integer second, not the title.
     */
    public ElssRetirement(int avtar, int action, String title, String objective, String objectiveId) {
        this.avtar = avtar;
        this.title = title;
        this.action = action;
        this.objective = objective;
        this.objectiveId = objectiveId;
    }

    @Override
    public final String toString() {
        return "ElssRetirement(avtar=" + this.avtar + ", title=" + this.title + ", action=" + this.action + ", objective=" + this.objective + ", objectiveId=" + this.objectiveId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ElssRetirement)) {
            return false;
        }

        ElssRetirement retirement = (ElssRetirement) other;
        if (this.avtar != retirement.avtar) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null.
        if (!Intrinsics.areEqual(this.title, retirement.title)) {
            return false;
        }

        if (this.action != retirement.action) {
            return false;
        }

        if (!Intrinsics.areEqual(this.objective, retirement.objective)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.objectiveId, retirement.objectiveId)) {
            return false;
        }

        return true;
    }

    /**
     * Computes ((((avtar*31 + h(title))*31 + action)*31 + h(objective))*31 + h(objectiveId)); e.g.
     * avtar=1, action=2 and all strings null gives 31, 961, 963, 29853, 925443.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.avtar) * 31;
        String title = this.title;
        int hashCode = 0;
        int hash = (result + (title == null ? 0 : title.hashCode())) * 31;
        int actionHash = Integer.hashCode(this.action);
        String objective = this.objective;
        int simpleHash = (hash + actionHash) * 31;
        int objectiveHash = objective == null ? 0 : objective.hashCode();
        String objectiveId = this.objectiveId;
        int simpleHash1 = (simpleHash + objectiveHash) * 31;
        if (objectiveId != null) {
            hashCode = objectiveId.hashCode();
        }
        return simpleHash1 + hashCode;
    }
}
