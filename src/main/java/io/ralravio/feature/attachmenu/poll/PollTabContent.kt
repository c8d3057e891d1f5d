package io.ralravio.feature.attachmenu.poll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.PollUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.zIndex
import unnamed.PollOptionDrag

/**
 * The attach menu's Poll tab: the question and its description, one field per option (an option
 * can be removed while more than two remain, added up to the maximum, and dragged by its handle to
 * another place), the anonymous and
 * multiple-choice switches, and the create button, a spinner while the poll is created.
 */
@Composable
fun PollTabContent(state: PollUiState, viewModel: PollViewModel, modifier: Modifier = Modifier) {
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.attach_poll_question_label), color = secondText, style = AppTypography.caption)
        OutlinedTextField(
            value = state.question,
            onValueChange = viewModel::onQuestionChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.attach_poll_question_placeholder), style = AppTypography.body) },
        )
        OutlinedTextField(
            value = state.description,
            onValueChange = viewModel::onDescriptionChange,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            placeholder = { Text(stringResource(R.string.attach_poll_description_placeholder), style = AppTypography.body) },
        )
        Text(stringResource(R.string.attach_poll_options_label), color = secondText, style = AppTypography.caption, modifier = Modifier.padding(top = 16.dp))
        // As the first commit's OptionFields: each row is keyed by its option, and its handle's PollOptionDrag moves it.
        val currentOptions = rememberUpdatedState(state.options)
        val draggedOptionId = remember { mutableStateOf<Long?>(null) }
        val dragOffset = remember { mutableFloatStateOf(0f) }
        val itemHeight = remember { mutableIntStateOf(0) }
        state.options.forEachIndexed { index, option -> key(option.id) {
            val isDragged = draggedOptionId.value == option.id
            val isDuplicate = option.id in state.duplicateOptionIds
            Row(
                // A row made taller by the duplicate error keeps the drag's row height.
                Modifier.onSizeChanged { if (!isDuplicate) itemHeight.intValue = it.height }.zIndex(if (isDragged) 1f else 0f)
                    .graphicsLayer { translationY = if (isDragged) dragOffset.floatValue else 0f },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = option.text,
                    onValueChange = { viewModel.onOptionChange(index, it) },
                    modifier = Modifier.weight(1f).padding(vertical = 4.dp),
                    placeholder = { Text(stringResource(R.string.attach_poll_option_placeholder), style = AppTypography.body) },
                    singleLine = true,
                    isError = isDuplicate,
                    supportingText = if (isDuplicate) { { Text(stringResource(R.string.attach_poll_error_duplicate)) } } else null,
                )
                if (state.options.size > 2) {
                    IconButton(onClick = { viewModel.onRemoveOptionClick(index) }) {
                        Icon(painterResource(R.drawable._ic_close_24), null, tint = secondText)
                    }
                }
                DragHandle(
                    Modifier.pointerInput(option.id, PollOptionDrag(option, draggedOptionId, dragOffset, viewModel::onMoveOption, currentOptions, itemHeight)),
                    secondText,
                )
            }
        } }
        if (state.options.size < PollViewModel.MAX_OPTIONS) {
            TextButton(onClick = viewModel::onAddOptionClick) {
                Text(stringResource(R.string.attach_poll_add_option), color = main, style = AppTypography.label)
            }
        } else {
            Text(stringResource(R.string.attach_poll_options_max), color = secondText, style = AppTypography.caption)
        }
        SwitchRow(stringResource(R.string.attach_poll_anonymous), state.isAnonymous, viewModel::onAnonymousChange)
        SwitchRow(stringResource(R.string.attach_poll_multiple), state.isMultipleChoice, viewModel::onMultipleChoiceChange)
        Button(
            onClick = viewModel::onCreatePollClick,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).height(48.dp),
            enabled = state.canCreate && !state.isSending,
            colors = ButtonDefaults.buttonColors(containerColor = main, disabledContainerColor = main.copy(alpha = 0.5f)),
        ) {
            if (state.isSending) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.create), color = Color.White, style = AppTypography.label)
            }
        }
    }
}

/** Three bars, as the first commit's DragHandle draws them. */
@Composable
private fun DragHandle(modifier: Modifier, color: Color) {
    Column(modifier.size(24.dp), Arrangement.spacedBy(4.8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        repeat(3) { Box(Modifier.width(18.dp).height(1.2.dp).background(color)) }
    }
}

@Composable
private fun SwitchRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
