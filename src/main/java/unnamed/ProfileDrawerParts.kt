// The profile drawer's Compose pieces that ProfileComposables (Java) calls: the placeholder of a
// text that has not loaded, the avatar, the header's icon buttons, the "new" dot of a menu entry
// and the menu list.
@file:JvmName("ProfileDrawerParts")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import io.ralravio.feature.profile.ProfileMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** While [visible], a block of the divider colour in [shape] (default rounded 4 dp) stands in for the content. */
@Composable
fun shimmer(modifier: Modifier, visible: Boolean, shape: Shape?): Modifier {
    if (!visible) return modifier
    val color = Color(AppTheme.colors.separator.toULong())
    val blockShape = shape ?: RoundedCornerShape(4.dp)
    return modifier.drawWithContent {
        drawOutline(blockShape.createOutline(size, layoutDirection, this), color)
    }
}

/** The image at [url] in the given bounds; until it loads, or when it can't, the shimmering circle. */
@Composable
fun avatar(url: String?, contentDescription: String?, modifier: Modifier) {
    val context = LocalContext.current
    var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(url) {
        if (!url.isNullOrBlank()) {
            bitmap = withContext(Dispatchers.IO) {
                runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.getOrNull()
            }
        }
    }
    Box(modifier) {
        val loaded = bitmap
        if (loaded != null) {
            Image(loaded.asImageBitmap(), contentDescription, Modifier.size(60.dp), contentScale = ContentScale.Crop)
        } else {
            ProfileComposables.LoadingSpinner(true, currentComposer, 0)
        }
    }
}

@Composable
fun iconButton(iconRes: Int, onClick: () -> Unit, modifier: Modifier?) {
    IconButton(onClick, modifier ?: Modifier) {
        Icon(painterResource(iconRes), null, tint = Color(AppTheme.colors.mainText.toULong()))
    }
}

/** The dot that marks a menu entry as new. */
@Composable
fun newDot(modifier: Modifier?) {
    Box((modifier ?: Modifier).size(8.dp).clip(CircleShape).background(Color(AppTheme.colors.red.toULong())))
}

@Composable
fun menuList(modifier: Modifier, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier, content = content)
}

/**
 * The drawer's menu: one row per entry (an empty entry is a gap); a row calls [onItemClick] with
 * its entry, and the chats-and-tags entry carries the "new" dot while the state marks it.
 */
class ProfileListContentLambda(
    private val profile: ProfileState,
    private val onItemClick: (ProfileMenuItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(profile.menuItems) { item ->
            val isNew = item is ProfileMenuItem.ChatsAndTagsItem && profile.isChatsAndTagsHighlighted
            ProfileComposables.ProfileHeader(item, false, { onItemClick(item) }, Modifier, isNew, currentComposer, 0)
        }
    }
}
