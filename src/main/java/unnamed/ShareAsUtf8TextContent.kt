/*
 * Reads the whole source that nw9.a returns for the activity as UTF-8 text; use closes the buffer
 * afterwards.
 */
package unnamed

import android.app.Activity
import okio.buffer

class ShareAsUtf8TextContent(
    private val shareAsUtf8Text: nw9,
    private val activity: Activity,
) {
    suspend operator fun invoke(): String = shareAsUtf8Text.a(activity).buffer().use { it.readUtf8() }
}
