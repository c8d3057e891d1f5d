/*
 * Backs the posts search screen as a ChatRepository, drawing on organization, post, user and chat
 * repositories and a chat delegate. Most methods pass a repository's stream through.
 * getAllLocalChats converts stored entities to domain chats, and getChat picks one chat out of the
 * delegate's Either result. searchPosts decides which of the chat and organization ids to send
 * before converting the server's posts. Failures inside the mapping steps end the returned Single
 * with an exception. No state is kept beyond the injected objects.
 */
package io.ralravio.ui.postssearch;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatRepository;
import unnamed.EditServerInfo;
import unnamed.Post;
import unnamed.PostDto;
import unnamed.PostSearchResult;
import unnamed.UserInfo2;
import arrow.core.Either;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;

import java.util.ArrayList;

/**
 * Interactor object describe main interaction logic.
 */
public final class PostsSearchInteractorImpl implements ChatRepository {
    private final OrgsRepository orgsRepository;
    private final PostsRepository postsRepository;
    private final ChatDelegate chatDelegate;
    private final UsersRepository usersRepository;
    private final ChatsRepository chatsRepository;

    @Inject
    public PostsSearchInteractorImpl(
            OrgsRepository orgsRepository,
            PostsRepository postsRepository,
            ChatDelegate chatDelegate,
            UsersRepository usersRepository,
            ChatsRepository chatsRepository
    ) {
        this.orgsRepository = orgsRepository;
        this.postsRepository = postsRepository;
        this.chatDelegate = chatDelegate;
        this.usersRepository = usersRepository;
        this.chatsRepository = chatsRepository;
    }

    @Override
    public Single<List<Chat>> getAllLocalChats() {
        return chatsRepository.observeChatsSync().map(entities -> {
            // An empty entity list gives an empty list of chats, and entity order is kept.
            List<Chat> chats = new ArrayList<>();
            for (var entity : entities) {
                chats.add(ChatEntityToDomainMapper.toDomain(entity));
            }
            return chats;
        });
    }

    @Override
    public Flowable<List<EditServerInfo>> getOrganizationsFlowable() {
        // The cast only retypes the list for the caller; no element is converted or copied.
        return orgsRepository.observeOrgsFlowable().map(orgs -> (List<EditServerInfo>) orgs);
    }

    @Override
    public Single<Chat> getChat(int chat_id) {
        return chatDelegate.observeChat(chat_id, false).map(result -> {
            // A Left ends the Single with an IllegalStateException whose message is the text of
            // the left value.
            if (result instanceof Either.Left) {
                throw new IllegalStateException(String.valueOf(((Either.Left<?>) result).getValue()));
            }
            // The first chat whose id equals the requested one wins. For chat_id 7 and chats with
            // ids 3 and 7, the second is returned.
            for (Chat chat : ((Either.Right<List<Chat>>) result).getValue()) {
                if (chat.getId() == chat_id) {
                    return chat;
                }
            }
            // Reached when the list lacks the id, including when it is empty.
            throw new IllegalStateException("No chat " + chat_id);
        });
    }

    @Override
    public Single<Chat> showChat(int chat_id) {
        return chatsRepository.showChatRx(chat_id);
    }

    @Override
    public Single<UserInfo2> getUser(int user_id) {
        // Fetched from the server and stored: a post found in a chat open to the organization may be by a user not stored.
        return usersRepository.observeUsers(java.util.Collections.singletonList(user_id)).map(users -> users.get(0));
    }

    @Override
    public Single<PostSearchResult> searchPosts(String query, int chat_id, Integer org_id, int limit) {
        // The local copy is what the mapping lambda below reads for its mapper.
        PostsRepository postsRepository = this.postsRepository;
        Integer boxedChatId = chat_id;
        // chat ids -1 and 0 send no chat; the org is only sent for chat ids that are not positive and not -1
        Integer orgId = chat_id != -1 && chat_id <= 0 ? org_id : null;
        // Examples: chat_id 5 sends chat 5 and no org. 0 sends only org_id, -1 sends neither, and
        // -3 sends chat -3 together with org_id.
        Integer chatId = chat_id == -1 || chat_id == 0 ? null : boxedChatId;
        // The posts found come as the server sends them, turned into the app's posts.
        return postsRepository.postsApi.searchPosts(query, chatId, orgId, limit).map(response -> {
            List<Post> posts = new ArrayList<>();
            for (PostDto dto : response.getPosts()) {
                // Each server post is turned into a post by the repository's mapper, keeping the
                // server's order.
                posts.add(postsRepository.postMapper.fromStoredPost(dto));
            }
            // The count is taken from the response rather than from the size of the mapped list.
            return new PostSearchResult(posts, response.getCount());
        });
    }
}
