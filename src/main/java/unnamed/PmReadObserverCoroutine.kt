/*
 * Emits the highest post number in a private chat that another user has read: first the stored
 * value, fetched on the IO dispatcher, then each later increase seen in live post events. Events
 * pass through ThreadFilterFlow, which drops those for other chats, into MaxPostNoCollector, which
 * shares a mutable IntRef with the initial load so that only strictly larger post numbers are
 * emitted again.
 */
package unnamed

import io.ralravio.core.domain.chat.ObservePmReadByOtherUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class PmReadObserverCoroutine(
    private val useCase: ObservePmReadByOtherUseCase,
    private val chatId: Int,
    private val currentUserId: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        // Held in an IntRef so the collector below updates the same running maximum that the
        // initial load sets.
        val maxPostNo = Ref.IntRef()
        maxPostNo.element = withContext(
            useCase.postsRepository.dispatchers.io()) {
            useCase.postsRepository.getPmReadByOther(chatId, currentUserId)
        }

        collector.emit(maxPostNo.element)

        ThreadFilterFlow(
            useCase.userSession.observePostEvents(),
            chatId
        ).collect(MaxPostNoCollector(maxPostNo, collector))
    }

    private class ThreadFilterFlow(
        private val source: Flow<PmReadData>,
        private val threadId: Int
    ) : Flow<PmReadData> {
        override suspend fun collect(collector: FlowCollector<PmReadData>) = source.collect(
            ThreadFilterCollector(
                collector, threadId
            )
        )

        private class ThreadFilterCollector(
            private val collector: FlowCollector<PmReadData>,
            private val threadId: Int
        ) : FlowCollector<PmReadData> {
            override suspend fun emit(value: PmReadData) {
                if (value.chatId == threadId) {
                    collector.emit(value)
                }
            }

        }
    }

    private class MaxPostNoCollector(
        private val maxPostNo: Ref.IntRef,
        private val collector: FlowCollector<Int>
    ) : FlowCollector<PmReadData> {

        override suspend fun emit(value: PmReadData) {
            // Example: with a stored value of 5, events 4, 7, 7 emit only 7; equal or older
            // numbers are dropped.
            if (value.postNo > maxPostNo.element) {
                maxPostNo.element = value.postNo
                collector.emit(maxPostNo.element)
            }
        }
    }
}
