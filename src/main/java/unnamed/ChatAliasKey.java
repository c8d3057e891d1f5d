/*
 * Key for a chat that may carry an alias, tags and a visibility supplier, but its identity rests
 * on chatId alone. Two keys with the same chatId are equal and hash alike, whatever their other
 * fields hold, so sets and maps keep one entry per chat.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatAliasKey {
    public final long chatId;
    public final Integer alias;
    public final Set<String> tags;
    public final Function0<Boolean> visibleFlow;

    public ChatAliasKey(long chatId, Integer alias2, Set<String> tags2, Function0<Boolean> visibleFlow2) {
        tags2.getClass();
        visibleFlow2.getClass();
        this.chatId = chatId;
        this.alias = alias2;
        this.tags = tags2;
        this.visibleFlow = visibleFlow2;
    }

    /**
     * Bit 4 of mask replaces tags with the empty set. Bit 8 replaces visibleFlow with new
     * IndexedFunction(18).
     */
    public ChatAliasKey(long chatId, Integer alias, Set tags, Function0 visibleFlow, int mask, DefaultConstructorMarker marker) {
        this(chatId, alias, (mask & 4) != 0 ? EmptySet.INSTANCE : tags, (mask & 8) != 0 ? new IndexedFunction(18) : visibleFlow);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatAliasKey)) {
            return false;
        }
        if (this.chatId == ((ChatAliasKey) other).chatId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.chatId);
    }

    @Override
    public String toString() {
        // Renders, for example, "42 without alias" or "42 with alias 3".
        if (this.alias == null) {
            return this.chatId + " without alias";
        }
        return this.chatId + " with alias " + this.alias;
    }
}
