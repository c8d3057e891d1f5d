/*
 * Exposes the injected chat visits repository to callers through a public final field.
 */
package io.ralravio.core.domain.chats.visits;

import javax.inject.Inject;

import unnamed.ChatVisitsRepository;

public final class ObserveChatVisitsUseCase {
    public final ChatVisitsRepository repository;

    @Inject
    public ObserveChatVisitsUseCase(ChatVisitsRepository repository) {
        this.repository = repository;
    }
}
