/*
 * Holds an immutable set of Long ids in a 128-id window that starts at base, plus a sorted
 * extraIds array for ids below base. lowerBits covers base through base+63, and upperBits covers
 * base+64 through base+127. Every operation returns either this or a new instance and never
 * mutates the receiver. add slides the window upward for ids above it, spilling bits that fall
 * below the new base into extraIds. plus and minus use a word-wise path when both sets share base
 * and the same extraIds array, and otherwise fold add or remove per element.
 */
package unnamed

/**
 * A Set of snapshot ids implemented as a bit vector.
 */
internal class SnapshotIdSet(
    val upperBits: Long,
    val lowerBits: Long,
    val base: Long,
    val extraIds: LongArray?
) : Iterable<Long> {

    /**
     * Example: with base 128, id 130 has offset 2 and is tested as bit 2 of lowerBits. Ids 128 or
     * more above base are never stored, so they report false.
     */
    operator fun contains(id: Long): Boolean {
        val offset = id - base
        return when {
            offset in 0..63 -> lowerBits and (1L shl offset.toInt()) != 0L
            offset in 64..127 -> upperBits and (1L shl (offset - 64).toInt()) != 0L
            // Ids below base exist only in extraIds, whose ascending order binarySearch relies on.
            offset < 0 -> extraIds?.let { it.binarySearch(id) >= 0 } ?: false
            else -> false
        }
    }

    /**
     * Returns this when the id is already present, so callers can detect a no-op by identity.
     */
    fun add(id: Long): SnapshotIdSet {
        val offset = id - base
        return when {
            offset in 0..63 -> {
                val bit = 1L shl offset.toInt()
                if (lowerBits and bit == 0L)
                    SnapshotIdSet(upperBits, lowerBits or bit, base, extraIds)
                else
                    this
            }
            offset in 64..127 -> {
                val bit = 1L shl (offset - 64).toInt()
                if (upperBits and bit == 0L)
                    SnapshotIdSet(upperBits or bit, lowerBits, base, extraIds)
                else
                    this
            }
            offset >= 128 -> {
                if (contains(id)) this
                else {
                    // Move the base up to the word holding id; bits that fall below the new base
                    // are moved into the extra ids
                    var newBase = (id + 1) / 64 * 64
                    // The division result goes negative only when id+1 overflows, which happens
                    // for Long.MAX_VALUE. In that case the base is replaced by the fixed positive
                    // constant.
                    if (newBase < 0) newBase = 9223372036854775680L
                    var newLowerBits = lowerBits
                    var newUpperBits = upperBits
                    var currentBase = base
                    var extras: MutableList<Long>? = null

                    // Example: with base 0 and id 200, newBase is 201/64*64 = 192. The loop spills
                    // set bits of ids 0 through 63, then shifts upperBits down and spills ids 64
                    // through 127. It ends with both words empty at base 192, and add(200) then
                    // sets bit 8.
                    while (true) {
                        if (currentBase >= newBase) {
                            newBase = currentBase
                            break
                        }
                        if (newLowerBits != 0L) {
                            var list = extras
                            if (list == null) {
                                // The mutable copy is made lazily, only when some word actually
                                // has bits to spill.
                                list = extraIds?.toMutableList() ?: mutableListOf()
                                extras = list
                            }
                            for (i in 0 until 64) {
                                // Spilled ids are at least the old base, so they exceed every
                                // existing extra, and appending them keeps ascending order.
                                if (newLowerBits and (1L shl i) != 0L) list.add(i + currentBase)
                            }
                        }
                        if (newUpperBits == 0L) {
                            newLowerBits = 0L
                            break
                        }
                        currentBase += 64L
                        newLowerBits = newUpperBits
                        newUpperBits = 0L
                    }

                    // If nothing was spilled, the existing array is reused rather than copied.
                    val newExtraIds = extras?.let { if (it.isEmpty()) null else it.toLongArray() } ?: extraIds
                    // The recursive call lands in one of the other branches, because id now lies
                    // inside or below the rebased window.
                    SnapshotIdSet(newUpperBits, newLowerBits, newBase, newExtraIds)
                        .add(id)
                }
            }
            else -> {
                // id is less than base, if no extra ids exist start a list
                val currentExtraIds = extraIds
                // A set without extras gets a one-element array rather than an empty one. Empty
                // extras are always represented as null.
                if (currentExtraIds == null) return SnapshotIdSet(upperBits, lowerBits, base, longArrayOf(id))
                val index = currentExtraIds.binarySearch(id)
                if (index >= 0) return this
                // A negative binarySearch result encodes the insertion point. Example: extras [3,
                // 9] and id 5 give -2, so the insertion point is 1 and the result is [3, 5, 9].
                val insertionPoint = -(index + 1)
                val newExtraIds = currentExtraIds.copyInto(LongArray(currentExtraIds.size + 1), endIndex = insertionPoint)
                newExtraIds[insertionPoint] = id
                currentExtraIds.copyInto(
                    newExtraIds,
                    startIndex = insertionPoint,
                    destinationOffset = insertionPoint + 1
                )
                SnapshotIdSet(upperBits, lowerBits, base, newExtraIds)
            }
        }
    }

    operator fun minus(other: SnapshotIdSet): SnapshotIdSet {
        // The EMPTY check compares identity, so an equal but distinct empty set takes the general
        // path.
        if (other === EMPTY || this === EMPTY) return this

        val otherBase = other.base
        val otherLowerBits = other.lowerBits
        val otherUpperBits = other.upperBits
        val otherExtraIds = other.extraIds

        // This fast path clears the other set's window bits word-wise and keeps this set's
        // extraIds unchanged.
        if (otherBase == base && other.extraIds === extraIds)
            return SnapshotIdSet(
                upperBits and otherUpperBits.inv(),
                lowerBits and otherLowerBits.inv(),
                base,
                extraIds
            )

        var result = this

        // The general path removes each of the other set's ids in turn, and each changing remove
        // allocates a new instance.
        otherExtraIds?.forEach { result = result.remove(it) }

        if (otherLowerBits != 0L) {
            for (index in 0 until 64) {
                if ((1L shl index) and otherLowerBits != 0L) result = result.remove(index + otherBase)
            }
        }

        if (otherUpperBits != 0L) {
            for (index in 0 until 64) {
                if ((1L shl index) and otherUpperBits != 0L) result = result.remove(index + otherBase + 64L)
            }
        }

        return result
    }

    fun remove(id: Long): SnapshotIdSet {
        val offset = id - base
        // Ids at or above base+128 and ids that are not present fall through to return this.
        when {
            offset in 0..63 -> {
                val bit = 1L shl offset.toInt()
                if (lowerBits and bit != 0L)
                    return SnapshotIdSet(upperBits, lowerBits and bit.inv(), base, extraIds)
            }
            offset in 64..127 -> {
                val bit = 1L shl (offset - 64).toInt()
                if (upperBits and bit != 0L)
                    return SnapshotIdSet(upperBits and bit.inv(), lowerBits, base, extraIds)
            }
            offset < 0 -> {
                extraIds?.let {
                    val position = it.binarySearch(id)
                    if (position >= 0) {
                        val newSize = it.size - 1
                        // Removing the last extra produces null, which keeps the rule that empty
                        // extras are null.
                        val newExtraIds = if (newSize == 0) null else LongArray(newSize).also { ids ->
                            if (position > 0) {
                                it.copyInto(ids, endIndex = position)
                            }
                            if (position < newSize) {
                                it.copyInto(ids, destinationOffset = position, startIndex = position + 1, endIndex = it.size)
                            }
                        }
                        return SnapshotIdSet(upperBits, lowerBits, base, newExtraIds)
                    }
                }
            }
        }
        return this
    }

    /**
     * Like minus, it combines the words directly when base and extraIds identity match, and
     * otherwise re-adds ids one by one.
     */
    operator fun plus(other: SnapshotIdSet): SnapshotIdSet {
        if (other === EMPTY) return this
        if (this === EMPTY) return other

        val otherBase = other.base
        val otherLowerBits = other.lowerBits
        val otherUpperBits = other.upperBits
        val otherExtraIds = other.extraIds

        if (otherBase == base && other.extraIds === extraIds) {
            return SnapshotIdSet(
                upperBits or otherUpperBits,
                lowerBits or otherLowerBits,
                base,
                extraIds
            )
        }

        // Without extras of its own, this set's bits (at most 128) are added into the other set,
        // which keeps the other set's extras as they are.
        if (extraIds == null) {
            var result = other
            if (lowerBits != 0L) {
                for (index in 0 until 64) {
                    if ((1L shl index) and lowerBits != 0L) result = result.add(index + base)
                }
            }

            if (upperBits != 0L) {
                for (index in 0 until 64) {
                    if ((1L shl index) and upperBits != 0L) result = result.add(index + base + 64L)
                }
            }

            return result
        }

        // Otherwise every id of the other set, extras first and then both words, is added into
        // this set.
        var result = this

        otherExtraIds?.forEach { result = result.add(it) }

        if (otherLowerBits != 0L) {
            for (index in 0 until 64) {
                if ((1L shl index) and otherLowerBits != 0L) result = result.add(index + otherBase)
            }
        }

        if (otherUpperBits != 0L) {
            for (index in 0 until 64) {
                if ((1L shl index) and otherUpperBits != 0L) result = result.add(index + otherBase + 64L)
            }
        }

        return result
    }

    /**
     * Yields extras, which are all below base, and then the lower and upper words. Given ascending
     * extras, the ids therefore come out in ascending order.
     */
    override fun iterator(): Iterator<Long> = iterator {
        extraIds?.forEach { yield(it) }

        lowerBits.let { mask ->
            if (mask != 0L) {
                for (i in 0 until 64) if ((mask and (1L shl i)) != 0L) {
                    yield(base + i)
                }
            }
        }

        upperBits.let { mask ->
            if (mask != 0L) {
                for (i in 0 until 64) if ((mask and (1L shl i)) != 0L) {
                    yield(base + i + 64L)
                }
            }
        }
    }

    override fun toString(): String {
        // The default Object string is followed by the ids in iteration order.
        return "${super.toString()} [${joinToString(", ")}]"
    }

    companion object {
        /**
         * A shared instance that plus and minus recognize by identity to skip work.
         */
        val EMPTY = SnapshotIdSet(0L, 0L, 0L, null)
    }
}
