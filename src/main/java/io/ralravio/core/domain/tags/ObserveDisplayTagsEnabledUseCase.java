package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagRepository;

public final class ObserveDisplayTagsEnabledUseCase {
    public final TagRepository tagRepository;

    @Inject
    public ObserveDisplayTagsEnabledUseCase(
            TagRepository tagRepository
    ) {

        // Fails fast with NullPointerException here, so a missing binding surfaces at
        // construction.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
