/*
 * Exposes a MutableOrderedHashSet as a MutableSet. add, remove, clear and retainAll go straight to
 * the backing set, iteration follows its linked chain through OrderedSetIterator, and addAll and
 * removeAll work on its arrays directly. A slot's nodes entry keeps a previous index in its low
 * bits and a next index shifted left by 31. Int.MAX_VALUE means no neighbour, and head and tail
 * name the chain's ends.
 */
package unnamed

class MutableOrderedSetWrapper<E>(val backingSet: MutableOrderedHashSet<E>) :
    OrderedSetView<E>(backingSet),
    MutableSet<E> {

    override fun add(element: E): Boolean {
        return backingSet.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val before = backingSet.count
        for (element in elements) {
            val sizeBefore = backingSet.count
            // findInsertIndex returns the element's slot, whether existing or fresh; a fresh one
            // is detected by count having grown.
            val index = backingSet.findInsertIndex(element)
            backingSet.elements[index] = element
            // An element already present keeps its node and place; only a new one is linked.
            if (backingSet.count == sizeBefore) continue
            // Link the inserted element after the current tail
            val nodes = backingSet.nodes
            val tail = backingSet.tail
            // The new node points back to the old tail, and its next field is 0x3fffffff80000000
            // shr 31 = Int.MAX_VALUE, so it ends the chain.
            nodes[index] = (tail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (tail != Int.MAX_VALUE) {
                // Keep the old tail's previous bits and replace only its next field with the new
                // index.
                nodes[tail] = ((index.toLong() and 0x7fffffffL) shl 31) or (nodes[tail] and -0x3fffffff80000001L)
            }
            backingSet.tail = index
            // On an empty chain, the first inserted element also becomes the head.
            if (backingSet.head == Int.MAX_VALUE) {
                backingSet.head = index
            }
        }
        return before != backingSet.count
    }

    override fun clear() {
        backingSet.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return OrderedSetIterator(this)
    }

    override fun remove(element: E): Boolean {
        return backingSet.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val size = backingSet.count
        for (element in elements) {
            // Open-addressing lookup of the element's slot; the element is removed when found
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val lowBits = spread and 0x7f
            val mask = backingSet.capacity
            var probeOffset = (spread ushr 7) and mask
            var probeIndex = 0
            var found = -1
            search@ while (true) {
                val metadata = backingSet.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads eight metadata bytes starting at any probeOffset by joining two adjacent
                // longs; when shift is 0, the mask term drops the second long.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[slot] ushr shift)
                val matches = (lowBits * 72340172838076673L) xor group
                // Each set bit marks a byte that may equal lowBits; the element equality check
                // below confirms it.
                var candidates = matches.inv() and (matches - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (candidates != 0L) {
                    val candidate = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and mask
                    if (backingSet.elements[candidate] == element) {
                        found = candidate
                        break@search
                    }
                    candidates = candidates and (candidates - 1L)
                }
                // A terminating byte in the group means the element is absent, so probing ends
                // with found still -1.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeIndex += 8
                // The step grows by eight each round and wraps with mask.
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (found >= 0) {
                backingSet.removeElementAt(found)
            }
        }
        return size != backingSet.count
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return backingSet.retainAll(elements)
    }
}
