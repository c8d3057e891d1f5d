/*
 * Holds the ReactionsRepositoryV2 supplied by injection in a public final field and defines no
 * further behavior.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.ReactionsRepositoryV2;

import javax.inject.Inject;

public final class ReactToPostUseCase {

    @Inject
    public ReactToPostUseCase(ReactionsRepositoryV2 reactionsRepository) {
        this.reactionsRepository = reactionsRepository;
    }

    public final ReactionsRepositoryV2 reactionsRepository;

}
