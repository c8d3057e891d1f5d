package unnamed;

import java.util.Objects;

/**
 * One row of the group members tab: the user, and whether the group lists them as an admin.
 */
public final class GroupMemberItem {
    public final UserInfo2 user;
    public final boolean isAdmin;

    public GroupMemberItem(UserInfo2 user, boolean isAdmin) {
        this.user = user;
        this.isAdmin = isAdmin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupMemberItem)) return false;
        GroupMemberItem item = (GroupMemberItem) other;
        return isAdmin == item.isAdmin && Objects.equals(user, item.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user, isAdmin);
    }
}
