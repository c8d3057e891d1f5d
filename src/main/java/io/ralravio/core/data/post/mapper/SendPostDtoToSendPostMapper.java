package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

import unnamed.SendPost;
import unnamed.SendPostDto;

/**
 * The server's answer to a sent post (chat, post number and the uuid the app gave it) as the domain's SendPost.
 */
public final class SendPostDtoToSendPostMapper {
    @Inject
    public SendPostDtoToSendPostMapper() {
    }

    public SendPost map(SendPostDto dto) {
        return new SendPost(dto.getChatId(), dto.getPostNo(), dto.getUuid());
    }
}
