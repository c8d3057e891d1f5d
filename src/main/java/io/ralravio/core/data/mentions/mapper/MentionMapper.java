/*
 * Injectable class whose constructor only null-checks its MentionMetaMapper and keeps no state.
 */
package io.ralravio.core.data.mentions.mapper;

import javax.inject.Inject;

public final class MentionMapper {
    @Inject
    public MentionMapper(MentionMetaMapper mentionMetaMapper) {
        mentionMetaMapper.getClass();
    }
}
