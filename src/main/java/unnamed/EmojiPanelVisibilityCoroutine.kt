/*
 * Coroutine body that passes whether the emoji panel flag is set to whatever handler the State
 * holds when it runs.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class EmojiPanelVisibilityCoroutine(val emojiPanelState: FlagState, val currentOnEmojiPanelVisibilityChangeDelegate: State<(Boolean) -> Unit>): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    currentOnEmojiPanelVisibilityChangeDelegate.value(emojiPanelState.isSet())
  }
}
