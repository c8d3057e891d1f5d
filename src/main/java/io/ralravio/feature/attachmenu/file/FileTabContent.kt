package io.ralravio.feature.attachmenu.file

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import kotlinx.collections.immutable.toImmutableList
import unnamed.Attachment
import unnamed.FileTabViewState

/**
 * The attach menu's File tab: the picked files (one over the upload limit says so and keeps the
 * rest from being sent until it is taken out), the caption, and the buttons that pick more files
 * and send them.
 */
@Composable
fun FileTabContent(state: FileTabViewState, viewModel: FileTabViewModel, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        if (state.files.isEmpty()) {
            Text(stringResource(R.string.attach_file_empty_title))
            Text(stringResource(R.string.attach_file_empty_text))
        }
        state.files.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(item.file.name)
                    if (item.tooLarge) Text(stringResource(R.string.attach_file_too_large))
                }
                IconButton(onClick = {
                    viewModel.updateState { current: FileTabViewState ->
                        FileTabViewState.`copy$default`(current, (current.files - item).toImmutableList(), null, false, 6)
                    }
                }) { Icon(painterResource(R.drawable._ic_close_24), null) }
            }
        }
        if (state.preparing) CircularProgressIndicator()
        TextButton(onClick = { viewModel.sideEffects.offerEffect(FileTabEffect.OpenFilePicker.INSTANCE) }) {
            Text(stringResource(if (state.files.isEmpty()) R.string.attach_file_pick else R.string.attach_file_add_more))
        }
        OutlinedTextField(
            value = state.caption,
            onValueChange = { caption -> viewModel.updateState { current: FileTabViewState -> FileTabViewState.`copy$default`(current, null, caption, false, 5) } },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.attach_caption_hint)) },
        )
        Button(onClick = { onSendClick(viewModel) }, enabled = state.areAllFilesReady()) { Text(stringResource(R.string.attach_file)) }
    }
}

/** Nothing is sent, and the tab stays open, until every picked file is ready; then the files go with the caption and the tab closes. */
private fun onSendClick(viewModel: FileTabViewModel) {
    val current = viewModel.state.state.value
    if (!current.areAllFilesReady()) return
    viewModel.sendAttachmentsUseCase(viewModel.context.chatId, current.caption, current.files.map { Attachment.File(it.file) })
    viewModel.sideEffects.offerEffect(FileTabEffect.Close.INSTANCE)
}
