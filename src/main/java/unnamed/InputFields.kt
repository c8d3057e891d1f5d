/*
 * Two compact text inputs built on BasicTextField: a search row with a leading icon, and a growing
 * comment box with a send action. Each stacks its hint Text under the field in a Box and shows it
 * only while the text is empty, since BasicTextField takes no placeholder parameter. The caller
 * owns the text and gets each edit through the change callback. Colours come from AppTheme as
 * packed Long values turned into Color.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** A one-line search field: the query, and [hint] while it is empty. */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, hint: String) {
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable._ic_search_24), null, Modifier.padding(end = 8.dp), tint = secondText)
        // weight(1f) gives the field all of the row's width that the icon leaves.
        Box(Modifier.weight(1f)) {
            // The hint is composed before the field, so the field sits on top of it; it goes away
            // as soon as the query has a character.
            if (query.isEmpty()) Text(hint, color = secondText, style = AppTypography.body)
            // singleLine keeps the query on one line that scrolls sideways instead of wrapping.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                textStyle = AppTypography.body.copy(color = Color(AppTheme.colors.mainText.toULong())),
                cursorBrush = SolidColor(Color(AppTheme.colors.main.toULong())),
            )
        }
    }
}

/**
 * A text to send with its send button, which works only while [sendEnabled]; while [isSending], a
 * progress indicator stands in its place.
 */
@Composable
fun CommentField(
    text: String,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
    hint: String,
    sendEnabled: Boolean,
    isSending: Boolean,
) {
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val main = Color(AppTheme.colors.main.toULong())
    // heightIn keeps the row at least 48dp high, a full tap target, even when the text is a single
    // short line.
    Row(modifier.heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) leaves just enough width at the end for the button or the progress indicator.
        Box(Modifier.weight(1f).padding(start = 12.dp, top = 8.dp, bottom = 8.dp)) {
            if (text.isEmpty()) Text(hint, color = secondText, style = AppTypography.body)
            // With maxLines = 6 the box grows with the text up to six lines and scrolls past that.
            BasicTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = AppTypography.body.copy(color = Color(AppTheme.colors.mainText.toULong())),
                cursorBrush = SolidColor(main),
                maxLines = 6,
            )
        }
        // isSending is checked first, so while a send is running there is no button at all and
        // onSend cannot be run a second time.
        if (isSending) {
            CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp), color = main)
        } else {
            // A disabled IconButton ignores taps; the tint is switched by hand because it is given
            // explicitly, so it turns grey when sendEnabled is false.
            IconButton(onClick = onSend, enabled = sendEnabled) {
                Icon(painterResource(R.drawable._ic_send_28), stringResource(R.string.chat_cd_send), tint = if (sendEnabled) main else secondText)
            }
        }
    }
}
