@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Walks the occupied slots of the set, recording each slot index on the target before yielding it
internal fun <T> MutableSetWrapper<T>.elementIterator(target: WrapperIterator<T>): Iterator<T> = iterator {
    val metadata = set.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skip groups in which every slot is empty or deleted
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Groups hold 8 slots but the last holds 7: at i == lastIndex, (0).inv() ushr 31 is 1.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A byte below 0x80 marks an occupied slot.
                if (slot and 0xFFL < 0x80L) {
                    // For example, group 2, byte 3 gives slot 19.
                    val index = (i shl 3) + j
                    target.index = index
                    @Suppress("UNCHECKED_CAST")
                    yield(set.elements[index] as T)
                }
                slot = slot shr 8
            }
            // Only the short last group has fewer than 8 slots, so the walk ends there.
            if (bitCount != 8) return@iterator
        }
    }
}
