package unnamed

import io.ralravio.R

/** The name of each kind of chat, as the preset section that holds it. */
object SectionKinds {
    @JvmStatic
    fun labelId(kind: ChatKind): Int = when (kind) {
        ChatKind.BRANCH -> R.string.chat_section_kind_branch
        ChatKind.BOT -> R.string.chat_section_kind_bot
        ChatKind.VOICE -> R.string.chat_section_kind_voice
        ChatKind.PM -> R.string.chat_section_kind_pm
        ChatKind.GROUP -> R.string.chat_section_kind_group
    }
}
