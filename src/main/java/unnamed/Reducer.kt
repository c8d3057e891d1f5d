package unnamed

/** A change of a screen's state as a value (TagAction's steps of the chat list's tag filter): the state it makes of [state]. */
interface Reducer<S> {
    fun reduce(state: S): S
}
