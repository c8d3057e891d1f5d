package io.ralravio.core.data.chats.mapper;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatEntity;
import unnamed.ForwardRule;
import kotlin.collections.EmptyList;

public final class ChatEntityToDomainMapper {

    @Inject
    public ChatEntityToDomainMapper() {
    }

    /**
     * Static, so callers can map entities without the injected instance.
     */
    public static final Chat toDomain(ChatEntity entity) {
        int id = entity.getId();
        Boolean allowApi = entity.getAllowApi();
        // Entities from ChatDtoToEntityMapper always hold a non-null allowApi, so the false
        // fallback only applies to rows with null in that field.
        boolean allowApi2 = allowApi == null ? false : allowApi.booleanValue();
        String customTitle = entity.getCustomTitle();
        String description = entity.getDescription();
        String historyMode = entity.getHistoryMode();
        Integer historyStart = entity.getHistoryStart();
        Integer inviterId = entity.getInviterId();
        Boolean isFavorite = entity.isFavorite();
        String lastMsg = entity.getLastMsg();
        Integer lastReadPostNo = entity.getLastReadPostNo();
        Boolean orgVisible = entity.getOrgVisible();
        Integer organizationId = entity.getOrganizationId();
        // The five lists are passed on unchanged with no null check; ChatDtoToEntityMapper writes
        // EmptyList in place of null, which keeps them non-null for rows written by it.
        List<Integer> pinnedPostNos = entity.getPinned();
        Integer postsCount = entity.getPostsCount();
        Integer postsLiveTime = entity.getPostsLiveTime();
        Boolean readOnly = entity.getReadOnly();
        List<Integer> threadAdmins = entity.getThreadAdmins();
        List<Integer> threadGroups = entity.getThreadGroups();
        List<Integer> threadGuests = entity.getThreadGuests();
        List<Integer> threadUsers = entity.getThreadUsersAll();
        OffsetDateTime timeCreated = entity.getTimeCreated();
        OffsetDateTime timeEdited = entity.getTimeEdited();
        OffsetDateTime timeUpdated = entity.getTimeUpdated();
        String title = entity.getTitle();
        Boolean isNewThread = entity.isNewThread();
        Boolean showThread = entity.getShowThread();
        Boolean twoStepRequired = entity.getTwoStepRequired();
        OffsetDateTime userTimeEdited = entity.getUserTimeEdited();
        String type = entity.getType();
        // Read back as stored, so these flags reflect the user whose session wrote the row, not
        // the current one.
        boolean readOnlyWithoutAdm = entity.getReadOnlyWithoutAdm();
        boolean isAdmin = entity.isAdmin();
        Integer parentId = entity.getParentId();
        boolean voice = entity.isVoice();
        Boolean denyGroups = entity.getDenyGroups();
        // ChatDtoToEntityMapper stores denyGroups and denyVoiceMessage as they arrive, null
        // included, so null becomes false only at this step.
        boolean denyGroups2 = denyGroups == null ? false : denyGroups.booleanValue();
        Boolean denyVoiceMessage = entity.getDenyVoiceMessage();
        boolean denyVoiceMessage2 = denyVoiceMessage == null ? false : denyVoiceMessage.booleanValue();
        // Parsing happens on each call, so a change in how ForwardRule reads the string also
        // changes every chat loaded from storage.
        ForwardRule from = ForwardRule.Companion.from(entity.getForwardRule());
        // The stored entity carries no branches, so the domain chat gets an empty list.
        return new Chat(id, allowApi2, customTitle, description, historyMode, historyStart, inviterId, isFavorite, lastMsg, lastReadPostNo, orgVisible, organizationId, pinnedPostNos, postsCount, postsLiveTime, readOnly, threadAdmins, threadGroups, threadGuests, threadUsers, timeCreated, timeEdited, timeUpdated, title, isNewThread, showThread, twoStepRequired, userTimeEdited, type, readOnlyWithoutAdm, isAdmin, parentId, (List) EmptyList.INSTANCE, voice, denyGroups2, denyVoiceMessage2, from, 0, null, null, null, null);
    }
}
