/*
 * Reports the click offset to onTapOffset, if one is set, before asking the provider to show the
 * menu with the given data.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

private suspend fun TextContextMenuGestureNode.tryShowContextMenu(
    localClickOffset: Offset,
    textContextMenuProvider: TextContextMenuProvider,
    dataProvider: TextContextMenuGestureNode.DataProvider
) {
    onTapOffset?.invoke(localClickOffset)
    textContextMenuProvider.show(dataProvider)
}
