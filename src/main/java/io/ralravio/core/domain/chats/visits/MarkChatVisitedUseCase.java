/*
 * Records a visit to a chat through the chat visits repository, stamped with the current instant
 * read from the injected Clock.
 */
package io.ralravio.core.domain.chats.visits;

import java.time.Clock;
import java.time.Instant;

import javax.inject.Inject;

import unnamed.ChatVisitsRepository;

public final class MarkChatVisitedUseCase {
    public final Clock clock;
    public final ChatVisitsRepository repository;

    @Inject
    public MarkChatVisitedUseCase(ChatVisitsRepository repository, Clock clock) {
        this.repository = repository;
        this.clock = clock;
    }

    public final void invoke(int chatId) {
        ChatVisitsRepository chatVisitRepository = this.repository;
        // The time comes from the injected Clock, so a fixed clock makes the recorded instant
        // predictable.
        Instant instant = this.clock.instant();
        chatVisitRepository.recordVisit(chatId, instant);
    }
}
