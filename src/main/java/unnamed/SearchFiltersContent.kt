/*
 * Draws the tags bottom sheet: a surface with rounded top corners, then a scrolling list of tag
 * rows followed by a row that manages the tags. Every colour is read from AppTheme.colors and
 * turned into a Compose Color by reinterpreting its Long bits as ULong. The composables keep no
 * selection of their own: which tag is marked comes from the caller, and each tap is reported
 * through a callback for the caller to act on.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** The content of the tags sheet (SearchFiltersBottomSheet) that the chat list opens. */
object SearchFiltersContent {

    /** The sheet's surface: rounded top corners on the palette's second background. */
    @JvmStatic
    @Composable
    fun surface(content: @Composable () -> Unit) {
        // Only the top corners are rounded; the bottom corners stay square.
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = Color(AppTheme.colors.background2.toULong()),
            content = content,
        )
    }

    /**
     * The tags, [selectedTag] marked: a tap on a tag chooses it, its gear opens its settings, and
     * the last row manages the tags. [selectedFilter] and [onFilter] serve a sheet opened with
     * filters; the chat list opens it with tags only.
     */
    @JvmStatic
    @Composable
    fun show(
        tags: List<String>,
        selectedFilter: String?,
        selectedTag: String?,
        onFilter: (String) -> Unit,
        onTag: (String) -> Unit,
        onTagSettings: (String) -> Unit,
        onManageTags: () -> Unit,
        modifier: Modifier?,
    ) {
        // The column scrolls vertically, so a long tag list stays reachable. With no tags, only
        // the manage row remains.
        Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            // Each tag gets a 48dp row, and a tap anywhere on its width calls onTag with that tag.
            tags.forEach { tag ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().height(48.dp).clickable { onTag(tag) }.padding(horizontal = 8.dp),
                ) {
                    // The radio button runs the same onTag as its row. It is marked only when the
                    // tag equals selectedTag, so a null selectedTag marks none.
                    RadioButton(selected = tag == selectedTag, onClick = { onTag(tag) })
                    // The weight takes the free width and pushes the gear icon to the row's end.
                    Text(
                        "#$tag",
                        color = Color(AppTheme.colors.mainText.toULong()),
                        style = AppTypography.body,
                        modifier = Modifier.weight(1f),
                    )
                    // The gear has its own clickable nested in the row's, so a tap on it goes to
                    // onTagSettings instead of choosing the tag. clickable comes before the 4dp
                    // padding, so the whole 32dp box takes the tap.
                    Icon(
                        painterResource(R.drawable._ic_menu_extended_settings_24),
                        stringResource(R.string.chat_list_tags_settings),
                        Modifier.size(32.dp).clickable { onTagSettings(tag) }.padding(4.dp),
                        tint = Color(AppTheme.colors.secondText.toULong()),
                    )
                }
            }
            // The last row reuses the tag-settings string as its label, spans the width on
            // background2, and calls onManageTags.
            Text(
                stringResource(R.string.chat_list_tags_settings),
                color = Color(AppTheme.colors.main.toULong()),
                style = AppTypography.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(AppTheme.colors.background2.toULong()))
                    .clickable(onClick = onManageTags)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            )
        }
    }
}
