@file:JvmName("ReminderComponents")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.ralravio.R
import io.ralravio.feature.reminders.ReminderRowState
import io.ralravio.feature.reminders.RemindersComposables
import io.ralravio.feature.reminders.RemindersStatus

/*
 * The parts of the reminders list that RemindersComposables draws its rows with.
 */

/**
 * One reminder: its chat's title (expired reminders marked so), the post as [content] (a tap
 * opens it when [onOpen] is given), and the actions: archive or restore ([onToggleRead]), and
 * remove ([onDelete]).
 */
@Composable
fun ReminderCard(
    chatTitle: String,
    expired: Boolean,
    archived: Boolean,
    onOpen: (() -> Unit)?,
    onToggleRead: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column((modifier ?: Modifier).fillMaxWidth().background(Color(AppTheme.colors.background.toULong())).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(chatTitle, Modifier.weight(1f), color = secondText, style = AppTypography.caption, maxLines = 1)
            if (expired && !archived) {
                Text(stringResource(R.string.reminders_expired), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.caption)
            }
        }
        Box(if (onOpen != null) Modifier.fillMaxWidth().clickable(onClick = onOpen) else Modifier.fillMaxWidth()) {
            content()
        }
        Row {
            TextButton(onClick = onToggleRead) {
                Text(stringResource(if (archived) R.string.reminders_restore else R.string.reminders_archive), color = main, style = AppTypography.label)
            }
            TextButton(onClick = onDelete) {
                Text(stringResource(R.string.remove), color = main, style = AppTypography.label)
            }
        }
    }
}

/** The post of a reminder whose chat or post can no longer be read. */
val UnavailablePost: @Composable () -> Unit = {
    Text(stringResource(R.string.bookmarks_unavailable), color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.body)
}

/** The row shown at the list's end while a further page loads. */
@Composable
fun ProgressRow(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color(AppTheme.colors.main.toULong()))
    }
}

/**
 * Asks for the next page each time the list's last row comes into view (as laid out), and again
 * when rows were added while it stays in view. A list that only shrank (a failed page taking its
 * progress row away) asks nothing, so a failing page is not asked for over and over.
 */
@Composable
fun LoadMoreOnEnd(listState: LazyListState, onLoadMore: () -> Unit) {
    val onEnd by rememberUpdatedState(onLoadMore)
    LaunchedEffect(listState) {
        var wasAtEnd = false
        var lastTotal = 0
        snapshotFlow {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val total = listState.layoutInfo.totalItemsCount
            (last != null && last.index >= total - 1) to total
        }.collect { (atEnd, total) ->
            if (atEnd && (!wasAtEnd || total > lastTotal)) onEnd()
            wasAtEnd = atEnd
            lastTotal = total
        }
    }
}

/**
 * The list of [state]'s rows (with the empty-list text once a load found none); each row as
 * RemindersComposables draws it, whose card gets [onCheck] as its archive or restore and [onRemove] as its removal.
 */
@Composable
fun RemindersList(
    state: RemindersState,
    listState: LazyListState,
    onOpen: (Reminder) -> Unit,
    onRemove: (Reminder) -> Unit,
    onCheck: (Reminder) -> Unit,
    onMention: (String) -> Unit,
    onUser: (Int) -> Unit,
) {
    if (state.rows.isEmpty() && state.status == RemindersStatus.Content) {
        Text(
            stringResource(R.string.reminders_no_reminders),
            Modifier.fillMaxWidth().padding(16.dp),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTypography.body,
        )
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        itemsIndexed(state.rows) { index, row ->
            RemindersComposables.ReminderRowContent(row, index, onOpen, onRemove, onCheck, onMention, onUser, currentComposer, 0)
        }
    }
}

/**
 * A reminder's post: its author (a tap opens their profile), a deleted post marked so, a file's thumbnail and name,
 * its text, a poll's options, and its mentions (a tap shows one).
 */
@Composable
fun ReminderPost(row: ReminderRowState.ReminderRow, onMention: (String) -> Unit, onUser: (Int) -> Unit) {
    val main = Color(AppTheme.colors.main.toULong())
    val post = row.message.post
    Column {
        (row.message.cell as? ChatMessage.BasicMessage)?.let { cell ->
            Text(cell.userName, Modifier.clickable { onUser(post.userId) }, color = main, style = AppTypography.label)
        }
        // Each kind of post as the compiled cell renderer draws it: a deleted one as such, a file's thumbnail and name,
        // a poll's options.
        val cell = row.message.cell
        if (cell is ChatMessage.DeletedMessage) {
            Text(
                if (cell.deletedAtTime.isNotEmpty()) stringResource(R.string.post_deleted_at_time, cell.deletedAtTime) else stringResource(R.string.post_deleted),
                color = Color(AppTheme.colors.secondText.toULong()),
                style = AppTypography.body,
                fontStyle = FontStyle.Italic,
            )
        }
        (cell as? ChatMessage.FileMessage)?.fileThumbnailUrl?.takeIf { it.isNotEmpty() }?.let { AsyncImage(it, post.file?.name, Modifier.size(120.dp)) }
        post.file?.let { Text(it.name, color = main, style = AppTypography.body) }
        Text(post.text, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
        (cell as? ChatMessage.PollMessage)?.options?.forEach { Text(it.text + "  ${it.percentage} %", style = AppTypography.body) }
        val mentions = post.textParsed.orEmpty().filter { it.type == "mention" }
        if (mentions.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                mentions.forEach { token ->
                    val name = token.name.orEmpty()
                    Text("@$name", Modifier.clickable { onMention(name) }, color = main, style = AppTypography.caption)
                }
            }
        }
    }
}
