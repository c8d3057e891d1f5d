/*
 * Emits a hover-enter interaction through the given source, suspending while its emit call runs.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction

internal suspend fun emitHoverEnter(interactionSource: DisposeCallback, interaction: HoverInteraction.Enter) {
    interactionSource.emit(interaction)
}
