/*
 * Chat state update that drops the entry for guid from the pending map in ChatState.details. It
 * returns a new ChatState built with ChatState.copy and ChatState.Details.copy. Equality, hash
 * code and toString depend only on guid.
 */
package unnamed;

import io.ralravio.feature.chat.ChatState;

import java.util.LinkedHashMap;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ExtensionsKt;

public final class RemoveGuidAction implements StateUpdate {
    public final String guid;

    public RemoveGuidAction(String guid) {
        this.guid = guid;
    }

    @Override
    public final Object applyRemove(Object o2) {
        ChatState chatState = (ChatState) o2;
        ChatState.Details details = chatState.details;
        ImmutableMap pending = details.pending;
        // Copying into a LinkedHashMap keeps the entry order and leaves the original pending map
        // untouched. An absent guid still yields a new state with the same entries.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(pending);
        linkedHashMap.remove(guid);
        return ChatState.copy(chatState, 0, false, false, null, false, null, null, null, null, null,
                ChatState.Details.copy(details, false, false, null, 0, null, false, 0, 0, null, ExtensionsKt.toPersistentMap(p86.e(linkedHashMap)), 511),
                null, 3071);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RemoveGuidAction) {
                RemoveGuidAction that = (RemoveGuidAction) o;
                if (!guid.equals(that.guid)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return guid.hashCode();
    }

    @Override
    public final String toString() {
        return uv7.k("Remove(guid=", guid, ")");
    }

}
