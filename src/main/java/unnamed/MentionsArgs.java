/*
 * Value holder for one unread-mentions flag, with equality, hashing and text all based on that
 * flag alone. For example, true prints as "MentionsArgs(hasUnreadMentions=true)".
 */
package unnamed;

public final class MentionsArgs {
    public final boolean hasUnreadMentions;

    public MentionsArgs(boolean hasUnreadMentions) {
        this.hasUnreadMentions = hasUnreadMentions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MentionsArgs)) {
            return false;
        }
        MentionsArgs other = (MentionsArgs) o;
        return hasUnreadMentions == other.hasUnreadMentions;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(hasUnreadMentions);
    }

    @Override
    public final String toString() {
        return "MentionsArgs(hasUnreadMentions=" + hasUnreadMentions + ")";
    }
}
