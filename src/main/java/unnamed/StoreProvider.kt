package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The StateHolder that fragments bind for their view models: it starts from the given state, and
 * each updateState replaces the value atomically.
 */
class StoreProvider<S>(initialState: S) : StateHolder<S> {
    private val mutableState = MutableStateFlow(initialState)

    override val state: StateFlow<S> = mutableState.asStateFlow()

    fun mutableState(): MutableStateFlow<S> = mutableState

    override fun updateState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }
}
