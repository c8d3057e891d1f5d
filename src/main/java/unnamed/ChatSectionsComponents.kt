/*
 * Shared building blocks of the chat sections editor: a rounded card, a progress strip, a hint or
 * warning banner, a section icon and a snackbar host, each coloured from AppTheme.
 * SectionsSnackbar connects a nullable SectionsSnackbarState to a Material SnackbarHostState. It
 * starts a new coroutine whenever that state changes, and hands the coroutine the newest callbacks
 * through rememberUpdatedState, so new lambdas on recomposition do not restart it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** How a hint banner looks: a plain hint, or a warning such as being offline. */
enum class BannerStyle { HINT, ATTENTION }

/** The text of a message, resolved against the current resources. */
@Composable
fun resolveText(message: ErrorMessage): String = message.resolve(LocalContext.current.resources)

/** A rounded card that groups the sections editor's rows. */
@Composable
fun SectionsCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The clip comes before the background so the fill follows the rounded corners. No padding is
    // added, so callers space their own rows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(AppTheme.colors.blockCell.toULong()))
    ) {
        content()
    }
}

/** A thin progress strip, shown while [visible]. */
@Composable
fun SectionsProgress(visible: Boolean) {
    // When not visible, nothing is composed, so the strip takes no space.
    if (visible) {
        // No progress value is passed, so the indicator is the indeterminate, endlessly moving
        // kind.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppTheme.colors.main.toULong()),
        )
    }
}

/** A banner with a text; with [onClose] it shows a close button. */
@Composable
fun HintBanner(
    text: String,
    visible: Boolean,
    style: BannerStyle = BannerStyle.HINT,
    onClose: (() -> Unit)? = null,
) {
    // AnimatedVisibility slides the banner in and out; once hidden it takes no space.
    AnimatedVisibility(visible = visible) {
        // ATTENTION uses the soft orange background, and HINT uses background2.
        val background = if (style == BannerStyle.ATTENTION) AppTheme.colors.softOrange else AppTheme.colors.background2
        // The end padding is 4 dp when a close button follows and 16 dp otherwise.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color(background.toULong()))
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = if (onClose != null) 4.dp else 16.dp)
        ) {
            // weight(1f) lets the text wrap within the width left beside the close button.
            Text(
                text = text,
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTheme.typography.caption,
                modifier = Modifier.weight(1f)
            )
            // Without onClose, the banner has no control of its own to close it.
            if (onClose != null) {
                IconButton(onClick = onClose) {
                    Icon(
                        painter = painterResource(R.drawable._ic_close_24),
                        contentDescription = null,
                        tint = Color(AppTheme.colors.secondText.toULong())
                    )
                }
            }
        }
    }
}

/** A section's icon. */
@Composable
fun SectionIcon(icon: Int, tint: Color) {
    // The icon is drawn at a fixed 24 dp, whatever the drawable's own size.
    Icon(painter = painterResource(icon), contentDescription = null, tint = tint, modifier = Modifier.size(24.dp))
}

/**
 * Shows the editor's snackbar while [state] is set: a retryable one with the retry action. The
 * action runs [onAction]; a dismissal reports the snackbar's id to [onDismiss].
 */
@Composable
fun SectionsSnackbar(
    state: SectionsSnackbarState?,
    onDismiss: (Int) -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The host state is remembered, so a snackbar being shown survives recomposition.
    val hostState = remember { SnackbarHostState() }
    // Resources and the retry label are read here, during composition, because LocalContext and
    // stringResource cannot be read inside the LaunchedEffect block.
    val resources = LocalContext.current.resources
    val retryLabel = stringResource(R.string._retry)
    // The ValueHolder lambdas read .value only when they are called, so the coroutine calls the
    // callbacks passed most recently, not those from when it started.
    val currentOnRetry = rememberUpdatedState(onAction)
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    // Every change of state, including a change to null, cancels the running effect and starts a
    // new one.
    LaunchedEffect(state) {
        // The object is built and then invoked at once with ().
        SectionsSnackbarHostCoroutine(
            state,
            hostState,
            resources,
            retryLabel,
            ValueHolder { currentOnRetry.value },
            ValueHolder { currentOnDismiss.value },
        )()
    }
    SnackbarHost(hostState = hostState, modifier = modifier)
}
