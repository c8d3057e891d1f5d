/*
 * Draws the new-tags screen from a CreateTagState and keeps no state of its own: every edit,
 * removal, back press and save goes out through the callbacks. Each edit or removal carries the
 * tag's id, so the caller can update the matching TagItem and pass a new state down. The middle
 * column takes the height left between the top bar and the save button, and the tag list inside it
 * scrolls, so the button stays at the bottom.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * New tags for a chat: the top bar with back, the chat's title, one input per tag (an invalid name
 * is marked, a filled input can be removed) and the save button, a spinner while saving.
 */
@Composable
fun CreateTagContent(
    state: CreateTagState,
    onCancelClick: () -> Unit,
    onNameChanged: (Long, String) -> Unit,
    onTagRemove: (Long) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The save button uses this color when enabled and the same color at half alpha when disabled.
    val main = Color(AppTheme.colors.main.toULong())
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.create_tag_title), onCancelClick)
        // weight(1f) gives this column whatever height the top bar and the save button leave.
        Column(Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(
                stringResource(R.string.create_tag_subtitle),
                color = Color(AppTheme.colors.secondText.toULong()),
                style = AppTypography.caption,
            )
            Text(
                state.chatTitle,
                color = Color(AppTheme.colors.mainText.toULong()),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.body,
            )
            // The list takes the height left under the subtitle and title, so a long tag list
            // scrolls inside it instead of pushing the button down.
            LazyColumn(Modifier.weight(1f).padding(top = 16.dp)) {
                // Keying rows by tag id keeps each field's composition with its own tag when
                // another tag is removed from the list.
                items(state.tags, key = { it.id }) { tag ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // isError only reflects the state's isValid; this composable never checks
                        // the name itself.
                        OutlinedTextField(
                            value = tag.name,
                            onValueChange = { onNameChanged(tag.id, it) },
                            modifier = Modifier.weight(1f).padding(vertical = 4.dp),
                            placeholder = { Text(stringResource(R.string.create_tag_placeholder), style = AppTypography.body) },
                            isError = !tag.isValid,
                            singleLine = true,
                        )
                        // Only a non-blank name gets the close button, so an empty input, such as
                        // the trailing one, cannot be removed here.
                        if (tag.name.isNotBlank()) {
                            IconButton(onClick = { onTagRemove(tag.id) }) {
                                Icon(
                                    painterResource(R.drawable._ic_close_24),
                                    null,
                                    tint = Color(AppTheme.colors.secondText.toULong()),
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: one valid tag "news" plus the empty trailing input makes canSave true, but the
        // button stays disabled while isSaving is true.
        Button(
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
            enabled = state.canSave && !state.isSaving,
            colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
        ) {
            // While saving, the spinner takes the label's place inside the same 48dp-high button,
            // so the button keeps its height.
            if (state.isSaving) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.create_tag_save), color = Color.White, style = AppTypography.label)
            }
        }
    }
}
