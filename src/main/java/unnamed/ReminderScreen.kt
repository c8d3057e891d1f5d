/*
 * Draws the create-reminder form from a CreateReminderState and passes every tap to the fragment's
 * callbacks without changing any state itself. From top to bottom it shows the top bar with its
 * back action, the post preview, one button per ReminderPreset, a row with the selected date and
 * time, and the create button. The preset buttons and the create button share one enabled flag.
 * The date and time buttons stay enabled at all times, so a time can be picked while the post is
 * still loading.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The create-reminder screen that CreateReminderFragment shows. */
object ReminderScreen {
    /**
     * The post's preview, the presets (each creates the reminder at once), the chosen date and
     * time (each opens its picker) and the button that creates the reminder at them. [modifier]
     * may be null, as the fragment passes it.
     */
    @JvmStatic
    @Composable
    fun Screen(
        state: CreateReminderState,
        onBack: () -> Unit,
        onPresetClick: (ReminderPreset) -> Unit,
        onDateClick: () -> Unit,
        onTimeClick: () -> Unit,
        onCreateClick: () -> Unit,
        modifier: Modifier?,
    ) {
        val main = Color(AppTheme.colors.main.toULong())
        val text = Color(AppTheme.colors.mainText.toULong())
        // Presets and create stay disabled until a preview exists and while a submission runs, so
        // no tap can start a second submission during the first.
        val enabled = state.postPreview != null && !state.isSubmitting
        Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
            TopBar(stringResource(R.string.create_reminder), onBack)
            // While the post loads, an ellipsis is shown. Once loading ends, a null preview shows
            // as empty text. Long previews are cut at three lines.
            Text(
                if (state.isPostLoading) "…" else state.postPreview.orEmpty(),
                Modifier.fillMaxWidth().padding(16.dp),
                color = Color(AppTheme.colors.secondText.toULong()),
                style = AppTypography.body,
                maxLines = 3,
            )
            Text(stringResource(R.string.create_reminder_after), Modifier.padding(horizontal = 16.dp), color = text, style = AppTypography.label)
            // entries keeps declaration order, so the buttons appear as Minutes20, Hour1, Hours3,
            // then Day1. Each button passes its own preset to onPresetClick.
            ReminderPreset.entries.forEach { preset ->
                TextButton(onClick = { onPresetClick(preset) }, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    Text(stringResource(preset.title), Modifier.fillMaxWidth(), color = main, style = AppTypography.body)
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = onDateClick, modifier = Modifier.weight(1f)) {
                    // This button and the time button format the same selectedTime value, one as a
                    // medium localized date and the other as a short localized time, both in the
                    // default locale.
                    Text(state.selectedTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), color = text, style = AppTypography.body)
                }
                TextButton(onClick = onTimeClick, modifier = Modifier.weight(1f)) {
                    Text(state.selectedTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)), color = text, style = AppTypography.body)
                }
            }
            TextButton(onClick = onCreateClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(stringResource(R.string.create_reminder), color = main, style = AppTypography.label)
            }
        }
    }
}
