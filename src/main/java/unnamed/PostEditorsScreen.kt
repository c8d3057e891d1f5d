/*
 * Composes the post editors screen from a PostEditorsUiState: a top bar, a lazy list with one
 * EditorRow per editor, and a show-more button after the rows while hiddenCount is above 0. Taps
 * only reach the callbacks and the screen keeps no state of its own, so the list grows only when
 * the caller passes a new state. Each EditorRow shows a coloured circle with the name's initial,
 * the name and @uniqueName, and the edit's date and time on the right.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * Who edited a shared post: the top bar with back, one row per editor (the latest edit first; a
 * tap opens the user), and "show more" while some editors are still hidden.
 * [modifier] may be null, as the compiled fragment passes it.
 */
@Composable
fun PostEditorsScreen(
    state: PostEditorsUiState,
    onBackPressed: () -> Unit,
    onShowMoreClick: () -> Unit,
    onUserClick: (Int) -> Unit,
    modifier: Modifier?,
) {
    // The resources are read once here and passed to every row, because each editor's date is
    // resolved against them.
    val resources = LocalContext.current.resources
    // A null modifier falls back to a plain Modifier, so the screen still fills its space and
    // draws the theme background.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.editors_fragment_title), onBackPressed)
        // weight(1f) gives the list the height left under the top bar, so only the list scrolls.
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by userId, so each user may appear only once: LazyColumn throws on
            // duplicate keys.
            items(state.editors, key = { it.userId }) { editor -> EditorRow(editor, resources, onUserClick) }
            // With hiddenCount 0 the button item is left out; with 3 hidden editors it is shown.
            if (state.hiddenCount > 0) {
                item {
                    TextButton(onClick = onShowMoreClick, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(
                            stringResource(R.string.show_more),
                            color = Color(AppTheme.colors.main.toULong()),
                            style = AppTypography.label,
                        )
                    }
                }
            }
        }
    }
}

/** One editor: a plain round placeholder with the name's first letter, the names, and the edit's day and time. */
@Composable
private fun EditorRow(editor: EditorItem, resources: Resources, onUserClick: (Int) -> Unit) {
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Row(
        Modifier.fillMaxWidth().clickable { onUserClick(editor.userId) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            Modifier.size(40.dp).background(Color(AppTheme.colors.main.toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // take(1) of an empty name is an empty string, so the circle is then left blank.
            Text(editor.name.take(1).uppercase(), color = Color.White, style = AppTypography.subtitle)
        }
        Column(Modifier.weight(1f)) {
            Text(editor.name, color = mainText, style = AppTypography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The @ line is left out when uniqueName is empty, so the row then shows only the
            // name.
            if (editor.uniqueName.isNotEmpty()) {
                Text("@" + editor.uniqueName, color = secondText, style = AppTypography.bodySmall, maxLines = 1)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(editor.date.resolve(resources), color = secondText, style = AppTypography.caption)
            Text(editor.time, color = secondText, style = AppTypography.caption)
        }
    }
}
