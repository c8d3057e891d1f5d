/*
 * Loads the resent post into the posts window by its number, within the view model's scope.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import unnamed.SendPost

internal object ResendPostFetcher {
	suspend fun fetch(
		viewModel: ChatViewModel,
		post: SendPost,
	) = viewModel.run { postsWindow.ensurePostLoaded(viewModelScope, post.postNo) }
}
