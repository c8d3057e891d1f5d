/*
 * Compose screen of advanced options drawn from uiState: three theme radio rows, two sliders for
 * interface percent and text size shown only when isUiScaleAvailable, and a debug info row. It
 * holds no state of its own; each choice goes to its callback, and the screen changes only when
 * the caller passes a new uiState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import io.ralravio.core.model.theme.AppTheme as ThemeChoice
import kotlin.math.roundToInt

/**
 * The advanced options: the theme (light, dark or the system's), the interface scale and the
 * message text size when scale may be set, and the debug info.
 */
@Composable
fun AdvancedOptionsScreen(
    uiState: AdvancedOptionsUiState,
    onBackClick: () -> Unit,
    onThemeSelected: (ThemeChoice) -> Unit,
    onInterfacePercentSelected: (Int) -> Unit,
    onTextSizeChanged: (Int) -> Unit,
    onDebugInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colors are turned into Compose Color through their packed ULong value.
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.advanced_options_title), onBackClick)
        // weight(1f) gives the scrolling list the height left under the top bar.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.advanced_options_dark_theme), Modifier.padding(16.dp), color = secondText, style = AppTypography.caption)
            for ((theme, label) in listOf(
                ThemeChoice.Light to R.string.advanced_options_theme_light,
                ThemeChoice.Dark to R.string.advanced_options_theme_dark,
                ThemeChoice.Auto to R.string.advanced_options_theme_auto,
            )) {
                // The whole row and its radio button call the same callback, so tapping the label
                // also selects the theme.
                Row(
                    Modifier.fillMaxWidth().clickable { onThemeSelected(theme) }.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = uiState.themeType == theme, onClick = { onThemeSelected(theme) })
                    Text(stringResource(label), color = mainText, style = AppTypography.body)
                }
            }
            if (uiState.isUiScaleAvailable) {
                val percents = UiScale.INTERFACE_PERCENTS
                Text(
                    stringResource(R.string.ui_scale_interface_title) + ": " + uiState.uiScale.interfacePercent + "%",
                    Modifier.padding(16.dp),
                    color = mainText,
                    style = AppTypography.body,
                )
                // The slider moves over list indices, not percents; a current percent missing from
                // the list gives index -1, which coerceAtLeast shows as 0. steps counts only the
                // inner stops. With five percents, the range is 0 to 4 with 3 steps, and a drag to
                // 2.6 rounds to index 3 and reports percents[3].
                Slider(
                    value = percents.indexOf(uiState.uiScale.interfacePercent).coerceAtLeast(0).toFloat(),
                    onValueChange = { onInterfacePercentSelected(percents[it.roundToInt()]) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    valueRange = 0f..(percents.size - 1).toFloat(),
                    steps = percents.size - 2,
                )
                Text(
                    stringResource(R.string.ui_scale_text_size_title) + ": " + uiState.uiScale.textSizeSp,
                    Modifier.padding(16.dp),
                    color = mainText,
                    style = AppTypography.body,
                )
                // steps of MAX minus MIN minus 1 puts a stop at each whole sp: bounds of 12 and 20
                // would give 7 steps and stops at 12 through 20. roundToInt turns the float into
                // that size.
                Slider(
                    value = uiState.uiScale.textSizeSp.toFloat(),
                    onValueChange = { onTextSizeChanged(it.roundToInt()) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    valueRange = UiScale.MIN_TEXT_SIZE_SP.toFloat()..UiScale.MAX_TEXT_SIZE_SP.toFloat(),
                    steps = UiScale.MAX_TEXT_SIZE_SP - UiScale.MIN_TEXT_SIZE_SP - 1,
                )
            }
            // The full-width row is clickable, not just the text.
            Text(
                stringResource(R.string.advanced_options_debug_info),
                Modifier.fillMaxWidth().clickable(onClick = onDebugInfoClick).padding(16.dp),
                color = mainText,
                style = AppTypography.body,
            )
        }
    }
}
