/*
 * Orders posts by post number, highest first, by comparing negated numbers.
 */
package io.ralravio.ui.chat

import unnamed.Post

class PostNoComparator<T> : Comparator<Post> {
    override fun compare(o1: Post, o2: Post): Int {
        return (-o1.postNo).compareTo(-o2.postNo)
    }
}
