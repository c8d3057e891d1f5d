/*
 * Holds the four settings for a CacheInstance (a context, a Density store, a duration in
 * milliseconds and an EdgePadding policy). create() builds a new CacheInstance from them, so the
 * config acts as an InstanceFactory. equals and hashCode compare all four fields by value.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheConfig implements InstanceFactory {
    public final Context context;
    public final Density store;
    public final long durationMillis;
    public final EdgePadding policy;

    /**
     * Only mask bits 4 and 8 are read here: bit 4 swaps n for DEFAULT_DURATION and bit 8 swaps
     * policy for DEFAULT_POLICY. Context and store are always taken as given. For example, mask 12
     * applies both defaults, and mask 0 keeps every argument.
     */
    public CacheConfig(final Context context, final Density store, final long n, final EdgePadding policy, final int mask, final DefaultConstructorMarker marker) {
        this(context, store, (mask & 4) != 0 ? CacheConfigDefaults.DEFAULT_DURATION : n, (mask & 8) != 0 ? CacheConfigDefaults.DEFAULT_POLICY : policy, null);
    }

    @Override
    public final CacheInstance create() {
        // Each call returns a new CacheInstance from the current fields and does not reuse an
        // earlier one.
        return new CacheInstance(this.context, this.store, this.durationMillis, this.policy, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final Class<?> otherClass = o != null ? o.getClass() : null;
        // The class test is exact, so a null argument yields a null class and the method returns
        // false.
        if (!CacheConfig.class.equals(otherClass)) {
            return false;
        }
        final CacheConfig other = (CacheConfig) o;
        if (!Intrinsics.areEqual(this.context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, other.store)) {
            return false;
        }
        // Both longs are boxed before comparing, so this is a value comparison, not a reference
        // one.
        if (!Intrinsics.areEqual(this.durationMillis, other.durationMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, other.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Context, store, duration and policy are folded in that order with factor 31, so equal
        // configs hash alike. Context, store and policy must be non-null here, or hashCode throws
        // NullPointerException.
        final int contextHash = this.context.hashCode() * 31;
        final int storeHash = (this.store.hashCode() + contextHash) * 31;
        final int durationHash = HashUtils.hash(storeHash, 31, this.durationMillis);
        return this.policy.hashCode() + durationHash;
    }

    public CacheConfig(final Context context, final Density store, final long n, final EdgePadding policy, final DefaultConstructorMarker marker) {
        super();
        this.context = context;
        this.store = store;
        this.durationMillis = n;
        this.policy = policy;
    }
}
