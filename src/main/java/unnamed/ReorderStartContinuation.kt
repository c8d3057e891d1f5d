/*
 * Starts a reorder by suspending until awaitDragStart returns.
 */
package unnamed

internal suspend fun ReorderableListState.startReorder() {
    awaitDragStart()
}
