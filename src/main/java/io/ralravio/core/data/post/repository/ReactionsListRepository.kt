/*
 * Keeps the local reaction catalogue table in step with a reaction list that comes either from the
 * network API or from a JSON file bundled in the app's assets. Both sources end in saveReactions,
 * which replaces every catalogue row but carries over each code's stored usage counters, so a
 * resync never resets usage. Only a successful API sync writes the last-sync time to preferences.
 * Failures are logged and leave the previous catalogue in place.
 */
package io.ralravio.core.data.post.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.ralravio.core.di.RalravioSharedPreferences
import io.ralravio.core.storage.AppDatabase
import javax.inject.Inject
import ReactionCatalogEntity
import ReactionsLoadLambda
import unnamed.ReactionsResponse
import arrow.core.Either
import unnamed.MessageReactionApi
import timber.log.Timber

class ReactionsListRepository @Inject constructor(
    private val context: Context,
    internal val database: AppDatabase,
    private val reactionsApi: MessageReactionApi,
    private val gson: Gson,
    @RalravioSharedPreferences
    internal val preferences: SharedPreferences
) {
    
    companion object {
        val defaultReactions = listOf("👍")
    }

    suspend fun syncReactions() {
        val res = reactionsApi.getReactionsList()
        if (res is Either.Right) {
            // Saving runs before the timestamp is written, so if saveReactions throws, the
            // exception propagates and the stored sync time stays unchanged.
            saveReactions(res.value)
            preferences
                .edit()
                .putLong("reactions_last_sync_time", System.currentTimeMillis())
                .apply()
        }
        // A Left result leaves both the table and the timestamp as they were.
        if (res is Either.Left) {
            Timber.e("Failed to load reactions from API: ${res.value}")
        }
    }

    /** The catalogue as the picker offers it: the default reactions first, then the rest. */
    suspend fun reactions(): List<ReactionCatalogEntity> = ReactionsLoadLambda(this)()

    suspend fun loadReactionsFromAssets() {
        // This catch covers opening, reading and parsing the asset and also saveReactions, so the
        // caller never sees a failure from this load.
        try {
            val json = context.assets.open("reactions.json").bufferedReader().use { it.readText() }
            val response = gson.fromJson(json, ReactionsResponse::class.java)
            saveReactions(response)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load reactions from assets")
        }
    }

    // Rebuilds the catalog from the response, keeping the stored usage statistics per code.
    private suspend fun saveReactions(response: ReactionsResponse) {
        // This map must be read before the delete below, which would otherwise erase the usage
        // carried over. If stored rows repeat a code, associateBy keeps the last one.
        val usages = database
            .reactionsCatalogDao()
            .getAll()
            .associateBy { it.code }
        // position follows the response order, so the first reaction gets 0. A code with no
        // stored row starts with zero usage.
        val list = response.list.mapIndexed { index, reaction ->
            val usage = usages[reaction.value]
            ReactionCatalogEntity(
                code = reaction.value,
                name = reaction.name,
                position = index,
                lastUsedTime = usage?.lastUsedTime ?: 0,
                usageCount = usage?.usageCount ?: 0
            )
        }
        // All old rows go, so a code absent from the response leaves the catalogue together with
        // its usage statistics.
        database.reactionsCatalogDao().deleteAll()
        database.reactionsCatalogDao().insertAll(list)
    }

}
