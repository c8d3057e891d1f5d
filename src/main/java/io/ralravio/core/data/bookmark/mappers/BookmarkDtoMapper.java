/*
 * Injectable holder whose @Inject constructor receives a ChatDelegate and a PostsRepository and
 * exposes both as public final fields.
 */
package io.ralravio.core.data.bookmark.mappers;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepository;

import javax.inject.Inject;

public final class BookmarkDtoMapper {
    public final ChatDelegate chatDelegate;
    public final PostsRepository postsRepository;

    @Inject
    public BookmarkDtoMapper(ChatDelegate chatDelegate, PostsRepository postsRepository) {
        this.chatDelegate = chatDelegate;
        this.postsRepository = postsRepository;
    }
}
