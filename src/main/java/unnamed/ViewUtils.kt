package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Keyboard helper of the chat list's search field: hides the soft keyboard the view holds. */
object ViewUtils {
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
