/*
 * Builds the poll editor tab: question and description fields, a reorderable list of option
 * fields, a row for adding options and a settings card. PollTab holds no poll data itself: it
 * reads everything from PollState and reports each edit through its callbacks. OptionFields keeps
 * UI-only drag state (dragged id, offset and measured row height). It shares this state with one
 * PollOptionDrag handler per option, and the handler reports moves through onMoveOption. The
 * question and minimum-options errors appear only while showErrors is set, but duplicate-option
 * errors always appear.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import io.ralravio.R

/**
 * With a positive count, shows the add button and a right-aligned plural count of remaining
 * options. With zero or less, shows only the maximum message with 15 filled in, so no add button
 * is offered.
 */
@Composable
fun AddOptionRow(optionsLeft: Int, onAddOption: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (optionsLeft > 0) {
            IconTextButton(
                iconRes = R.drawable._ic_plus_sign_24,
                text = stringResource(R.string.attach_poll_add_option),
                onClick = onAddOption,
                contentPadding = 0.dp,
            )
            Text(
                text = pluralStringResource(R.plurals.attach_poll_options_left, optionsLeft, optionsLeft),
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.End,
                style = AppTheme.typography.caption,
            )
        } else {
            Text(
                text = stringResource(R.string.attach_poll_options_max, 15),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * A text field with a clear button and an optional error line below it. Focus is tracked locally
 * through onFocusChanged only to decide whether to show the clear button.
 */
@Composable
fun PollTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    error: String? = null,
    bottomPadding: Dp = 8.dp,
) {
    var isFocused by remember { mutableStateOf(false) }
    val isError = error != null
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    // The clear button is only offered while the focused field has text
    val trailingIcon: (@Composable () -> Unit)? = if (isFocused && value.isNotEmpty()) {
        { OptionIconButton(R.drawable._ic_close_24, onClick = { onValueChange("") }) }
    } else {
        null
    }
    // With an error, the bottom padding is fixed at 8dp whatever bottomPadding says, so the error
    // text below keeps its spacing from the field.
    AppTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.padding(bottom = if (error == null) bottomPadding else 8.dp),
        placeholder = placeholder,
        isError = isError,
        trailingIcon = trailingIcon,
        onFocusChanged = { isFocused = it.isFocused },
        keyboardOptions = keyboardOptions,
    )
    if (error != null) {
        ErrorText(error)
    }
}

/**
 * Draws three 18dp by 1.2dp bars, centred in a 24dp box with 4.8dp between them. The caller's
 * modifier goes on that box, so a gesture detector attached there covers the whole 24dp area.
 */
@Composable
fun DragHandle(modifier: Modifier) {
    Column(
        modifier.size(24.dp),
        verticalArrangement = Arrangement.spacedBy(4.8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        repeat(3) {
            Box(
                Modifier
                    .width(18.dp)
                    .height(1.2.dp)
                    .background(AppTheme.colors.textSecondary, RectangleShape)
            )
        }
    }
}

/**
 * Clipping comes before clickable, so the touch feedback stays inside the 24dp circle. The icon
 * inside can be smaller, 16dp unless iconSize says otherwise.
 */
@Composable
fun OptionIconButton(iconRes: Int, iconSize: Dp = 16.dp, onClick: () -> Unit) {
    Box(
        Modifier
            .size(24.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = AppTheme.colors.textSecondary,
        )
    }
}

/**
 * Renders one text field per option with a remove button and drag handle, plus a duplicate error
 * under any option whose id is in duplicateOptionIds.
 */
@Composable
fun OptionFields(
    state: PollState,
    onOptionChange: (Long, String) -> Unit,
    onRemoveOption: (Long) -> Unit,
    onMoveOption: (Int, Int) -> Unit,
) {
    val options = state.options
    // Drag handlers read the list through this State, so they always see the current order rather
    // than the list captured when they were built.
    val currentOptions = rememberUpdatedState(options)
    val draggedOptionId = remember { mutableStateOf<Long?>(null) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val itemHeight = remember { mutableIntStateOf(0) }
    val newOptionFocus = remember { FocusRequester() }
    // Starts at the first size seen, so the first run of the effect below finds no growth and does
    // not grab focus.
    val knownOptionCount = remember { mutableIntStateOf(options.size) }
    // Move focus to the field of a newly added option
    LaunchedEffect(options.size) {
        if (state.options.size > knownOptionCount.intValue) {
            // The requester sits on the last option's field, so focus lands there.
            newOptionFocus.requestFocus()
        }
        knownOptionCount.intValue = state.options.size
    }
    Column {
        for (option in options) {
            // Keying by id keeps each option's remembered focus flag and gesture detector attached
            // to that option as it moves.
            key(option.id) {
                val isDragged = draggedOptionId.value == option.id
                val isDuplicate = state.duplicateOptionIds.contains(option.id)
                val isFocused = remember { mutableStateOf(false) }
                // Duplicate rows are taller because of their error text, so they do not update
                // itemHeight. The shared step size is the height of the last non-duplicate row
                // measured. The dragged row is raised above its neighbours and shifted by
                // dragOffset in its graphics layer only, which leaves the layout untouched.
                Column(
                    Modifier
                        .onSizeChanged { if (!isDuplicate) itemHeight.intValue = it.height }
                        .zIndex(if (isDragged) 1f else 0f)
                        .graphicsLayer { translationY = if (isDragged) dragOffset.floatValue else 0f }
                ) {
                    AppTextField(
                        value = option.text,
                        onValueChange = { onOptionChange(option.id, it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .then(
                                if (option.id == options.last().id) {
                                    // Only the last option carries the focus requester, so a newly
                                    // appended option is the one focused.
                                    Modifier.focusRequester(newOptionFocus)
                                } else {
                                    Modifier
                                }
                            ),
                        placeholder = stringResource(R.string.attach_poll_option_placeholder),
                        isError = isDuplicate,
                        trailingIcon = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The remove button appears only while this option's field has
                                // focus.
                                if (isFocused.value) {
                                    OptionIconButton(
                                        R.drawable._ic_close_24,
                                        onClick = { onRemoveOption(option.id) },
                                    )
                                }
                                // The gesture detector is keyed on the option id and fed the
                                // shared drag states, so moves it reports change the same offset
                                // this row is drawn with.
                                DragHandle(
                                    Modifier.pointerInput(
                                        option.id,
                                        PollOptionDrag(
                                            option,
                                            draggedOptionId,
                                            dragOffset,
                                            onMoveOption,
                                            currentOptions,
                                            itemHeight,
                                        )
                                    )
                                )
                            }
                        },
                        onFocusChanged = { isFocused.value = it.isFocused },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    )
                    if (isDuplicate) {
                        ErrorText(stringResource(R.string.attach_poll_error_duplicate))
                    }
                }
            }
        }
    }
}

/**
 * Lays out the whole tab as one scrolling column with 20dp between the question section, the
 * options section and the settings card. Every change is passed up through the callbacks.
 */
@Composable
fun PollTab(
    state: PollState,
    onQuestionChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onOptionChange: (Long, String) -> Unit,
    onAddOption: () -> Unit,
    onRemoveOption: (Long) -> Unit,
    onMoveOption: (Int, Int) -> Unit,
    onAnonymousChange: (Boolean) -> Unit,
    onMultipleAnswersChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val showErrors = state.showErrors
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Column {
            SectionLabel(stringResource(R.string.attach_poll_question_label))
            val placeholder = stringResource(R.string.attach_poll_question_placeholder)
            val questionError = stringResource(R.string.attach_poll_error_question)
            // The question error appears only after showErrors is set and the question is reported
            // missing.
            PollTextField(
                state.question,
                onQuestionChange,
                placeholder,
                error = if (showErrors && state.isQuestionMissing) questionError else null,
            )
            // Zero bottom padding, since this is the last field in its section and the column
            // spacing already separates the sections.
            PollTextField(
                state.description,
                onDescriptionChange,
                stringResource(R.string.attach_poll_description_placeholder),
                bottomPadding = 0.dp,
            )
        }
        Column {
            SectionLabel(stringResource(R.string.attach_poll_options_label))
            OptionFields(state, onOptionChange, onRemoveOption, onMoveOption)
            // Appears under the option list, only together with showErrors.
            if (showErrors && state.hasTooFewOptions) {
                ErrorText(stringResource(R.string.attach_poll_error_min_options))
            }
            // The remaining count is 15 minus the current number of options, so 12 options leave
            // 3, and 15 leave 0, which switches the row to the maximum message.
            AddOptionRow(15 - state.options.size, onAddOption)
        }
        // The anonymous and multiple-answer toggles are passed on to PollSettings unchanged.
        SectionsCard {
            PollSettings(state, onAnonymousChange, onMultipleAnswersChange)
        }
    }
}
