/*
 * Exposes the keys of an eg9 map as a read-only Set. contains, isEmpty and size are answered by
 * the map, while iteration reads its control words and key array directly.
 */
package unnamed

internal class ReadOnlyKeySet<K, V>(private val map: eg9<K, V>) : Set<K> {

    override fun contains(element: K): Boolean = map.b(element)

    override fun containsAll(elements: Collection<K>): Boolean {
        for (element in elements) {
            if (!map.b(element)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean = map.e()
    override fun iterator(): Iterator<K> = iterator {
        val objs = map.b
        val ctrl = map.a
        // Only control words 0 through size-2 are scanned, so an array with fewer than two words
        // yields nothing.
        val lastIndex = ctrl.size - 2

        if (lastIndex < 0) return@iterator

        for (i in 0..lastIndex) {
            var bitmask = ctrl[i]
            // skip the group if none of its slots are full
            if ((bitmask.inv() shl 7) and bitmask and (-0x7f7f7f7f7f7f7f80).toLong() == (-0x7f7f7f7f7f7f7f80).toLong()) {
                continue
            }

            // idx is 8 for every word before the last and 7 for the last one: for i=lastIndex,
            // (0).inv() ushr 31 is 1, giving 8-1=7.
            val idx = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0..<idx) {
                // A low byte under 0x80 yields the key at index i*8+j. Shifting by 8 moves to the
                // next slot's byte.
                if (bitmask and 0xFFL < 0x80L) {
                    yield(objs[(i shl 3) + j] as K)
                }
                bitmask = bitmask shr 8
            }
            if (idx != 8) {
                return@iterator
            }
        }
    }

    override val size: Int get() = map.e
}
