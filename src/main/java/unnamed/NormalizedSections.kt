package unnamed

/** The chat-list sections a storage document describes, in display order, after normalization. */
data class NormalizedSections(@JvmField val sections: List<NormalizedSection>) {
    /** The sections' keys in display order. */
    fun sectionKeys(): ArrayList<String> = sections.mapTo(ArrayList()) { it.key }

    fun findSection(key: String): NormalizedSection? = sections.firstOrNull { it.key == key }
}

/**
 * One section: a default one (by its key) or a custom one (with its title and chats), with its
 * visibility, filter flag and sort.
 */
data class NormalizedSection(
    @JvmField val key: String,
    @JvmField val isCustom: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val sort: SortType,
    @JvmField val title: String,
    @JvmField val chatIds: List<Long>,
)
