package unnamed

import android.content.res.Resources

/** A message for the user that is turned into text only when it is shown. */
interface ErrorMessage {
    fun resolve(resources: Resources): String
}
