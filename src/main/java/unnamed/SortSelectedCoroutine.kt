package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

internal suspend fun ChatSectionViewModel.sortSelected(section: ChatListSection, sort: SectionSort): Any? {
    return setSortUseCase.sectionsRepository.applyEdit(
        SectionEditAction.SetSort(
            id = section.id,
            sort = sort,
            expectedPreviousSnapshot = (section as? CustomChatSection)?.let { SectionSnapshots.snapshot(it) }
        )
    )
}
