/*
 * Fills the settings state from repositories during init. Two flags are read synchronously; three
 * coroutines then fill the rest. Each write is a copy that sets only its own fields, so the
 * coroutines can update the state in any order without overwriting each other.
 */
package io.ralravio.feature.chattags.overview

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.sections.SetSectionsEnabledUseCase
import io.ralravio.core.domain.sections.UpdateSectionsUseCase
import io.ralravio.core.domain.settings.SetBackgroundModeUseCase
import io.ralravio.core.domain.tags.SetDisplayTagsEnabledUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ChatsAndTagsState
import unnamed.SectionsToggleWork
import unnamed.StateHolder
import unnamed.TagsRepository

/**
 * The chats and tags settings: the switches for sections, tags and the message background, the
 * sections screen, and the user's tags (a tag opens its settings). The switches start as saved.
 */
class ChatsAndTagsViewModel @Inject constructor(
    @JvmField val stateStore: StateHolder<ChatsAndTagsState>,
    @JvmField val router: FlowRouter,
    @JvmField val setBackgroundModeUseCase: SetBackgroundModeUseCase,
    @JvmField val setDisplayTagsEnabledUseCase: SetDisplayTagsEnabledUseCase,
    @JvmField val setSectionsEnabledUseCase: SetSectionsEnabledUseCase,
    @JvmField val updateSectionsUseCase: UpdateSectionsUseCase,
    val tagsRepository: TagsRepository,
) : BaseViewModel() {

    init {
        // Read synchronously before any coroutine starts, so the first state observed already
        // holds the saved tags and background switches.
        stateStore.updateState {
            copy(
                showTags = tagsRepository.isDisplayEnabled(),
                messageBackgroundMode = setBackgroundModeUseCase.settingsRepository.isBackgroundMode(),
            )
        }
        viewModelScope.launch {
            // Read once; a later change to the sections setting is not picked up by this
            // coroutine.
            val sectionsEnabled = setSectionsEnabledUseCase.sectionsRepository.isSectionsEnabled()
            stateStore.updateState { copy(showSections = sectionsEnabled) }
        }
        viewModelScope.launch {
            // sectionCount follows every emission of the edit state, not just the first.
            updateSectionsUseCase.sectionsRepository.getEditState().collect { sections ->
                stateStore.updateState { copy(sectionCount = sections.size) }
            }
        }
        viewModelScope.launch {
            // Tag names are the map's keys, sorted case-insensitively: "beta" and "Alpha" come out
            // as Alpha, beta.
            tagsRepository.observeTags().collect { tags ->
                stateStore.updateState { copy(tags = tags.keys.sortedBy { it.lowercase() }.toImmutableList()) }
            }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    /** Saves the sections switch off the main thread (ShowSectionsCheckedFunction sets the state). */
    fun saveSectionsEnabled(enabled: Boolean) {
        // Runs on the IO dispatcher within viewModelScope, so clearing the view model cancels an
        // unfinished save.
        viewModelScope.launch(Dispatchers.IO) { SectionsToggleWork(this@ChatsAndTagsViewModel, enabled).run() }
    }
}
