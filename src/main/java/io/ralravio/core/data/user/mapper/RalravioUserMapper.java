/*
 * Maps a network user DTO straight to the UserInfo2 domain object without going through an entity;
 * it applies the same empty-string and empty-list defaults as the entity mapper and gets the image
 * URL from the injected provider using the DTO and its update time.
 */
package io.ralravio.core.data.user.mapper;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.RalravioUserDto;
import unnamed.UserInfo2;
import kotlin.collections.EmptyList;

public final class RalravioUserMapper {

    public final ImageUrlProvider imageProvider;

    @Inject
    public RalravioUserMapper(
            ImageUrlProvider imageProvider
    ) {
        this.imageProvider = imageProvider;
    }

    /**
     * A null update time gives 0 epoch seconds to the image provider, just as in the entity
     * mapper.
     */
    public final UserInfo2 toDomain(RalravioUserDto dto) {
        return new UserInfo2(
                dto.getId(),
                dto.getActive(),
                dto.getDeleted(),
                dto.getInfo(),
                dto.getName(),
                dto.getNameTrans() != null ? dto.getNameTrans() : "",
                dto.getOrganizations() != null ? dto.getOrganizations() : EmptyList.INSTANCE,
                dto.getTimeCreated(),
                dto.getTimeUpdated(),
                dto.getUniqueName(),
                imageProvider.getImageUrl(dto, dto.getTimeUpdated() != null ? dto.getTimeUpdated().toEpochSecond() : 0),
                dto.isBot()
        );
    }
}
