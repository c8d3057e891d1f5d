@file:JvmName("ChatRowParts")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** The chat row's action icons while pressed: black at 20 % over the icon's own pixels. */
val pressedIconTint: ColorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.2f), BlendMode.SrcAtop)

/** The clock after a chat row's counters while the chat's last post is still being sent. */
@Composable
fun SendingIcon(modifier: Modifier?) {
    Icon(
        painterResource(R.drawable._ic_time_20),
        null,
        (modifier ?: Modifier).size(16.dp),
        tint = Color(AppTheme.colors.secondText.toULong()),
    )
}

/** A list row's placement and fade animation, with the library's default specs. */
fun animateItem(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
