/*
 * Pushes newly observed sections and chats into the section view model and rebuilds its state.
 */
package unnamed

import io.ralravio.feature.chatsections.section.ChatSectionViewModel

class ObserveDataLambda(
    private val model: ChatSectionViewModel,
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(data: SectionEditorData, editorType: List<Chat>) {
        model.sections = data.sections
        model.chats = editorType

        // The rebuild runs after both assignments so it sees the new sections and chats together.
        model.rebuildState()
    }

}
