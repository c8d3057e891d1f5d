/*
 * Restarts the last-visible-post observation for each positive post number, cancelling the
 * previous job so only one runs.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

internal class ObserveLastVisiblePostAction(
    private val receiver: ChatViewModel
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val postNo = value as Int
        // Zero or negative post numbers are ignored, and the running job is left as it is.
        if (postNo > 0) {
            val job = receiver.lastVisibleJob
            job?.cancel(null)
            receiver.lastVisibleJob = receiver.viewModelScope.launch {
                receiver.observeLastVisiblePost(postNo)
            }
        }
    }
}
