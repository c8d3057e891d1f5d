/*
 * Keeps the emoji panel's recent group in step with a flow: launchIn collects it in the model's
 * scope, and each distinct list is stored as groupEmojis.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chat.emoji.EmojiPanelViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveRecentEmoji(private val model: EmojiPanelViewModel) {
    /** Follows [recent] (each change once) while the model lives. */
    fun launchIn(recent: Flow<List<String>>) {
        recent.distinctUntilChanged().onEach { this(it) }.launchIn(model.viewModelScope)
    }

    suspend operator fun invoke(value: List<String>) {
        model.groupEmojis = value
        // While the model is loading, the list is only stored and filterEmojis is not run.
        if (!model.isLoading) {
            model.filterEmojis()
        }
    }
}
