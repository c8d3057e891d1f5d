/*
 * Turns a stored user entity into the UserInfo2 domain object, copying its fields in order,
 * filling null nameTrans and organizations with empty values, and asking the injected image
 * provider for an image URL based on the entity and its update time.
 */
package io.ralravio.core.data.user.mapper;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.RalravioUserEntity;
import unnamed.UserInfo2;
import kotlin.collections.EmptyList;

public final class RalravioUserEntityToDomainMapper {

    public final ImageUrlProvider imageProvider;

    @Inject
    public RalravioUserEntityToDomainMapper(
            ImageUrlProvider imageProvider
    ) {
        this.imageProvider = imageProvider;
    }

    public final UserInfo2 toDomain(RalravioUserEntity entity) {
        // The update time is turned into epoch seconds for the image lookup, or 0 when it is null;
        // an entity updated 90 seconds after the epoch passes 90.
        return new UserInfo2(
                entity.getId(),
                entity.getActive(),
                entity.getDeleted(),
                entity.getInfo(),
                entity.getName(),
                entity.getNameTrans() != null ? entity.getNameTrans() : "",
                entity.getOrganizations() != null ? entity.getOrganizations() : EmptyList.INSTANCE,
                entity.getTimeCreated(),
                entity.getTime_updated(),
                entity.getUnique_name(),
                imageProvider.getImageUrl(
                        entity,
                        entity.getTime_updated() != null ? entity.getTime_updated().toEpochSecond() : 0
                ),
                entity.isBot()
        );
    }
}
