/*
 * Holds an optional chat id as a Serializable value whose equality, hash and text form depend only
 * on that id.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksBundle implements Serializable {
    private final Integer chatId;

    public BookmarksBundle() {
        // Passes mask bit 1 to the defaulting constructor, so a bundle made with no arguments
        // always has a null chatId.
        this(null, 1, null);
    }

    public BookmarksBundle(Integer num) {
        this.chatId = num;
    }

    public BookmarksBundle(Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces the given num with null, so (5, 1, null) also yields a null
        // chatId.
        this((i & 1) != 0 ? null : num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BookmarksBundle) && Intrinsics.areEqual(this.chatId, ((BookmarksBundle) obj).chatId);
        }
        return true;
    }

    public final Integer getChatId() {
        return this.chatId;
    }

    @Override
    public final int hashCode() {
        Integer num = this.chatId;
        // A null id hashes to 0, which keeps hashCode consistent with equals, where two null ids
        // compare equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "BookmarksBundle(chatId=" + this.chatId + ")";
    }
}
