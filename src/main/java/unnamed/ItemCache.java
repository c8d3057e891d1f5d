/*
 * Pairs an ItemLock with a BoundedMap from ItemKey to ItemValue.
 */
package unnamed;

public final class ItemCache {
    public final ItemLock lock = new ItemLock();
    public final BoundedMap<ItemKey, ItemValue> entries = new BoundedMap<>(16);
}
