/*
 * Modal bottom sheet with two rows that pass a tap to onDevice or onFile; closing the sheet is
 * reported through onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** Where to import a key from: another device of the user, or a key file. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionsSheet(sheetState: SheetState, onDevice: () -> Unit, onFile: () -> Unit, onDismiss: () -> Unit) {
    // ModalBottomSheet calls onDismissRequest when the user swipes it down or taps outside it.
    // sheetState comes from the caller, who can show or hide the sheet with it.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            SheetRow(stringResource(R.string.encryption_key_import_source_device), onDevice)
            SheetRow(stringResource(R.string.encryption_key_import_source_file), onFile)
        }
    }
}
