package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.ralravio.R

/** A message with an OK button; the message is kept in the arguments, so it survives recreation. */
class MessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        private const val ARG_MESSAGE = "message"

        fun create(message: String): MessageDialog =
            MessageDialog().apply { arguments = Bundle().apply { putString(ARG_MESSAGE, message) } }
    }
}
