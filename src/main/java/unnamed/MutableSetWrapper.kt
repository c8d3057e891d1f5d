/*
 * Exposes a MutableScatterSet as a standard MutableSet and delegates each mutation to it. The bulk
 * operations report a change by comparing the size before and after. Iteration goes through
 * WrapperIterator, so removing during iteration hits the underlying set.
 */
package unnamed

import androidx.collection.MutableScatterSet

class MutableSetWrapper<T>(val set: MutableScatterSet<T>) :
    ReadOnlySet<T>(set),
    MutableSet<T> {

    override fun add(element: T): Boolean = set.add(element)

    override fun addAll(elements: Collection<T>): Boolean {
        val oldSize = set.size
        for (item in elements) set += item
        return oldSize != set.size
    }

    override fun remove(element: T): Boolean = set.remove(element)

    override fun removeAll(elements: Collection<T>): Boolean {
        val oldSize = set.size
        for (item in elements) set -= item
        return oldSize != set.size
    }

    override fun clear() = set.clear()

    override fun iterator(): MutableIterator<T> =
        WrapperIterator(this)

    override fun retainAll(elements: Collection<T>): Boolean {
        val oldSize = set.size
        // An empty collection removes every element.
        set.removeIf { !elements.contains(it) }
        return oldSize != set.size
    }
}
