/*
 * Row data for a group: a numeric id, an optional avatar URL, a display name and a unique name.
 * Equality and hashing cover all four fields, and a null avatarUrl is equal only to another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupRowState {
    public final int id;
    public final String avatarUrl;
    public final String name;
    public final String uniqueName;

    public GroupRowState(int id, String avatarUrl, String name, String uniqueName) {
        // name and uniqueName must be non-null, otherwise getClass() throws NullPointerException;
        // avatarUrl may be null.
        name.getClass();
        uniqueName.getClass();
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.uniqueName = uniqueName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupRowState)) {
            return false;
        }
        GroupRowState groupRowState = (GroupRowState) other;
        if (this.id != groupRowState.id || !Intrinsics.areEqual(this.avatarUrl, groupRowState.avatarUrl) || !this.name.equals(groupRowState.name) || !this.uniqueName.equals(groupRowState.uniqueName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        String str = this.avatarUrl;
        // Standard 31-multiplier hash over the four fields, in which a null avatarUrl contributes
        // 0.
        return (((((result * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.name.hashCode()) * 31) + this.uniqueName.hashCode();
    }

    @Override
    public String toString() {
        return "GroupRowState(id=" + this.id + ", avatarUrl=" + this.avatarUrl + ", name=" + this.name + ", uniqueName=" + this.uniqueName + ")";
    }
}
