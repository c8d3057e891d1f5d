/*
 * Base type for lookups by Key. Equality, hash code and string form all come from the extras map,
 * so two instances with equal maps are equal whatever their subclass. Empty answers null for every
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    public static final int ZERO_FLAGS;
    public final LinkedHashMap extras = new LinkedHashMap<>();

    public interface Key<T> {
    }

    static {
        // The Companion built here is not stored anywhere. ZERO_FLAGS is fixed at 0.
        new Companion(null);
        ZERO_FLAGS = 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        @Override
        public final <T> T get(Key<T> key) {
            return null;
        }
    }

    public abstract <T> T get(Key<T> key);

    @Override
    public final boolean equals(Object obj) {
        // Compares the maps only, through Intrinsics.areEqual. A null or non-CreationExtras
        // argument fails the instanceof check and gives false.
        return (obj instanceof CreationExtras) && Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreationExtras(extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
