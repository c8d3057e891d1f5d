/*
 * Pairs a ListState with a snapshot-backed integer state for the selected index, which starts at
 * 0.
 */
package unnamed;

public final class ListSelectionHolder {
    public final ListState source;
    public final MutableIntState selectedIndex;

    public ListSelectionHolder(ListState source) {
        this.source = source;
        selectedIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
