package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import io.ralravio.R

/** The registration form's icons, keyboards and loading overlay. */
object RegistrationSingletons {
    /** The e-mail field's leading icon. */
    @JvmField
    val leadingIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable._ic_email_20), null, tint = Color(AppTheme.colors.secondText.toULong()))
    }

    /** A field's trailing icon that clears it. */
    @JvmStatic
    fun clearIcon(onChange: (String) -> Unit): @Composable () -> Unit = {
        IconButton(onClick = { onChange("") }) {
            Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.dialog_cancel), tint = Color(AppTheme.colors.secondText.toULong()))
        }
    }

    /** The name field's keyboard (text, next) or the e-mail field's (e-mail, done). */
    @JvmStatic
    fun keyboard(email: Boolean): KeyboardOptions =
        if (email) KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
        else KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)

    /** The spinner over the form while the registration is under way. */
    @JvmStatic
    @Composable
    fun Spinner() {
        CircularProgressIndicator(color = Color(AppTheme.colors.main.toULong()))
    }
}
