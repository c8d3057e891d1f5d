/*
 * Keeps the injected TagsRepository in a public final field and refuses a null one.
 */
package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagsRepository;

public final class ObserveDisplayTagsEnabledUseCase {
    public final TagsRepository tagRepository;

    @Inject
    public ObserveDisplayTagsEnabledUseCase(
            TagsRepository tagRepository
    ) {

        // A null repository throws NullPointerException here, before anything is stored, so the
        // field is never null.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
