/*
 * Serves emoji groups and kaomoji names read from bundled assets, and keeps a list of recently
 * used emoji with the newest first in shared preferences. Each asset list is cached in memory
 * after its first successful load. Each load, and each update to the recent list, runs under its
 * own mutex on the IO dispatcher, so callers running at the same time share one read. A failed
 * load caches nothing and is tried again on the next call.
 */
package io.ralravio.core.data.emoji

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.ralravio.core.di.RalravioSharedPreferences
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.EmojiGroup
import unnamed.EmojiRepository
import unnamed.ErrorMessage
import timber.log.Timber
import unnamed.LogCategory
import arrow.core.Either
import unnamed.tag

class EmojiRepositoryImpl @Inject constructor(
    private val context: Context,
    parser: EmojiTestParser,
    private val dispatchers: DispatcherProvider,
    @RalravioSharedPreferences private val preferences: SharedPreferences,
) : EmojiRepository {

    /**
     * Stays null until the first successful load, and is read and written only while emojiMutex is
     * held.
     */
    private var cachedEmojis: List<EmojiGroup>? = null
    private var cachedEmojiNames: List<String>? = null

    private val emojiMutex = Mutex()
    private val nameMutex = Mutex()
    private val recentMutex = Mutex()

    override suspend fun addRecentEmoji(value: String) {
        recentMutex.withLock {
            withContext(dispatchers.io()) {
                // The read, change and write all happen under recentMutex, so two adds running at
                // the same time cannot overwrite each other's entry.
                val recent = readRecentEmojis().toMutableList()
                // Moves a value that is already stored to the front instead of duplicating it:
                // "a,b,c" plus "b" becomes "b,a,c".
                if (recent.contains(value)) recent.remove(value)
                recent.add(0, value)
                preferences.edit {
                    putString("emoji_recent", recent.joinToString("\n"))
                }
            }
        }
    }

    override fun observeRecentEmoji(): Flow<List<String>> = callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == null || key == "emoji_recent") {
                    trySend(readRecentEmojis())
                }
            }
        // The listener is registered before the first read, so a change made between the two is
        // not lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(readRecentEmojis())
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.flowOn(dispatchers.io())


    override suspend fun loadEmojis(): Either<DefaultError, List<EmojiGroup>> {
        emojiMutex.withLock {
            // 最好不要重複 load
            cachedEmojis?.let {
                return Either.Right(it)
            }

            val result = withContext(dispatchers.io()) {
                loadAsset("emoji-test.txt") { asset ->
                    context.assets.open(asset).bufferedReader().use {
                        EmojiTestParser.parseEmojiGroups(it.lineSequence()) as List<EmojiGroup>
                    }
                }
            }
            // Only a success is cached, so an IO failure is retried on the next call.
            if (result is Either.Right) {
                cachedEmojis = result.value
            }
            return result
        }
    }

    override suspend fun loadEmojiNames(): Either<DefaultError, List<String>> {
        nameMutex.withLock {
            cachedEmojiNames?.let {
                return Either.Right(it)
            }

            val result =
                withContext(dispatchers.io()) {
                    loadAsset("kaomoji-names.html") { asset ->
                        context.assets.open(asset).bufferedReader().use { it.readLines() }
                    }
                }
            if (result is Either.Right) {
                cachedEmojiNames = result.value
            }
            return result
        }
    }

    private fun readRecentEmojis(): List<String> {
        // A missing key gives an empty list, and blank segments are dropped.
        return preferences.getString("emoji_recent", null)
            ?.split("\n")
            ?.filter { it.isNotEmpty() }
            .orEmpty()
    }

    /**
     * Only an IOException becomes a Left value; any other exception reaches the caller.
     */
    private fun <T> loadAsset(
        asset: String,
        load: (String) -> T,
    ): Either<DefaultError, T> {
        return try {
            Either.Right(load(asset))
        } catch (ex: IOException) {
            Timber.tag(LogCategory.STORAGE)
            Timber.i("emoji asset=$asset ex=${ex::class.java.simpleName}")
            Either.Left(
                value = DefaultError(ErrorMessage.Defaults.unknown),
            )
        }
    }

    companion object {
        const val NO_INDEX = 0
    }
}
