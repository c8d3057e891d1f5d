/*
 * Shows a floating action mode on the view in holder.a, runs callback.a.K(), then tears the mode
 * down in finally whether that call returns or throws. Work is posted to the view when called off
 * its looper.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

internal class ShowTextContextMenuLambda(
    private val holder: AndroidTextContextMenuToolbarProvider,
    private val dataProvider: vta,
) {
    suspend operator fun invoke() {
        val callback = AndroidTextContextMenuToolbarProvider.b()
        var toolbarCallback: bta =
            AndroidTextContextMenuToolbarProvider.a(
                callback,
                sh(holder, dataProvider, 0),
                sh(holder, dataProvider, 1),
                holder.a,
            )
        // A non-null result from holder.b replaces the built toolbar callback; null keeps it.
        holder.b?.invoke(toolbarCallback)?.let { toolbarCallback = it }
        // Off the view's looper, the action mode is started and finished through posted runnables
        if (Looper.myLooper() != holder.a.handler?.looper) {
            val showRunnable =
                holder.i ?: m(holder, toolbarCallback, callback, 1).also { holder.i = it }
            holder.a.post(showRunnable)
        } else {
            val actionMode =
                holder.a.startActionMode(r14(toolbarCallback), ActionMode.TYPE_FLOATING) ?: return
            holder.h = actionMode
        }
        try {
            callback.a.K()
        } finally {
            holder.e.a()
            if (Looper.myLooper() != holder.a.handler?.looper) {
                val hideRunnable = holder.j ?: z(holder, 4).also { holder.j = it }
                holder.a.post(hideRunnable)
            } else {
                holder.h?.finish()
            }
            // Removes a still-pending show runnable so it cannot run after teardown; holder.h is
            // cleared on both paths.
            holder.i?.let { holder.a.removeCallbacks(it) }
            holder.h = null
        }
    }
}
