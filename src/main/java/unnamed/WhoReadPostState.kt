package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The who-read sheet: the post's readers, newest read first, while loading a spinner, after a
 * failed load the error and its retry.
 */
data class WhoReadPostState(
    val items: ImmutableList<WhoReadPostRow> = persistentListOf(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)

fun WhoReadPostState.loading(): WhoReadPostState = copy(isLoading = true, isError = false)
