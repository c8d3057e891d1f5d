/*
 * Cancels whatever is cached under the guid, then dispatches the guid's removal; a guid with
 * nothing cached is still dispatched.
 */
package io.ralravio.feature.chat

import unnamed.RemoveGuidAction
import unnamed.dispatch

internal class ChatFragmentRemoveGuid(private val receiver: ChatViewModel) {
    operator fun invoke(guid: String) {
        receiver.attachmentCache.remove(guid)?.cancel()
        receiver.dispatch(RemoveGuidAction(guid))
    }
}
