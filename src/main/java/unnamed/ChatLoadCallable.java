/*
 * Produces a reactive `Single` for one chat. It looks in local storage first, then fetches by ids
 * over the network, and as a last resort observes the chat for a retry. Successes from storage and
 * from the first fetch are wrapped by the delegate's `watchThread`. Failures inside the fetch path
 * are returned as an error `Single` instead of being thrown.
 */
package unnamed;

import io.ralravio.core.data.chats.mapper.ChatDtoMapper;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.system.resources.ResourceManager;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleError;

public final class ChatLoadCallable implements Callable {
    public final int chatId;
    public final List chatIds;
    public final ChatDelegate delegate;
    public final boolean refresh;

    public ChatLoadCallable(ChatDelegate delegate, int chatId, List chatIds, boolean refresh) {
        this.delegate = delegate;
        this.chatId = chatId;
        this.chatIds = chatIds;
        this.refresh = refresh;
    }

    @Override
    public final Object call() {
        try {
            List list = this.chatIds;
            boolean z = this.refresh;
            ChatDelegate chatDelegate = this.delegate;
            ChatStorage chatStorage = chatDelegate.chatStorage;
            ResourceManager resourceManager = chatDelegate.resourceManager;
            ChatDtoMapper chatDtoMapper = chatDelegate.dtoMapper;
            int i = this.chatId;
            // A stored chat wins outright, and no network call is made.
            ChatEntity chatById = chatStorage.getChatById(i);
            if (chatById != null) {
                return chatDelegate.watchThread(ChatEntityToDomainMapper.toDomain(chatById));
            }
            try {
                // Ids are joined with commas, so [3, 7] becomes "3,7". `blockingGet` makes this
                // `call()` wait for the response.
                ChatListDto response = (ChatListDto) chatDelegate.chatDataSource.getChatByIdsRx(CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null)).blockingGet();
                // Only the last chat in the response is used; the others are ignored.
                ChatDto chat = CollectionsKt.lastOrNull(response.getChats());
                if (chat != null) {
                    // The fetched chat is saved before it is returned, so the next call finds it
                    // in storage.
                    chatDelegate.chatStorage.saveChats(CollectionsKt.listOf(chatDelegate.dtoToEntityMapper.toEntity(chat)));
                    return chatDelegate.watchThread(chatDtoMapper.toDomain(chat));
                }
                List<Integer> unavailable = response.getUnavailable();
                // An id that is absent from the unavailable list, or a null list, means the chat
                // does not exist at all, so the code fails with "not found" instead of retrying.
                if (unavailable == null || !unavailable.contains(i)) {
                    throw new ChatLoadException(resourceManager.getString(StringResourceIds6.chat_not_found));
                }
                // The chat is unavailable for now, so it is observed and flat-mapped through `b51`
                // with the same id list, blocking again for the result.
                g54 chatFlow = chatDelegate.observeChat(i, z);
                b51 onComplete = new b51(1, chatDelegate, list);
                ChatDto retried = CollectionsKt.lastOrNull(((ChatListDto) new SingleFlatMap<>(chatFlow, onComplete).blockingGet()).getChats());
                if (retried == null) {
                    throw new ChatLoadException(resourceManager.getString(StringResourceIds6.chat_not_found));
                }
                // This retry result is wrapped with `Single.just` rather than passed to
                // `watchThread`.
                return Single.just(chatDtoMapper.toDomain(retried));
            } catch (Exception e) {
                Callable error = io.reactivex.internal.functions.Functions.justCallable(e);
                return new SingleError<>(error);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any `Throwable` unchecked by casting through a type variable, so checked exceptions
     * pass out of `call()` unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
