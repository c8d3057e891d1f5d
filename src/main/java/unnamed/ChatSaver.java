/*
 * An RxJava Function whose behaviour is set by the mode given at construction. Modes 0 and 1
 * ignore the input and return a sync flow built for the repository by
 * ChatsRepository.createChatsSyncFlow$default. Any other mode treats the input as a chat list
 * response: it maps each chat to an entity with the repository's mapper, saves the list through
 * the repository's DAO and passes the input on unchanged.
 */
package unnamed;

import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper;
import io.ralravio.core.data.chats.repository.ChatsRepository;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class ChatSaver implements Function {

    public final int mode;
    public final ChatsRepository repository;

    public ChatSaver(int i, ChatsRepository chatsRepository) {
        this.mode = i;
        this.repository = chatsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        ChatsRepository chatsRepository = this.repository;

        // Cases 0 and 1 run the same code, so both modes yield an equal result.
        switch (i) {
            case 0:
                OffsetDateTime offsetDateTime = ChatsRepository.EPOCH_START;
                return ChatsRepository.createChatsSyncFlow$default(0, 3, chatsRepository);

            case 1:
                OffsetDateTime offsetDateTime2 = ChatsRepository.EPOCH_START;
                return ChatsRepository.createChatsSyncFlow$default(0, 3, chatsRepository);

            default:
                OffsetDateTime offsetDateTime3 = ChatsRepository.EPOCH_START;
                ChatListDto response = null;
                // Any input that is not a ChatListDto, including null, skips the save and is
                // returned as is.
                if (obj instanceof ChatListDto) {
                    response = (ChatListDto) obj;
                }
                if (response != null) {
                    Iterable<ChatDto> chats = (Iterable) response.getChats();

                    ChatsDao chatsDao = chatsRepository.chatsDao;
                    ChatDtoToEntityMapper chatDtoToEntityMapper = chatsRepository.chatDtoToEntityMapper;

                    Iterable $this$map$iv = chats;
                    // The list is presized to the number of chats when they form a Collection,
                    // otherwise to 10. The mapper runs in iteration order, so the entities keep
                    // the order of the response.
                    ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

                    for (Object element$iv : $this$map$iv) {
                        ChatDto chatDto = (ChatDto) element$iv;

                        ChatEntity item$iv = chatDtoToEntityMapper.toEntity(chatDto);
                        destination$iv$iv.add(item$iv);
                    }

                    // This is called even when the response holds no chats, in which case
                    // saveChats receives an empty list.
                    chatsDao.saveChats(destination$iv$iv);
                }
                // The original object is returned, not the entities, so a stream using this
                // Function keeps emitting the response after the save.
                return obj;
        }
    }
}
