package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the producer with a scope that writes into the given state
internal suspend fun <T> CoroutineScope.ProduceState(producer: suspend ProduceStateScope<T>.() -> Unit, result: MutableState<T>) {
    // The scope shares this coroutine's context, so the producer runs and is cancelled together
    // with the caller.
    val producerScope = ProduceStateScopeImpl(result, this.coroutineContext)

    producer.invoke(producerScope)
}
