/*
 * Supplies the group chats tab with data and delegates each call to one injected collaborator.
 * Chats are read from the chat repository and turned from entities into domain chats, a list of
 * chats is turned into render rows with image URLs from the UI delegate, a group is fetched by id
 * from the group repository, and the websocket's group update stream is passed through. The class
 * holds only its four final references, so its methods can be called in any order.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.domain.chats.ChatUIDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import unnamed.CallType;
import unnamed.Chat;
import unnamed.ChatEntity;
import unnamed.ChatItemData;
import unnamed.RalravioUrl;
import unnamed.GroupChatsInteractor;
import unnamed.GroupInfo;
import unnamed.SocketGroupEvent;
import unnamed.WebsocketClient;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class GroupChatsInteractorImpl implements GroupChatsInteractor {
    
    /**
     * Public constant with the value 8; nothing in this class reads it.
     */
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
    public Single<java.util.List<Chat>> getChats() {
        // The repository keeps chats as entities; the tab works on the domain chats.
        return chatsRepository.observeChatsSync().map(entities -> {
            List<Chat> chats = new ArrayList<>(entities.size());
            for (ChatEntity entity : entities) {
                chats.add(ChatEntityToDomainMapper.toDomain(entity));
            }
            return chats;
        });
    }
    
    /**
     * Passes the id straight to the group repository, so any error from the lookup reaches the
     * caller as an error of this Single.
     */
    @Override()
    public Single<GroupInfo> getGroup(int groupId) {
        return groupsRepository.getGroupSingle(groupId);
    }
    
    @Override()
    public Single<java.util.List<Object>> prepareChatsForRender(java.util.List<Chat> chats) {
        // A group's chat row shows the chat's title and image; it carries no call, tag or branch
        // marks.
        return Single.fromCallable(() -> {
            List<Object> rows = new ArrayList<>(chats.size());
            for (Chat chat : chats) {
                // A chat with no edit time uses 0, so its image URL is built from 0. An edit time
                // of 1970-01-01T00:00:01Z gives 1000.
                long updated = chat.getTimeEdited() != null ? chat.getTimeEdited().toInstant().toEpochMilli() : 0L;
                RalravioUrl url = chatsUIDelegate.getImageUrlProvider().getImageUrl(chat, updated);
                rows.add(new ChatItemData(chat, url, false, null, CallType.NONE, Collections.emptyList(), false, false, false));
            }
            return rows;
        });
    }
    
    @Override()
    public Observable<SocketGroupEvent> socketGroupObservable() {
        return websocketClient.groupUpdates();
    }
}
