package io.ralravio.core.data.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.OrgDto;
import unnamed.OrgEntity;
import unnamed.EditServerInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class OrgMapper {
    @Inject
    public OrgMapper() {
    }

    public static EditServerInfo toDomain(final OrgEntity entity) {
        // The ninth constructor value is always null here, so a domain object built from an entity
        // never carries one. toEntity does not read that slot either.
        return new EditServerInfo(entity.getId(), entity.getCover_path(), entity.getGuest_thread_id(), entity.getInviter_id(), entity.is_active(), entity.getState(), entity.getTime_created(), entity.getTime_updated(), null, entity.getEmail_domain(), entity.getDefault_thread_id(), entity.getSlug(), entity.getAdmins(), entity.getUsers(), entity.getGuests(), entity.getGroups(), entity.getTitle(), entity.getDescription(), entity.getTwo_step_required());
    }

    public static ArrayList<EditServerInfo> toDomainList(final List<OrgEntity> entities) {
        // Presized to the input size, or 10 for a non-Collection input, and filled in the same
        // order as the input.
        ArrayList<EditServerInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (OrgEntity entity : entities) {
            result.add(toDomain(entity));
        }
        return result;
    }

    /**
     * A null group list from the DTO becomes EmptyList. The output keeps the input's order and size.
     */
    public static ArrayList<OrgEntity> toEntityList(List<OrgDto> orgs) {
        ArrayList<OrgEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orgs, 10));
        for (Object item : orgs) {
            OrgDto dto = (OrgDto) item;
            List groups = dto.getGroups();
            result.add(new OrgEntity(dto.getId(), dto.getCoverPath(), dto.getGuestThreadId(), dto.getInviterId(), dto.isActive(), dto.getState(), dto.getTimeCreated(), dto.getTimeUpdated(), dto.getEmailDomain(), dto.getDefaultThreadId(), dto.getSlug(), dto.getAdmins(), dto.getUsers(), dto.getGuests(), groups != null ? groups : EmptyList.INSTANCE, dto.getTitle(), dto.getDescription(), dto.getTwoStepRequired()));
        }
        return result;
    }

    /**
     * This applies the same null-group fallback as toEntityList, so both paths store the same
     * value when groups are missing. The ninth EditServerInfo value is not read here.
     */
    public static OrgEntity toEntity(EditServerInfo org) {
        List groups = org.getGroups();
        return new OrgEntity(org.getId(), org.getCoverPath(), org.getGuestThreadId(), org.getInviterId(), org.isActive(), org.getState(), org.getTimeCreated(), org.getTimeUpdated(), org.getEmailDomain(), org.getDefaultThreadId(), org.getSlug(), org.getAdmins(), org.getUsers(), org.getGuests(), groups != null ? groups : EmptyList.INSTANCE, org.getTitle(), org.getDescription(), org.getTwoStepRequired());
    }
}
