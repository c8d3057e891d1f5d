package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Маппер, отправляющий [CallState] в качестве потока состояний звонка
 */
internal class CallStateMapper3(private val source: Flow<CallStateEvent>) : Flow<CallState> {

    override suspend fun collect(collector: FlowCollector<CallState>) {
        // Events map one to one, in order, and mapping ends when the source completes.
        source.collect { event ->
            collector.emit(event.state)
        }
    }

}
