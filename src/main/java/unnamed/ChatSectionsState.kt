package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The chat sections editor's state: the sections in their shown order, the load and save flags,
 * the reorder hint and the snackbar. Only custom sections count towards the limit.
 */
data class ChatSectionsState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isCreateLoading: Boolean = false,
    @JvmField val isLoaded: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val sections: ImmutableList<SectionItem> = persistentListOf(),
    @JvmField val showReorderHint: Boolean = false,
    @JvmField val snackbar: SectionsSnackbarState? = null,
    @JvmField val isPending: Boolean = false,
) {
    @JvmField val createdCount: Int = sections.count { it.isEditable }

    @JvmField val limit: Int = ChatSectionKeys.MAX_CUSTOM_SECTIONS

    @JvmField val canCreate: Boolean = !isOffline && createdCount < limit

    /** A move is being saved. */
    @JvmField val isPersisting: Boolean = isPending

    @JvmField val canCreateSection: Boolean = canCreate
}
