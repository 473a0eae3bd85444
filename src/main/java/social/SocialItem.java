/*
 * Immutable value holding a name, a links string, an icon resource and an action code. Equality
 * and hashing cover all four fields, so two items are equal only when every field matches.
 */
package social;

import kotlin.jvm.internal.Intrinsics;

public final class SocialItem {
    public final String name;
    public final String links;
    public final int icon;
    public final int action;

    @Override
    public final String toString() {
        return "SocialItem(name=" + this.name + ", links=" + this.links + ", icon=" + this.icon + ", action=" + this.action + ")";
    }

    /**
     * Arguments come in the order icon, action, name, links, which differs from the field order.
     */
    public SocialItem(int icon, int action, String name, String links) {
        this.name = name;
        this.links = links;
        this.icon = icon;
        this.action = action;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialItem)) {
            return false;
        }
        SocialItem other = (SocialItem) obj;

        // Intrinsics.areEqual treats two null names, or two null links, as equal.
        if (Intrinsics.areEqual(this.name, other.name)) {
            if (Intrinsics.areEqual(this.links, other.links)) {
                if (this.icon == other.icon) {

                    if (this.action == other.action) {

                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Null strings add 0 to the hash. Example: null name and links, icon 2 and action 3 give a
     * partial hash of 0 and a result of 3 + (2 + 0) * 31 = 65.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int hashCode = (((name == null ? 0 : name.hashCode()) * 31) + (this.links == null ? 0 : this.links.hashCode())) * 31;
        return Integer.hashCode(this.action) + ((Integer.hashCode(this.icon) + hashCode) * 31);
    }
}
