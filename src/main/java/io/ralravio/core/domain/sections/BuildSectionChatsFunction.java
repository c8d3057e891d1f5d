/*
 * Turns one snapshot of chats, roster map and sections into a list of SectionChat rows, acting as
 * the four-argument function that combine calls with the latest values. It first loads user
 * records for the other participants of personal chats and indexes them by id. It then builds one
 * SectionMatcher over all sections and one over non-default sections. Each chat, in
 * XTitleComparator order, gets a title, a ChatKind and a section id from each matcher.
 */
package io.ralravio.core.domain.sections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Chat;
import unnamed.ChatKind;
import unnamed.ChatListSection;
import unnamed.ChatPresentation;
import unnamed.SearchCandidate;
import unnamed.SectionChat;
import unnamed.SectionMatcher;
import unnamed.UserInfo2;
import unnamed.XTitleComparator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final /* synthetic */ class BuildSectionChatsFunction extends FunctionReferenceImpl implements Function4 {
    /**
     * n is the arity, matching the four values invoke receives; obj becomes the receiver, which
     * invoke casts to ObserveSectionChatsUseCase.
     */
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
        // Read on every call, so each emission uses the session's current user id.
        int userId = receiver.userSession.getUserId();
        Iterable chatsIterable = (Iterable) chats;
        Sequence filteredChats = SequencesKt.filter(CollectionsKt.asSequence(chatsIterable),
                chat -> ObserveSectionChatsUseCase.isPersonalChat((Chat) chat));
        // Partner ids are gathered lazily and only forced by toList below; an id shared by several
        // chats stays duplicated in the list.
        Sequence otherUsers = SequencesKt.filter(
                SequencesKt.flatMapIterable(filteredChats, chat -> ((Chat) chat).getThreadUsersAll()),
                id -> ((Number) id).intValue() != userId);
        List userIds = SequencesKt.toList(SequencesKt.map(otherUsers, id -> ((Number) id).intValue()));
        Iterable<UserInfo2> users = (Iterable) receiver.usersRepository.getUsersByIds(userIds);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(users, 10));
        // Sizes the map for the user count (10 when users is not a Collection), never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap usersById = new LinkedHashMap<>(initialCapacity);
        for (Object user : users) {
            // A repeated id overwrites the earlier entry, so the last user with that id wins.
            usersById.put(((UserInfo2) user).getId(), user);
        }
        SectionMatcher allSectionsResolver = new SectionMatcher(sections);
        ArrayList customSections = new ArrayList<>();
        for (Object section : (Iterable) sections) {
            // Default sections are kept out of the second matcher, so each chat gets one id over
            // all sections and one over custom sections only.
            if (!((ChatListSection) section instanceof ChatListSection.Default)) {
                customSections.add(section);
            }
        }
        SectionMatcher customSectionsResolver = new SectionMatcher(customSections);
        // Output order follows this sort, not the order of the incoming list.
        Iterable sortedChats = (Iterable) CollectionsKt.sortedWith(chatsIterable, new XTitleComparator<>());
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedChats, 10));
        for (Chat chat : (Iterable<Chat>) sortedChats) {
            boolean isBot = false;
            if (ObserveSectionChatsUseCase.isPersonalChat(chat)) {
                // The first thread user other than the current user is the chat partner.
                Iterator iterator = ((Iterable) chat.getThreadUsersAll()).iterator();
                // Stays null when the thread holds no one but the current user, and such a chat is
                // never marked as a bot.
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
                    // A partner absent from the loaded users counts as not a bot.
                    UserInfo2 user = (UserInfo2) usersById.get(partner);
                    if (user != null && user.isBot()) {
                        isBot = true;
                    }
                }
            }
            SearchCandidate chatInfo = ChatPresentation.buildChatInfo(chat, usersById, roster, userId);
            Integer parentId;
            // Kinds are checked in order: a non-null, nonzero parentId gives BRANCH, then BOT,
            // VOICE, PM and finally GROUP; a bot chat that is also voice becomes BOT, and a
            // parentId of 0 counts as no parent.
            result.add(new SectionChat(chat, chatInfo.getTitle(),
                    (parentId = chat.getParentId()) != null && parentId.intValue() != 0 ? ChatKind.BRANCH
                    : isBot ? ChatKind.BOT : chat.isVoice() ? ChatKind.VOICE
                    : ObserveSectionChatsUseCase.isPersonalChat(chat) ? ChatKind.PM : ChatKind.GROUP,
                    allSectionsResolver.sectionIdFor(chat, isBot), customSectionsResolver.sectionIdFor(chat, isBot), chatInfo));
        }
        return result;
    }
}
