package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The post editors screen: the editors it lists, and how many more the "show more" button would
 * add (0: no button).
 */
data class PostEditorsUiState(
    val editors: ImmutableList<EditorItem> = persistentListOf(),
    val hiddenCount: Int = 0,
)
