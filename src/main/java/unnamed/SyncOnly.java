/*
 * Stateless singleton push event; equality is by type, so every SyncOnly equals any other, and the
 * hash is a fixed constant consistent with that.
 */
package unnamed;

import io.ralravio.push.PushEvent;

public final class SyncOnly implements PushEvent {
    public static final int $stable = 0;
    public static final SyncOnly INSTANCE = new SyncOnly();

    private SyncOnly() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SyncOnly;
    }

    @Override
    public int hashCode() {
        return -312511142;
    }

    @Override
    public String toString() {
        return "SyncOnly";
    }
}
