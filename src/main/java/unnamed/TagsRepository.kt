/*
 * Contract for the tag store. The current map and the display switch can be read directly or
 * observed, as a StateFlow or an Rx stream. The suspend calls change tags on the server and return
 * DefaultError on failure.
 */
package unnamed

import arrow.core.Either
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** The user's chat tags (tag name -> chat ids), kept in sync with the server. */
interface TagsRepository {
    fun observeTags(): StateFlow<Map<String, Set<Int>>>

    /**
     * Whether tags are shown; setDisplayEnabled changes it.
     */
    fun observeDisplay(): StateFlow<Boolean>

    fun getTagsStream(): Observable<Map<String, Set<Int>>>

    fun getTagsMap(): Map<String, Set<Int>>

    fun isDisplayEnabled(): Boolean

    suspend fun syncTags(): Either<DefaultError, Unit>

    fun setDisplayEnabled(enabled: Boolean)

    suspend fun addChatToTag(chatId: Int, tag: String): Either<DefaultError, Unit>

    suspend fun removeChatFromTag(chatId: Int, tag: String): Either<DefaultError, Unit>

    suspend fun deleteTag(tag: String): Either<DefaultError, Unit>

    fun getChatTags(chatId: Int): List<String>

    fun startSync()
}
