package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

/**
 * The push token this device registered for the signed-in user (PushTokenRepository sends it):
 * sign-out drops it, so no push for that user reaches the device; the next sign-in registers a new
 * one. Without a Firebase app (none is set up) there is no token to drop.
 */
class PushTokenStore @Inject constructor(private val context: Context) {
    fun clear() {
        if (FirebaseApp.getApps(context).isNotEmpty()) {
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}
