/*
 * Pairs the chat list sections with a flag for creating custom ones.
 */
package unnamed

data class SectionEditorData(
    val sections: List<ChatListSection>,
    val canCreateCustom: Boolean,
)
