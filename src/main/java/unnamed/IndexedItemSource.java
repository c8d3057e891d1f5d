package unnamed;

/**
 * A read-only interface for accessing items by position and finding the position of an item.
 */
public interface IndexedItemSource {
    /**
     * Get the item object associated with the specified position.
     *
     * @param position the position of the item
     * @return the item at the specified position
     */
    Object getItem(int position);

    /**
     * Get the position of the given item.
     *
     * @param item item whose position is looked up
     * @return the position of the item
     */
    int indexOf(Object item);
}
