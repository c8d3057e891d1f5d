package io.ralravio.core.domain.chats.visits;

import javax.inject.Inject;

import unnamed.ChatVisitRepository;

public final class ObserveChatVisitsUseCase {
    public final ChatVisitRepository repository;

    /**
     * Only the repository is needed to build it, resolved by ObserveChatVisitsUseCase__Factory.
     */
    @Inject
    public ObserveChatVisitsUseCase(ChatVisitRepository repository) {
        this.repository = repository;
    }
}
