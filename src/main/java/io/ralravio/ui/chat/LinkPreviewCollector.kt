/*
 * Keeps the presenter's link-preview settings in sync with a flow and asks for a posts redraw only
 * on change.
 */
package io.ralravio.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LinkPreviewSettings

class LinkPreviewCollector<T>(private val presenter: ChatPresenter) : FlowCollector<LinkPreviewSettings> {
        override suspend fun emit(value: LinkPreviewSettings) {
            // Comparing by equality skips the redraw when identical settings are emitted again.
            if (value != presenter.linkPreviewSettings) {
                presenter.linkPreviewSettings = value
                presenter.postsRedrawObservable.accept(Any())
            }
        }
    }
