/*
 * Opens or downloads the file of a clicked post, choosing by the kind of file. Images open an
 * image viewer over every image post now loaded in the chat, ordered by post number. Videos open
 * the video screen. Any other file starts a download whose result flow is mapped to DownloadState
 * and passed to FileDownloadStateHandler. Running downloads are kept in the view model's
 * downloadJobs map by file guid, which this action both reads and writes.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.file.FileDownloader.DownloadResult
import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase.DownloadState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.ChatFile
import unnamed.ChatFilePost
import unnamed.ChatMessage
import unnamed.Destination
import unnamed.RalravioFile
import unnamed.ViewerImage

internal class FileClickAction(private val receiver: ChatViewModel) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val navigationAdapter = receiver.navigator
        // The argument is the post number; an unknown post or a post with no file does nothing.
        val post = receiver.findPostByNo(value as Int)
        if (post != null) {
            val file = post.file
            if (file != null) {
                if (file.isImage()) {
                    // Only loaded PostMessage items whose file is an image become viewer items, so
                    // the viewer pages only through what the chat holds in memory.
                    val contextualViewerItems =
                        receiver.stateStore.state.value.postsState.posts.mapNotNull { item ->
                            (item as? ChatMessage.PostMessage)?.post?.let { p ->
                                p.file?.takeIf(RalravioFile::isImage)?.let { fi ->
                                    ViewerImage(
                                        fi,
                                        p.chatId,
                                        p.postNo
                                    )
                                }
                            }
                        }
                    val sortedViewerItems = contextualViewerItems.sortedBy { it.postNo }
                    // For images on posts 7, 3 and 5, sorting gives 3, 5, 7 and a click on post 5
                    // opens at index 1; a post missing from the list gives -1, which is raised to
                    // 0.
                    val idx = sortedViewerItems.indexOfFirst { it.postNo == post.postNo }
                        .coerceAtLeast(0)
                    navigationAdapter.navigate(
                        Destination.ImageViewer(sortedViewerItems, idx, navigationAdapter.args.chatId)
                    )
                } else if (file.isVideo()) {
                    // The video screen takes the chat's file with the post it is in; a post's file
                    // carries no id of the chat's file list.
                    navigationAdapter.navigate(
                        Destination.FileViewerVideo(
                            ChatFile(
                                0, file.guid, file.name, file.size.toLong(), file.mimeType, post.userId,
                                post.timeCreated, listOf(ChatFilePost(post.chatId, post.postNo))
                            )
                        )
                    )
                } else {
                    val guid = file.guid
                    val jobs = receiver.downloadJobs
                    // Start a download unless one for this file is still running
                    if (jobs.get(guid)?.isActive != true) {
                        val flow = receiver.observeFileDownloadUseCase.fileDownloader.downloadFlow(file)
                        // The new Job replaces any finished job stored under the same guid.
                        jobs[guid] = flow
                            .map<DownloadResult, DownloadState> { result ->
                                when (result) {
                                    is DownloadResult.DownloadProgress -> DownloadState.Progress(result.downloaded, result.total)
                                    is DownloadResult.DownloadSuccess -> DownloadState.Completed(result.file)
                                    // A cancelled download is reported as Failed, the same as an
                                    // error caught below.
                                    DownloadResult.DownloadCancelled -> DownloadState.Failed.INSTANCE
                                }
                            }
                            .catch { emit(DownloadState.Failed.INSTANCE) }
                            .onEach { state -> FileDownloadStateHandler.handle(receiver, guid, state) }
                            .launchIn(receiver.viewModelScope)
                    }
                }
            }
        }
    }
}
