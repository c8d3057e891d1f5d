/*
 * Shows the caller's avatar and loads its bitmap off the main thread, keyed by URL. A remembered
 * state and a LaunchedEffect share the URL as their key. A new URL therefore clears the old
 * picture and cancels the old load, and the initial shows until the new bitmap arrives. withSizeSp
 * lets Java code resize a TextStyle, which it cannot do through the Kotlin copy call.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralravio.glide.GlideIconLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller's round picture on the incoming-call card: the avatar loaded from its url (Glide,
 * circle-cropped), and until then, or without a url, the first letter of the name.
 */
object CallerAvatar {
    @JvmStatic
    @Composable
    fun Content(name: String, avatarUrl: String?, modifier: Modifier?) {
        val context = LocalContext.current
        // Keyed on avatarUrl, so a different URL starts again from null instead of showing the
        // previous caller's picture.
        var picture by remember(avatarUrl) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(avatarUrl) {
            // A null or empty URL skips the load, and the initial stays.
            if (!avatarUrl.isNullOrEmpty()) {
                picture = withContext(Dispatchers.IO) {
                    // The IO dispatcher keeps the load off the main thread. Any failure becomes
                    // null, so a broken URL leaves the initial in place.
                    runCatching { GlideIconLoader(context).loadIcon(avatarUrl).asImageBitmap() }.getOrNull()
                }
            }
        }
        // A null modifier falls back to a plain Modifier. The 20% white plate shows behind both
        // the picture and the letter.
        Box(
            (modifier ?: Modifier).size(96.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            val loaded = picture
            if (loaded != null) {
                Image(loaded, contentDescription = name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                // The name's first letter, uppercased. An empty name shows nothing on the plate.
                Text(name.take(1).uppercase(), color = Color.White, fontSize = 40.sp)
            }
        }
    }
}

/** [style] with another font size and line height, in sp (TextStyle.copy takes value classes, which Java cannot pass). */
fun withSizeSp(style: TextStyle, fontSizeSp: Float, lineHeightSp: Float): TextStyle =
    style.copy(fontSize = fontSizeSp.sp, lineHeight = lineHeightSp.sp)
