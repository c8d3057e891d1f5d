/*
 * Builds the chat sections screen: a top bar, a 2 dp progress strip shown while sections load or a
 * section is being created, then either the loaded sections area or a placeholder skeleton, with a
 * snackbar laid over the bottom. All data comes in through ChatSectionsState and every user action
 * goes out through SectionsCallbacks. The only state the screen keeps itself is the drag state in
 * ReorderableSections, where ReorderableListState holds a local row order during a long-press
 * drag. That order is handed to onReorder when the drag ends or is cancelled, and dropped when a
 * new sections list arrives while no drag is running.
 */
package unnamed

import io.ralravio.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
/** Height of a section row. */
private val RowHeight = 56.dp

/** Width of a row's drag handle; also the start inset of the row divider. */
val ContentPadding = 44.dp

/** Widths of the placeholder rows shown while sections load. */
val PlaceholderWidths = listOf(70.dp, 120.dp, 90.dp, 140.dp, 80.dp, 110.dp)

/** Shape of the placeholder rows. */
val SectionShape = RoundedCornerShape(4.dp)

@Composable
fun ChatSectionsScreen(state: ChatSectionsState, callbacks: SectionsCallbacks, modifier: Modifier = Modifier) {
    // The outer Box lets the snackbar overlay the column and align to the bottom center without
    // taking space from the list.
    Box(modifier = modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(
                title = stringResource(R.string.chat_sections_title),
                onBack = callbacks.onBack,
                modifier = Modifier.background(Color(AppTheme.colors.background.toULong()))
            )
            // The fixed 2 dp height means showing or hiding the progress bar never moves the
            // content below it.
            Box(modifier = Modifier.height(2.dp)) {
                SectionsProgress(visible = state.isLoading || state.isCreateLoading)
            }
            // Both branches take weight(1f), so the loaded content or the skeleton fills whatever
            // height the top bar and progress strip leave.
            if (state.isLoaded) {
                SectionsHeader(state, callbacks, Modifier.weight(1f))
            } else {
                SectionsLoadingIndicator(Modifier.weight(1f))
            }
        }
        SectionsSnackbar(
            state = state.snackbar,
            onDismiss = callbacks.onSnackbarDismiss,
            onAction = callbacks.onSnackbarAction,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun ActionContainer(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // When disabled, the card fades to 40% opacity and clickable is turned off, so a tap on the
    // row does nothing.
    SectionsCard(modifier = Modifier.alpha(if (isEnabled) 1f else 0.4f)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(RowHeight)
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.chat_sections_create),
                color = Color(AppTheme.colors.main.toULong()),
                style = AppTheme.typography.body
            )
        }
    }
}

