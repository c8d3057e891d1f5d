/*
 * Compose building blocks for the search screen and its filters, each exposed as a @JvmStatic
 * function on an object so Java callers can reach it. A null modifier falls back to a plain
 * Modifier. Colours arrive as Long values and become Compose Color by reinterpreting their bits as
 * ULong, so callers must pass a packed Compose colour value rather than an ARGB int. The user and
 * group rows share one private layout, and the header and expand rows take their labels and click
 * handlers from the caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider as MaterialDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralravio.R

/** The search screen's field: back on the left, the query, and its hint while empty. */
object SearchBar {
    @JvmStatic
    @Composable
    fun draw(query: String, onQueryChange: (String) -> Unit, onClose: () -> Unit, modifier: Modifier?) {
        // The caller's modifier comes first, so any size or padding it carries applies outside the
        // full width and 8dp padding added here.
        Row((modifier ?: Modifier).fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("←", fontSize = 20.sp) }
            // weight(1f) gives the query box all the width left after the back button.
            Box(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                // The hint and the field are stacked in one Box, so the hint shows behind the
                // field only while the query is empty, and the first typed character removes it.
                if (query.isEmpty()) {
                    Text(stringResource(R.string.search_screen_hint), color = Color.Gray, fontSize = 16.sp)
                }
                // The field keeps no text of its own: each edit goes to onQueryChange and appears
                // only once the caller passes the new query back in.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    singleLine = true,
                    textStyle = TextStyle(fontSize = 16.sp),
                    modifier = Modifier.fillMaxWidth().testTag("search_query"),
                )
            }
        }
    }
}

object HorizontalDivider {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier? = null, thickness: Float, color: Long) {
        // thickness is read as dp, and color.toULong keeps the Long's bits, so the value must
        // already be a Compose Color's packed form.
        MaterialDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}

object LoadingIndicatorBar {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun draw(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
        // Both colours go through the same bit-keeping ULong conversion as the divider.
        LinearProgressIndicator(modifier = modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
    }
}

/** "Nothing found", centred. */
object EmptyState {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier?) {
        // The message sits at the top of the full-size box, centred horizontally, with 24dp in
        // from each edge.
        Box((modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter) {
            Text(stringResource(R.string.nothing_found), color = Color.Gray)
        }
    }
}

/**
 * The filters under the field: personal chats, group chats, unread, and each tag; a chip selects
 * its filter, the selected one again drops it. While a filter is on, back and clear lead out of it;
 * the last button opens the filters sheet.
 */
object FilterRow {
    @JvmStatic
    @Composable
    fun draw(
        tags: List<String>,
        selected: RecipientFilter?,
        isFiltering: Boolean,
        onBack: () -> Unit,
        onClear: () -> Unit,
        onFilter: (RecipientFilter) -> Unit,
        onOpenFilters: () -> Unit,
        modifier: Modifier?,
    ) {
        // The three fixed filters always come first, in this order, followed by one Tag filter per
        // tag, labelled with a leading #. With no tags the row holds only the three.
        val filters = listOf<Pair<RecipientFilter, String>>(
            RecipientFilter.Direct.INSTANCE to stringResource(R.string.search_filter_private),
            RecipientFilter.Groups.INSTANCE to stringResource(R.string.search_filter_groups),
            RecipientFilter.Unread.INSTANCE to stringResource(R.string.search_filter_unread),
        ) + tags.map { RecipientFilter.Tag(it) to "#$it" }
        // horizontalScroll comes before padding, so the 8dp lies inside the scrolled content and
        // the chips can run past the visible width.
        Row(
            (modifier ?: Modifier).fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back goes before the chips and clear goes after them, both only while isFiltering.
            // The open-filters button shows in every state.
            if (isFiltering) {
                TextButton(onClick = onBack) { Text("←") }
            }
            // A chip is marked when its filter equals selected. Tag filters are built anew on each
            // composition, so a tag chip is marked only if Tag compares by its tag. A click hands
            // that chip's filter to onFilter whether or not it is selected.
            filters.forEach { (filter, label) ->
                FilterChip(selected = filter == selected, onClick = { onFilter(filter) }, label = { Text(label) })
            }
            if (isFiltering) {
                TextButton(onClick = onClear) { Text(stringResource(R.string.search_cd_clear_filter)) }
            }
            TextButton(onClick = onOpenFilters) { Text(stringResource(R.string.search_cd_open_filters)) }
        }
    }
}

/** The rows of the server's results: a section's header, its expand row, a user and a group. */
object SearchRows {
    @JvmStatic
    @Composable
    fun header(titleRes: Int, totalCount: Int, onClick: () -> Unit, collapsed: Boolean) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count appears twice: as the format argument of titleRes and again in
            // parentheses, so for totalCount 3 the label ends with "(3)".
            Text("${stringResource(titleRes, totalCount)} ($totalCount)", modifier = Modifier.weight(1f), fontSize = 14.sp, color = Color.Gray)
            // A collapsed section shows the expand label; otherwise it shows the collapse label.
            Text(stringResource(if (collapsed) R.string.search_expand else R.string.search_collapse), fontSize = 12.sp, color = Color.Gray)
        }
    }

    @JvmStatic
    @Composable
    fun expandRow(expanded: Boolean, onClick: () -> Unit) {
        // When expanded the row shows show_less; otherwise it shows the same expand label the
        // header uses when collapsed.
        Text(
            stringResource(if (expanded) R.string.show_less else R.string.search_expand),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            color = Color(0xFF2F80ED),
        )
    }

    @JvmStatic
    @Composable
    fun userRow(user: UserRowState, onClick: () -> Unit) = row(user.avatarUrl, user.presence, user.title, user.subtitle, onClick)

    /**
     * A group has no presence, so null fills that slot, and its unique name becomes the second
     * line.
     */
    @JvmStatic
    @Composable
    fun groupRow(group: GroupRowState, onClick: () -> Unit) = row(group.avatarUrl, null, group.name, group.uniqueName, onClick)

    /** As the compiled group row draws it: the avatar (with the user's presence), then the name over the unique name. */
    @Composable
    private fun row(avatarUrl: String?, presence: UserPresence?, title: String, subtitle: String, onClick: () -> Unit) {
        // The clickable spans the whole row, so a tap anywhere on it runs onClick.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar is drawn at size 36 with the given presence, which the group row passes
            // as null.
            AvatarComposables.Avatar(avatarUrl, presence, null, 36f, 0f, 0f, currentComposer, 0, 52)
            Column(Modifier.padding(start = 8.dp)) {
                Text(title, fontSize = 16.sp)
                Text(subtitle, fontSize = 13.sp, color = Color.Gray)
            }
        }
    }
}
