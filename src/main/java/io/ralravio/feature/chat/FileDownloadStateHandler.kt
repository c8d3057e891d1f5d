/*
 * Turns the download states reported for one file guid into screen state. A progress state records
 * the bytes loaded so far for that guid. A finished or failed download drops the guid's job and
 * its progress entry, then either offers an effect to open the file or shows an error. Every
 * progress change goes through bindFileDownloads, which rebuilds ChatUiState with each field
 * carried over except the posts' fileDownloads.
 */
package io.ralravio.feature.chat

import io.ralravio.R
import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import unnamed.FileDownloadProgress
import unnamed.IdTextResource

internal object FileDownloadStateHandler {
	fun handle(viewModel: ChatViewModel, guid: String, state: ObserveFileDownloadUseCase.DownloadState) = viewModel.run {
		when (state) {
			is ObserveFileDownloadUseCase.DownloadState.Progress -> {
				// Adding the pair replaces any earlier progress for this guid, so the map holds at
				// most one entry per file.
				bindFileDownloads { it + (guid to FileDownloadProgress(state.bytesLoaded, state.totalBytes)) }
			}
			is ObserveFileDownloadUseCase.DownloadState.Completed -> {
				downloadJobs.remove(guid)
				bindFileDownloads { it - guid }
				effectStore.offerEffect(ChatEffect.OpenFile(state.file))
			}
			is ObserveFileDownloadUseCase.DownloadState.Failed -> {
				downloadJobs.remove(guid)
				bindFileDownloads { it - guid }
				showError2(IdTextResource(R.string.chat_file_download_failed, emptyList()))
			}
		}
	}

	/** A download the user cancelled: its progress leaves the screen. */
	fun cancelled(viewModel: ChatViewModel, guid: String) = viewModel.bindFileDownloads { it - guid }

	/** The screen's download progress, by file guid, changed by [change]. */
	private fun ChatViewModel.bindFileDownloads(change: (Map<String, FileDownloadProgress>) -> Map<String, FileDownloadProgress>) {
		stateStore.updateState {
			val posts = postsState
			// Whatever map the change returns is copied into an immutable map before it goes into
			// state.
			val fileDownloads: ImmutableMap<String, FileDownloadProgress> = change(posts.fileDownloads).toImmutableMap()
			ChatUiState(
				currentUserId, isReadOnly, isJoinRequired, expandedCallPostNos, activeCallInChat, messageMode,
				toolbarState, pinRowState, inputState, mentionState,
				ChatUiState.PostsState(
					posts.isLoading, posts.isLoadingOlder, posts.posts, posts.readByOtherPostNo, posts.scrollTargetPostNo,
					posts.highlightScrollTarget, posts.scrollToBottomTick, posts.reconnectTick, posts.holdNewPostsUpTo,
					fileDownloads,
				),
				selectionState,
			)
		}
	}
}
