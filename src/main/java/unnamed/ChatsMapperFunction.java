/*
 * One Function1 class serves many small lambdas, and kind picks which one runs. Cases 0 to 2 bump
 * the chat state's scroll-to-bottom tick. Cases 4 to 7 pass a chat list binding to ChatsFragment
 * helpers, and 8 to 22 hand results or errors to ChatsPresenter handlers. Cases 23 to 28 map,
 * order, log or pick chat data. Every other kind merges loaded batches. Each case casts its
 * argument to the type it expects, so a kind paired with the wrong input throws
 * ClassCastException.
 */
package unnamed;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.ui.chats.ChatsPresenter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class ChatsMapperFunction implements Function1 {
    /**
     * Fixed at construction; selects the branch of invoke.
     */
    public final int kind;

    public ChatsMapperFunction(int kind) {
        this.kind = kind;
    }

    public ChatsMapperFunction(int kind, ChatsRepository chatsRepository) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                ChatUiState state = (ChatUiState) obj;
                ChatUiState.PostsState postsState = state.postsState;
                // Copies the state, changing only the posts state's scrollToBottomTick, which goes
                // up by one. Under the copy mask convention, a set bit keeps the original value.
                // The only clear bits are bit 6 of 0x3bf (the tick) and bit 10 of 0xbff (the posts
                // state), so every other field stays as it was. The new tick makes the state
                // differ even when nothing else changed.
                return ChatUiState.copy(state, 0, false, false, null, false, null, null, null, null, null, ChatUiState.PostsState.copy(postsState, false, false, null, 0, null, false, postsState.scrollToBottomTick + 1, 0, null, null, 0x3bf), null, 0xbff);
            // Cases 1 and 2 build exactly the same copy as case 0.
            case 1:
                ChatUiState state2 = (ChatUiState) obj;
                ChatUiState.PostsState postsState2 = state2.postsState;
                return ChatUiState.copy(state2, 0, false, false, null, false, null, null, null, null, null, ChatUiState.PostsState.copy(postsState2, false, false, null, 0, null, false, postsState2.scrollToBottomTick + 1, 0, null, null, 0x3bf), null, 0xbff);
            case 2:
                ChatUiState state3 = (ChatUiState) obj;
                ChatUiState.PostsState postsState3 = state3.postsState;
                return ChatUiState.copy(state3, 0, false, false, null, false, null, null, null, null, null, ChatUiState.PostsState.copy(postsState3, false, false, null, 0, null, false, postsState3.scrollToBottomTick + 1, 0, null, null, 0x3bf), null, 0xbff);
            case 3:
                String str = (String) obj;
                // Throws NullPointerException on a null string; otherwise the string is returned
                // unchanged.
                str.getClass();
                return str;
            case 4:
                // Cases 4 to 7 return whatever the ChatsFragment helper returns for the binding.
                return ChatsFragment.applyCounters((FragmentChatslistBinding) obj);
            case 5:
                return ChatsFragment.applyChatsVisible((FragmentChatslistBinding) obj);
            case 6:
                return ChatsFragment.postScrollToTop((FragmentChatslistBinding) obj);
            case 7:
                return ChatsFragment.applyDestroyView((FragmentChatslistBinding) obj);
            case 8:
                // Cases 8 to 22 forward a result, Unit or error to the matching ChatsPresenter
                // handler and return its result.
                return ChatsPresenter.ignoreDropResult((Boolean) obj);
            case 9:
                return ChatsPresenter.logDropError((Throwable) obj);
            case 10:
                return ChatsPresenter.logPresencesError((Throwable) obj);
            case 11:
                return ChatsPresenter.logUpdate2StepError((Throwable) obj);
            case 12:
                return ChatsPresenter.logRosterMetaError((Throwable) obj);
            case 13:
                return ChatsPresenter.logOrgsError((Throwable) obj);
            case 14:
                return ChatsPresenter.logDraftPostsError((Throwable) obj);
            case 15:
                return ChatsPresenter.logRenderOrgsError((Throwable) obj);
            case 16:
                return ChatsPresenter.logConnectionStateError((Throwable) obj);
            case 17:
                return ChatsPresenter.ignoreAppEventsError((Throwable) obj);
            case 18:
                return ChatsPresenter.logSendingPostsError((Throwable) obj);
            case 19:
                return ChatsPresenter.returnAccumulateResult((Unit) obj);
            case 20:
                return ChatsPresenter.logAccumulateChatsError((Throwable) obj);
            case 21:
                return ChatsPresenter.logStorageError((Throwable) obj);
            case 22:
                return ChatsPresenter.logMarkReadAllError((Throwable) obj);
            case 23:
                // Maps each stored entity to a domain Chat in the same order. An empty list gives
                // an empty list, and a null list throws at getClass.
                List<ChatEntity> domains = (List<ChatEntity>) obj;
                OffsetDateTime offsetDateTime = ChatsRepository.EPOCH_START;
                domains.getClass();
                Iterable<ChatEntity> iterable = domains;
                // Presizes the list to the source size, or to 10 when the Iterable does not report
                // one.
                Collection<Chat> arrayListEnhanceCapacity = new ArrayList<Chat>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ChatEntity chatEntity : iterable) {
                    arrayListEnhanceCapacity.add(ChatEntityToDomainMapper.toDomain(chatEntity));
                }
                return arrayListEnhanceCapacity;
            case 24:
                List<Chat> chats = (List<Chat>) obj;
                OffsetDateTime offsetDateTime2 = ChatsRepository.EPOCH_START;
                chats.getClass();
                // Hands the chats and a new ChatOrder comparator to CollectionSets.collectTo and
                // returns its result.
                return CollectionSets.collectTo(chats, new ChatOrder<>());
            case 25:
                List<Chat> list2 = (List<Chat>) obj;
                OffsetDateTime offsetDateTime3 = ChatsRepository.EPOCH_START;
                Timber.Forest logger = Timber.Forest;
                // The SYNC tag is set just before the log call, so the message goes out under that
                // category; the case returns Unit.
                LogCategoryKt.tag(logger, LogCategory.SYNC);
                logger.i("legacy chats ok");
                return Unit.INSTANCE;
            case 26:
                Throwable th = (Throwable) obj;
                OffsetDateTime offsetDateTime4 = ChatsRepository.EPOCH_START;
                Timber.Forest logger2 = Timber.Forest;
                LogCategoryKt.tag(logger2, LogCategory.SYNC);
                // A null error throws here before anything is written.
                th.getClass();
                // The error is rendered by ExceptionFormatter.toLogString and appended to the
                // fixed prefix.
                logger2.e("legacy chats fail ex=".concat(ExceptionFormatter.toLogString(th)));
                return Unit.INSTANCE;
            case 27:
                List<Chat> list3 = (List<Chat>) obj;
                OffsetDateTime offsetDateTime5 = ChatsRepository.EPOCH_START;
                list3.getClass();
                // singleOrNull returns null both for an empty list and for one with two or more
                // chats, so both map to Absent. Only exactly one chat gives Present.
                Chat singleOrNull = (Chat) CollectionsKt.singleOrNull(list3);
                return singleOrNull == null ? Absent.INSTANCE : new Present<>(singleOrNull);
            case 28:
                // Same entity-to-domain mapping as case 23.
                List<ChatEntity> entities = (List<ChatEntity>) obj;
                OffsetDateTime offsetDateTime6 = ChatsRepository.EPOCH_START;
                entities.getClass();
                Iterable<ChatEntity> iterable2 = entities;
                Collection<Chat> arrayListEnhanceCapacity2 = new ArrayList<Chat>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (ChatEntity chatEntity2 : iterable2) {
                    arrayListEnhanceCapacity2.add(ChatEntityToDomainMapper.toDomain(chatEntity2));
                }
                return arrayListEnhanceCapacity2;
            default:
                // Merges all loaded batches into a single one
                Object[] batches = (Object[]) obj;
                OffsetDateTime offsetDateTime7 = ChatsRepository.EPOCH_START;
                batches.getClass();
                // Three accumulators collect chats, removed entries and unavailable ids across all
                // batches, in batch order.
                List<ChatDto> chats2 = new ArrayList<ChatDto>();
                List<ChatDto> removed = new ArrayList<ChatDto>();
                List<Integer> unavailable = new ArrayList<Integer>();
                int length = batches.length;
                while (i < length) {
                    Object batch = batches[i];
                    // A null element throws NullPointerException here, before the cast.
                    batch.getClass();
                    ChatsBatch batch2 = (ChatsBatch) batch;
                    chats2.addAll((Collection) batch2.getChats());
                    List removed2 = batch2.getRemoved();
                    // A batch may carry no removed or unavailable list. Null is treated as empty,
                    // so addAll never sees null.
                    if (removed2 == null) {
                        removed2 = EmptyList.INSTANCE;
                    }
                    removed.addAll((Collection) removed2);
                    List<Integer> unavailable2 = batch2.getUnavailable();
                    if (unavailable2 == null) {
                        unavailable2 = EmptyList.INSTANCE;
                    }
                    unavailable.addAll((Collection) unavailable2);
                    i++;
                }
                // Example: batches holding 2 and 3 chats give one ChatsBatch of 5 chats. The
                // constructor order is removed, chats, unavailable.
                return new ChatsBatch(removed, chats2, unavailable);
        }
    }
}
