package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The encryption key's options: export, import, rename, share and cancel sharing (only with key
 * sharing on), delete. [modifier] may be null, as the key screen passes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionsSheet(
    sheetState: SheetState,
    onExport: () -> Unit,
    onImport: () -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    sharingEnabled: Boolean,
    onShare: () -> Unit,
    onCancelShare: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            SheetRow(stringResource(R.string.encryption_key_sheet_export), onExport)
            SheetRow(stringResource(R.string.encryption_key_sheet_import), onImport)
            SheetRow(stringResource(R.string.encryption_key_sheet_rename), onRename)
            if (sharingEnabled) {
                SheetRow(stringResource(R.string.encryption_key_sheet_share), onShare)
                SheetRow(stringResource(R.string.encryption_key_sheet_cancel_share), onCancelShare)
            }
            SheetRow(stringResource(R.string.encryption_key_sheet_delete), onDelete, Color(AppTheme.colors.red.toULong()))
        }
    }
}

/** One action of a key sheet: its text over the sheet's width; a tap runs [onClick]. */
@Composable
internal fun SheetRow(text: String, onClick: () -> Unit, color: Color = Color(AppTheme.colors.mainText.toULong())) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp),
        color = color,
        style = AppTypography.body,
    )
}
