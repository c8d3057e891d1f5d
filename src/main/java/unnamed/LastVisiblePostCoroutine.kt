/*
 * After a 300 ms pause, advances the chat's read mark toward the given post. buildMark uses the
 * read mark and visible post numbers from the view model's posts window; a post number it returns
 * is sent to markRead, and a failure is only logged.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.delay
import arrow.core.Either
import timber.log.Timber

internal class LastVisiblePostCoroutine(
    private val model: ChatViewModel,
    private val postNo: Int,
) {

    suspend operator fun invoke() {
        delay(300L)

        val snapshot = model.postsWindow
        val visiblePostNos = snapshot.visiblePostNos
        val lastReadPostNo = snapshot.lastRead.value

        val nextPostNo = buildMark(
            lastReadPostNo = lastReadPostNo,
            postNo = postNo,
            visiblePostNos = visiblePostNos,
        )
        if (nextPostNo != null) {
            val response = model.markReadUseCase.markRead(
                chatId = model.args.chatId,
                postId = nextPostNo,
            )

            if (response is Either.Left) {
                val error = response.value
                Timber.w("markRead failed: $error")
            }
        }
    }

    private fun buildMark(
        lastReadPostNo: Int,
        /** Post to expand mark to. */
        postNo: Int,
        /** Set of visible posts.*/
        visiblePostNos: Set<Int>,
    ): Int? {
        if (lastReadPostNo == Int.MAX_VALUE) {
            return null
        }
        // A post at or below the read mark sends nothing.
        if (postNo <= lastReadPostNo) {
            return null
        }
        // Without a positive mark the walk starts one below the highest visible post; with no
        // visible posts nothing is sent.
        val startFrom = if (lastReadPostNo > 0) {
            lastReadPostNo
        } else {
            // uninitialized, let's expand from last visible post no
            visiblePostNos.maxOrNull()?.minus(1) ?: return null
        }
        var last = startFrom
        // Walks up one post at a time while each next number is visible, stopping at the first gap
        // or at postNo; e.g. mark 5, postNo 9, visible {6,7,9} gives 7.
        for (i in (startFrom until postNo)) {
            val next = i + 1
            val contains = visiblePostNos.contains(next)
            if (contains) {
                last = next
            } else {
                break
            }
        }
        if (last > lastReadPostNo) {
            return last
        }
        return null
    }

}
