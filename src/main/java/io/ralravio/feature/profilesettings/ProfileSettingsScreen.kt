package io.ralravio.feature.profilesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Disable2faOption
import unnamed.Enable2faOption
import unnamed.PasswordAction
import unnamed.TopBar

/**
 * The profile settings screen: the top bar with back and the menu's actions, the user's name,
 * unique name, e-mail (add, change or confirm), phone, two-step sign-in and Telegram bot rows,
 * logout; and its dialogs (logout, turning two-step off or on, the bot's info, disconnecting the
 * bot, two-step turned on). [modifier] may be null, as the fragment passes it.
 */
@Composable
fun ProfileScreen(
    state: ProfileSettingsViewState,
    onBackClick: () -> Unit,
    onSet2faClick: () -> Unit,
    onUniquenameClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onConfirmEmailClick: () -> Unit,
    onEditEmailClick: () -> Unit,
    onLogoutClick: () -> Unit,
    showLogoutDialog: Boolean,
    onLogoutDismiss: () -> Unit,
    onLogoutConfirm: () -> Unit,
    showDisable2faDialog: Boolean,
    onDisable2faDismiss: () -> Unit,
    disable2faSelectedOption: Disable2faOption,
    onDisable2faOptionSelected: (Disable2faOption) -> Unit,
    onDisable2faContinue: () -> Unit,
    disable2faLoading: Boolean,
    showEnable2faDialog: Boolean,
    onEnable2faDismiss: () -> Unit,
    enable2faSelectedOption: Enable2faOption,
    onEnable2faOptionSelected: (Enable2faOption) -> Unit,
    onEnable2faContinue: () -> Unit,
    enable2faLoading: Boolean,
    onTelegramBotClick: () -> Unit,
    onTelegramBotInfoClick: () -> Unit,
    showTelegramBotInfoPopup: Boolean,
    onDismissTelegramBotInfoPopup: () -> Unit,
    showDisconnectTelegramBotDialog: Boolean,
    onDismissDisconnectTelegramBotDialog: () -> Unit,
    onConfirmDisconnectTelegramBot: () -> Unit,
    show2faSuccessDialog: Boolean,
    onDismiss2faSuccessDialog: () -> Unit,
    onConnectTelegramBotFromDialog: () -> Unit,
    connectTelegramBotLoading: Boolean,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    val red = Color(AppTheme.colors.red.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.profile_account), onBackClick, actions = {
            state.menuItems.forEach { item ->
                IconButton(onClick = item.onClick) { Icon(painterResource(item.icon), stringResource(item.title), tint = secondText) }
            }
        })
        if (state.isLoadingProfile()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = main) }
            return@Column
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(
                state.name,
                Modifier.fillMaxWidth().padding(top = 24.dp, start = 16.dp, end = 16.dp),
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTypography.title,
                textAlign = TextAlign.Center,
            )
            state.presenceInfo?.let { presence ->
                Text(
                    presence.status.name.lowercase(),
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = secondText,
                    style = AppTypography.caption,
                    textAlign = TextAlign.Center,
                )
            }
            FieldRow(R.drawable._ic_email_nick_20, stringResource(R.string.change_uniquename_title), state.nickname, onUniquenameClick)
            val passwordAction = state.resolvePasswordAction()
            FieldRow(
                R.drawable._ic_email_20,
                stringResource(R.string.profile_fragment_email),
                state.email.ifBlank { stringResource(R.string.profile_fragment_email_add) },
                onEditEmailClick,
            ) {
                if (passwordAction == PasswordAction.CONFIRM) {
                    TextButton(onClick = onConfirmEmailClick) { Text(stringResource(R.string.email_confirm_dialog_confirm), color = main) }
                }
            }
            FieldRow(
                R.drawable._ic_phone_20,
                stringResource(R.string.phone_number),
                state.phone.ifBlank { stringResource(R.string.phone_number_fragment_add) },
                onPhoneClick,
            )
            FieldRow(
                R.drawable._ic_2fa_20,
                stringResource(R.string.profile_fragment_2step_text),
                stringResource(if (state.isTwoStepEnabled()) R.string.profile_fragment_2step_text_disable else R.string.profile_fragment_2step_text_enable),
                onSet2faClick,
            )
            val connected = state.isTelegramBotConnected()
            val botLoading = state.telegramBot is TelegramBotState.Loading || state.telegramBotLoading || connectTelegramBotLoading
            FieldRow(
                if (connected) R.drawable._ic_tg_active_20 else R.drawable._ic_tg_20_light,
                stringResource(R.string.telegram_bot_title),
                stringResource(if (connected) R.string.telegram_bot_disconnect else R.string.telegram_bot_connect),
                onTelegramBotClick,
            ) {
                if (botLoading) CircularProgressIndicator(Modifier.size(20.dp), color = main, strokeWidth = 2.dp)
                TextButton(onClick = onTelegramBotInfoClick) { Text("?", color = main) }
            }
            Text(
                stringResource(R.string.profile_logout),
                Modifier.fillMaxWidth().clickable(onClick = onLogoutClick).padding(16.dp),
                color = red,
                style = AppTypography.label,
            )
        }
    }
    if (showLogoutDialog) {
        AlertDialog(
            onDismissRequest = onLogoutDismiss,
            confirmButton = { TextButton(onClick = onLogoutConfirm) { Text(stringResource(R.string.profile_logout), color = red) } },
            dismissButton = { TextButton(onClick = onLogoutDismiss) { Text(stringResource(R.string.dialog_cancel), color = main) } },
            text = { Text(stringResource(R.string.profile_fragment_logout_dialog_message), style = AppTypography.body) },
        )
    }
    if (showDisable2faDialog) {
        OptionsDialog(
            stringResource(R.string.disable_two_step_verification),
            listOf(
                Disable2faOption.SMS to stringResource(R.string.two_step_disable_via_sms),
                Disable2faOption.AUTHENTICATOR to stringResource(R.string.two_step_disable_via_authenticator),
            ),
            disable2faSelectedOption, onDisable2faOptionSelected, onDisable2faContinue, onDisable2faDismiss, disable2faLoading,
        )
    }
    if (showEnable2faDialog) {
        OptionsDialog(
            stringResource(R.string.two_step_enable_title),
            listOf(
                Enable2faOption.TELEGRAM to stringResource(R.string.two_step_enable_via_telegram),
                Enable2faOption.AUTHENTICATOR to stringResource(R.string.two_step_enable_apps_text),
            ),
            enable2faSelectedOption, onEnable2faOptionSelected, onEnable2faContinue, onEnable2faDismiss, enable2faLoading,
        )
    }
    if (showTelegramBotInfoPopup) {
        AlertDialog(
            onDismissRequest = onDismissTelegramBotInfoPopup,
            confirmButton = { TextButton(onClick = onDismissTelegramBotInfoPopup) { Text(stringResource(R.string.dialog_ok), color = main) } },
            title = { Text(stringResource(R.string.telegram_bot_title)) },
            text = { Text(stringResource(R.string.telegram_bot_info), style = AppTypography.body) },
        )
    }
    if (showDisconnectTelegramBotDialog) {
        AlertDialog(
            onDismissRequest = onDismissDisconnectTelegramBotDialog,
            confirmButton = {
                TextButton(onClick = onConfirmDisconnectTelegramBot, enabled = !state.telegramBotLoading) {
                    Text(stringResource(R.string.telegram_bot_disconnect), color = red)
                }
            },
            dismissButton = { TextButton(onClick = onDismissDisconnectTelegramBotDialog) { Text(stringResource(R.string.dialog_cancel), color = main) } },
            title = { Text(stringResource(R.string.telegram_bot_disconnect_title)) },
            text = { Text(stringResource(R.string.telegram_bot_disconnect_warning), style = AppTypography.body) },
        )
    }
    if (show2faSuccessDialog) {
        AlertDialog(
            onDismissRequest = onDismiss2faSuccessDialog,
            confirmButton = { TextButton(onClick = onDismiss2faSuccessDialog) { Text(stringResource(R.string.dialog_ok), color = main) } },
            dismissButton = {
                if (!state.isTelegramBotConnected()) {
                    TextButton(onClick = onConnectTelegramBotFromDialog, enabled = !connectTelegramBotLoading) {
                        Text(stringResource(R.string.telegram_bot_connect_button), color = main)
                    }
                }
            },
            text = { Text(stringResource(R.string.two_fa_enabled_success), style = AppTypography.body) },
        )
    }
}

/** A row with an icon, a title and its value; [trailing] holds the row's own actions. */
@Composable
private fun FieldRow(icon: Int, title: String, value: String, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), null, Modifier.padding(end = 16.dp), tint = Color(AppTheme.colors.secondText.toULong()))
        Column(Modifier.weight(1f)) {
            Text(title, color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption)
            Text(value, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
        }
        trailing()
    }
}

/** Two-step sign-in on or off: one option chosen, then continue (disabled while it runs). */
@Composable
private fun <T> OptionsDialog(
    title: String,
    options: List<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
    loading: Boolean,
) {
    val main = Color(AppTheme.colors.main.toULong())
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onContinue, enabled = !loading) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = main, strokeWidth = 2.dp)
                else Text(stringResource(R.string.dialog_continue), color = main)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel), color = main) } },
        title = { Text(title) },
        text = {
            Column {
                options.forEach { (option, label) ->
                    Row(Modifier.fillMaxWidth().clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option == selected, onClick = { onSelect(option) })
                        Text(label, style = AppTypography.body)
                    }
                }
            }
        },
    )
}
