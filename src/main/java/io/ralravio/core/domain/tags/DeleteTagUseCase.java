package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagRepository;

public final class DeleteTagUseCase {
    public final TagRepository tagRepository;

    @Inject
    public DeleteTagUseCase(
            TagRepository tagRepository
    ) {

        // Fails fast with NullPointerException here, not at the first repository call.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
