/*
 * Filters a typing-event flow down to one thread by routing each collection of the upstream
 * through a ThreadIdFilterCollector, so filtering happens lazily for each collector.
 */
package io.ralravio.core.domain.chat

import unnamed.TypingEventDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThreadTypingFilterFlow(
    private val upstream: Flow<TypingEventDto>,
    private val threadId: Int
) : Flow<TypingEventDto> {
    override suspend fun collect(collector: FlowCollector<TypingEventDto>) {
        upstream.collect(ThreadIdFilterCollector(collector, threadId))
    }
}
