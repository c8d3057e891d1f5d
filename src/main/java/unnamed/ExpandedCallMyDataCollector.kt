package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ExpandedCallMyDataCollector(
  private val collector: FlowCollector<CallUserViewModel?>
) : FlowCollector<ExpandedCallState> {

  /**
   * Every value's myData is emitted, including repeats; nothing is filtered here.
   */
  override suspend fun emit(value: ExpandedCallState) {
    collector.emit(value.myData)
  }
}
