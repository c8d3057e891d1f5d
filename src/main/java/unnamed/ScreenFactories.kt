package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/*
 * The screens that NavigationModule opens with arguments: each builds its fragment with the
 * argument bundle that the fragment reads under "arguments".
 */

fun ExportKeyFragment(fingerprint: KeyItem): Fragment =
    ExportKeyFragment().apply { arguments = bundleOf("arguments" to ExportKeyBundle(fingerprint)) }

fun ImportKeyFragment(uriString: String): Fragment =
    ImportKeyFragment().apply { arguments = bundleOf("arguments" to ImportKeyBundle(uriString)) }

fun RenameKeyFragment(fingerprint: String, keyName: String): Fragment =
    RenameKeyFragment().apply { arguments = bundleOf("arguments" to RenameKeyBundle(fingerprint, keyName)) }

fun SelectRecipientsFragment(chatId: Int, message: String, replyId: Int?): Fragment =
    SelectRecipientsFragment().apply {
        arguments = bundleOf("arguments" to SelectRecipientsBundle(chatId, message, replyId))
    }
