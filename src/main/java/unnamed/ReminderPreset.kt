package unnamed

import androidx.annotation.StringRes
import io.ralravio.R

/** The quick choices of the create-reminder screen: a reminder that far from now. */
enum class ReminderPreset(val seconds: Long, @StringRes val title: Int) {
    Minutes20(20 * 60, R.string.reminder_preset_20_minutes),
    Hour1(60 * 60, R.string.reminder_preset_1_hour),
    Hours3(3 * 60 * 60, R.string.reminder_preset_3_hours),
    Day1(24 * 60 * 60, R.string.reminder_preset_1_day),
}
