/*
 * Orders posts by uuid, descending, by swapping the arguments to compareValues.
 */
package io.ralravio.ui.chat

import unnamed.Post

class UuidComparator<T> : Comparator<Post> {
    override fun compare(o1: Post, o2: Post): Int {
        return compareValues(o2.uuid, o1.uuid)
    }
}
