/*
 * Lays out the encrypted-message editor from one SendMessageState. It shows close and a title, an
 * optional no-key warning with generate and import buttons, an optional note naming the members
 * without a key, the draft field, the send-to-all checkbox and a send button. Each input goes
 * straight to its callback and nothing is stored here, so the caller must pass back a new state
 * before the field or checkbox changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The encrypted message's editor: the draft, "send to all" (else the recipients are chosen next)
 * and send. Without an active key it says so and offers to generate or import one; members without
 * a key are named, since they cannot read the message.
 */
@Composable
fun SendMessageScreen(
    state: SendMessageState,
    onBackClick: () -> Unit,
    onMessageChange: (String) -> Unit,
    onSendToAllClick: (Boolean) -> Unit,
    onSendClick: () -> Unit,
    onImportClick: () -> Unit,
    onGenerateClick: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier.
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.back))
            }
            Text(stringResource(R.string.send_encrypted_message_title))
        }
        // isEnabledSendButton stands for having an active key, so the same false value shows this
        // warning and disables send.
        if (!state.isEnabledSendButton) {
            Text(stringResource(R.string.send_encrypted_message_no_active_key_warning))
            Row {
                TextButton(onClick = onGenerateClick) { Text(stringResource(R.string.encryption_key_generate_new_key)) }
                TextButton(onClick = onImportClick) { Text(stringResource(R.string.encryption_key_import_from_file)) }
            }
        }
        // isPm picks the personal-chat or group wording; usersWithoutKeys is shown as one
        // ready-made string.
        if (state.hasUsersWithoutKeys) {
            Text(
                stringResource(
                    if (state.isPm) R.string.send_encrypted_message_key_warning_pm
                    else R.string.send_encrypted_message_key_warning_group
                )
            )
            Text(state.usersWithoutKeys)
        }
        OutlinedTextField(
            value = state.message,
            onValueChange = onMessageChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.send_encrypted_message_placeholder)) },
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // onSendToAllClick gets the new checked value.
            Checkbox(checked = state.isSendToAll, onCheckedChange = onSendToAllClick)
            Text(stringResource(R.string.send_encrypted_message_send_to_all))
        }
        // While loading, the spinner takes the button's place, so send cannot be tapped again
        // until it ends.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // Send needs both the key and a draft with at least one non-whitespace character; a
            // draft of only spaces keeps it disabled.
            Button(
                onClick = onSendClick,
                enabled = state.isEnabledSendButton && state.message.isNotBlank(),
            ) { Text(stringResource(R.string.select_recipients_send_button)) }
        }
    }
}
