/*
 * Stores lastNoRead only while the count is still null.
 */
package unnamed

import io.ralravio.feature.chat.ToolbarController

fun ToolbarController.pmReadStatusUpdate(lastNoRead: Int) {
    mutableCount.compareAndSet(null, lastNoRead)
}
