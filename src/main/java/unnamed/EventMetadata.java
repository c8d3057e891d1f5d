/*
 * Immutable value holding a session id, a long timestamp and a map of extra string keys, with
 * equality and hashing over all three. The full constructor rejects a null session id or map with
 * NullPointerException. The shorter constructors fill in the EmptyMapHolder.EMPTY map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventMetadata {
    public final Map<String, String> additionalCustomKeys;
    public final String sessionId;
    public final long timestamp;

    public EventMetadata(String sessionId, long timestamp, Map<String, String> additionalCustomKeys) {
        sessionId.getClass();
        additionalCustomKeys.getClass();
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    @Override   // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EventMetadata)) {
            return false;
        }
        EventMetadata otherMetadata = (EventMetadata)other;
        if(!Intrinsics.areEqual(this.sessionId, otherMetadata.sessionId)) {
            return false;
        }
        // Equal only when the session id, the timestamp and the map all match. Map equality
        // compares entries, not identity.
        return this.timestamp == otherMetadata.timestamp ? Intrinsics.areEqual(this.additionalCustomKeys, otherMetadata.additionalCustomKeys) : false;
    }

    @Override   // java.lang.Object
    public final int hashCode() {
        // Uses the same three fields as equals, so two instances that compare equal get their hash
        // from identical inputs.
        return this.additionalCustomKeys.hashCode() + HashUtils.hash(this.sessionId.hashCode() * 0x1F, 0x1F, this.timestamp);
    }

    @Override   // java.lang.Object
    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }

    public EventMetadata(String sessionId, long timestamp) {
        this(sessionId, timestamp, null, 4, null);
    }

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 swaps in EmptyMapHolder.EMPTY for the passed map, which is why the
        // two-argument constructor can pass null here.
        this(sessionId, timestamp, (mask & 4) != 0 ? EmptyMapHolder.EMPTY : additionalCustomKeys);
    }
}
