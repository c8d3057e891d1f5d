/*
 * Tree node whose children list mixes LocationHolder items and nested NodeGroup instances.
 * containsItem searches the whole subtree using equals. getLastDescendant follows the last nested
 * group at each level down. removeItem deletes an item by identity anywhere in the subtree, drops
 * nested groups that end up empty, and sets its own list to null once it is empty.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NodeGroup {
    public final String name;

    public final int id;
    /**
     * Null means no children. removeItem sets it back to null when it empties, and nothing in this
     * class creates the list.
     */
    public ArrayList<Object> children;
    public final int type;

    public NodeGroup(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public final ArrayList<Object> getChildren() {
        return this.children;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean containsItem(LocationHolder item) {
        ArrayList<Object> list = this.children;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                // Direct elements match by equals, so an equal but distinct item counts here,
                // while removeItem matches only the same instance.
                if (Intrinsics.areEqual(element, item) || element instanceof NodeGroup && ((NodeGroup) element).containsItem(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final NodeGroup getLastDescendant() {
        ArrayList<Object> list = this.children;
        Object last = null;
        if (list != null) {
            // Scanning from the end picks the last NodeGroup child and skips trailing items; for
            // example, [g1, item, g2, item] descends into g2.
            for (int index = list.size() - 1; index >= 0; index--) {
                Object element = list.get(index);
                if (element instanceof NodeGroup) {
                    last = element;
                    break;
                }
            }
        }
        NodeGroup nested = last instanceof NodeGroup ? (NodeGroup) last : null;
        return nested != null ? nested.getLastDescendant() : this;
    }

    public final boolean removeItem(LocationHolder item) {
        ArrayList<Object> list = this.children;
        if (list != null) {
            // Walking backwards keeps the indices of elements not yet visited valid after a
            // remove.
            for (int index = list.size() - 1; index >= 0; index--) {
                Object element = list.get(index);
                if (element instanceof LocationHolder) {
                    // Every identical occurrence at this level is removed, not only the first.
                    if (element == item) {
                        list.remove(index);
                    }
                } else if ((element instanceof NodeGroup) && !((NodeGroup) element).removeItem(item)) {
                    list.remove(index);
                }
            }
            // A group whose list was already null returns true, so its parent keeps it even though
            // it holds nothing.
            if (list.isEmpty()) {
                this.children = null;
                return false;
            }
        }
        return true;
    }
}
