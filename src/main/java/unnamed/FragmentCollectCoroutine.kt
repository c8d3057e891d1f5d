package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Collects [flow] into [block] every time the Fragment's viewLifecycleOwner is at least in
 * [lifecycleState]. With [single], each collection is cancelled after its first value.
 *
 * An [IllegalStateException] is logged together with the Fragment's lifecycle state instead of being thrown.
 *
 * @param lifecycleState [Lifecycle.State] in which the collection runs
 * @param block The block to run for every value of [flow].
 */
suspend fun <T: Any> Fragment.collect(lifecycleState: Lifecycle.State, flow: Flow<T>, single: Boolean, block: (value: T) -> Unit) {
    // viewLifecycleOwner throws IllegalStateException when no view exists, so calling this before
    // or after the view is logged rather than crashing.
    try {
        // Restarts collection each time the state is reached and cancels it when the lifecycle
        // drops below that state.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            // this is the per-round scope, so single stops only the current round.
            flow.collect(LifecycleFlowEmitter<T>(block, single, this))
        }
    } catch (iex: IllegalStateException) {
        if (iex is CancellationException) throw iex
        Timber.w(
            """
                RepeatOnLifecycle exception.
                Fragment's lifecycle state = ${lifecycle.currentState}.
                    """.trimIndent()
        )
    }
}
