package unnamed

import android.net.Uri

/** Files shared from another app. */
class IdsPayload(vararg val ids: Uri) : SerialBase()
