package unnamed

import io.ralravio.core.data.file.upload.UploadNotifications
import okhttp3.OkHttpClient

/** What an upload worker needs from the app scope: the progress notifications and the client that sends the file. */
class UploadHandlers(
    val notifications: UploadNotifications,
    val client: OkHttpClient,
)
