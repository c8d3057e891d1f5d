/*
 * Passes each page index to whichever callback the State holds at the moment of each emit.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class PageSelectedCollector(
    private val onPageSelected: State<(Int) -> Unit>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageSelected.value.invoke(value)
    }
}
