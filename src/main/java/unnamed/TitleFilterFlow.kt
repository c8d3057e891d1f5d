/*
 * A flow that narrows editor data down to the custom section with a given title, passing each
 * value to TitleFilterCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleFilterFlow(
    private val upstream: Flow<SectionEditorData>,
    private val title: String
) : Flow<ChatListSection> {
    override suspend fun collect(collector: FlowCollector<ChatListSection>) {
        upstream.collect(TitleFilterCollector(collector, title))
    }
}
