/*
 * Declares the chat-invite operations as RxJava Singles, each emitting one result or an error once
 * subscribed. The two submissions differ in their target: submitInviteChat takes an optional
 * address, submitUserInviteChat a user id; both yield the new invite's key in InviteSubmitResult.
 */
package unnamed

import io.reactivex.Single
import java.time.OffsetDateTime

/**
 * The invites to one chat: the list, the users they name, the user's contacts, submission and
 * removal.
 */
interface InvitesChatInteractor {
    fun getContacts(): Single<List<Int>>

    fun getInvitesToChat(chatId: Int): Single<List<Invite>>

    /**
     * Takes user ids in the same form that getContacts emits.
     */
    fun getUsers(contacts: List<Int>): Single<List<UserInfo2>>

    fun getUsersForInvite(query: String): Single<List<UserInfo2>>

    fun removeChatInvite(inviteCode: String): Single<Any>

    fun submitInviteChat(
        chatId: Int,
        displayName: String,
        purpose: String,
        address: String?,
        expireAt: OffsetDateTime,
        usageLimit: Int?,
    ): Single<InviteSubmitResult>

    fun submitUserInviteChat(
        chatId: Int,
        displayName: String,
        purpose: String,
        userId: Int,
        expireAt: OffsetDateTime,
        ttl: Int?,
    ): Single<InviteSubmitResult>
}
