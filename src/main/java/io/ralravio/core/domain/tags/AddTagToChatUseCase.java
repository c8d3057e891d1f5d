/*
 * Keeps the injected TagsRepository in a public final field and refuses to be built without one.
 */
package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagsRepository;

public final class AddTagToChatUseCase {
    public final TagsRepository tagRepository;

    @Inject
    public AddTagToChatUseCase(
            TagsRepository tagRepository
    ) {

        // A null argument throws NullPointerException here, so tagRepository is never null once
        // construction succeeds.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
