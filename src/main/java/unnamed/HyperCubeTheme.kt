package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * The app's theme with the interface scale of the settings applied to every dp. The message text
 * size of the same settings is read where messages are drawn.
 */
@Composable
fun HyperCubeTheme(scale: UiScale, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(density.density * scale.interfaceScale, density.fontScale)) {
        AppTheme(content)
    }
}
