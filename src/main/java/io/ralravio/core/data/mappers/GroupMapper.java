package io.ralravio.core.data.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.GroupDto;
import unnamed.GroupEntity;
import unnamed.GroupInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class GroupMapper {
    @Inject
    public GroupMapper() {
    }

    public static GroupInfo toDomain(final GroupEntity group) {
        // Every entity field is passed through unchanged, including null lists, since no fallback
        // is applied on this path.
        return new GroupInfo(group.getId(), group.getUnique_name(), group.getName(), group.getDescription(), group.getEmail_domain(), group.getOrganizaion_id(), group.getTime_updated(), group.getTime_created(), group.getThreads(), group.getUsers(), group.getAdmins(), group.getAdmin_flag());
    }

    public static ArrayList<GroupInfo> toDomainList(final List<GroupEntity> groups) {
        // The list is presized to the input size, or 10 when the input is not a Collection.
        ArrayList<GroupInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (GroupEntity group : groups) {
            result.add(toDomain(group));
        }
        return result;
    }

    /**
     * A null user list from the DTO becomes EmptyList, and the other fields are copied unchanged. The
     * output keeps the input's order and size.
     */
    public static ArrayList<GroupEntity> toEntityList(List<GroupDto> groups) {
        ArrayList<GroupEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            GroupDto dto = (GroupDto) item;
            List users = dto.getUsers();
            result.add(new GroupEntity(dto.getId(), dto.getUniqueName(), dto.getName(), dto.getDescription(), dto.getEmailDomain(), dto.getOrganizationId(), dto.getTimeCreated(), dto.getTimeUpdated(), dto.getThreads(), users == null ? EmptyList.INSTANCE : users, dto.getAdmins(), dto.getAdminFlag()));
        }
        return result;
    }
}
