/*
 * A mutable pair of strings with value equality: both fields are compared with null-safe equals,
 * and hashCode XORs their hashes, with null counting as 0.
 */
package unnamed;

public class StringPair2<T> {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringPair2)) {
            return false;
        }
        StringPair2<?> objectPair = (StringPair2<?>) obj;
        Object obj2 = objectPair.first;
        Object obj3 = this.first;
        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
            return false;
        }
        Object obj4 = objectPair.second;
        Object obj5 = this.second;
        if (obj4 != obj5) {
            return obj4 != null && obj4.equals(obj5);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.second;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Because XOR is symmetric, (a, b) and (b, a) get the same hash; equals still tells them
        // apart.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
