/*
 * Writes one section's expanded flag straight through the repository's sectionsDao, suspending
 * until that update returns.
 */
package unnamed

import io.ralravio.core.data.sections.SectionsRepositoryImpl

suspend fun SetSectionExpandedCall(
    repository: SectionsRepositoryImpl,
    sectionId: String,
    isExpanded: Boolean,
) {
    repository.sectionsDao.updateSectionExpanded(sectionId,isExpanded)
}
