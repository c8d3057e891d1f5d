/*
 * Serves the pins screen by handing its calls to three injected repositories for chats, posts and
 * users. Each method returns an RxJava Single or Flowable taken from a repository or its API. Only
 * getLocalChats reshapes the data, converting stored chat entities into domain chats. The class
 * holds no state besides the repositories, so the methods can be called in any order.
 */
package io.ralravio.ui.pins;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatEntity;
import unnamed.Post;
import unnamed.PinsInteractor;
import unnamed.PostUid;
import unnamed.UserInfo2;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Interactor object describe main interaction logic.
 */
public final class PinsInteractorImpl implements PinsInteractor {
    private final ChatsRepository chatsRepository;
    private final PostsRepository postsRepository;
    private final UsersRepository usersRepository;

    @Inject
    public PinsInteractorImpl(
            ChatsRepository chatsRepository,
            PostsRepository postsRepository,
            UsersRepository usersRepository
    ) {
        this.chatsRepository = chatsRepository;
        this.postsRepository = postsRepository;
        this.usersRepository = usersRepository;
    }

    @Override
    public Flowable<List<Chat>> getChats() {
        // Passes the repository's chat flow through untouched, while getLocalChats reads once and
        // converts.
        return chatsRepository.getChatsFlow();
    }

    @Override
    public Single<List<Chat>> getLocalChats() {
        // The repository keeps chats as entities; the screen works on the domain chats.
        return chatsRepository.observeChatsSync().map(entities -> {
            // Sized to the entity count. Entities keep their order, and an empty list gives an
            // empty list of chats.
            List<Chat> chats = new ArrayList<>(entities.size());
            for (ChatEntity entity : entities) {
                chats.add(ChatEntityToDomainMapper.toDomain(entity));
            }
            return chats;
        });
    }

    @Override
    public Single<Chat> showChat(int chat_id) {
        return chatsRepository.showChatRx(chat_id);
    }

    @Override
    public Single<List<Post>> getPosts(List<PostUid> posts_uids) {
        return postsRepository.getPostsByUids(posts_uids);
    }

    @Override
    public Single<Object> unpinMessage(int chat_id, int pin_id) {
        // Goes straight to the posts API rather than through a repository method, so the Single
        // carries the raw server reply.
        return postsRepository.postsApi.unpinMessage(chat_id, pin_id);
    }

    @Override
    public Single<List<UserInfo2>> getUsersList(List<Integer> users_ids) {
        return usersRepository.observeUsers(users_ids);
    }
}
