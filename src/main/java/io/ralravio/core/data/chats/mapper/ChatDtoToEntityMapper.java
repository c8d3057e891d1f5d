/*
 * Turns a network ChatDto into a ChatEntity for storage in one call to toEntity. It follows the
 * same field rules as ChatDtoMapper with three differences: only allowApi and isVoice drop null in
 * favour of false, while denyGroups and denyVoiceMessage keep null; the forward rule stays a raw
 * string; and no branches are kept. The admin and read-only flags are worked out for the user id
 * in SessionPreferences at write time and stored, so ChatEntityToDomainMapper reads them back
 * rather than working them out again.
 */
package io.ralravio.core.data.chats.mapper;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.ChatDto;
import unnamed.ChatEntity;
import unnamed.ChatType;
import unnamed.SessionPreferences;
import kotlin.collections.EmptyList;

public final class ChatDtoToEntityMapper {
    public final SessionPreferences currentUser;

    @Inject
    public ChatDtoToEntityMapper(SessionPreferences currentUser) {
        this.currentUser = currentUser;
    }

    public final ChatEntity toEntity(ChatDto dto) {
        int id = dto.getId();
        Boolean allowApi = dto.getAllowApi();
        // A null allowApi becomes false and is boxed again with Boolean.valueOf when the entity is
        // built, so the entity's allowApi is never null even though the field is a Boolean.
        boolean allowAPI = allowApi != null ? allowApi.booleanValue() : false;
        String customTitle = dto.getCustomTitle();
        String description = dto.getDescription();
        String historyMode = dto.getHistoryMode();
        Integer historyStart = dto.getHistoryStart();
        Integer inviterId = dto.getInviterId();
        Boolean isFavorite = dto.isFavorite();
        String lastMsg = dto.getLastMsg();
        Integer lastReadPostNo = dto.getLastReadPostNo();
        Boolean orgVisible = dto.getOrgVisible();
        Integer organizationId = dto.getOrganizationId();
        // The lists stored here are what ChatEntityToDomainMapper passes straight to Chat, so this
        // replacement is what keeps domain lists non-null on that path.
        List<Integer> list = dto.getPinned();
        // Null lists are stored as EmptyList, so entities written here never hold null in these
        // fields.
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        List<Integer> pinnedPostNos = list;
        Integer postsCount = dto.getPostsCount();
        Integer postsLiveTime = dto.getPostsLiveTime();
        Boolean readOnly = dto.getReadOnly();
        List<Integer> list2 = dto.getThreadAdmins();
        if (list2 == null) {
            list2 = (List) EmptyList.INSTANCE;
        }
        List<Integer> threadAdmins = list2;
        List<Integer> list3 = dto.getThreadGroups();
        if (list3 == null) {
            list3 = (List) EmptyList.INSTANCE;
        }
        List<Integer> threadGroups = list3;
        List<Integer> list4 = dto.getThreadGuests();
        if (list4 == null) {
            list4 = (List) EmptyList.INSTANCE;
        }
        List<Integer> threadGuests = list4;
        List<Integer> list5 = dto.getThreadUsersAll();
        if (list5 == null) {
            list5 = (List) EmptyList.INSTANCE;
        }
        List<Integer> threadUsers = list5;
        OffsetDateTime timeCreated = dto.getTimeCreated();
        OffsetDateTime timeUpdated = dto.getTimeUpdated();
        OffsetDateTime timeEdited = dto.getTimeEdited();
        String title = dto.getTitle();
        // tnew and tshow are stored as showNewThread and showThread and stay nullable.
        Boolean showNewThread = dto.getTnew();
        Boolean showThread = dto.getTshow();
        Boolean twoStepRequired = dto.getTwoStepRequired();
        OffsetDateTime userTimeEdited = dto.getUserTimeEdited();
        Integer parentId = dto.getParentId();
        String type = dto.getType();
        // A DTO with no type is stored as the group type, so the entity's type column is never
        // null from this path.
        if (type == null) {
            type = ChatType.GROUP.getValue();
        }
        // Both flags are fixed for the user id at write time; if another user's session later
        // reads the row, the stored values still reflect the first user.
        boolean readOnlyWithoutAdm = dto.readOnlyWithoutAdm(this.currentUser.getUserId());
        boolean isAdmin = dto.isAdmin(this.currentUser.getUserId());
        Boolean isVoice = dto.isVoice();
        // Only isVoice becomes false on null; denyGroups and denyVoiceMessage go into the entity
        // as they are, null included.
        boolean voice = isVoice != null ? isVoice.booleanValue() : false;
        Boolean denyGroups = dto.getDenyGroups();
        Boolean denyVoiceMessage = dto.getDenyVoiceMessage();
        // The forward rule is stored as the raw string and only parsed into a ForwardRule when the
        // entity becomes a domain Chat.
        String forwardRule = dto.getForwardRule();
        // ChatEntity takes parentId before type and has no branches argument, unlike Chat; the
        // argument order must follow the ChatEntity constructor exactly.
        return new ChatEntity(id, Boolean.valueOf(allowAPI), customTitle, description, historyMode, historyStart, inviterId, isFavorite, lastMsg, lastReadPostNo, orgVisible, organizationId, pinnedPostNos, postsCount, postsLiveTime, readOnly, threadAdmins, threadGroups, threadGuests, threadUsers, timeCreated, timeEdited, timeUpdated, title, showNewThread, showThread, twoStepRequired, userTimeEdited, parentId, type, readOnlyWithoutAdm, isAdmin, voice, denyGroups, denyVoiceMessage, forwardRule);
    }
}
