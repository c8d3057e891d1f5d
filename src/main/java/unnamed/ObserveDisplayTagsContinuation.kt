/*
 * Copies the display-chat-tags checkbox value into the share screen's state.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel

internal fun ShareViewModel.observeDisplayTagsContinuation(
    isDisplayChatTagsChecked: Boolean
) {
    stateHolder.updateState { it.copy(isDisplayChatTagsChecked = isDisplayChatTagsChecked) }
}
