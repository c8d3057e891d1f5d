/*
 * Lays out a key card as a padded column of two rows: the labelled device and key-name texts with
 * the menu button at the right, then the status text with its switch. The composable keeps no
 * state of its own; the switch shows what deviceState says and reports a toggle through
 * onStateChange, so it stays as it is until the caller passes a new state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import io.ralravio.feature.encryptionkey.EncryptionKeyDefaults

/**
 * The key card's content: the device and the key's name beside the menu button (its three dots run
 * [onDeviceClick], the key's options), and the switch that activates or deactivates the key on this device.
 */
@Composable
fun KeyDeviceCardContent(
    device: String,
    deviceState: DeviceState,
    onDeviceClick: () -> Unit,
    keyName: String,
    onStateChange: (Boolean) -> Unit,
) {
    val main = Color(AppTheme.colors.mainText.toULong())
    val second = Color(AppTheme.colors.secondText.toULong())
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) lets the texts take the width the menu button leaves.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.encryption_key_label_device), color = second, style = AppTypography.caption)
                Text(device, color = main, style = AppTypography.body)
                Text(stringResource(R.string.encryption_key_label_key_name), color = second, style = AppTypography.caption)
                Text(keyName, color = main, style = AppTypography.body)
            }
            // The button's content is taken from EncryptionKeyDefaults.config, cast to a
            // composable lambda.
            @Suppress("UNCHECKED_CAST")
            IconButton(onClick = onDeviceClick, content = EncryptionKeyDefaults.config as @Composable () -> Unit)
        }
        // Any state other than Deactivated counts as active, so both the status text and the
        // switch show it as on.
        val active = deviceState !is DeviceState.Deactivated
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(if (active) R.string.encryption_key_status_active else R.string.encryption_key_status_inactive),
                Modifier.weight(1f),
                color = main,
                style = AppTypography.body,
            )
            // A tap passes the new checked value, so tapping an active key's switch calls
            // onStateChange(false).
            Switch(checked = active, onCheckedChange = onStateChange)
        }
    }
}
