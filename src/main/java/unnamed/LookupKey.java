/*
 * Key holding a group list, separator, weight and two strings; only the separator, tag and label
 * feed its hash.
 */
package unnamed;

import java.util.List;

public class LookupKey {
    public final List<GroupInfo> items;

    public final char separator;

    public final double weight;

    public final String label;

    public final String tag;

    /**
     * The first double is not kept; weight takes the second.
     */
    public LookupKey(List<GroupInfo> list, char c, double d, double d2, String str, String str2) {
        this.items = list;
        this.separator = c;
        this.weight = d2;
        this.label = str;
        this.tag = str2;
    }

    /**
     * A null second string throws NullPointerException.
     */
    public static int hashOf(char c, String str, String str2) {
        int hash = HashUtils.hash(c * 31, 31, str);
        return hash + str2.hashCode();
    }

    @Override
    public final int hashCode() {
        return hashOf(this.separator, this.tag, this.label);
    }
}
