package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the initial value as soon as the data flow is collected.
internal val observeDataOnStart: suspend FlowCollector<Any?>.() -> Unit = {
    emit(InitialValue)
}
