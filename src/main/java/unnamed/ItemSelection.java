/*
 * Declares two operations: look up an int index from a boolean, and set a boolean for an index.
 */
package unnamed;

public interface ItemSelection {
    int findIndex(boolean z);

    void setSelected(int i, boolean z);
}
