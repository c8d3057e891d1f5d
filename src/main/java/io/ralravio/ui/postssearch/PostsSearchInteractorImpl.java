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
import unnamed.Flowable;
import unnamed.FunctionAdapter;
import unnamed.PostSearchResult;
import unnamed.SearchLambda;
import unnamed.Single;
import unnamed.UserInfo2;
import unnamed.z1a;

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
        return chatsRepository.observeChatsSync();
    }

    @Override
    public Flowable<List<EditServerInfo>> getOrganizationsFlowable() {
        return orgsRepository.observeOrgsFlowable();
    }

    @Override
    public Single<Chat> getChat(int chat_id) {
        // Loads the chat through ChatDelegate, while showChat below goes through ChatsRepository.
        return ChatDelegate.chatPages(chatDelegate, chat_id, false, 6);
    }

    @Override
    public Single<Chat> showChat(int chat_id) {
        return chatsRepository.showChatRx(chat_id);
    }

    @Override
    public Single<UserInfo2> getUser(int user_id) {
        return usersRepository.observeUserById(user_id);
    }

    @Override
    public Single<PostSearchResult> searchPosts(String query, int chat_id, Integer org_id, int limit) {
        PostsRepository postsRepository = this.postsRepository;
        // Boxed once so chatId can be either this Integer or null.
        Integer boxedChatId = chat_id;
        // chat ids -1 and 0 send no chat; the org is only sent for chat ids that are not positive and not -1
        Integer orgId = chat_id != -1 && chat_id <= 0 ? org_id : null;
        // For example, chat_id 5 sends chat 5 and no org, 0 sends org_id only, -1 sends neither,
        // and -3 sends both chat -3 and org_id.
        Integer chatId = chat_id == -1 || chat_id == 0 ? null : boxedChatId;
        Single single = postsRepository.api.searchPosts(query, chatId, orgId, limit);
        // The lambda gets the raw chat_id and org_id, not the mapped chatId and orgId sent in the
        // request.
        SearchLambda searchLambda = new SearchLambda(postsRepository, query, chat_id, org_id, limit);
        FunctionAdapter adapter = new FunctionAdapter(15, searchLambda);
        // The returned Single is built from the api request together with the adapter that wraps
        // searchLambda.
        return new z1a<>(single, adapter);
    }
}
