/*
 * Copies a user DTO into a storage entity field by field, swapping null nameTrans and null
 * organizations for an empty string and Kotlin's empty list; the injectable constructor holds no
 * state, so callers can use the static method directly.
 */
package io.ralravio.core.data.user.mapper;

import javax.inject.Inject;

import unnamed.RalravioUserDto;
import unnamed.RalravioUserEntity;
import kotlin.collections.EmptyList;

public final class RalravioUserDtoToEntityMapper {

    @Inject
    public RalravioUserDtoToEntityMapper() {
    }

    /**
     * Example: a DTO with null nameTrans and null organizations yields an entity holding "" and an
     * empty list, with every other field copied as is.
     */
    public static RalravioUserEntity mapDtoToEntity(RalravioUserDto dto) {
        // Default-arguments constructor: mask 16 leaves the fifth property at its default value
        return new RalravioUserEntity(
                dto.getId(),
                dto.getActive(),
                dto.getDeleted(),
                dto.getInfo(),
                null,
                dto.getName(),
                dto.getNameTrans() != null ? dto.getNameTrans() : "",
                dto.getOrganizations() != null ? dto.getOrganizations() : EmptyList.INSTANCE,
                dto.getTimeCreated(),
                dto.getTimeUpdated(),
                dto.getUniqueName(),
                dto.isBot()
        );
    }

}
