package io.ralravio.core.data.reaction.mapper;

import javax.inject.Inject;

/**
 * Маппер DTO-объектов реакции с сервера в модельку из списка ленты реакций
 */
public final class ReactionFeedItemDtoMapper {

    @Inject
    public ReactionFeedItemDtoMapper() {
        // empty
    }
}
