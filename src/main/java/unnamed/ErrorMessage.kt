package unnamed

import android.content.res.Resources
import io.ralravio.R

/** A message for the user that is turned into text only when it is shown. */
interface ErrorMessage {
    fun resolve(resources: Resources): String

    object Defaults {
        /** "Unknown error": for failures that have no message of their own. */
        @JvmField
        val unknown: ErrorMessage = IdTextResource(R.string.unknown_error, null)
    }
}

/** The string resource of this id as a message. */
fun Int.toTextResource(): ErrorMessage = IdTextResource(this, null)