@Composable
fun ReorderableSections(
    sections: ImmutableList<SectionItem>,
    isReorderDisabled: Boolean,
    callbacks: SectionsCallbacks
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The state is keyed on listState, which is remembered without keys, so one
    // ReorderableListState lives as long as this composable; coroutineScope is the composition's
    // scope used later for the auto-scroll job.
    val reorderableState = remember(listState) { ReorderableListState(listState, coroutineScope) }

    // Drops the local order once new sections arrive, unless a drag is in progress.
    LaunchedEffect(sections) {
        if (reorderableState.getDraggedKey() == null) {
            // Clearing itemOrder makes displayOrder fall back to the order of the incoming
            // sections.
            reorderableState.itemOrder.value = null
        }
    }

    // Rows look sections up by id; if two sections share an id, associateBy keeps the last one.
    val sectionsById = remember(sections) { sections.associateBy { it.id } }
    // A local order exists from drag start until new sections arrive. For example, with sections
    // [a, b, c], dragging c to the top leaves itemOrder [c, a, b] on screen until the updated list
    // comes in.
    val displayOrder = reorderableState.itemOrder.value ?: sections.map { it.id }
    // rememberUpdatedState lets the long-lived pointerInput coroutine, keyed only on the row key,
    // read the latest order and disabled flag without restarting the gesture detector.
    val currentOrder by rememberUpdatedState(displayOrder)
    val reorderDisabled by rememberUpdatedState(isReorderDisabled)
    val haptic = LocalHapticFeedback.current
    val moveUpLabel = stringResource(R.string.chat_sections_move_up)
    val moveDownLabel = stringResource(R.string.chat_sections_move_down)

    LazyColumn(state = listState) {
        items(
            count = displayOrder.size,
            key = IndexedItemMapper2<String>({ _, id -> id }, displayOrder),
            contentType = ContentTypeProvider(displayOrder)
        ) { index ->
            val key = displayOrder[index]
            val section = sectionsById[key]
            // A key that is in the local order but no longer in sections renders nothing instead
            // of failing.
            if (section != null) {
                // The dragged row is drawn above its neighbours and moved inside graphicsLayer, so
                // it follows the finger without a relayout; the other rows use animateItem to
                // slide into their new slots.
                val itemModifier = if (reorderableState.getDraggedKey() == key) {
                    Modifier
                        .zIndex(1f)
                        .graphicsLayer {
                            val item = reorderableState.findItem(key)
                            // The shift is the clamped drag position minus the row's current
                            // layout offset. For example, a clamped value of 300 px with
                            // item.offset 240 px draws the row 60 px lower. If findItem returns
                            // null, the row is not shifted.
                            translationY = if (item == null) 0f else reorderableState.clampDragOffset() - item.offset
                            shadowElevation = 8.dp.toPx()
                        }
                } else {
                    Modifier.animateItem()
                }
                // Every row except the last gets a divider; with three rows, indices 0 and 1 show
                // one.
                val showDivider = index < displayOrder.lastIndex
                val rowModifier = Modifier
                    .semantics {
                        // These accessibility actions call onMoveUp and onMoveDown directly
                        // instead of going through the drag state, and return true to report the
                        // action as handled.
                        customActions = listOf(
                            CustomAccessibilityAction(moveUpLabel) {
                                callbacks.onMoveUp(section.id)
                                true
                            },
                            CustomAccessibilityAction(moveDownLabel) {
                                callbacks.onMoveDown(section.id)
                                true
                            }
                        )
                    }
                    .pointerInput(key) {
                        detectDragGesturesAfterLongPress(
                            onDragStart = {
                                if (!reorderDisabled) {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    val item = reorderableState.findItem(key)
                                    if (item != null) {
                                        // This snapshots the order currently shown, so the drag
                                        // edits a fixed copy even if sections change mid-drag; the
                                        // LaunchedEffect above leaves that copy alone while
                                        // draggedKey is set.
                                        reorderableState.itemOrder.value = currentOrder
                                        reorderableState.draggedKey.value = key
                                        // The start position comes from the row's layout offset,
                                        // and its height is kept for later moves; dragOffset
                                        // restarts at zero for this gesture.
                                        reorderableState.scrollOffset.floatValue = item.offset.toFloat()
                                        reorderableState.itemHeight = item.size.toFloat()
                                        reorderableState.dragOffset.floatValue = 0f
                                        // Any earlier auto-scroll job is cancelled before the new
                                        // one is launched, so at most one runs at a time.
                                        reorderableState.autoScrollJob?.cancel()
                                        reorderableState.autoScrollJob = reorderableState.scope.launch {
                                            reorderableState.autoScroll()
                                        }
                                    }
                                }
                            },
                            onDragEnd = {
                                reorderableState.finishDrag()?.let { (movedKey, newOrder) ->
                                    callbacks.onReorder(movedKey, newOrder)
                                }
                            },
                            onDragCancel = {
                                reorderableState.finishDrag()?.let { (movedKey, newOrder) ->
                                    callbacks.onReorder(movedKey, newOrder)
                                }
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                if (reorderableState.getDraggedKey() != null) {
                                    // Only the vertical part of the drag is accumulated;
                                    // moveDraggedItem then works from the new total.
                                    reorderableState.dragOffset.floatValue += dragAmount.y
                                    reorderableState.moveDraggedItem()
                                }
                            }
                        )
                    }

                SectionItem(
                    section = section,
                    showDivider = showDivider,
                    onClick = {
                        callbacks.onSelect(section.id)
                    },
                    modifier = itemModifier,
                    rowModifier = rowModifier,
                )
            }
        }
    }
}

