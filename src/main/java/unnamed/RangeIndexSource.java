/*
 * Maps measure ids to line indexes, line offsets and TextCaption items.
 */
package unnamed;

import java.util.List;

public interface RangeIndexSource {
    int lineCount();

    int indexAt(long measureId);

    List<TextCaption> itemsAt(long measureId);

    long offsetAt(int lineIndex);
}
