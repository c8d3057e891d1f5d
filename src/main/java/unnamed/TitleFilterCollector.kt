/*
 * For each upstream editor emission, forwards the first custom section titled exactly title, and
 * emits nothing when no section matches.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TitleFilterCollector(
    private val downstream: FlowCollector<ChatListSection>,
    private val title: String
) : FlowCollector<SectionEditorData> {
    override suspend fun emit(value: SectionEditorData) {
        val found = value.sections.firstOrNull {
            it is ChatListSection.Custom && it.title == title
        }
        if (found != null) {
            downstream.emit(found)
        }
    }
}
