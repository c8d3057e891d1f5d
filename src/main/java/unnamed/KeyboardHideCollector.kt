/*
 * Sets the shared waiting flag to false whenever a Boolean read through snapshotFlow from the IME
 * insets tracker is true. Values move from snapshotFlow through FilteredBooleanFlow, whose
 * FilteredBooleanCollector drops false, into WaitingFlagResetter. collect() suspends until its
 * coroutine is cancelled, so it must be launched in a scope that lasts as long as the watch
 * should.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import io.ralravio.core.presentation.insets.ImeInsetsTracker

class KeyboardHideCollector(
    private val imeInsets: ImeInsetsTracker,
    private val isWaitingForKeyboardHide: MutableOrderState<Boolean>
) {
    // Clears the waiting flag every time the tracked IME value becomes true.
    suspend fun collect() {
        // snapshotFlow skips a value equal to the last one it emitted, so a value that stays true
        // resets the flag only once.
        FilteredBooleanFlow(snapshotFlow(ActionDispatcher3(imeInsets, 0)))
            .collect(WaitingFlagResetter(isWaitingForKeyboardHide))
    }

    class FilteredBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FilteredBooleanCollector(collector))
        }
    }

    class FilteredBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                collector.emit(value)
            }
        }
    }

    class WaitingFlagResetter(
        private val isWaitingForKeyboardHide: MutableOrderState<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            isWaitingForKeyboardHide.value = false
        }
    }
}
