@file:JvmName("ToolbarSubtitle")

package io.ralravio.feature.chat

import io.ralravio.R
import unnamed.ErrorMessage
import unnamed.IdTextResource
import unnamed.PluralTextResource
import unnamed.PresenceStatus

/**
 * The chat toolbar's subtitle. Waiting for the network comes first; then who is typing (in a pm
 * only that the other side types; else one name, two names, or the first two and how many more, as
 * the MVP chat screen shows them); then, outside a pm, the member count. A pm has no subtitle of its
 * own: the other user's [presence] shows on the avatar.
 */
fun buildSubtitle(
    waitingForNetwork: Boolean,
    typingUserNames: List<String>?,
    isPm: Boolean,
    presence: PresenceStatus?,
    memberCount: Int,
): ErrorMessage? {
    val typing = typingUserNames.orEmpty()
    return when {
        waitingForNetwork -> IdTextResource(R.string.chat_waiting_for_network, null)
        typing.isNotEmpty() && isPm -> IdTextResource(R.string.chat_typing_subtitle_pm, null)
        typing.size == 1 -> IdTextResource(R.string.chat_typing_subtitle_one, listOf(typing[0]))
        typing.size == 2 -> IdTextResource(R.string.chat_typing_subtitle_two, listOf(typing[0], typing[1]))
        typing.size > 2 ->
            IdTextResource(R.string.chat_typing_subtitle_many, listOf(typing[0], typing[1], typing.size - 2))
        isPm -> null
        else -> PluralTextResource(R.plurals.chat_members_count, memberCount, listOf(memberCount))
    }
}
