package io.ralravio.ui.startpm;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatCreatedDto;
import unnamed.DispatchLambda;
import unnamed.IndexedFunction;
import unnamed.MappedSingle;
import unnamed.ObjectRef;
import unnamed.RefLambda;
import unnamed.Single;
import unnamed.SingleFlatMap;
import unnamed.StartPMInteractor;
import unnamed.UserInfo2;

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
        return usersRepository.observeUserById(userId);
    }

    @Override
    public Single<Chat> showChat(int chatId) {
        return chatsRepository.showChatRx(chatId);
    }

    @Override
    public Single<ChatCreatedDto> submitNewPm(
        String messageText,
        int userId
    ) {
        // Shared between the flat-map step and the final mapping step
        ObjectRef resultRef = new ObjectRef<>();
        Single request = chatsRepository.api.submitNewPm(userId);
        // The second step gets chatsRepository and messageText, so it runs with the result of
        // submitNewPm(userId) in hand.
        SingleFlatMap flatMapped = new SingleFlatMap<>(
            request,
            new IndexedFunction(new DispatchLambda(resultRef, chatsRepository, messageText, 15), 8)
        );
        // Wrapping flatMapped puts the final mapping after the flat-map step, and both steps share
        // resultRef.
        return new MappedSingle<>(
            flatMapped,
            new IndexedFunction(new RefLambda(2, resultRef), 9)
        );
    }
}
