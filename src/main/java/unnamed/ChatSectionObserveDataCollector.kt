package unnamed

// Emits the initial value as soon as the data flow is collected.
internal val observeDataOnStart: suspend u14<Any?>.() -> Unit = {
    emit(InitialValue)
}
