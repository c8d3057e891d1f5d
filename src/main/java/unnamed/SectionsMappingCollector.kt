/*
 * Maps each emitted list of stored section entities to chat list sections and forwards it
 * downstream. An empty list is replaced by the normalized defaults built from an empty settings
 * object. DEFAULT entities become Default sections keyed by sectionKey, or by the id when
 * sectionKey is null. CUSTOM entities become Custom sections keyed by id, with a null title or
 * null chat ids replaced by empty values. SectionsMappingFlow creates one of these for each
 * collection.
 */
package unnamed

import io.ralravio.core.data.sections.SectionsRepositoryImpl
import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper
import io.ralravio.core.data.sections.normalize.SectionsNormalizer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class SectionsMappingCollector(
    private val collector: FlowCollector<List<ChatListSection>>,
    private val repository: SectionsRepositoryImpl,
) : FlowCollector<List<SectionEntity>> {
    override suspend fun emit(value: List<SectionEntity>) {
        val mapper = repository.domainMapper
        // No stored sections: fall back to the normalized defaults
        val normalized = if (value.isEmpty()) {
            NormalizedSectionEntityMapper.map(
                SectionsNormalizer.fromSettings(JsonObject()),
                emptyMap(),
            )
        } else {
            value
        }
        val mapped = normalized.map { entity ->
            when (entity.type) {
                SectionType.DEFAULT -> ChatListSection.Default(
                    sectionKey = entity.sectionKey ?: entity.id,
                    isGroupEnabled = entity.isGroupEnabled,
                    isFilterByTeam = entity.isFilterByTeam,
                    sort = entity.sort,
                    isExpanded = entity.isExpanded,
                )
                SectionType.CUSTOM -> ChatListSection.Custom(
                    sectionKey = entity.id,
                    isGroupEnabled = entity.isGroupEnabled,
                    isFilterByTeam = entity.isFilterByTeam,
                    sort = entity.sort,
                    isExpanded = entity.isExpanded,
                    title = entity.title.orEmpty(),
                    chatIds = entity.chatIds.orEmpty(),
                )
            }
        }
        // Exactly one mapped list goes downstream per upstream list, keeping the entity order.
        collector.emit(mapped)
    }
}
