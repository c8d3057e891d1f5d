/*
 * Wraps one int as a hash key; equality and hashing both depend on that int alone.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final int value;

    public CacheKey(int i) {
        this.value = i;
    }

    /**
     * Equal only to another CacheKey holding the same int; the two null comparisons always hold,
     * so they add no condition.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.value == cacheKey.value) {
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mixes the int with fixed constants, so keys built from the same int, say 5, always hash
     * alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }

    public static class Counter {
        public int count = 0;
    }
}
