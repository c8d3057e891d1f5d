package unnamed

import androidx.collection.ScatterSet

/** Read-only [Set] view backed by a [ScatterSet]. */
class ReadOnlyScatterSet<T>(
    val scatterSet: ScatterSet<T>
) : Set<T> {
    override val size: Int
        get() = scatterSet.size

    override fun isEmpty(): Boolean {
        return scatterSet.isEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = iterator {
        val meta = scatterSet.metadata
        val elements = scatterSet.elements
        // The final metadata word is never scanned.
        val lastIndex = meta.size - 2
        for (i in 0..lastIndex) {
            var slot = meta[i]
            // Skip groups in which every slot is empty or deleted
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group is scanned for 7 slots only
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A full slot has its high bit clear
                    if ((slot and 0xFFL) < 0x80L) {
                        // Group i, slot j maps to element index 8i + j. For example, i = 2 and j =
                        // 3 gives element 19.
                        yield(elements[(i shl 3) + j] as T)
                    }
                    // Moves the next slot's byte into the low 8 bits.
                    slot = slot shr 8
                }
                // Only the last group has 7 slots, so iteration ends after it.
                if (bitCount != 8) return@iterator
            }
        }
    }


    override fun contains(element: T): Boolean {
        return scatterSet.contains(element)
    }

    /**
     * An empty collection returns true.
     */
    override fun containsAll(elements: Collection<T>): Boolean {
        for (element in elements) {
            if (!scatterSet.contains(element)) {
                return false
            }
        }
        return true
    }
}
