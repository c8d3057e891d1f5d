/*
 * Iterates the wrapper's set through the slot iterator, which records each returned slot index
 * here so that remove() can delete that slot directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class WrapperIterator<T>(private val owner: MutableSetWrapper<T>) : MutableIterator<T> {
    private val iterator = owner.elementIterator(this)

    // Slot index of the element last returned by next(), or -1
    var index: Int = -1

    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): T = iterator.next()
    override fun remove() {
        val index = index
        if (index != -1) {
            owner.set.removeElementAt(index)
            // Resetting the index makes a second remove() without a call to next() do nothing.
            this.index = -1
        }
    }
}
