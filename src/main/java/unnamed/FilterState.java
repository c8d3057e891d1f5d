/*
 * Mutable holder for search filter state with empty-text, empty-set and -1 position defaults;
 * adjustIndex is a stateless helper.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class FilterState {
    public String queryText = "";
    public String tagText = "";
    /**
     * Collections.EMPTY_SET is immutable, so assign a new set rather than adding to it.
     */
    public Set<String> selectedTags = Collections.EMPTY_SET;
    public String author = "";
    public String reply = null;
    public boolean hasFilter = false;
    public boolean isActive = false;
    public final int initialIndex = -1;
    public int firstPos = -1;
    public int lastPos = -1;
    public int minIndex = -1;
    public int maxIndex = -1;
    public int anchor = -1;
    public boolean flagged = false;
    public int startIndex = 0;
    public int endIndex = 0;
    public float scale = 0.0f;

    public FilterState() {
    }

    // Shifts the index by the offset when the text matches, -1 when it does not.
    public static int adjustIndex(int index, int offset, String text, String expected) {
        // Empty text or index -1 returns index unchanged; otherwise index 3 with offset 2 gives 5
        // when text equals expected, else -1.
        return (text.isEmpty() || index == -1) ? index : text.equals(expected) ? index + offset : -1;
    }
}
