/*
 * A coroutine context element that carries a name string. All instances share the one Key, so a
 * context holds at most one name. Equality and hash both come only from the name, which makes two
 * elements with the same text interchangeable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends ContextElement {
    /**
     * The Key is passed to the superclass constructor, which ties every instance to this single
     * key.
     */
    public static final Key Key = new Key((DefaultConstructorMarker) null);
    public final String name;

    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

    public CoroutineName(String str) {
        super(Key);
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        // The comparison is null-safe, but hashCode calls name.hashCode() directly, so the name
        // must be non-null for hashing.
        if (!Intrinsics.areEqual(this.name, ((CoroutineName) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoroutineName(").append(this.name).append(')').toString();
    }
}
