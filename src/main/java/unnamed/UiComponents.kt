/*
 * Draws a fixed-length code entry made of a single-line text field whose decoration is a row of
 * bordered cells, one per allowed character. The field's own text is never drawn, since the
 * decoration box ignores the inner text field. CodeInputField keeps a local TextFieldValue for the
 * selection but always displays the caller's value. It rejects edits longer than maxLength and
 * reports accepted text through onValueChange. drawStatusChip renders each cell, coloured by the
 * focus and error flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun drawStatusChip(text: String, isActive: Boolean, isSelected: Boolean) {

    // An empty cell shows a dash in the secondary text colour, so unfilled positions stay visible.
    val displayText = if (text.isEmpty()) "-" else text
    val textColor = if (text.isEmpty()) Color(AppTheme.colors.secondText.toULong()) else Color(AppTheme.colors.mainText.toULong())

    // isSelected takes priority over isActive, so a cell with both flags gets the blue border; a
    // cell with neither gets gray.
    val borderColor = when {
        isSelected -> Color(AppTheme.colors.blue.toULong())
        isActive -> Color(AppTheme.colors.green.toULong())
        else -> Color(AppTheme.colors.gray.toULong())
    }

    // Each cell is a fixed 36 by 40 dp box, and the background and border share the 4 dp corner
    // radius.
    Box(
        modifier = Modifier
            .size(width = 36.dp, height = 40.dp)
            .background(
                color = Color(AppTheme.colors.background.toULong()),
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = displayText, color = textColor, style = AppTypography.body)
    }
}

/**
 * If focusRequester is null, no focus modifier is attached; the keyboard defaults to number input.
 */
@Composable
fun CodeInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    isError: Boolean = false,
    enabled: Boolean,
    maxLength: Int = 6,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester?
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Focus state drives the cell highlight, so no cell is marked active while the field is
    // unfocused.
    val isFieldFocused by interactionSource.collectIsFocusedAsState()

    // The initial cursor sits after the last character; for example, value "12" gives selection
    // 2..2.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }

    // Resyncs when the caller changes value from outside and moves the cursor to the end; for
    // example, a reset to empty gives cursor 0.
    LaunchedEffect(value) {
        if (textFieldValue.text != value) {
            textFieldValue = TextFieldValue(text = value, selection = TextRange(value.length))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The displayed text is forced to the caller's value while the selection comes from local
        // state, so an edit the caller does not apply is not shown.
        BasicTextField(
            value = textFieldValue.copy(text = value),
            onValueChange = {
                if (it.text.length <= maxLength) {
                    // Reached only when the edit fits: with maxLength 6, a seventh digit is
                    // dropped, and neither the state nor the callback changes.
                    textFieldValue = it
                    onValueChange(it.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier
                ),
            enabled = enabled,
            textStyle = AppTypography.body.copy(
                color = Color(AppTheme.colors.mainText.toULong()),
                textAlign = TextAlign.Center
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color(AppTheme.colors.green.toULong())),
            decorationBox = { _ ->
                // One cell per allowed character; the next empty cell is highlighted while focused
                Row {
                    // The cell whose index equals value.length is the next to fill; for example,
                    // with "123" and focus, cell 3 gets the green border. When isError is set,
                    // every cell gets the blue border.
                    repeat(maxLength) { index ->
                        drawStatusChip(
                            text = value.getOrNull(index)?.toString() ?: "",
                            isActive = isFieldFocused && index == value.length,
                            isSelected = isError,
                        )
                    }
                }
            },
        )
    }
}
