/*
 * An item filter that also tracks checked items by string key and whether selection mode is on.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionView extends ItemFilter {
    ArrayList getSelectedItems();

    boolean isSelectionMode();

    void setItemChecked(String str, boolean z);

    void clearSelection();
}
