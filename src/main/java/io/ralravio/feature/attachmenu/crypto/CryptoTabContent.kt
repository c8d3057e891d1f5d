package io.ralravio.feature.attachmenu.crypto

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import io.ralravio.R
import kotlinx.coroutines.launch
import unnamed.CryptoViewState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.copy

/**
 * The attach menu's Crypto tab: the message, "send to all" in a group chat (else the recipients are
 * chosen next) and send; without an active key it says so and offers to generate one or import one
 * from a file (the fragment's key file picker), and it names the members who have no key.
 */
@Composable
fun CryptoTabContent(state: CryptoViewState, viewModel: CryptoViewModel, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        if (state.noActiveKey) {
            Text(stringResource(R.string.send_encrypted_message_no_active_key_warning))
            Row {
                TextButton(onClick = {
                    viewModel.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.GenerateKeyScreen.INSTANCE))
                }) { Text(stringResource(R.string.encryption_key_generate_new_key)) }
                TextButton(onClick = { viewModel.offerEffect(CryptoEffect.OpenKeyFilePicker.INSTANCE) }) {
                    Text(stringResource(R.string.encryption_key_import_from_file))
                }
            }
        }
        if (!state.usersWithoutKeysNames.isNullOrEmpty()) {
            Text(stringResource(if (state.isPm) R.string.send_encrypted_message_key_warning_pm else R.string.send_encrypted_message_key_warning_group))
            Text(state.usersWithoutKeysNames)
        }
        OutlinedTextField(
            value = state.message,
            onValueChange = { message -> viewModel.updateState { copy(message = message) } },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.send_encrypted_message_placeholder)) },
        )
        // As EncryptedMessageWarning, the switch is offered only in a loaded group chat: a personal chat's message goes to all.
        if (!state.isPm && !state.isChatLoading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.sendToAll, onCheckedChange = { sendToAll -> viewModel.updateState { copy(sendToAll = sendToAll) } })
                Text(stringResource(R.string.send_encrypted_message_send_to_all))
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onSendClick(viewModel) }) { Text(stringResource(R.string.select_recipients_send_button)) }
        }
    }
}

/**
 * A blank message, a chat still loading, no active key or a send under way make this a no-op.
 * Without "send to all" the message goes on to recipient selection; else it is sent from the
 * state read before the loading flag is set.
 */
private fun onSendClick(viewModel: CryptoViewModel) {
    val current = viewModel.state.value
    if (current.message.isBlank() || current.isChatLoading || current.noActiveKey || current.isLoading) return
    if (!current.sendToAll) {
        viewModel.flowRouter.navigateTo(
            NavigationRegistry.createScreen(Destination.SelectRecipientsScreen(viewModel.currentUser.chatId, current.message, null))
        )
    } else {
        viewModel.updateState { copy(isLoading = true) }
        viewModel.viewModelScope.launch { viewModel.sendEncryptedMessageJob(current) }
    }
}
