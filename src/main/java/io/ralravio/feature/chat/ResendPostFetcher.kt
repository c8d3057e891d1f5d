package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import unnamed.RalravioFile

internal object ResendPostFetcher {
	/**
	 * Loads the given post into the window within the view model's scope.
	 */
	suspend fun fetch(
		viewModel: ChatViewModel,
		post: RalravioFile,
	) = viewModel.run { postsWindow.loadPost(post, viewModelScope) }
}
