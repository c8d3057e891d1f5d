/*
 * Immutable record of a stored transport event: a numeric id plus its transport context and event,
 * both required. Equality and hashing use all three, and an instance matches any StoredEvent
 * through its getters.
 */
package unnamed;

public final class PersistedEvent extends StoredEvent {
    public final long id;
    public final com.google.android.datatransport.runtime.EventInternal event;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    public PersistedEvent(long id, com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event) {
        this.id = id;
        // transportContext is checked first, so when both are null the exception names
        // transportContext.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public final com.google.android.datatransport.runtime.EventInternal getEvent() {
        return this.event;
    }

    /**
     * The id is what this class reports as its timestamp.
     */
    @Override
    public final long getTimestamp() {
        return this.id;
    }

    @Override
    public final com.google.android.datatransport.runtime.TransportContext getTransportContext() {
        return this.transportContext;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StoredEvent) {
            StoredEvent storedEvent = (StoredEvent) obj;
            if (this.id == storedEvent.getTimestamp() && this.transportContext.equals(storedEvent.getTransportContext()) && this.event.equals(storedEvent.getEvent())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long id = this.id;
        // The long is folded by xoring its halves, then each field is mixed in by xor and by
        // multiplying by 1000003. For example, id 4294967297 folds to 4294967296, whose int cast
        // is 0.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
