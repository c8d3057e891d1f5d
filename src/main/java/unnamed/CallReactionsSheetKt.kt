/*
 * Shows a modal bottom sheet holding a grid of call reactions, driven by a visibility flag that
 * the caller owns. CallReactionsSheet keeps a local showSheet flag next to the sheet state, so
 * opening adds the sheet to the composition and closing runs the hide animation first.
 * CallReactionsContent lays out a title, a hint and the reaction grid. Each ReactionItem cell
 * gives haptic feedback and then reports a tap through onReaction. When expanded is false the grid
 * is dimmed and its cells ignore taps.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import io.ralravio.R
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralravio.feature.calls.redesign.CallReaction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallReactionsSheet(
    visible: Boolean,
    expanded: Boolean,
    onReaction: (CallReaction) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // showSheet lags behind visible on close: it stays true while hide() suspends, so the sheet
    // keeps rendering during the slide-out.
    var showSheet by remember { mutableStateOf(false) }
    // The sheet leaves the composition only after its hide animation has finished
    LaunchedEffect(visible) {
        if (visible) {
            // On a first open, setting showSheet composes the sheet, which opens itself. If
            // visible turns true again while a hide is still running, the restarted effect cancels
            // that hide before showSheet is cleared, and show() reverses the slide-out.
            if (!showSheet) showSheet = true else sheetState.show()
        } else {
            if (showSheet) {
                sheetState.hide()
                showSheet = false
            }
        }
    }

    if (showSheet) {
        // Dark theme gets a heavier black scrim, 0.55 opacity against 0.40.
        val scrimAlpha = if (isSystemInDarkTheme()) 0.55f else 0.40f
        // A user dismissal only calls onDismiss; the sheet leaves the composition once the caller
        // sets visible to false.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            sheetMaxWidth = maxWidth,
            shape = iconSize,
            containerColor = Color(AppTheme.colors.background2.toULong()),
            contentColor = Color(AppTheme.colors.mainText.toULong()),
            scrimColor = Color.Black.copy(alpha = scrimAlpha),
            dragHandle = { ReactionsPreview() }
        ) {
            CallReactionsContent(
                expanded = expanded,
                onReaction = onReaction
            )
        }
    }
}

@Composable
fun CallReactionsContent(
    expanded: Boolean,
    onReaction: (CallReaction) -> Unit
) {
    // The view is read during composition because the onClick lambda runs later, outside
    // composition, where LocalView cannot be read.
    val view = LocalView.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.call_reactions),
            color = Color(AppTheme.colors.mainText.toULong()),
            style = AppTheme.typography.title
        )
        Text(
            text = stringResource(R.string.call_reactions_hint),
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTheme.typography.caption
        )
        // When not expanded, the grid stays on screen at 40% opacity and every cell is disabled.
        Column(
            modifier = Modifier.alpha(if (expanded) 1f else 0.4f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Reactions fill rows of five in enum order; for example, twelve entries give rows of
            // 5, 5 and 2. weight(1f) shares each row's width evenly, so cells in a short last row
            // come out wider.
            CallReaction.entries.chunked(5).forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    row.forEach { reaction ->
                        ReactionItem(
                            reaction = reaction,
                            enabled = expanded,
                            onClick = {
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                onReaction(reaction)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }

                }
            }
        }
    }
}

@Composable
fun ReactionItem(
    reaction: CallReaction,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val description = stringResource(reaction.labelRes)
    // clip comes before clickable, so the touch ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .height(56.dp)
            .clip(cornerShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        // Clearing this text's semantics leaves the Box's label as the only thing a screen reader
        // announces.
        Text(
            text = reaction.display,
            modifier = Modifier.clearAndSetSemantics { },
            style = TextStyle(fontSize = 32.sp)
        )
    }
}

/**
 * Used as the sheet shape: only the top corners are rounded.
 */
val iconSize = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
/**
 * Rounded clip for each reaction cell.
 */
val cornerShape = RoundedCornerShape(12.dp)
/**
 * Caps the sheet's width on wide screens.
 */
val maxWidth = 480.dp

/**
 * Drawn as the sheet's drag handle: a 32 by 4 dp rounded bar with 8dp of space above and below.
 */
@Composable
fun ReactionsPreview() {
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .size(32.dp, 4.dp)
            .clip(CircleShape)
            .background(Color(AppTheme.colors.separator.toULong()))
    )
}
