/*
 * Opens the poll detail screen for a post's vote, and does nothing if the post number is unknown
 * or the post has no vote.
 */
package io.ralravio.feature.chat

import unnamed.Destination

internal class ChatFragmentOpenPoll(private val receiver: ChatViewModel) {
    operator fun invoke(postNo: Int) {
        val post = receiver.findPostByNo(postNo) ?: return
        val poll = post.meta?.vote ?: return
        receiver.navigator.navigate(Destination.PollDetailed(poll))
    }
}
