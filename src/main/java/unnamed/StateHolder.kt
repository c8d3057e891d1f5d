package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's state: the current value as a StateFlow, changed only through updateState, which
 * applies the reducer to the current state.
 */
interface StateHolder<S> {
    val state: StateFlow<S>

    fun updateState(reducer: S.() -> S)
}
