package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.file.GetChatFilesUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class ProfileFilesViewModel(
    protected val profileOwner: FileCategory,
    private val getChatFilesUseCase: GetChatFilesUseCase,
) : BaseViewModel() {
    private var chatId: Int? = null

    private val loader = ProfilePagingLoader<ChatFile>(
        scope = viewModelScope,
        { file -> file.id },
    ) { offset ->
        val cid = chatId
        // Pages are requested only after setChatId; an earlier load throws IllegalStateException.
        if (cid == null) {
            error("start(chatId) не вызван")
        }
        // Page size is fixed at 30; the offset comes from the loader.
        getChatFilesUseCase.getChatFiles(cid, profileOwner, offset, 30).map { page ->
            PageData(page.files, page.hasMore)
        }
    }

    val files: StateFlow<PagingState<ChatFile>> = loader.state

    /** The next page, as the list asks at its end. */
    fun onLoadMore() = loader.load(refresh = false)

    /** After an error: the first page again if nothing is shown, else the next page. */
    fun onRetry() = loader.refresh()

    /**
     * Совпадающие значения повторно не загружаем.
     */
    fun setChatId(value: Int) {
        if (chatId == value) return
        // The first binding has nothing to reset; switching chats drops the old chat's pages.
        val wasBound = chatId != null
        chatId = value
        if (wasBound) loader.reset()
        // No new load starts if items already exist or a load is running.
        if (loader.state.value.items.isEmpty() && !loader.isLoading) {
            loader.load(refresh = true)
        }
    }
}
