package unnamed

/** Maps a list index to what [block] returns for that index and its item. */
class IndexedItemMapper2<T>(
    private val block: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * The index must be inside items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any {
        return block(index, items[index])
    }
}
