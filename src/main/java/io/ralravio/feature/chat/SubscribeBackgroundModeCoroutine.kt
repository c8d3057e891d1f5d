/*
 * Sets the message mode from the flag: Background when true, otherwise Plain.
 */
package io.ralravio.feature.chat

import unnamed.MessageMode

internal suspend fun ChatViewModel.subscribeToBackgroundMode(
    hasBackgroundMode: Boolean,
) {
    stateStore.updateState { copy(messageMode = if (hasBackgroundMode) MessageMode.Background else MessageMode.Plain) }
}
