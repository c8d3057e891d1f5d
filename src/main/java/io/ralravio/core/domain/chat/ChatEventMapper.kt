/*
 * Converts post data into chat event values. It trims a post's parsed tokens and text, and maps
 * user and group data into id/name refs. All helpers live in the companion, so they never use the
 * injected instance.
 */
package io.ralravio.core.domain.chat

import javax.inject.Inject
import unnamed.ChatEvent
import unnamed.EventData
import unnamed.GroupsAndUsers
import unnamed.ParsedTextToken
import unnamed.Post

class ChatEventMapper @Inject constructor() {

    companion object {

        private fun isPlainText(part: ParsedTextToken): Boolean = part.type == null || part.type == "text"

        /**
         * Steps on textParsed, in order: drop tags named "snd…", strip "* " from a plain first
         * token, drop leading blank plain tokens, then trailing ones. A null or empty list is
         * passed through unchanged.
         */
        fun buildPostBody(post: Post): ChatEvent.Raw {
            var parsed = post.textParsed
            if (!parsed.isNullOrEmpty()) {
                parsed = parsed.filterNot { part ->
                    part.type == "tag" && part.name?.startsWith("snd") == true
                }

                parsed = parsed.mapIndexed { index, part ->
                    if (index == 0 && isPlainText(part)) {
                        part.copy(value = part.value?.removePrefix("* "))
                    } else {
                        part
                    }
                }

                // Once a non-text or non-blank token is seen, everything after it is kept,
                // including later blank text.
                var foundContent = false
                parsed = parsed.filter { part ->
                    if (foundContent) {
                        true
                    } else {
                        foundContent = !isPlainText(part) || part.value?.isBlank() == false
                        foundContent
                    }
                }

                var cutIndex = 0
                for (i in parsed.indices.reversed()) {
                    val part = parsed[i]
                    if (!isPlainText(part) || part.value?.isBlank() == false) {
                        cutIndex = i + 1
                        break
                    }
                }

                // If every token was blank plain text, the leading filter already emptied the list
                // and cutIndex stays 0.
                if (cutIndex > 0) {
                    parsed = parsed.take(cutIndex)
                }
            }

            return ChatEvent.Raw(
                textParsed = parsed,
                text = post.text.removePrefix("* "),
            )
        }

        fun toUserRefs(list: List<GroupsAndUsers>?): List<ChatEvent.Ref> =
            list.orEmpty().map { ChatEvent.Ref(id = it.id, name = it.name) }

        fun toGroupRef(eventData: EventData?): ChatEvent.Ref? {
            val group = eventData?.group ?: return null
            // A group without a name yields null, not a ref with a missing name.
            return ChatEvent.Ref(id = group.id, name = group.name ?: return null)
        }
    }
}
