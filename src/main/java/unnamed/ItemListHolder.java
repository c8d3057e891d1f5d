/*
 * Holds one public, mutable list of ListItem that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList<ListItem> items = new ArrayList<>();
}
