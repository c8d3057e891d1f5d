package unnamed

/**
 * A wrapper for [ScatterSetStorage] that presents a read-only view of the set.
 *
 * This class implements the [Set] interface; mutating operations throw [UnsupportedOperationException].
 */
internal open class ReadOnlySet<E>(private val source: ScatterSetStorage<E>) : Set<E> {
    override val size get() = source.size

    override fun contains(element: E): Boolean = source.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean = elements.all { source.contains(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ReadOnlySet<*>
        return source == other.source
    }

    override fun hashCode() = source.hashCode()

    override fun isEmpty(): Boolean = source.isEmpty()

    override fun iterator(): Iterator<E> = iterator {
        val elements = source.elements
        val metadata = source.metadata
        val lastIndex = metadata.size - 2
        // Each metadata byte below 0x80 marks an occupied slot; groups without any are skipped.
        for (groupIndex in 0..lastIndex) {
            var slot = metadata[groupIndex]
            // True only when the group holds at least one occupied slot.
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // 8 slots per group, but 7 when groupIndex equals lastIndex, since inv(0) ushr 31
                // gives 1.
                val bitCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                for (slotIndex in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        // 8 slots per group, so group 2 slot 3 reads element 19.
                        @Suppress("UNCHECKED_CAST")
                        yield(elements[(groupIndex shl 3) + slotIndex] as E)
                    }
                    // Moves the next slot's byte into the low 8 bits tested above.
                    slot = slot shr 8
                }
                // A 7-slot group is the final group scanned.
                if (bitCount != 8) return@iterator
            }
        }
    }

    override fun toString(): String = source.toString()
}
