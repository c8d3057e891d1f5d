/*
 * Backs a profile tab that pages through a chat's links. setChatId must be called first, because
 * the loader's page function checks that chatId is not null. Each page asks the use case for 30
 * links from the loader's offset, wraps a success in PageData and passes a failure on unchanged.
 */
package io.ralravio.core.presentation.profile.tabs

import io.ralravio.core.domain.link.GetChatLinksUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import unnamed.ChatLink
import unnamed.PageData
import unnamed.ProfilePagingLoader
import arrow.core.Either

class ProfileLinksTabViewModel @Inject constructor(
    private val chatLinksUseCase: GetChatLinksUseCase,
) : BaseViewModel() {

    val loader = ProfilePagingLoader(viewModelScope, { link: ChatLink -> link.url }) {
        val id = checkNotNull(chatId)
        val offset = it
        val limit = 30

        when (val result = chatLinksUseCase.getChatLinks(id, offset, limit)) {
            is Either.Right -> Either.Right(
                PageData(result.value.links, result.value.hasMore)
            )
            is Either.Left -> result
        }
    }
    val linksState = loader.state

    private var chatId: Int? = null

    fun onLoadMore() = loader.load(false)

    fun onRetry() = loader.refresh()

    fun setChatId(id: Int) {
        // Setting a new id after one was already set resets the loader, while repeating the
        // current id returns early.
        val isRestoring = chatId != null

        chatId = when (chatId == id) {
            true -> return
            else -> id
        }

        when (isRestoring) {
            true -> loader.reset()
            else -> Unit
        }

        // Starts the first page only if no items are held and no load is running.
        if (loader.state.value.items.isEmpty() && !loader.isLoading) {
            loader.load(true)
        }
    }
}
