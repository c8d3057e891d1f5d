/*
 * Wraps a downstream collector and forwards only typing events whose thread_id equals threadId,
 * silently dropping every other event.
 */
package io.ralravio.core.domain.chat

import unnamed.TypingEventDto
import kotlinx.coroutines.flow.FlowCollector

internal class ThreadIdFilterCollector(
    private val collector: FlowCollector<TypingEventDto>,
    private val threadId: Int
) : FlowCollector<TypingEventDto> {
    override suspend fun emit(value: TypingEventDto) {
        if (value.thread_id == threadId) {
            collector.emit(value)
        }
    }
}
