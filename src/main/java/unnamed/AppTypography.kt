/*
 * Fixed text styles, exposed as @JvmField so Java reads them as plain fields. Sizes and line
 * heights are in sp, so they follow the system font scale. No style sets a colour, so callers pass
 * one with each text.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles. */
object AppTypography {
    @JvmField
    val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)

    @JvmField
    val subtitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val body = TextStyle(fontSize = 15.sp, lineHeight = 20.sp)

    @JvmField
    val bodySmall = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)

    @JvmField
    val label = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
