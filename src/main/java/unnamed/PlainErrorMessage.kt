package unnamed

import android.content.res.Resources

/** A message whose text is already known, such as one the server sent. */
data class PlainErrorMessage(val text: String) : ErrorMessage {
    override fun resolve(resources: Resources): String = text
}
