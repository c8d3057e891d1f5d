package unnamed

import android.content.Context
import java.util.UUID

/**
 * This install's device id, sent with the push subscription (device_uuid): made once and kept in
 * the app's preferences, so every subscription of this install names the same device.
 */
object DeviceIdProvider {
    private const val KEY = "push_device_uuid"

    @Synchronized
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("RALRAVIO_PREFS", Context.MODE_PRIVATE)
        return prefs.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }
    }
}
