/*
 * Wraps OutlinedTextField with the app's typography and fixed password settings, so callers pass
 * only the text, labels and error state.
 */
@file:JvmName("PasswordFields")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * A password field (the receive-key screen's): its label and placeholder, the typed text hidden, and
 * [errorText] below it while [isError].
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String,
    placeholder: String,
    errorText: String?,
    isError: Boolean,
    enabled: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The field is always single-line, with hidden characters and a password keyboard; callers
    // cannot change these.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label, style = AppTypography.caption) },
        placeholder = { Text(placeholder, style = AppTypography.body) },
        supportingText = if (isError && errorText != null) {
            { Text(errorText, color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption) }
        } else {
            // With no supporting slot, the field shows no message under it. If isError is true but
            // errorText is null, the field still takes its error styling without a message.
            null
        },
        isError = isError,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        keyboardActions = keyboardActions,
    )
}
