/*
 * Turns effects offered by the chat view model into work on the fragment: showing a context menu,
 * copying text, starting activities for URLs and files, or queuing a confirmation or error dialog.
 * Confirmation effects only append to the fragment's dialog list. The matching action runs later,
 * when ChatEventHandler consumes the dialog. A missing app or a file that cannot be exposed is
 * logged rather than thrown.
 */
package io.ralravio.feature.chat

import unnamed.ChatDialog
import unnamed.ContextMenuHelper
import timber.log.Timber

// Callable reference that applies the effects offered by the chat view model
class UiEffectHandler(
    private val receiver: ChatFragment
) : (ChatEffect) -> Unit {
    override fun invoke(effect: ChatEffect) {
        val fragment = receiver
        val dialogs = fragment.dialogs
        when (effect) {
            is ChatEffect.ShowContextMenu -> {
                // Context menu data provided by ViewModel
                ContextMenuHelper.show(fragment, effect.menuData)
            }
            is ChatEffect.CopyToClipboard -> {
                // The as? cast yields null if the service is not a ClipboardManager, and the copy
                // is then skipped without notice.
                val clipboard = fragment.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
                clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("messenger", effect.text))
            }
            is ChatEffect.OpenUrl -> {
                val url = effect.url
                // A parse failure leaves uri null, and the URL is then ignored without logging.
                val uri = runCatching { android.net.Uri.parse(url) }.getOrNull()
                if (uri != null) {
                    try {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                        fragment.startActivity(intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        // Only the part before any query or fragment is logged, so a URL of
                        // a/b?c#d logs a/b.
                        Timber.e(
                            e,
                            "No activity to handle URL: ${url.substringBefore('?').substringBefore('#')}"
                        )
                    }
                }
            }
            is ChatEffect.OpenFile -> {
                val file = effect.file
                val context = fragment.requireContext()
                runCatching {
                    // getUriForFile throws when the file lies outside the paths configured for the
                    // provider with authority packageName.fileprovider; runCatching sends that
                    // case to onFailure.
                    androidx.core.content.FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        file
                    )
                }.onSuccess { uri ->
                    val mimeType = context.contentResolver.getType(uri) ?: "*/*"
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, mimeType)
                        // The read grant lets the receiving app open the content URI.
                        addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    try {
                        fragment.startActivity(intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        Timber.e(e, "No app to open file")
                    }
                }.onFailure {
                    Timber.e(it, "Cannot expose file via FileProvider")
                }
            }
            is ChatEffect.ShareFile -> {
                val file = effect.file
                val mimeType = effect.mimeType
                val context = fragment.requireContext()
                runCatching {
                    androidx.core.content.FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        file
                    )
                }.onSuccess { uri ->
                    val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                        // Unlike OpenFile, the MIME type here is taken from the effect rather than
                        // the resolver.
                        type = mimeType
                        putExtra(android.content.Intent.EXTRA_STREAM, uri)
                        addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    try {
                        // The send intent is wrapped in a chooser with no title, so the user picks
                        // the target app each time.
                        fragment.startActivity(android.content.Intent.createChooser(intent, null))
                    } catch (e: android.content.ActivityNotFoundException) {
                        Timber.e(e, "No app to share file")
                    }
                }.onFailure {
                    Timber.e(it, "Cannot expose file via FileProvider")
                }
            }
            is ChatEffect.ShowSendConfirmation -> {
                // Dialog effects only append to the list; ChatEventHandler removes the first entry
                // when a dialog is confirmed.
                dialogs.add(ChatDialog.SendConfirmation(effect.usersCount))
            }
            is ChatEffect.ShowDeleteSelectedConfirmation -> {
                dialogs.add(ChatDialog.DeleteSelectedConfirmation(effect.count))
            }
            is ChatEffect.ShowDeletePostConfirmation -> {
                dialogs.add(ChatDialog.DeletePostConfirmation(effect.postNo))
            }
            is ChatEffect.ShowPinConfirmation -> {
                dialogs.add(ChatDialog.PinConfirmation(effect.postNo, effect.isPin))
            }
            is ChatEffect.ShowError -> {
                // Dismissing the error dialog leads to no further action.
                dialogs.add(ChatDialog.ErrorDialog(effect.message))
            }
        }
    }
}
