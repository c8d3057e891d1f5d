/*
 * Serializable value that carries a chat id. Equality, hash code and string form are all based on
 * that one id, so two bundles for the same chat compare equal.
 */
package unnamed;

import java.io.Serializable;

public final class BranchesBundle implements Serializable {

    private final int chatId;

    public BranchesBundle(final int chatId) {
        this.chatId = chatId;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BranchesBundle)) {
            return false;
        } else {
            final BranchesBundle that = (BranchesBundle)other;
            return this.chatId == that.chatId;
        }
    }

    public final int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Integer.hashCode(this.chatId);
    }

    public final String toString() {
        return ("BranchesBundle(chatId=" + this.chatId + ")");
    }
}
