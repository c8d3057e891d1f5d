package unnamed

import android.view.View
import io.ralravio.core.data.call.CallsRepository

/**
 * The call settings' two reconnect rows (UserCallSettingsFragment sets them): 0 restarts the
 * active call's peer connection, 1 reconnects its signalling socket with a fresh access key.
 * With no active call they do nothing.
 */
class ReconnectClickListener(private val fragment: UserCallSettingsFragment, private val index: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val client = fragment.scope.getInstance(CallsRepository::class.java).getClient() ?: return
        if (index == 0) client.restartConnection() else client.reconnectSocket()
    }
}
