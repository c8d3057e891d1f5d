/*
 * Walks the backing set's node chain from head, yielding elements in linked order. It also allows
 * removing the element that was yielded last.
 */
package unnamed

internal class OrderedSetIterator<E>(
    private val owner: MutableOrderedSetWrapper<E>,
) : MutableIterator<E> {
    private val delegate = iterator<E> {
        val backingSet = owner.backingSet
        val nodes = backingSet.nodes
        var pos = backingSet.head // first

        while (pos != Int.MAX_VALUE) {
            val l = nodes[pos]
            // next is read before yielding, so removing the current element through remove() keeps
            // the way forward.
            val next = (l shr 31 and 0x7fffffffL).toInt()
            index = pos
            yield(backingSet.elements[pos] as E)
            pos = next
        }
    }

    private var index = -1

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): E = delegate.next()

    override fun remove() {
        val index = index
        // -1 means there is nothing to remove; it is reset after removal, so a repeated remove()
        // does nothing.
        if (index != -1) {
            owner.backingSet.removeElementAt(index)
            this.index = -1
        }
    }
}
