package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One-off effects of a screen (navigation, dialogs, messages): offerEffect sends one, and the
 * screen collects them from sideEffects.
 */
interface ScreenContext<E> {
    val sideEffects: Flow<E>

    fun offerEffect(effect: E)
}
