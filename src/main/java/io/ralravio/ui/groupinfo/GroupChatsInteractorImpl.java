package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.domain.chats.ChatUIDelegate;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AnyObject;
import unnamed.CallState;
import unnamed.Chat;
import unnamed.DraftPost;
import unnamed.EditDeferredObservable;
import unnamed.EditServerInfo;
import unnamed.GroupChatsInteractor;
import unnamed.GroupInfo;
import unnamed.MentionsSummary;
import unnamed.RosterMeta;
import unnamed.k1a;
import unnamed.SocketGroupEvent;
import unnamed.UserInfo2;
import unnamed.ChatPinnedItem;
import unnamed.WebsocketClient;

/**
 * Interactor for the group chats screen. Every method delegates to an injected dependency, and the
 * class keeps no state of its own.
 */
public final class GroupChatsInteractorImpl implements GroupChatsInteractor {
    
    public static final int $stable = 8;
    
    private final WebsocketClient websocketClient;
    private final GroupsRepository groupsRepository;
    private final ChatUIDelegate chatsUIDelegate;
    private final ChatsRepository chatsRepository;
    
    @Inject
    public GroupChatsInteractorImpl(
    WebsocketClient websocketClient, 
    GroupsRepository groupsRepository, 
    ChatUIDelegate chatsUIDelegate, 
    ChatsRepository chatsRepository) {
        super();
        this.websocketClient = websocketClient;
        this.groupsRepository = groupsRepository;
        this.chatsUIDelegate = chatsUIDelegate;
        this.chatsRepository = chatsRepository;
    }
    
    @Override()
    public k1a<java.util.List<Chat>> getChats() {
        return chatsRepository.getChats();
    }
    
    @Override()
    public k1a<GroupInfo> getGroup(int groupId) {
        return groupsRepository.getGroup(groupId);
    }
    
    @Override()
    public k1a<java.util.List<AnyObject>> prepareChatsForRender(
    java.util.List<Chat> chats, 
    java.util.List<MentionsSummary> mentions, 
    java.util.List<DraftPost> drafts, 
    java.util.List<ChatPinnedItem> pinnedPostsSelected, 
    CallState callState, boolean showArchived, 
    EditServerInfo managedServer, 
    java.util.List<EditServerInfo> availableManageServers, 
    java.util.List<UserInfo2> supportUsers, 
    java.util.Map<java.lang.Integer, RosterMeta> supportUsersMeta, 
    java.util.Set<java.lang.String> myGroupsSelected) {
        // Arguments are forwarded unchanged and in the same order, with the delegate instance
        // passed first to this static call. Adding a parameter means changing both this signature
        // and the call.
        return ChatUIDelegate.prepareChatsForRender(chatsUIDelegate, chats, mentions, drafts, pinnedPostsSelected,
                callState, showArchived, managedServer, availableManageServers, supportUsers, supportUsersMeta,
                myGroupsSelected);
    }
    
    @Override()
    public EditDeferredObservable<SocketGroupEvent> socketGroupObservable() {
        // Events are not filtered by group here. Subscribers receive every group event from the
        // socket and must pick out the group they show.
        return websocketClient.getGroupObservable();
    }
}
