package io.ralravio.feature.chattags.create

import io.ralravio.core.domain.tags.AddTagToChatUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import unnamed.CreateChatTagBundle
import unnamed.CreateTagState
import unnamed.StateHolder

/**
 * New tags for one chat: the fragment edits the list of tag inputs in [stateStore]; saving adds
 * each tag to the chat ([unnamed.SaveChatTagsJob]) and closes the screen.
 */
class CreateChatTagViewModel @Inject constructor(
    val stateStore: StateHolder<CreateTagState>,
    val router: FlowRouter,
    val addTagToChatUseCase: AddTagToChatUseCase,
    val bundle: CreateChatTagBundle,
) : BaseViewModel() {

    /** The id of the next tag input; the first one, in the initial state, is 0. */
    var nextTagId = 1L
}
