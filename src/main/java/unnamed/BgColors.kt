package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours of a card in the chat (the call event's), taken from the app's palette. */
class BgColors(
    val sectionColor: Color,
    val dividerGray: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textAccent: Color,
)

@Composable
@ReadOnlyComposable
fun bgColors(): BgColors = AppTheme.colors.let {
    BgColors(Color(it.section.toULong()), Color(it.separator.toULong()), Color(it.mainText.toULong()), Color(it.secondText.toULong()), Color(it.main.toULong()))
}
