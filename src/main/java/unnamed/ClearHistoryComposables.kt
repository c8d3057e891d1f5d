/*
 * Draws the clear-history screen from a ClearChatHistoryState and reports every tap through
 * callbacks without changing the state itself. The caller owns the state and must update it from
 * those callbacks for anything on screen to change. The panel shows preset chips, From and To
 * rows, a hint or a range error, and either a spinner or the delete button. It adds the
 * confirmation dialog on top when the state asks for it. The JvmName gives Java callers the class
 * ClearHistoryComposables.
 */
@file:JvmName("ClearHistoryComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The dates of the panel and of the confirmation, as "Jan 5, 2024" in the device's locale. */
@JvmField
val mediumDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * The panel that clears a chat's history: a preset range (today, a week, a month, all time) or a
 * From and a To date picked one by one, the delete button, and the confirmation that clears the
 * range. [modifier] may be null, as the fragment passes it.
 */
@Composable
fun ClearHistoryPanel(
    state: ClearChatHistoryState,
    onBack: () -> Unit,
    onPresetClick: (ClearHistoryPreset) -> Unit,
    onDateClick: (DateField) -> Unit,
    onDeleteClick: () -> Unit,
    onConfirm: () -> Unit,
    onConfirmDismiss: () -> Unit,
    modifier: Modifier?,
) {
    // Color(ULong) takes Compose's packed colour value as it is, so each theme colour must already
    // hold that packed form.
    val secondText = Color(AppTheme.colors.secondText.toULong())
    // A null modifier falls back to the empty Modifier, so Java callers can pass null.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.clear_history_title), onBack)
        Text(stringResource(R.string.clear_history_period), Modifier.padding(16.dp), color = secondText, style = AppTypography.caption)
        Row(Modifier.padding(horizontal = 16.dp)) {
            // Chips appear in the enum's declared order; when state.preset is null, no chip is
            // selected.
            ClearHistoryPreset.entries.forEach { preset ->
                FilterChip(
                    selected = state.preset == preset,
                    onClick = { onPresetClick(preset) },
                    label = { Text(stringResource(preset.label())) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        // Both rows only report which field was tapped; the caller opens the picker and writes the
        // date back.
        DateRow(stringResource(R.string.clear_history_from), state.from) { onDateClick(DateField.From) }
        DateRow(stringResource(R.string.clear_history_to), state.to) { onDateClick(DateField.To) }
        // The error replaces the hint only when both ends are set and From is after To, e.g. From
        // Jan 10 and To Jan 5. One end alone is not an error.
        if (state.isRangeInvalid) {
            Text(
                stringResource(R.string.clear_history_invalid_range),
                Modifier.padding(16.dp),
                color = Color(AppTheme.colors.red.toULong()),
                style = AppTypography.body,
            )
        } else {
            Text(stringResource(R.string.clear_history_hint), Modifier.padding(16.dp), color = secondText, style = AppTypography.body)
        }
        // While the history is being cleared the spinner takes the button's place, so delete
        // cannot be tapped a second time.
        if (state.isClearing) {
            CircularProgressIndicator(Modifier.padding(16.dp), color = Color(AppTheme.colors.main.toULong()))
        } else {
            // canClear allows a one-day range: From Jan 5 and To Jan 5 passes, since isAfter is
            // false for equal dates.
            Button(onClick = onDeleteClick, enabled = state.canClear(), modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.clear_history_delete))
            }
        }
    }
    // These are copied into locals so the null checks below carry over and the dialog gets
    // non-null dates.
    val from = state.from
    val to = state.to
    if (state.isConfirmShown && from != null && to != null) {
        // The dialog is drawn after the Column and overlays it; isConfirmShown alone is not
        // enough, both dates must also be set.
        ConfirmClearDialog(from, to, onConfirm, onConfirmDismiss)
    }
}

/** Asks before the posts of [from]..[to] are deleted; the confirm button clears them. */
@Composable
fun ConfirmClearDialog(from: LocalDate, to: LocalDate, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val red = Color(AppTheme.colors.red.toULong())
    // Back, an outside tap and Cancel all call onDismiss; only the confirm button calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.clear_history_delete), color = red) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        title = { Text(stringResource(R.string.clear_history_confirm_title)) },
        text = {
            Text(
                stringResource(R.string.clear_history_confirm_text, from.format(mediumDateFormatter), to.format(mediumDateFormatter)),
                style = AppTypography.body,
            )
        },
    )
}

@Composable
private fun DateRow(label: String, date: LocalDate?, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, Modifier.weight(1f), color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
        // An unset date shows as an empty string rather than the text "null".
        Text(date?.format(mediumDateFormatter).orEmpty(), color = Color(AppTheme.colors.main.toULong()), style = AppTypography.body)
    }
}

/**
 * The when covers every enum entry, so adding a preset fails to compile until it gets a label
 * here.
 */
private fun ClearHistoryPreset.label(): Int = when (this) {
    ClearHistoryPreset.Today -> R.string.clear_history_preset_today
    ClearHistoryPreset.Week -> R.string.clear_history_preset_week
    ClearHistoryPreset.Month -> R.string.clear_history_preset_month
    ClearHistoryPreset.AllTime -> R.string.clear_history_preset_all_time
}