@Composable
fun SectionItem(
    section: SectionItem,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    rowModifier: Modifier,
) {
    val title = resolveText(section.title)
    // The grip's description includes the section title so screen readers can tell handles apart;
    // the grip Icon itself has a null description so it is not announced twice.
    val handleDescription = stringResource(R.string.chat_sections_move_handle, title)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background.toULong()))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(RowHeight)
        ) {
            // rowModifier carries the drag gesture and the move actions, and it is applied only to
            // this handle box. A long-press drag therefore starts only from the grip, while the
            // rest of the row handles selection.
            Box(
                contentAlignment = Alignment.Center,
                modifier = rowModifier
                    .width(ContentPadding)
                    .height(RowHeight)
                    .semantics { contentDescription = handleDescription }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_section_grip_24),
                    contentDescription = null,
                    tint = Color(AppTheme.colors.secondText.toULong())
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .height(RowHeight)
                    .clickable(onClick = onClick)
                    .padding(end = 12.dp)
                    .alpha(if (section.isInactive) 0.56f else 1f)
            ) {
                SectionIcon(section.icon, tint = Color(AppTheme.colors.secondText.toULong()))
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = Color(AppTheme.colors.mainText.toULong()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    val subtitle = section.subtitle
                    if (subtitle != null) {
                        Text(
                            text = resolveText(subtitle),
                            color = Color(AppTheme.colors.secondText.toULong()),
                            maxLines = 1,
                            style = AppTheme.typography.caption
                        )
                    }
                }
                // Editable sections show a pencil with a spoken description; the others show a
                // decorative arrow with no description.
                if (section.isEditable) {
                    Icon(
                        painter = painterResource(R.drawable._ic_pencil_24),
                        contentDescription = stringResource(R.string.chat_sections_edit),
                        modifier = Modifier.size(20.dp),
                        tint = Color(AppTheme.colors.main.toULong())
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable._ic_arrow_right_24),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(AppTheme.colors.secondText.toULong())
                    )
                }
            }
        }
        // The divider starts at ContentPadding, so it begins after the handle column instead of
        // running under the grip.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(start = ContentPadding),
                thickness = 0.5.dp,
                color = Color(AppTheme.colors.separator.toULong())
            )
        }
    }
}

@Composable
fun SectionsHeader(
    state: ChatSectionsState,
    callbacks: SectionsCallbacks,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        val isOffline = state.isOffline
        val canCreate = state.canCreate

        // Being offline shows a fixed attention banner and also disables drag reordering further
        // down (isReorderDisabled = isOffline).
        if (isOffline) {
            HintBanner(
                text = stringResource(R.string.chat_sections_offline_banner),
                visible = true,
                style = BannerStyle.ATTENTION
            )
        }

        HintBanner(
            text = stringResource(R.string.chat_sections_reorder_hint),
            visible = state.showReorderHint,
            onClose = callbacks.onHintClose
        )

        // weight(1f, fill = false) lets the card shrink to its rows while never growing past the
        // space left, so the create action and count caption stay on screen and the list scrolls
        // inside the card.
        SectionsCard(modifier = Modifier.weight(1f, fill = false)) {
            ReorderableSections(
                sections = state.sections,
                isReorderDisabled = state.isOffline,
                callbacks = callbacks
            )
        }

        ActionContainer(
            isEnabled = canCreate,
            onClick = callbacks.onCreate
        )

        // The caption always shows the created count against the limit. When canCreate is false,
        // it adds a middle dot separator and the limit-reached text.
        Text(
            text = buildString {
                append(stringResource(R.string.chat_sections_created_count, state.createdCount, state.limit))
                if (!canCreate) {
                    append(" \u00b7 ")
                    append(stringResource(R.string.chat_sections_limit_reached))
                }
            },
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTheme.typography.caption
        )
    }
}

@Composable
fun SectionsLoadingIndicator(
    modifier: Modifier
) {
    // The skeleton column scrolls vertically, so the loading text and placeholder card stay
    // reachable on short screens.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = stringResource(R.string.chat_sections_loading),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTheme.typography.caption
        )
        SectionsCard {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.padding(16.dp)
            ) {
                // Draws one 12 dp bar per entry in PlaceholderWidths, which is six bars of varying
                // widths.
                PlaceholderWidths.forEach { width ->
                    Box(
                        modifier = Modifier
                            .width(width)
                            .height(12.dp)
                            .background(Color(AppTheme.colors.separator.toULong()), SectionShape)
                    )
                }
            }
        }
    }
}
