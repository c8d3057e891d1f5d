package unnamed

/**
 * Puts a chat into one section of the chat list: a custom section that lists it, else the preset of
 * its kind (favorite, branch, bot, pm, voice), else "normal". A preset of a group that is switched
 * off, or that the list does not hold, leaves its chats to "normal".
 */
class SectionMatcher(sections: List<ChatListSection>) {

    private val customByChatId: Map<Int, String> = buildMap {
        for (section in sections.filterIsInstance<ChatListSection.Custom>()) {
            for (chatId in section.chatIds) putIfAbsent(chatId.toInt(), section.id)
        }
    }

    private val presetKeys: Set<String> = sections.filterIsInstance<ChatListSection.Default>()
        .filter { it.sectionKey !in groupSectionKeys || it.isGroupEnabled }
        .mapTo(mutableSetOf()) { it.sectionKey }

    /** isBot is null when the other user of a personal chat is not known. */
    fun sectionIdFor(chat: Chat, isBot: Boolean?): String {
        customByChatId[chat.id]?.let { return it }
        val key = when {
            chat.isFavorite == true -> "favorite"
            chat.isBranch -> "branch"
            chat.pm && isBot == true -> "bot"
            chat.pm -> "pm"
            chat.isVoice -> "voice"
            else -> NORMAL
        }
        return if (key in presetKeys) key else NORMAL
    }

    companion object {
        private const val NORMAL = "normal"

        /** The presets that group one kind of chat and can be switched off. */
        val groupSectionKeys: Set<String> = setOf("branch", "pm", "bot", "voice")
    }
}
