/*
 * Lists the paragraphs of a post from the given state and hands the tapped paragraph's text back,
 * keeping no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The paragraph picker: the top bar with back, then each paragraph of the post; a tap picks it.
 * [modifier] may be null, as the compiled fragment passes it.
 */
@Composable
fun ParagraphScreen(
    state: ChooseParagraphState,
    onBackPressed: () -> Unit,
    onParagraphClick: (String) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier before the size and background are added.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.choose_paragraph_fragment_title), onBackPressed)
        // weight(1f) gives the list the height left under the top bar, so the list scrolls inside
        // that space instead of growing past the screen.
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by position. A divider goes above every paragraph except the first,
            // so dividers sit only between rows.
            itemsIndexed(state.paragraphs) { index, paragraph ->
                if (index > 0) HorizontalDivider()
                // clickable comes before padding, so the whole padded row over the full width is
                // the tap target.
                Text(
                    paragraph,
                    Modifier.fillMaxWidth().clickable { onParagraphClick(paragraph) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = Color(AppTheme.colors.mainText.toULong()),
                    style = AppTypography.body,
                )
            }
        }
    }
}
