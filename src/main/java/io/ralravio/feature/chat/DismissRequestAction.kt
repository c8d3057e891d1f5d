/*
 * Passes a dismiss request from the UI straight to the view model's onDismissRequested.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class DismissRequestAction(
    private val receiver: ChatViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onDismissRequested()
    }
}
