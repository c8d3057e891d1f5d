/*
 * Holds a fetched link preview and draws it as a rounded, tappable card; the card reads only the
 * preview's fields and the app theme, and the caller supplies both click handlers.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Only url and title are required; a null description or image URL drops that row from the card.
 */
data class LinkPreview(
    val url: String,
    val title: String,
    val description: String?,
    val imageUrl: String?
)

/** The card under a post's text: the linked page's title, description and image; a tap opens the link. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LinkPreviewCard(linkPreview: LinkPreview, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    /**
     * Padding is applied before the clip and again after the click handler, so the 4 dp top gap is
     * neither tinted nor clickable, while the 8 dp inner margin is both.
     */
    Column(
        modifier
            .padding(top = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(AppTheme.colors.background2.toULong()))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(8.dp),
    ) {
        Text(linkPreview.title, color = Color(AppTheme.colors.main.toULong()), style = AppTypography.label)
        linkPreview.description?.let { Text(it, style = AppTypography.caption) }
        linkPreview.imageUrl?.let {
            AsyncImage(model = it, contentDescription = linkPreview.title, modifier = Modifier.fillMaxWidth().heightIn(max = 160.dp))
        }
    }
}
