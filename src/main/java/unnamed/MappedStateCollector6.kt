package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedStateCollector6(
  private val collector: FlowCollector<CallInfo>
) : FlowCollector<StateValue> {

  /**
   * Every value's callInfo is emitted, including repeats; nothing is filtered here.
   */
  override suspend fun emit(value: StateValue) {
    collector.emit(value.callInfo)
  }
}
