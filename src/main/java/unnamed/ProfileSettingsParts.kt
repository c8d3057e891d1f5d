// The profile settings screen's Compose pieces that ProfileSettingsKt (Java) calls and no file holds:
// its bottom sheet and the two-step sheets' contents, the logout dialog's frame, the two-step success
// dialog, the Telegram bot's info popup and the menu sheet of the top bar.
@file:JvmName("ProfileSettingsParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import io.ralravio.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Color.Unspecified as Java reads colours (a packed long): an icon drawn in it keeps its own colours. */
@JvmField val colorUnspecified: Long = Color.Unspecified.value.toLong()

private fun color(value: Long) = Color(value.toULong())

/** A modal sheet in the background colour around [content]. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun bottomSheet(onDismiss: () -> Unit, modifier: Modifier? = null, sheetState: SheetState? = null, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismiss,
        modifier ?: Modifier,
        sheetState ?: rememberModalBottomSheetState(),
        containerColor = color(AppTheme.colors.background),
        content = content,
    )
}

/** Hides [sheetState] with its animation, then [onHidden]. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(scope: CoroutineScope, sheetState: SheetState, onHidden: () -> Unit) {
    scope.launch { sheetState.hide() }.invokeOnCompletion { onHidden() }
}

@Composable
fun alertDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    containerColor: Long,
) {
    AlertDialog(onDismiss, confirmButton, dismissButton = dismissButton, title = title, text = text, containerColor = color(containerColor))
}

/** A message with its [title], if any, and OK, which dismisses it. */
@Composable
fun infoDialog(text: String, onDismiss: () -> Unit, modifier: Modifier? = null, title: String? = null) {
    AlertDialog(
        onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_ok), color = color(AppTheme.colors.main)) } },
        modifier = modifier ?: Modifier,
        title = title?.let { { Text(it, style = AppTypography.title) } },
        text = { Text(text, style = AppTypography.body) },
        containerColor = color(AppTheme.colors.background),
    )
}

/** While [visible], [text] in a bubble over its anchor; a tap outside dismisses it. */
@Composable
fun infoPopup(visible: Boolean, text: String, onDismiss: () -> Unit, modifier: Modifier? = null) {
    if (!visible) return
    Popup(Alignment.BottomEnd, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
        Text(
            text,
            (modifier ?: Modifier).padding(8.dp).background(color(AppTheme.colors.mediaPanel), RoundedCornerShape(8.dp)).padding(12.dp),
            color = color(AppTheme.colors.onMedia),
            style = AppTypography.caption,
        )
    }
}

/** The top bar's menu: a row for each item (its icon and title); a tap closes the sheet and runs the item. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun menuSheet(sheetState: SheetState, items: ImmutableList<MenuActionItem>, onDismiss: () -> Unit, modifier: Modifier?) {
    bottomSheet(onDismiss, modifier, sheetState) {
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onDismiss(); item.onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(item.icon), null, Modifier.padding(end = 16.dp).size(24.dp), tint = color(AppTheme.colors.secondText))
                Text(stringResource(item.title), color = color(AppTheme.colors.mainText), style = AppTypography.body)
            }
            if (item.showDivider) HorizontalDivider(thickness = 0.5.dp, color = color(AppTheme.colors.separator))
        }
    }
}

/** Turning two-step sign-in off: by SMS or by the authenticator app, then continue (off while it runs). */
@Composable
fun disable2faSheetContent(
    onDismiss: () -> Unit,
    selected: Disable2faOption,
    onSelect: (Disable2faOption) -> Unit,
    loading: Boolean,
    onContinue: () -> Unit,
) {
    OptionsSheet(
        stringResource(R.string.disable_two_step_verification),
        listOf(
            Disable2faOption.SMS to stringResource(R.string.two_step_disable_via_sms),
            Disable2faOption.AUTHENTICATOR to stringResource(R.string.two_step_disable_via_authenticator),
        ),
        selected, onSelect, onContinue, onDismiss, loading,
    ) {}
}

/**
 * Turning two-step sign-in on: through the Telegram bot or an authenticator app. Telegram needs the
 * bot: while it is not connected, the sheet offers to connect it ([connectLoading] while that runs).
 */
@Composable
fun enable2faSheetContent(
    onDismiss: () -> Unit,
    selected: Enable2faOption,
    onSelect: (Enable2faOption) -> Unit,
    telegramConnected: Boolean,
    connectLoading: Boolean,
    onConnectClick: () -> Unit,
    loading: Boolean,
    onContinue: () -> Unit,
) {
    OptionsSheet(
        stringResource(R.string.two_step_enable_title),
        listOf(
            Enable2faOption.TELEGRAM to stringResource(R.string.two_step_enable_via_telegram),
            Enable2faOption.AUTHENTICATOR to stringResource(R.string.two_step_enable_apps_text),
        ),
        selected, onSelect, onContinue, onDismiss, loading,
    ) {
        if (selected == Enable2faOption.TELEGRAM && !telegramConnected) {
            TextButton(onConnectClick, enabled = !connectLoading) {
                if (connectLoading) CircularProgressIndicator(Modifier.size(20.dp), color = color(AppTheme.colors.main), strokeWidth = 2.dp)
                else Text(stringResource(R.string.telegram_bot_connect_button), color = color(AppTheme.colors.main))
            }
        }
    }
}

@Composable
private fun <T> OptionsSheet(
    title: String,
    options: List<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
    loading: Boolean,
    extra: @Composable () -> Unit,
) {
    val main = color(AppTheme.colors.main)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, color = color(AppTheme.colors.mainText), style = AppTypography.title)
        options.forEach { (option, label) ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = option == selected, onClick = { onSelect(option) })
                Text(label, color = color(AppTheme.colors.mainText), style = AppTypography.body)
            }
        }
        extra()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            TextButton(onDismiss) { Text(stringResource(R.string.dialog_cancel), color = main) }
            TextButton(onContinue, enabled = !loading) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = main, strokeWidth = 2.dp)
                else Text(stringResource(R.string.dialog_continue), color = main)
            }
        }
    }
}
