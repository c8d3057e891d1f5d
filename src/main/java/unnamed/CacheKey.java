package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final int value;

    public CacheKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.value == cacheKey.value) {
                if (Equality.areEqual(null, null)) {
                    if (Equality.areEqual(null, null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }

    public static class Counter {
        public int count = 0;
    }
}
