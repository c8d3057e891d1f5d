package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagRepository;

public final class SetDisplayTagsEnabledUseCase {
    public final TagRepository tagRepository;

    @Inject
    public SetDisplayTagsEnabledUseCase(
            TagRepository tagRepository
    ) {

        // Fails fast with NullPointerException here, not at the first repository call.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
