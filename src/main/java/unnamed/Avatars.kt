package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The round avatar of a chat or a user in Compose rows, with the presence dot of a user. */
object Avatars {

    /**
     * [model] is the image's address (a [RalravioUrl] or a plain string); until it loads, or when
     * it can't, the circle shows in the palette's no-avatar colour. A [presence] draws its status
     * colour as a dot of [dotSize] (default: a third of [size]) at the bottom end, ringed by
     * [dotBorder] in the background colour.
     */
    @JvmStatic
    @Composable
    fun avatar(
        model: Any?,
        presence: UserPresence?,
        modifier: Modifier? = Modifier,
        size: Float,
        dotSize: Float = 0f,
        dotBorder: Float = 0f,
    ) {
        val context = LocalContext.current
        val address = (model as? RalravioUrl)?.thumbUrl ?: model as? String
        var bitmap by remember(address) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(address) {
            if (!address.isNullOrBlank()) {
                bitmap = withContext(Dispatchers.IO) {
                    runCatching { Glide.with(context).asBitmap().load(address).submit().get() }.getOrNull()
                }
            }
        }
        Box((modifier ?: Modifier).size(size.dp)) {
            val circle = Modifier.size(size.dp).clip(CircleShape)
            val loaded = bitmap
            if (loaded != null) {
                Image(loaded.asImageBitmap(), null, circle, contentScale = ContentScale.Crop)
            } else {
                Box(circle.background(Color(AppTheme.colors.notAvatar.toULong())))
            }
            if (presence != null) {
                val dot = if (dotSize > 0f) dotSize else size / 3
                val ring = if (dotBorder > 0f) dotBorder else 1.5f
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(dot.dp)
                        .clip(CircleShape)
                        .background(Color(presence.status.color))
                        .border(ring.dp, Color(AppTheme.colors.background.toULong()), CircleShape)
                )
            }
        }
    }
}
