/*
 * Builds a two-item context menu for a file path, one item to resend and one to cancel sending,
 * with each item carrying the path. It offers the menu as a ShowContextMenu effect, which
 * UiEffectHandler shows on the fragment.
 */
package io.ralravio.feature.chat

import io.ralravio.core.presentation.menu.MenuItem2
import unnamed.ResourceIds3
import unnamed.StringResourceIds7

// Callable reference that offers the retry / cancel menu for a failed upload
class UploadMenuOfferHandler(
    private val receiver: ChatViewModel
) : (String) -> Unit {
    override fun invoke(path: String) {
        val menuData = listOf(
            MenuItem2.BrokenItem(StringResourceIds7.post_menu_resend, 0, ResourceIds3.menu_id_retry_upload, path),
            MenuItem2.BrokenItem(StringResourceIds7.post_menu_cancel_sending, 0, ResourceIds3.menu_id_cancel_upload, path)
        )
        receiver.effectStore.offerEffect(
            ChatEffect.ShowContextMenu(menuData)
        )
    }
}
