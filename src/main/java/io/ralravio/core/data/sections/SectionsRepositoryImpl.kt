/*
 * Stores and exposes chat-list section state. Section rows come from the DAO, sync and edits go
 * through the storage sync object, and an on/off flag lives in shared preferences. Suspend reads
 * and writes of the flag and of a section's expanded state run on the IO dispatcher. The flag can
 * also be observed as a flow that emits the stored value first and then each change.
 */
package io.ralravio.core.data.sections

import android.content.SharedPreferences
import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper
import io.ralravio.core.data.sections.mapper.SectionsEntityToDomainMapper
import io.ralravio.core.data.sections.normalize.SectionsNormalizer
import io.ralravio.core.data.sections.storage.SectionsStorageSync
import io.ralravio.core.di.RalravioSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.DefaultError
import unnamed.EditRepository
import arrow.core.Either
import unnamed.SectionDao
import unnamed.ChatListSection
import unnamed.SectionsMappingFlow

class SectionsRepositoryImpl @Inject constructor(
    private val sectionsSource: SectionDao,
    private val storageSync: SectionsStorageSync,
    normalizer: SectionsNormalizer,
    mapper: NormalizedSectionEntityMapper,
    val domainMapper: SectionsEntityToDomainMapper,
    private val dispatchers: DispatcherProvider,
    @RalravioSharedPreferences private val preferences: SharedPreferences
) : EditRepository {

    /**
     * Calls refresh but drops its Either result, while saveDraft returns the same call's result.
     */
    override suspend fun loadDraft() {
        storageSync.refresh()
    }

    override suspend fun saveDraft(): Either<DefaultError, Unit> = storageSync.refresh()

    /**
     * Defaults to true when the key has never been written, so sections start enabled.
     */
    override suspend fun isSectionsEnabled(): Boolean = withContext(dispatchers.io()) {
        preferences.getBoolean(IS_SECTIONS_ENABLED_KEY, true)
    }

    /**
     * Stores the sections-enabled flag; apply writes asynchronously, and observers pick up the
     * change through the listener in observeIsSectionsEnabled.
     */
    override suspend fun setEditing(enabled: Boolean) {
        withContext(dispatchers.io()) {
            preferences.edit().putBoolean(IS_SECTIONS_ENABLED_KEY, enabled).apply()
        }
    }

    /**
     * The mapping flow receives this repository along with the DAO's observation flow.
     */
    override fun getEditState(): Flow<List<ChatListSection>> =
        SectionsMappingFlow(sectionsSource.observeAllSections(), this)

    /**
     * Changes only the expanded state of the section with the given id.
     */
    override suspend fun updateText(
        id: String,
        expanded: Boolean,
    ) {
        withContext(dispatchers.io()) {
            sectionsSource.updateSectionExpanded(id, expanded)
        }
    }

    override suspend fun applyEdit(edit: SectionEditAction): Either<DefaultError, Unit> {
        return storageSync.edit(edit)
    }

    override fun observeIsSectionsEnabled(): Flow<Boolean> {
        // The distinctUntilChanged below collapses repeats, so an initial true followed by a
        // listener true emits once.
        return callbackFlow {
            // Checks the key because the listener fires for changes to any key in these
            // preferences.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == IS_SECTIONS_ENABLED_KEY) {
                    trySend(sharedPreferences.getBoolean(IS_SECTIONS_ENABLED_KEY, true))
                }
            }
            // Registering before the initial send means a change made in between still reaches the
            // channel.
            preferences.registerOnSharedPreferenceChangeListener(listener)
            send(preferences.getBoolean(IS_SECTIONS_ENABLED_KEY, true))
            // Unregisters when collection ends, so callbacks stop once nobody collects.
            awaitClose {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.distinctUntilChanged().flowOn(dispatchers.io())
    }

    companion object {
        /**
         * One key is shared by reads, writes and the listener filter, so changing it orphans
         * previously stored values.
         */
        private const val IS_SECTIONS_ENABLED_KEY = "is_sections_enabled"
    }
}
