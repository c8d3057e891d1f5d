/*
 * Pairs a chat with its image and an optional pmCustomName, null by default.
 */
package unnamed

data class ChatSimpleUiModel(
    val chat: Chat,
    val image: RalravioUrl,
    val pmCustomName: String? = null,
)
