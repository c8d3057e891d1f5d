package unnamed

import android.net.Uri

/** What was shared into the app and waits for a chat: its text, its files, or both. */
class DeeplinkLink(val link: String?, val uris: List<Uri>?)
