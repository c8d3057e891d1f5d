/*
 * Each collect subscribes to upstream anew and wraps the caller's collector in
 * SectionsMappingCollector. Every section entity list therefore arrives downstream as a list of
 * chat list sections.
 */
package unnamed

import io.ralravio.core.data.sections.SectionsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SectionsMappingFlow(
    private val upstream: Flow<List<SectionEntity>>,
    private val repository: SectionsRepositoryImpl,
) : Flow<List<ChatListSection>> {
    override suspend fun collect(collector: FlowCollector<List<ChatListSection>>) {
        upstream.collect(SectionsMappingCollector(collector, repository))
    }
}
