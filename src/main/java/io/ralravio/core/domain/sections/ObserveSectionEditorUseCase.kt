/*
 * Maps each emission of the editor's section list into SectionEditorData, adding a flag for
 * whether another custom section may be created.
 */
package io.ralravio.core.domain.sections

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ChatListSection
import unnamed.EditRepository
import unnamed.SectionEditorData

class ObserveSectionEditorUseCase @Inject constructor(
    private val editorRepository: EditRepository
) {

    operator fun invoke(): Flow<SectionEditorData> {
        val base = editorRepository.getEditState()
        // Only Custom sections count toward the limit, so 14 custom sections give true and 15 give
        // false.
        val flow = base.map { data ->
            SectionEditorData(
                sections = data,
                canCreateCustom = data.count { it is ChatListSection.Custom } < 15,
            )
        }
        return flow
    }

}
