/*
 * Exposes a ScatterMap's entries as a read-only Set. Iteration walks the metadata longs, each
 * holding eight control bytes, and yields a KeyValueEntry for every full slot. Membership checks
 * look up the key and compare the stored value.
 */
package unnamed

import androidx.collection.ScatterMap

class ReadOnlyEntrySet<K, V>(private val map: ScatterMap<K, V>) :
    Set<Map.Entry<K, V>> {
    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return kotlin.sequences.iterator<Map.Entry<K, V>> {
            val metadata = map.metadata
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the group is skipped when no slot in it is full
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group may hold fewer than eight slots
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A control byte below 0x80 marks a full slot
                        if ((slot and 0xFFL) < 0x80L) {
                            // Group i, byte j maps to slot i*8+j; for example, i=2 and j=3 is slot
                            // 19.
                            val index = (i shl 3) + j
                            yield(KeyValueEntry(map.keys[index] as K, map.values[index] as V))
                        }
                        slot = slot shr 8
                    }
                    // A shortened group is the final one, so iteration ends here.
                    if (slotCount != 8) return@iterator
                }
            }
        }
    }

    override fun isEmpty() = map.isEmpty()

    override fun contains(element: Map.Entry<K, V>) =
        map.get(element.key) == element.value

    /**
     * An empty collection skips the loop and returns true.
     */
    override fun containsAll(elements: Collection<Map.Entry<K, V>>): kotlin.Boolean {
        if (elements.isNotEmpty()) {
            for (entry in elements) {
                if (map.get(entry.key) != entry.value) {
                    return false
                }
            }
        }
        return true
    }
}
