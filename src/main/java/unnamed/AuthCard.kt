/*
 * Lays out the auth card's column from top to bottom and wires each control to a callback owned by
 * the caller; it keeps no state of its own. It is an extension on ColumnScope so that single texts
 * can centre themselves with align. The loading flag of AuthState locks the three sign-in buttons.
 * The methods button only writes to the shared showMethods state that the caller passes in.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The body of the auth screen's card: the title, Google and email sign-in, the button that opens
 * the sheet of the other methods, and the terms and privacy links.
 */
@Composable
fun ColumnScope.AuthCard(
    context: Context,
    onTerms: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    state: AuthState,
    onGoogleSignIn: () -> Unit,
    onEmailSignIn: () -> Unit,
    showMethods: MutableState<Boolean>,
) {
    // Theme colours are rebuilt from their packed values once here, then reused by several texts
    // and buttons.
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    // Shared by the full-width elements: they fill the column with a 16dp inset on each side.
    val padded = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Spacer(Modifier.height(16.dp))
    Text(stringResource(R.string.auth_start_messaging), padded, color = Color(AppTheme.colors.mainText.toULong()),
        textAlign = TextAlign.Center, style = AppTypography.title)
    Text(stringResource(R.string.auth_start_messaging_description), padded, color = secondText,
        textAlign = TextAlign.Center, style = AppTypography.bodySmall)
    Spacer(Modifier.height(16.dp))
    // All three sign-in buttons are disabled while isLoading is true, so a second sign-in cannot
    // start while one is running. The terms and privacy links stay tappable.
    Button(onClick = onGoogleSignIn, modifier = padded, enabled = !state.isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = main)) {
        Text(stringResource(R.string.auth_fragment_signin_google_button), color = Color.White, style = AppTypography.label)
    }
    Text(stringResource(R.string.auth_fragment_or), Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
        color = secondText, style = AppTypography.bodySmall)
    OutlinedButton(onClick = onEmailSignIn, modifier = padded, enabled = !state.isLoading) {
        Text(stringResource(R.string.auth_fragment_email_signin_button), color = main, style = AppTypography.label)
    }
    Spacer(Modifier.height(8.dp))
    // Only writes true into showMethods; this composable never sets it back to false.
    OutlinedButton(onClick = { showMethods.value = true }, modifier = padded, enabled = !state.isLoading) {
        Text(stringResource(R.string.auth_fragment_choose_method_button), color = main, style = AppTypography.label)
    }
    Spacer(Modifier.height(16.dp))
    Text(stringResource(R.string.auth_fragment_verbi_register), padded, color = secondText,
        textAlign = TextAlign.Center, style = AppTypography.caption)
    // clickable comes before padding, so the 4dp padding becomes part of the tap target of each
    // link.
    Text(stringResource(R.string.legal_terms_title), Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onTerms).padding(4.dp),
        color = main, style = AppTypography.caption)
    Text(stringResource(R.string.auth_fragment_privacy_policy), Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onPrivacyPolicy).padding(4.dp),
        color = main, style = AppTypography.caption)
    Spacer(Modifier.height(16.dp))
}
