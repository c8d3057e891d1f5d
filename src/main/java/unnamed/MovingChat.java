/*
 * Immutable pair of a chat title and an ErrorMessage, with value equality over both.
 */
package unnamed;

public final class MovingChat {
    public final String chatTitle;
    public final ErrorMessage from;

    public MovingChat(String chatTitle, ErrorMessage from) {
        // Both arguments are rejected up front with NullPointerException, so equals and hashCode
        // can call them without null checks.
        chatTitle.getClass();
        from.getClass();
        this.chatTitle = chatTitle;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MovingChat) {
            MovingChat movingChat = (MovingChat) other;
            return this.chatTitle.equals(movingChat.chatTitle) && this.from.equals(movingChat.from);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the title's hash times 31 plus the other field's hash, matching equals,
        // which compares both fields.
        int hashCode = this.chatTitle.hashCode() * 31;
        return this.from.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "MovingChat(chatTitle=" + this.chatTitle + ", from=" + this.from + ")";
    }
}
