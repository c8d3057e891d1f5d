/*
 * Immutable value pairing a reaction string with its list of user rows. Equality, hash code and
 * text form all derive from both fields.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class ReactionTab {
    public final String reaction;
    public final ImmutableList<ReactedUserState> rows;

    public ReactionTab(String reaction, ImmutableList<ReactedUserState> rows) {
        this.reaction = reaction;
        this.rows = rows;
    }

    @Override
    public final String toString() {
        return "ReactionTab(reaction=" + reaction + ", rows=" + rows + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReactionTab)) return false;

        ReactionTab that = (ReactionTab) obj;
        // Both fields are dereferenced directly, so a null reaction or rows makes equals and
        // hashCode throw NullPointerException.
        if (!this.reaction.equals(that.reaction)) return false;
        if (!this.rows.equals(that.rows)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = reaction.hashCode();
        // Uses the usual 31-multiplier combination, so equal tabs get equal hashes.
        result = (31 * result) + rows.hashCode();
        return result;
    }
}
