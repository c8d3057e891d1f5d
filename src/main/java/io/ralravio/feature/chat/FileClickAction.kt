package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

internal class FileClickAction(private val receiver: ChatViewModel) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val navigationAdapter = receiver.navigator
        val post = receiver.findPostByNo(value as Int)
        if (post != null) {
            val file = post.file
            if (file != null) {
                if (file.isImage()) {
                    // The viewer pages over every loaded post that has an image, not only the
                    // clicked one.
                    val contextualViewerItems =
                        receiver.stateStore.state.value.postsState.loadedPostNos.mapNotNull { item ->
                            item.postOrNull?.let { p ->
                                p.file?.takeIf(FileItem::isImage)?.let { fi ->
                                    ViewerImage(
                                        fi,
                                        p.chatId,
                                        p.postNo
                                    )
                                }
                            }
                        }
                    // Sorted by postNo so paging follows post order. idx falls back to 0 when the
                    // clicked post is not in the loaded list.
                    val sortedViewerItems = contextualViewerItems.sortedBy { it.postNo }
                    val idx = sortedViewerItems.indexOfFirst { it.postNo == post.postNo }
                        .coerceAtLeast(0)

                    navigationAdapter.router.navigate(
                        listOf(Screens.ImageViewer(sortedViewerItems, idx, navigationAdapter.args.chatId))
                    )
                } else if (file.isVideo()) {
                    navigationAdapter.router.navigate(listOf(Screens.VideoPlayer(file)))
                } else {
                    val guid = file.guid
                    val jobs = receiver.downloadJobs
                    // Start a download unless one for this file is still running
                    if (jobs.get(guid)?.isActive != true) {
                        val flow = receiver.observeFileDownloadUseCase.fileDownloader.download(file)
                        jobs[guid] = OnEachFlow<Any?>(
                            StateFlow2<Any?>(flow),
                            ReceiverDownloadAction(receiver, guid, null)
                        ).launchIn(receiver.viewModelScope)
                    }
                }
            }
        }
    }
}
