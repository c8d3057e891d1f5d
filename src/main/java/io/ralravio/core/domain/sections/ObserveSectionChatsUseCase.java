/*
 * Exposes a Flow of SectionChat lists that is rebuilt whenever chats, roster metadata or the
 * section edit state change. observeSectionChats reaches through the injected use cases to their
 * repositories, wraps the source flows, and combines them with a function reference whose invoke
 * calls back into this instance for usersRepository and userSession. isPersonalChat is shared with
 * that function to tell personal chats from the rest.
 */
package io.ralravio.core.domain.sections;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.chats.GetChatsListFlowUseCase;
import io.ralravio.core.domain.roster.GetRosterFlowUseCase;

import java.util.List;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.Chat;
import unnamed.ChatType;
import unnamed.LocalChatsFlow;
import unnamed.RosterEntry;
import unnamed.RosterMetaFlow;
import unnamed.SectionChat;
import unnamed.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveSectionChatsUseCase {

    public final GetChatsListFlowUseCase chatsListFlowUseCase;

    public final GetRosterFlowUseCase rosterFlowUseCase;

    public final GetChatSectionsUseCase chatSectionsUseCase;

    public final UsersRepository usersRepository;

    /**
     * Gives the current user's id, which the build step uses to tell partners apart from the user.
     */
    public final SessionPreferences userSession;

    /**
     * Supplies the io dispatcher that the combined pipeline runs on.
     */
    public final DispatcherProvider updatesSource;

    @Inject
    public ObserveSectionChatsUseCase(final GetChatsListFlowUseCase chatsListFlowUseCase,
                                      final GetRosterFlowUseCase rosterFlowUseCase,
                                      final GetChatSectionsUseCase chatSectionsUseCase,
                                      final UsersRepository usersRepository,
                                      final SessionPreferences userSession,
                                      final DispatcherProvider updatesSource) {
        this.chatsListFlowUseCase = chatsListFlowUseCase;
        this.rosterFlowUseCase = rosterFlowUseCase;
        this.chatSectionsUseCase = chatSectionsUseCase;
        this.usersRepository = usersRepository;
        this.userSession = userSession;
        this.updatesSource = updatesSource;
    }

    // A chat counts as personal when it is a PM or an end-to-end encrypted chat.
    public static boolean isPersonalChat(Chat chat) {
        // areEqual compares null-safely, so a chat whose type is null does not throw here.
        return chat.getPm() || Intrinsics.areEqual(chat.getType(), ChatType.E2E.getValue());
    }

    public Flow<List<SectionChat>> observeSectionChats() {
        ChatsRepository chatsRepository = chatsListFlowUseCase.chatsRepository;
        // Duplicates are dropped both before and after LocalChatsFlow maps the rows, so neither an
        // unchanged query result nor an unchanged mapped list reaches combine.
        Flow localChatsFlow = FlowKt.distinctUntilChanged(chatsRepository.chatsDao.getChatsFlow());
        LocalChatsFlow mappedChatsFlow = new LocalChatsFlow(localChatsFlow, chatsRepository);
        Flow chatsFlow = FlowKt.distinctUntilChanged(mappedChatsFlow);
        ContactsRepository contactsRepository = rosterFlowUseCase.contactsRepository;
        Flow<List<RosterEntry>> rosterMetaFlow = contactsRepository.getRosterMetaStore().getRosterMetaFlow();
        // combine emits only after all three inputs have emitted once, then again on any change
        // with the latest of each; flowOn moves that upstream work, build included, onto io, and
        // the outer distinctUntilChanged drops equal result lists.
        return FlowKt.distinctUntilChanged(FlowKt.flowOn(
            FlowKt.combine(
                chatsFlow,
                FlowKt.distinctUntilChanged(new RosterMetaFlow(rosterMetaFlow, contactsRepository)),
                FlowKt.distinctUntilChanged(chatSectionsUseCase.sectionsRepository.getEditState()),
                new BuildSectionChatsFunction(4, this, ObserveSectionChatsUseCase.class, "build",
                    "build(Ljava/util/List;Ljava/util/Map;Ljava/util/List;)Ljava/util/List;", 4)
            ),
            updatesSource.io()
        ));
    }
}
