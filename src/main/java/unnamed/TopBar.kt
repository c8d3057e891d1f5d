/*
 * Draws the 56 dp header row that the tooltip and two-step screens use. It has a leading slot (a
 * back button or a 16 dp gap), a title that takes the remaining width and ellipsizes on one line,
 * and a trailing slot for actions or a balancing gap.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The screens' top bar: a back button while [onBack] is given, the one-line title, then [actions].
 * [titleAlign] is a TextAlign value, as the compiled screens pass it.
 */
@Composable
fun TopBar(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    titleAlign: Int = TextAlign.Center.value,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(
                    painterResource(R.drawable._ic_back_28),
                    stringResource(R.string.chat_cd_back),
                    tint = Color(AppTheme.colors.secondText.toULong()),
                )
            }
        } else {
            // With no back button, the title starts 16 dp in. No trailing spacer is added in that
            // case, so with no actions either, a centred title sits 16 dp right of the row's
            // centre.
            Spacer(Modifier.width(16.dp))
        }
        Text(
            title,
            Modifier.weight(1f),
            color = Color(AppTheme.colors.mainText.toULong()),
            textAlign = TextAlign.values().firstOrNull { it.value == titleAlign } ?: TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.title,
        )
        // When actions are given, they fill the trailing slot with no balancing spacer, so the
        // title stays centred only if they are as wide as the leading slot.
        if (actions != null) {
            actions()
        } else if (onBack != null) {
            // As wide as the back button, so a centred title stays centred.
            Spacer(Modifier.width(48.dp))
        }
    }
}
