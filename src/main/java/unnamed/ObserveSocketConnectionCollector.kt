/*
 * Copies the given online flag into the state's isSocketConnected field.
 */
package unnamed

import io.ralravio.feature.branches.BranchesViewModel

internal suspend fun BranchesViewModel.observeSocketConnection(isOnline: Boolean) {
    stateHolder.updateState { copy(isSocketConnected = isOnline) }
}
