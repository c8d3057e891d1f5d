/*
 * Passes the app context, the RescheduleReceiver class and the pending-work flag straight to wh7.a
 * in one call.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

internal fun maybeLaunchUnfinishedWorkListener(
            appContext: Context,
            pendingWork: Boolean,
        ) = wh7.a(
            appContext,
            RescheduleReceiver::class.java,
            pendingWork
        )
