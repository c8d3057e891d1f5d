/*
 * Decides whether sending the input needs a confirmation because a mention would notify many
 * users. For the all-mention pattern it counts all thread users, and for the online pattern it
 * counts thread users who are online. It then offers a ShowSendConfirmation effect with that count
 * or sends at once. The fragment turns that effect into a SendConfirmation dialog, and confirming
 * that dialog calls performSend.
 */
package io.ralravio.feature.chat

import io.ralravio.core.domain.chat.CountMentionConfirmationUseCase
import unnamed.PresenceStatus
import unnamed.UserPresence

// Callable reference that sends the input, asking for confirmation first when a mention would notify many users
class MentionCountHandler(
    private val receiver: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        val chat = receiver.chat
        val inputText = receiver.stateStore.state.value.inputState.text.trim()
        // Input that is blank after trimming sends nothing.
        if (inputText.isEmpty()) return

        var mentionCount = 0
        if (chat != null) {
            with(receiver.countMentionConfirmationUseCase) {
                val threadUsersAll = chat.threadUsersAll
                // Confirmation is asked only when at least 10 users would be notified
                if (CountMentionConfirmationUseCase.allMentionPattern.containsMatchIn(inputText) && threadUsersAll.size >= 10) {
                    mentionCount = threadUsersAll.size
                } else if (CountMentionConfirmationUseCase.onlineMentionPattern.containsMatchIn(inputText)) {
                    @Suppress("UNCHECKED_CAST")
                    val presences = confirmationSource.presences as Map<Int, UserPresence>
                    val onlineCount = presences.count { (userId, presence) ->
                        userId in threadUsersAll && presence.status == PresenceStatus.ONLINE
                    }
                    // For example, 12 thread users of whom 9 are online gives a count of 0, so the
                    // message is sent without asking.
                    if (onlineCount >= 10) {
                        mentionCount = onlineCount
                    }
                }
            }
        }

        // When the chat is null the count stays 0 and the message is sent directly.
        if (mentionCount > 0) {
            receiver.effectStore.offerEffect(ChatEffect.ShowSendConfirmation(mentionCount))
        } else {
            receiver.performSend()
        }
    }
}
