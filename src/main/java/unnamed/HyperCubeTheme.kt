package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The message text size of the settings as a scale of the messages' own text (UiScale.textScale), read where messages are drawn. */
val LocalMessageTextScale = staticCompositionLocalOf { 1f }

/**
 * The app's theme with the interface scale of the settings applied to every dp. The message text
 * size of the same settings is handed on as [LocalMessageTextScale].
 */
@Composable
fun HyperCubeTheme(scale: UiScale, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(density.density * scale.interfaceScale, density.fontScale), LocalMessageTextScale provides scale.textScale) {
        AppTheme(content)
    }
}
