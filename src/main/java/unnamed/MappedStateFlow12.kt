package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow12(
  private val upstream: Flow<StateValue>
) : Flow<CallInfo> {

  /**
   * Each collect starts its own upstream collection; nothing is shared or cached.
   */
  override suspend fun collect(collector: FlowCollector<CallInfo>) {
    upstream.collect(MappedStateCollector6(collector))
  }
}
