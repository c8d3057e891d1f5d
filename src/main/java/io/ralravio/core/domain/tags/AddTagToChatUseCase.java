package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagRepository;

public final class AddTagToChatUseCase {
    public final TagRepository tagRepository;

    @Inject
    public AddTagToChatUseCase(
            TagRepository tagRepository
    ) {

        // Fails fast with NullPointerException here, not at the first repository call.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
