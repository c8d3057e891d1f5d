/*
 * Writes the number of sections in the editor data into state as a string.
 */
package unnamed

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel

suspend fun ChatsAndTagsViewModel.observeSectionsCountContinuation(data: SectionEditorData) {
                stateStore.updateState { copy(sectionsCount = data.sections.size.toString()) }
            }
