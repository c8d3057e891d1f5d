package io.ralravio.core.domain.sections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Chat;
import unnamed.ChatComparator;
import unnamed.ChatInfo;
import unnamed.ChatInfoMapper;
import unnamed.ChatListSection;
import unnamed.ChatPresentation;
import unnamed.CollectionOps;
import unnamed.CollectionSizes;
import unnamed.Continuation;
import unnamed.FilteringSequence;
import unnamed.FlatteningSequence;
import unnamed.FunctionReferenceAdapter;
import unnamed.IntArgLambda;
import unnamed.ItemsSelector;
import unnamed.MapUtils;
import unnamed.QuadFunction;
import unnamed.ReceiverPredicate;
import unnamed.SectionChat;
import unnamed.SectionChatType;
import unnamed.SectionResolver;
import unnamed.SequenceIteratorGetter;
import unnamed.SequenceOps;
import unnamed.TransformingSequence;
import unnamed.UserInfo;
import unnamed.ValueMapper;

/**
 * Combiner for observeSectionChats. It turns one snapshot of chats, roster and sections into the
 * ordered SectionChat list.
 */
public final /* synthetic */ class BuildSectionChatsFunction extends FunctionReferenceAdapter implements QuadFunction {
    public BuildSectionChatsFunction(int n, Object obj, Class owner, String name, String signature, int flags) {
        super(n, obj, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        List chats = (List) object;
        Map roster = (Map) object2;
        List sections = (List) object3;
        Continuation continuation = (Continuation) object4;
        ObserveSectionChatsUseCase receiver = (ObserveSectionChatsUseCase) this.receiver;
        // The current user is read for every rebuild, so a changed session takes effect on the
        // next emission.
        int userId = receiver.userSession.getUserId();
        Iterable chatsIterable = (Iterable) chats;
        FilteringSequence filteredChats = SequenceOps.filter(CollectionOps.asSequence(chatsIterable),
                new ReceiverPredicate(receiver, 11));
        ItemsSelector itemsSelector = new ItemsSelector(25);
        // The ids gathered here decide which users are fetched. A partner left out of them is
        // never found in usersById and is not marked as a bot.
        FilteringSequence otherUsers = SequenceOps.filter(
                new FlatteningSequence<>(filteredChats, itemsSelector, SequenceIteratorGetter.INSTANCE),
                new IntArgLambda(userId, 26));
        ValueMapper valueMapper = new ValueMapper(26);
        List userIds = SequenceOps.toList(new TransformingSequence<>(otherUsers, valueMapper));
        Iterable<UserInfo> users = (Iterable) receiver.usersRepository.getUsers(userIds);
        int capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(users, 10));
        // The capacity is never below 16, so a short user list still gets the default table size.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap usersById = new LinkedHashMap<>(initialCapacity);
        // If an id appears twice, the later user replaces the earlier one.
        for (Object user : users) {
            usersById.put(((UserInfo) user).getId(), user);
        }
        SectionResolver allSectionsResolver = new SectionResolver(sections);
        ArrayList customSections = new ArrayList<>();
        for (Object section : (Iterable) sections) {
            // Default sections are left out, so the second resolver can only return a custom
            // section.
            if (!((ChatListSection) section instanceof ChatListSection.Default)) {
                customSections.add(section);
            }
        }
        SectionResolver customSectionsResolver = new SectionResolver(customSections);
        // The output follows ChatComparator order, not the order of the incoming list.
        Iterable sortedChats = (Iterable) CollectionOps.sortedWith(chatsIterable, new ChatComparator<>());
        ArrayList result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedChats, 10));
        for (Chat chat : (Iterable<Chat>) sortedChats) {
            // Only a personal chat can be a bot chat. If there is no other thread user, or that
            // user is unknown, the chat stays not a bot.
            boolean isBot = false;
            if (ObserveSectionChatsUseCase.isPersonalChat(chat)) {
                // The first thread user other than the current user is the chat partner.
                Iterator iterator = ((Iterable) chat.getThreadUsersAll()).iterator();
                Object partnerId = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Number) next).intValue() != userId) {
                        partnerId = next;
                        break;
                    }
                }
                Integer partner = (Integer) partnerId;
                if (partner != null) {
                    UserInfo user = (UserInfo) usersById.get(partner);
                    if (user != null && user.isBot()) {
                        isBot = true;
                    }
                }
            }
            ChatInfo chatInfo = ChatPresentation.buildChatInfo(chat, usersById, roster, userId);
            Integer parentId;
            result.add(new SectionChat(chat, ChatInfoMapper.map(chatInfo),
                    (parentId = chat.getParentId()) != null && parentId.intValue() != 0 ? SectionChatType.BRANCH
                    : isBot ? SectionChatType.BOT : chat.isVoice() ? SectionChatType.VOICE
                    : ObserveSectionChatsUseCase.isPersonalChat(chat) ? SectionChatType.PM : SectionChatType.GROUP,
                    allSectionsResolver.resolve(chat, isBot), customSectionsResolver.resolve(chat, isBot), chatInfo));
        }
        return result;
    }
}
