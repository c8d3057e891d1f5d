/*
 * Each collect subscribes to upstream once, passing its states through an
 * ExpandedCallMyDataCollector that wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandedCallMyDataFlow(
  private val upstream: Flow<ExpandedCallState>
) : Flow<CallUserViewModel?> {

  override suspend fun collect(collector: FlowCollector<CallUserViewModel?>) {
    upstream.collect(ExpandedCallMyDataCollector(collector))
  }
}
