package unnamed

import io.ralravio.R

/**
 * One row of the chat sections editor: a section's title (a preset section's by its key), whether
 * it is hidden from the chat list, and whether it is a custom one that the user edits.
 */
class SectionItem(section: ChatListSection, @Suppress("UNUSED_PARAMETER") chats: List<SectionChat>) {
    val id: String = section.id

    val title: ErrorMessage = SectionTitles.toText(section)

    val isInactive: Boolean = !section.isGroupEnabled

    val subtitle: ErrorMessage? = if (isInactive) IdTextResource(R.string.chat_sections_hidden, null) else null

    val icon: Int = when (section.id) {
        ChatSectionKeys.FAVORITE -> R.drawable.ic_star
        ChatSectionKeys.BRANCH -> R.drawable.ic_branch
        ChatSectionKeys.VOICE -> R.drawable._ic_mic_28
        ChatSectionKeys.PM, ChatSectionKeys.BOT -> R.drawable.ic_users
        else -> R.drawable._ic_chat_settings_24
    }

    val isEditable: Boolean = section is ChatListSection.Custom
}
