@file:JvmName("ComposeStates")

package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The state a screen draws: the holder's current value, collected while the screen's lifecycle is
 * at least started, so each update recomposes the screen.
 */
@Composable
fun <S> StateHolder<S>.collectState(): S = state.collectAsStateWithLifecycle().value
