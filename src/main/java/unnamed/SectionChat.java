/*
 * Immutable record of a chat as listed in a section: the chat, a title, a kind, two placement
 * strings and a search candidate. The constructor rejects null for every argument. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

public final class SectionChat {
    public final Chat chat;
    public final ChatKind kind;
    public final String placement;
    public final String placementWithoutCustom;
    public final SearchCandidate searchCandidate;
    public final String title;

    public SectionChat(Chat chat, String title, ChatKind chatKind, String placement, String placementWithoutCustom, SearchCandidate candidate) {
        // Each getClass call throws NullPointerException for a null argument, before any field is
        // assigned.
        chat.getClass();
        title.getClass();
        chatKind.getClass();
        placement.getClass();
        placementWithoutCustom.getClass();
        candidate.getClass();
        this.chat = chat;
        this.title = title;
        this.kind = chatKind;
        this.placement = placement;
        this.placementWithoutCustom = placementWithoutCustom;
        this.searchCandidate = candidate;
    }

    /**
     * The id is read from the chat; no separate id is stored.
     */
    public final long getChatId() {
        return this.chat.getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionChat)) {
            return false;
        }
        SectionChat sectionChat = (SectionChat) obj;
        // kind is compared with ==, by reference, while the other five fields use equals.
        if (this.chat.equals(sectionChat.chat)
                && this.title.equals(sectionChat.title)
                && this.kind == sectionChat.kind
                && this.placement.equals(sectionChat.placement)
                && this.placementWithoutCustom.equals(sectionChat.placementWithoutCustom)
                && this.searchCandidate.equals(sectionChat.searchCandidate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds chat, title, kind, placement and placementWithoutCustom in that order through
        // HashUtils.hash with 31, then adds the candidate's hash; these are the same fields that
        // equals checks.
        int iE = HashUtils.hash(HashUtils.hash((this.kind.hashCode() + HashUtils.hash(this.chat.hashCode() * 31, 31, this.title)) * 31, 31, this.placement), 31, this.placementWithoutCustom);
        return this.searchCandidate.hashCode() + iE;
    }

    @Override
    public final String toString() {
        return "SectionChat(chat=" + this.chat + ", title=" + this.title + ", kind=" + this.kind + ", placement=" + this.placement + ", placementWithoutCustom=" + this.placementWithoutCustom + ", searchCandidate=" + this.searchCandidate + ")";
    }
}
