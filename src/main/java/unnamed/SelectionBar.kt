/*
 * Draws a full-width bar on the theme's second background. The selected-count text takes the free
 * width and pushes the Reply and Forward text buttons to the end, both in the theme's main color.
 * It holds no state: count and the two callbacks come from the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The legacy chat's bar in place of the message input while several posts are selected: how many,
 * and reply to or forward them.
 */
@Composable
fun SelectionBar(count: Int, onReply: () -> Unit, onForward: () -> Unit) {
    // Color(ULong) takes a packed color value, so each theme color is converted with toULong.
    val main = Color(AppTheme.colors.main.toULong())
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background2.toULong()))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selected_template is formatted with count.
        Text(
            stringResource(R.string.selected_template, count),
            color = Color(AppTheme.colors.mainText.toULong()),
            style = AppTypography.body,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onReply) { Text(stringResource(R.string.post_menu_reply), color = main) }
        TextButton(onClick = onForward) { Text(stringResource(R.string.post_menu_forward), color = main) }
    }
}
