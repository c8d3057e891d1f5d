/*
 * Shows a context menu for a post that failed to send, found by its uuid. Only a post in the
 * BROKEN state gets the menu; an unknown uuid or any other state does nothing.
 */
package io.ralravio.feature.chat

import io.ralravio.R
import io.ralravio.core.presentation.menu.MenuItem2
import kotlin.jvm.functions.Function1
import unnamed.PostState
import unnamed.ResourceIds3

internal class ShowBrokenPostMenuAction(private val receiver: ChatViewModel) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // The argument must be the post's uuid as a String; any other type makes the cast throw.
        receiver.findPostByUuid(value as String).let { post ->
            if (post != null) {
                if (post.state == PostState.BROKEN) {
                    // Three items are offered in this order: resend, copy text and cancel sending,
                    // each carrying the same uuid string as its last argument.
                    receiver.effectStore.offerEffect(
                        ChatEffect.ShowContextMenu(
                            listOf(
                                MenuItem2.BrokenItem(
                                    R.string.post_menu_resend,
                                    0,
                                    ResourceIds3.menu_id_resend,
                                    value
                                ),
                                MenuItem2.BrokenItem(
                                    R.string.post_menu_copy_text,
                                    0,
                                    ResourceIds3.menu_id_copy_broken,
                                    value
                                ),
                                MenuItem2.BrokenItem(
                                    R.string.post_menu_cancel_sending,
                                    0,
                                    ResourceIds3.menu_id_cancel_broken,
                                    value
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
