/*
 * Injectable class whose constructor only null-checks its PostEventMapper dependency and stores
 * nothing.
 */
package io.ralravio.core.data.mentions.mapper;

import io.ralravio.core.data.post.mapper.PostEventMapper;

import javax.inject.Inject;

public final class MentionMetaMapper {
    @Inject
    public MentionMetaMapper(PostEventMapper postEventMapper) {
        postEventMapper.getClass();
    }
}
