package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** The palette's secondText as a colour, the name PollTab's parts (as BgColors) read it by. */
val AppColorPalette.textSecondary: Color
    get() = Color(secondText.toULong())

/** A button of an icon and its text, in the accent colour. */
@Composable
fun IconTextButton(iconRes: Int, text: String, onClick: () -> Unit, contentPadding: Dp) {
    val main = Color(AppTheme.colors.main.toULong())
    Row(Modifier.clickable(onClick = onClick).padding(PaddingValues(contentPadding)), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = main)
        Text(text, Modifier.padding(start = 8.dp), color = main, style = AppTypography.label)
    }
}

/** The UI kit's one-line field (InputField) that also tells its focus. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    isError: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    onFocusChanged: (FocusState) -> Unit,
    keyboardOptions: KeyboardOptions,
) = InputField(
    value,
    onValueChange,
    modifier.onFocusChanged(onFocusChanged),
    placeholder = placeholder,
    isError = isError,
    trailingIcon = trailingIcon,
    keyboardOptions = keyboardOptions,
)

/** An error under a field. */
@Composable
fun ErrorText(text: String) {
    Text(text, Modifier.padding(bottom = 8.dp), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
}

/** The title over a group of fields. */
@Composable
fun SectionLabel(text: String) {
    Text(text, Modifier.padding(bottom = 8.dp), color = AppTheme.colors.textSecondary, style = AppTypography.caption)
}

/** The poll's kind: anonymous, and whether more than one answer may be chosen. */
@Composable
fun PollSettings(state: PollState, onAnonymousChange: (Boolean) -> Unit, onMultipleAnswersChange: (Boolean) -> Unit) {
    Column {
        SwitchRow(stringResource(R.string.attach_poll_anonymous), state.isAnonymous, onAnonymousChange)
        SwitchRow(stringResource(R.string.attach_poll_multiple), state.isMultipleChoice, onMultipleAnswersChange)
    }
}
