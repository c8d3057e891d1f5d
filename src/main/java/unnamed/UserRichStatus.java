/*
 * Value holder pairing a user id with a map from strings to parsed token lists; equals, hashCode
 * and toString cover both fields. The four-argument constructor handles Kotlin default arguments:
 * bit 2 of mask replaces the given map with an empty one.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserRichStatus {

    public final int userId;
    public final Map<String, List<ParsedTextToken>> cache;

    public UserRichStatus(int userId, Map<String, ? extends List<ParsedTextToken>> cache) {
        cache.getClass();
        this.userId = userId;
        // The unchecked cast only changes the declared element type; the same map object is stored
        // as given.
        this.cache = (Map<String, List<ParsedTextToken>>) (Map) cache;
    }

    @Override
    public int hashCode() {
        // For example, userId 2 with an empty map gives 2 * 31 + 0 = 62, since an empty Map hashes
        // to 0.
        int hashCode = Integer.hashCode(userId) * 31;
        return cache.hashCode() + hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRichStatus)) {
            return false;
        }
        var other = (UserRichStatus) obj;
        if (userId != other.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(cache, other.cache)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UserRichStatus(userId=" + userId + ", cache=" + cache + ")";
    }

    public UserRichStatus(int userId, Map cache, int mask, DefaultConstructorMarker marker) {
        // A mask with bit 2 set uses emptyMap whatever cache holds; otherwise cache is used and
        // must be non-null.
        this(userId, (mask & 2) != 0 ? MapsKt.emptyMap() : cache);
    }
}
