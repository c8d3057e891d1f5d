/*
 * Draws the who-read sheet from a WhoReadPostState: a title row with a close icon, then exactly
 * one body chosen from the state's flags and items. The caller owns both the state and the sheet
 * state. The screen only reports back through its callbacks: onBackPressed when the sheet is
 * dismissed, onClose from the icon and onRetry from the error's button.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The who-read sheet: the post's readers, newest read first, each with the time they read it.
 * While loading a spinner shows, after a failed load the error and retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhoReadPostScreen(
    state: WhoReadPostState,
    bottomSheetState: SheetState,
    onBackPressed: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier?,
) {
    // Dismissing by swipe or by tapping outside calls onBackPressed, not onClose. A null modifier
    // falls back to a plain Modifier.
    ModalBottomSheet(onDismissRequest = onBackPressed, sheetState = bottomSheetState, modifier = modifier ?: Modifier) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the row's free width, which pushes the close icon to
                // the end.
                Text(stringResource(R.string.who_read_post_title), Modifier.weight(1f).padding(horizontal = 16.dp))
                IconButton(onClick = onClose) {
                    // The close icon's content description is the back string.
                    Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.back))
                }
            }
            when {
                // Branch order decides what shows: isLoading wins over isError, and items are
                // drawn only when neither flag is set. A state that still holds items while
                // reloading therefore shows the spinner.
                state.isLoading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                state.isError -> Column(
                    Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.unknown_error))
                    TextButton(onClick = onRetry) { Text(stringResource(R.string._retry)) }
                }
                // A successful load with no readers gets its own message instead of a blank sheet.
                state.items.isEmpty() -> Text(stringResource(R.string.who_read_post_empty), Modifier.padding(24.dp))
                else -> LazyColumn {
                    // No key is given, so rows are tracked by their position in the list.
                    items(state.items) { row ->
                        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                            // A name that is empty or only whitespace falls back to the unique
                            // name.
                            Text(row.user.name.ifBlank { row.user.uniqueName })
                            // The time line is left out for a reader whose readAt is null.
                            row.user.readAt?.let {
                                // The short localized date-and-time style, in the formatter's
                                // default locale.
                                Text(it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)))
                            }
                        }
                    }
                }
            }
        }
    }
}
