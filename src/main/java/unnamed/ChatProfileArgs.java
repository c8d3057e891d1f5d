package unnamed;

public final class ChatProfileArgs {
    public final int chatId;

    public ChatProfileArgs(int chatId) {
        this.chatId = chatId;
    }

    /**
     * Equality and hash depend only on chatId, so args with the same id are interchangeable as
     * keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ChatProfileArgs) && this.chatId == ((ChatProfileArgs) other).chatId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.chatId);
    }

    @Override
    public final String toString() {
        return ("ChatProfileArgs(chatId=" + this.chatId + ")");
    }
}
