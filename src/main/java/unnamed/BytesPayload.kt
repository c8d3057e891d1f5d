package unnamed

import android.net.Uri

/** Text shared from another app together with files. */
class BytesPayload(val link: String, vararg val ids: Uri) : SerialBase()
