/*
 * Shows a tooltip, time-limited unless persistent, then dismisses it unless the show ran at
 * PreventUserInput priority.
 */
package unnamed

suspend fun TooltipStateImpl.showBlock(cancellableShow: suspend () -> Unit, mutatePriority: MutatePriority) =
        try {
            if (isPersistent) {
                cancellableShow()
            } else {
                // Non-persistent tooltips are shown for at most 1500 ms.
                showWithTimeout(1500L) { cancellableShow() }
            }
        } finally {
            // Being in finally, this also dismisses after a throw or cancellation.
            if (mutatePriority != MutatePriority.PreventUserInput) dismiss()
        }
