/*
 * Supplies the app's colours and text styles to Compose. The AppTheme composable picks the light
 * or dark palette from the system's dark-theme flag and provides it through a composition local.
 * The AppTheme object's colors reads that local back, and typography hands out the fixed
 * AppTypography styles. Palette colours are kept as Compose's packed colour values in Longs, so
 * readers rebuild them with Color(value.toULong()).
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's Compose theme: AppTheme { ... } provides the light or dark palette (following the
 * system's night mode, which the theme setting drives), and AppTheme.colors reads it.
 */
object AppTheme {
    /**
     * Read-only composable, so it can be read only during composition. Outside an AppTheme block
     * it yields the light palette, which is the local's default.
     */
    val colors: AppColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColorPalette.current

    /**
     * A plain getter that needs no composition, because the styles do not depend on the palette.
     */
    val typography: AppTypography
        get() = AppTypography
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only the system's dark-theme flag chooses the palette. Nothing else here switches it.
    val palette = if (isSystemInDarkTheme()) DarkPalette else LightPalette
    // what draws no colour of its own (the drawer's texts) takes the palette's main text colour
    CompositionLocalProvider(LocalAppColorPalette provides palette, LocalContentColor provides Color(palette.mainText.toULong()), content = content)
}

/**
 * A static local, so a palette change recomposes everything under the provider instead of tracking
 * each reader. The default stays a lambda because LightPalette is declared, and so initialised,
 * after this property.
 */
private val LocalAppColorPalette = staticCompositionLocalOf { LightPalette }

/**
 * Turns a 0xAARRGGBB literal into Compose's packed colour value, held as a Long.
 */
private fun argb(value: Long): Long = Color(value).value.toLong()

/**
 * Positional arguments take their meaning from AppColorPalette's parameter order, and DarkPalette
 * fills the same slots in the same order.
 */
private val LightPalette = AppColorPalette(
    argb(0xFF1E88E5), argb(0xFFFFFFFF), argb(0xFF212121), argb(0xFF757575), argb(0xFF9E9E9E),
    argb(0xFF2E7D32), argb(0xFFFB8C00), argb(0xFFFFE0B2), argb(0xFF1565C0), argb(0xFF9E9E9E),
    argb(0xFFE3F2FD), argb(0xFFD32F2F), argb(0xFFFFFFFF), argb(0xFFF5F5F5), argb(0xFFEEEEEE),
    argb(0xFFBDBDBD), argb(0xFFFAFAFA), argb(0xFFE0E0E0), argb(0xFFE0E0E0), argb(0xFF229ED9),
    argb(0xFF000000), argb(0xFFE3F2FD), argb(0xFF1E88E5), argb(0xFFFB8C00), argb(0xFF1E88E5),
    argb(0xFFFFF3E0), argb(0xFFE3F2FD), argb(0xFFFFFFFF), argb(0xB3FFFFFF), argb(0x99000000),
    argb(0xCC212121), argb(0x33FFFFFF), argb(0x4DFFFFFF), null,
)

private val DarkPalette = AppColorPalette(
    argb(0xFF64B5F6), argb(0xFFFFFFFF), argb(0xFFECEFF1), argb(0xFFB0BEC5), argb(0xFF78909C),
    argb(0xFF81C784), argb(0xFFFFB74D), argb(0xFF4E342E), argb(0xFF90CAF9), argb(0xFF757575),
    argb(0xFF1A2733), argb(0xFFEF5350), argb(0xFF121212), argb(0xFF1E1E1E), argb(0xFF2A2A2A),
    argb(0xFF616161), argb(0xFF181818), argb(0xFF333333), argb(0xFF333333), argb(0xFF229ED9),
    argb(0xFF000000), argb(0xFF1A2733), argb(0xFF64B5F6), argb(0xFFFFB74D), argb(0xFF64B5F6),
    argb(0xFF3E2723), argb(0xFF1A2733), argb(0xFFFFFFFF), argb(0xB3FFFFFF), argb(0x99000000),
    argb(0xCC212121), argb(0x33FFFFFF), argb(0x4DFFFFFF), null,
)
