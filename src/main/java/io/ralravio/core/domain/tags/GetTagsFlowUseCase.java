package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagRepository;

public final class GetTagsFlowUseCase {
    public final TagRepository tagRepository;

    @Inject
    public GetTagsFlowUseCase(
            TagRepository tagRepository
    ) {

        // Fails fast with NullPointerException here, not at the first repository call.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
