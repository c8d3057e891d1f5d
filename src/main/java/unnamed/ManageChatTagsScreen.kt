/*
 * Draws the chat tag editor from a ManageChatTagsState and keeps no state of its own. Every query
 * edit, check toggle, settings tap, new-tag click and continue click goes back through a callback,
 * so the screen changes only when the caller passes a new state. The visible list is worked out
 * again on each recomposition by filtering state.tags with the trimmed query. Check marks come
 * from selectedTags, matched by tag name.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The chat's tags: the top bar with back, the search field, "create new tag", the user's tags
 * matching the search (each with its check box and its settings), and continue. [modifier] may be
 * null, as the fragment passes it.
 */
@Composable
fun ManageChatTagsScreen(
    state: ManageChatTagsState,
    onBackPressed: () -> Unit,
    onCreateNewTagClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    onTagCheckedChange: (String, Boolean) -> Unit,
    onTagSettingsClick: (String) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier?,
) {
    // Each theme color is stored as a packed number and wrapped here as a Compose Color through
    // its ULong bits.
    val main = Color(AppTheme.colors.main.toULong())
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    // The match ignores case and the query is trimmed first, so "  ab " finds "Abc". A blank query
    // trims to "", which every name contains, so all tags are shown.
    val shown = state.tags.filter { it.name.contains(state.query.trim(), ignoreCase = true) }
    // A null modifier falls back to the bare Modifier, so the fragment may pass none.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.manage_tags_title), onBackPressed)
        OutlinedTextField(
            value = state.query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.manage_tags_search_hint), style = AppTypography.body) },
            leadingIcon = { Icon(painterResource(R.drawable._ic_search_24), null, tint = secondText) },
            singleLine = true,
        )
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onCreateNewTagClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable._ic_plus_sign_24), null, tint = main)
            Text(stringResource(R.string.manage_tags_create_new), Modifier.padding(start = 12.dp), color = main, style = AppTypography.label)
        }
        // This message also shows when the user has no tags at all, not only when the search finds
        // nothing. Its weight(1f), like the list's, fills the space between the search area and
        // the continue button, which keeps the button at the bottom.
        if (shown.isEmpty()) {
            Text(
                stringResource(R.string.manage_tags_empty),
                Modifier.weight(1f).padding(16.dp),
                color = secondText,
                style = AppTypography.body,
            )
        } else {
            LazyColumn(Modifier.weight(1f)) {
                // The tag name is the item key, so the names in shown must be distinct.
                items(shown, key = { it.name }) { tag ->
                    val checked = tag.name in state.selectedTags
                    // Tapping anywhere on the row reports the opposite of the current mark, while
                    // the check box reports its new value directly. Both send the same change to
                    // onTagCheckedChange.
                    Row(
                        Modifier.fillMaxWidth().clickable { onTagCheckedChange(tag.name, !checked) }.padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = checked, onCheckedChange = { onTagCheckedChange(tag.name, it) })
                        Text("#" + tag.name, Modifier.weight(1f), color = mainText, style = AppTypography.body)
                        // Reports only the tag's name, and the caller decides what its settings
                        // open.
                        IconButton(onClick = { onTagSettingsClick(tag.name) }) {
                            Icon(painterResource(R.drawable._ic_chat_settings_24), null, tint = secondText)
                        }
                    }
                }
            }
        }
        Button(
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = main),
        ) {
            Text(stringResource(R.string.manage_tags_continue), color = Color.White, style = AppTypography.label)
        }
    }
}
