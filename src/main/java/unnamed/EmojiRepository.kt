package unnamed

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/** The emoji catalogue (from the app's assets) and the user's recently used emoji. */
interface EmojiRepository {
    suspend fun addRecentEmoji(value: String)

    fun observeRecentEmoji(): Flow<List<String>>

    suspend fun loadEmojis(): Either<DefaultError, List<EmojiGroup>>

    suspend fun loadEmojiNames(): Either<DefaultError, List<String>>
}
