/*
 * Draws the manual server form from ManualEditViewState: four address fields in a scrolling column
 * and a save button below them. The screen holds no values itself. Each keystroke goes out through
 * its own callback, and the view model sends back the new state. The error flags, the save
 * button's enabled state and its loading state are all read from that state, and the screen works
 * none of them out.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The manual server screen: the top bar with back, the api, file, socket and frontend addresses (an
 * empty one is marked), and save, enabled while the addresses differ from the current ones.
 */
@Composable
fun ManualEditScreen(
    viewState: ManualEditViewState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onApiChanged: (String) -> Unit,
    onFileServiceChanged: (String) -> Unit,
    onSocketChanged: (String) -> Unit,
    onFrontendChanged: (String) -> Unit,
) {
    // Resolved once and shared by all four fields as their error text.
    val empty = stringResource(R.string.manual_edit_error_empty)
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.manual_edit_title), onBackClick)
        // weight(1f) gives the fields whatever height is left and lets them scroll, so the save
        // button below always stays on screen.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            AddressField(viewState.api, onApiChanged, R.string.manual_edit_api_label, viewState.isApiError, empty)
            AddressField(viewState.fileService, onFileServiceChanged, R.string.manual_edit_file_label, viewState.isFileServiceError, empty)
            AddressField(viewState.socket, onSocketChanged, R.string.manual_edit_socket_label, viewState.isSocketError, empty)
            AddressField(viewState.frontend, onFrontendChanged, R.string.manual_edit_frontend_label, viewState.isFrontendError, empty)
        }
        Spacer(Modifier.height(8.dp))
        // The kit's button is compiled Java: it takes the composer, its changed bits and defaults.
        LoadingButtonKt.PrimaryLoadingButton(
            stringResource(R.string.dialog_save), Modifier.fillMaxWidth().padding(16.dp),
            viewState.isSaveEnabled, viewState.isLoading, null, onSaveClick, currentComposer, 0, 0,
        )
    }
}

/**
 * Wraps one address in the shared InputField. The label is a string resource id, and errorText is
 * passed as supporting text only while isError is true (null otherwise).
 */
@Composable
private fun AddressField(value: String, onValueChange: (String) -> Unit, label: Int, isError: Boolean, errorText: String) {
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        label = stringResource(label),
        supportingText = if (isError) errorText else null,
        isError = isError,
    )
}
