package io.ralravio.core.data.reaction.mapper;

import javax.inject.Inject;

/**
 * Маппер DTO-объекта времени реакций
 */
public final class ReactionTimeDtoMapper {

    @Inject
    public ReactionTimeDtoMapper() {
        // empty
    }
}
