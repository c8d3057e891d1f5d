package io.ralravio.core.presentation.profile.tabs

import io.ralravio.core.domain.link.GetChatLinksUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import unnamed.FunctionSwitch
import unnamed.PageData
import unnamed.ProfilePagingLoader
import unnamed.RequestResult

class ProfileLinksTabViewModel @Inject constructor(
    private val chatLinksUseCase: GetChatLinksUseCase,
) : BaseViewModel() {

    val loader = ProfilePagingLoader(viewModelScope, FunctionSwitch(1)) {
        // Throws IllegalStateException if a page is requested before setChatId.
        val id = checkNotNull(chatId)
        val offset = it
        val limit = 30

        when (val result = chatLinksUseCase(id, offset, limit)) {
            is RequestResult.Success -> RequestResult.Success(
                PageData(result.data.links, result.data.hasMore)
            )
            is RequestResult.Failure -> result
        }
    }
    val linksState = loader.state

    private var chatId: Int? = null

    fun setChatId(id: Int) {
        val isRestoring = chatId != null

        // Repeating the current id returns without reset or reload.
        chatId = when (chatId == id) {
            true -> return
            else -> id
        }

        // Pages of the earlier chat are dropped before the new chat loads.
        when (isRestoring) {
            true -> loader.reset()
            else -> Unit
        }

        // Loads only when nothing is shown and no request is running, avoiding a duplicate
        // first-page request.
        if (loader.mutableState.value.items.isEmpty() && !loader.isLoading) {
            loader.load(true)
        }
    }
}
