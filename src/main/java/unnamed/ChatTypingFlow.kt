/*
 * Sends to a producer channel the names of users currently typing in one chat, leaving out one
 * user id. Typing events pass through a chat filter and a user mapping on the IO dispatcher, then
 * an exclusion step, then a collector that records each name and sends the updated list. Each
 * recorded user gets a delayed expiry coroutine, which a newer event from that user cancels and
 * replaces. The collector and the expiry coroutines change the shared name and job maps only while
 * holding one mutex.
 */
package unnamed

import io.ralravio.core.domain.chat.ThreadTypingFilterFlow
import io.ralravio.core.domain.typing.ChatTypingTracker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatTypingFlow(
    private val tracker: ChatTypingTracker,
    private val chatId: Int,
    private val excludeUserId: Int
) {
    /**
     * Expiry coroutines are launched in this producer scope, so they are its children and are
     * cancelled with it.
     */
    suspend operator fun ProducerScope<ImmutableList<String>>.invoke() {
        val names = mutableMapOf<Int, String>()
        val clearJobs = mutableMapOf<Int, Job>()
        val mutex = Mutex()

        // Start with nobody typing
        send(persistentListOf())
        
        // flowOn moves only the stages above it onto the IO dispatcher, so the exclusion step and
        // the collector run in the producer's context.
        tracker.observeTypingUseCase
            .typingRepository
            .typingFilter()
            .let { ThreadTypingFilterFlow(it, chatId) }
            .let { TypingUsersFlow(it, tracker.observeTypingUseCase) }
            .flowOn(tracker.observeTypingUseCase.dispatchers.io())
            .let { ExcludeUserFlow(it, excludeUserId) }
            .collect(TypingEventCollector(mutex, names, clearJobs, this))
    }

    /**
     * Passes on every event except those whose userId equals excludeUserId.
     */
    private class ExcludeUserFlow(
        private val upstream: Flow<TypingUser>,
        private val excludeUserId: Int,
    ) : Flow<TypingUser> {
        override suspend fun collect(collector: FlowCollector<TypingUser>) {
            upstream.collect(ExcludeUserCollector(collector, excludeUserId))
        }

        private class ExcludeUserCollector(
            private val downstream: FlowCollector<TypingUser>,
            private val excludeUserId: Int,
        ) : FlowCollector<TypingUser> {
            override suspend fun emit(value: TypingUser) {
                if (value.userId != excludeUserId) downstream.emit(value)
            }
        }
    }

    private class TypingEventCollector(
        private val mutex: Mutex,
        private val names: MutableMap<Int, String>,
        private val clearJobs: MutableMap<Int, Job>,
        private val channel: ProducerScope<ImmutableList<String>>,
    ) : FlowCollector<TypingUser> {
        override suspend fun emit(value: TypingUser) {
            mutex.withLock {
                // Cancelling the pending expiry restarts the countdown. For example, events from
                // user 5 at 0 s and at 2 s remove them at 5 s, not at 3 s. Reassigning an existing
                // key keeps its position, so names stay in the order users started typing.
                clearJobs[value.userId]?.cancel()
                names[value.userId] = value.name
                channel.send(names.values.toImmutableList())
                clearJobs[value.userId] = channel.launch {
                    TypingExpiryJob(mutex, names, value, clearJobs, channel).invoke()
                }
            }
        }

        // Removes the user from the typing list once no new event arrived for 3 seconds
        private class TypingExpiryJob(
            private val mutex: Mutex,
            private val names: MutableMap<Int, String>,
            private val event: TypingUser,
            private val clearJobs: MutableMap<Int, Job>,
            private val channel: ProducerScope<ImmutableList<String>>,
        ) {
            suspend operator fun invoke() {
                delay(3000)
                // Taking the lock keeps this removal from interleaving with emit changing the same
                // maps.
                mutex.withLock {
                    names.remove(event.userId)
                    clearJobs.remove(event.userId)
                    channel.send(names.values.toImmutableList())
                }
            }
        }
    }
}
