package io.ralravio.core.data.chats.mapper;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BranchInfo;
import unnamed.BranchInfoDto;
import unnamed.Chat;
import unnamed.ChatDto;
import unnamed.ChatType;
import unnamed.ForwardRule;
import unnamed.SessionPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ChatDtoMapper {
    public final SessionPreferences currentUser;

    @Inject
    public ChatDtoMapper(SessionPreferences currentUser, BranchMapper branchMapper) {
        this.currentUser = currentUser;
    }

    public final Chat toDomain(ChatDto dto) {
        int id = dto.getId();
        Boolean allowApi = dto.getAllowApi();
        // A null allowApi becomes false; for example, a DTO without the field gives a Chat with
        // API access off.
        boolean allowApi2 = allowApi != null ? allowApi.booleanValue() : false;
        String customTitle = dto.getCustomTitle();
        String description = dto.getDescription();
        String historyMode = dto.getHistoryMode();
        Integer historyStart = dto.getHistoryStart();
        Integer inviterId = dto.getInviterId();
        // Unlike allowApi, isFavorite, orgVisible, readOnly and the other Boolean and Integer
        // fields stay nullable and pass through as null.
        Boolean isFavorite = dto.isFavorite();
        String lastMsg = dto.getLastMsg();
        Integer lastReadPostNo = dto.getLastReadPostNo();
        Boolean orgVisible = dto.getOrgVisible();
        Integer organizationId = dto.getOrganizationId();
        List<Integer> list = dto.getPinned();
        // A missing list is replaced with the shared EmptyList, so Chat never receives null for these
        // five lists.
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
        Boolean isNewThread = dto.getTnew();
        Boolean showThread = dto.getTshow();
        Boolean twoStepRequired = dto.getTwoStepRequired();
        OffsetDateTime userTimeEdited = dto.getUserTimeEdited();
        String type = dto.getType();
        // A DTO with no type is treated as a group chat, so Chat.type is never null here.
        if (type == null) {
            type = ChatType.GROUP.getValue();
        }
        // Both flags are worked out for the user id read at this moment, so a Chat built under one
        // user can differ from one built under another.
        boolean readOnlyWithoutAdm = dto.readOnlyWithoutAdm(this.currentUser.getUserId());
        boolean isAdmin = dto.isAdmin(this.currentUser.getUserId());
        Integer parentId = dto.getParentId();
        List<BranchInfoDto> branchDtos = dto.getBranches();
        if (branchDtos == null) {
            branchDtos = (List) EmptyList.INSTANCE;
        }
        // The list is presized with collectionSizeOrDefault: the DTO list's size, or 10 if it were
        // not a Collection; an EmptyList gives size zero.
        List<BranchInfo> branches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(branchDtos, 10));
        // Each branch DTO becomes one BranchInfo with its chat id and post number, in the same
        // order; for example two branch DTOs give a list of two.
        for (BranchInfoDto it : branchDtos) {
            branches.add(new BranchInfo(it.getChatId(), it.getPostNo()));
        }
        Boolean isVoice = dto.isVoice();
        // isVoice, denyGroups and denyVoiceMessage follow the allowApi rule: null becomes false.
        boolean isVoice2 = isVoice != null ? isVoice.booleanValue() : false;
        Boolean denyGroups = dto.getDenyGroups();
        boolean denyGroups2 = denyGroups != null ? denyGroups.booleanValue() : false;
        Boolean denyVoiceMessage = dto.getDenyVoiceMessage();
        boolean denyVoiceMessage2 = denyVoiceMessage != null ? denyVoiceMessage.booleanValue() : false;
        // The raw forward rule string is turned into a ForwardRule value here, so Chat always
        // holds the parsed form.
        ForwardRule from = ForwardRule.Companion.from(dto.getForwardRule());
        // Chat takes timeEdited before timeUpdated, the reverse of the order they are read above;
        // swapping them here would silently exchange the two timestamps. The last five arguments
        // are constants, so those Chat fields never come from the DTO.
        return new Chat(id, allowApi2, customTitle, description, historyMode, historyStart, inviterId, isFavorite, lastMsg, lastReadPostNo, orgVisible, organizationId, pinnedPostNos, postsCount, postsLiveTime, readOnly, threadAdmins, threadGroups, threadGuests, threadUsers, timeCreated, timeEdited, timeUpdated, title, isNewThread, showThread, twoStepRequired, userTimeEdited, type, readOnlyWithoutAdm, isAdmin, parentId, branches, isVoice2, denyGroups2, denyVoiceMessage2, from, 0, null, null, null, null);
    }
}
