/*
 * Sorts chats by XTitle without regard to case. Lowercasing uses Locale.ROOT, so the order does
 * not depend on the device's locale.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

public final class XTitleComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String lowerCase = ((Chat) obj).getXTitle().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String lowerCase2 = ((Chat) obj2).getXTitle().toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        return lowerCase.compareTo(lowerCase2);
    }
}
