/*
 * Copies the given loading flag into the share view model's state holder.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel

internal fun ShareViewModel.__observeLoadingState(isLoading: Boolean) {
        stateHolder.updateState {
            copy(isLoading = isLoading)
        }
    }
