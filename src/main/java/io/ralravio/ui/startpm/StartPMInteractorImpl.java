package io.ralravio.ui.startpm;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.UUID;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatCreatedDto;
import unnamed.PostRequest;
import unnamed.SendPostDto;
import unnamed.StartPMInteractor;
import unnamed.UserInfo2;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;

/**
 * Start-PM use cases built on the users and chats repositories. No method subscribes, so the
 * caller picks the schedulers.
 */
public final class StartPMInteractorImpl implements StartPMInteractor {

    private final UsersRepository usersRepository;
    private final ChatsRepository chatsRepository;

    @Inject
    public StartPMInteractorImpl(
        UsersRepository usersRepository,
        ChatsRepository chatsRepository
    ) {
        this.usersRepository = usersRepository;
        this.chatsRepository = chatsRepository;
    }

    @Override
    public Single<UserInfo2> getUser(int userId) {
        // Fetched from the server and stored: a user found by the global search may share no chat yet.
        return usersRepository.observeUsers(java.util.Collections.singletonList(userId)).map(users -> users.get(0));
    }

    @Override
    public Single<Chat> showChat(int chatId) {
        // The chat made by submitNewPm is synced into the local store, where showChatRx reads it;
        // the socket's push sync of it may come later.
        return chatsRepository.syncChats(chatId).flatMap(synced -> chatsRepository.showChatRx(chatId));
    }

    @Override
    public Single<ChatCreatedDto> submitNewPm(
        String messageText,
        int userId
    ) {
        // Shared between the flat-map step and the final mapping step
        Ref.ObjectRef<ChatCreatedDto> resultRef = new Ref.ObjectRef<>();
        Single<ChatCreatedDto> request = chatsRepository.getApi().submitNewPm(userId);
        // The second step keeps the created chat and sends messageText into it as the first post.
        SingleFlatMap<ChatCreatedDto, SendPostDto> flatMapped = new SingleFlatMap<>(
            request,
            created -> {
                resultRef.element = created;
                return chatsRepository.getApi().sendMessagePost(
                    String.valueOf(created.getChatId()),
                    new PostRequest(messageText, null, UUID.randomUUID().toString(), null)
                );
            }
        );
        // Wrapping flatMapped puts the final mapping after the flat-map step, and both steps share
        // resultRef.
        return new io.reactivex.internal.operators.single.SingleMap<>(
            flatMapped,
            sent -> resultRef.element
        );
    }
}
