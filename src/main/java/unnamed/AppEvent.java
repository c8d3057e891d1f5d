/*
 * Immutable event that pairs a non-null MenuEvent type with an optional payload. Equality and
 * hashing cover both fields, so events with the same type and equal payloads are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEvent {
    public final MenuEvent type;
    public final Object payload;

    public AppEvent(MenuEvent type2, Object payload2) {
        // getClass() throws NullPointerException here when type2 is null, so type is never null
        // afterwards.
        type2.getClass();
        this.type = type2;
        this.payload = payload2;
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, the payload argument is ignored and null
     * is used. For example, mask 2 gives AppEvent(type, null).
     */
    public AppEvent(MenuEvent menuEvent, Object payload, int mask, DefaultConstructorMarker marker) {
        this(menuEvent, (mask & 2) != 0 ? null : payload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEvent)) {
            return false;
        }
        AppEvent event = (AppEvent) other;
        if (this.type != event.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, event.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        Object obj = this.payload;
        // A null payload contributes 0, so AppEvent(t, null) hashes to t.hashCode() * 31.
        return (result * 31) + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "Event(type=" + this.type + ", payload=" + this.payload + ")";
    }
}
