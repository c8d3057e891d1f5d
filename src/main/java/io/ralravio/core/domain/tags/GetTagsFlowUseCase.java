/*
 * Retains an injected TagsRepository in a public final field and will not accept null.
 */
package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.TagsRepository;

public final class GetTagsFlowUseCase {
    public final TagsRepository tagRepository;

    @Inject
    public GetTagsFlowUseCase(
            TagsRepository tagRepository
    ) {

        // Failing fast on null here means later reads of tagRepository never see null.
        Objects.requireNonNull(tagRepository);
        this.tagRepository = tagRepository;
    }
}
