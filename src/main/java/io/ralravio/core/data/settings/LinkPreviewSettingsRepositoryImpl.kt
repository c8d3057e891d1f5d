/*
 * Keeps the set of domains whose link previews are hidden. It starts from the set saved in
 * SharedPreferences and can be refreshed from user storage. `refreshHiddenDomains` fetches the
 * envelope, parses its data string into an object, and pulls out `noPreviewDomains`. It then saves
 * the set to prefs before publishing it to the state flow. If the fetch or parsing fails, both the
 * saved set and the flow keep their old values.
 */
package io.ralravio.core.data.settings

import android.content.SharedPreferences

import io.ralravio.core.di.RalravioSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import unnamed.DispatcherProvider
import unnamed.LinkPreviewSettings
import unnamed.LinkPreviewSettingsRepository
import unnamed.UserStorageApi
import com.google.gson.JsonParser
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class LinkPreviewSettingsRepositoryImpl @Inject constructor(
    private val api: UserStorageApi,
    private val sessionStore: DispatcherProvider,
    @RalravioSharedPreferences private val prefs: SharedPreferences,
) : LinkPreviewSettingsRepository {

    private val domainsState: MutableStateFlow<LinkPreviewSettings> =
        MutableStateFlow(
            LinkPreviewSettings(
                hiddenDomains = prefs.getStringSet(PREF_HIDDEN_DOMAINS, emptySet()) ?: emptySet(),
            ),
        )

    override fun observeHiddenDomains(): StateFlow<LinkPreviewSettings> = domainsState.asStateFlow()

    override suspend fun refreshHiddenDomains() {
        val storage = loadUserStorage() ?: return
        // A missing key gives an empty array, so a refresh then clears every hidden domain.
        val domains = storage.get("noPreviewDomains") as JsonArray? ?: JsonArray()
        // Entries that cannot be read as a non-blank string are skipped.
        val next = domains.mapNotNull { element ->
            runCatching { element.getAsJsonArray().first().getAsString() }.getOrNull()
                ?.takeIf { it.isNotBlank() }
        }.toSet()
        // Prefs are written before the flow is updated, so the saved set is not behind what
        // observers see. `apply()` finishes the disk write in the background.
        withContext(sessionStore.io()) {
            prefs.edit().putStringSet(PREF_HIDDEN_DOMAINS, next).apply()
        }
        domainsState.update { it.copy(hiddenDomains = next) }
    }

    private suspend fun loadUserStorage(): JsonObject? {
        val envelope = api.getUserStorageEnvelope().getOrNull() ?: return null
        // The settings document is held as JSON text in the envelope's data string.
        val rawData = envelope.data?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        return runCatching { JsonParser.parseString(rawData).getAsJsonObject() }.getOrNull()
    }

    private companion object {
        const val PREF_HIDDEN_DOMAINS = "link_preview_hidden_domains"
    }
}
