package unnamed

data class ChatSimpleUiModel(
    val chat: Chat,
    val image: AvatarImage,
    val pmCustomName: String? = null,
)
