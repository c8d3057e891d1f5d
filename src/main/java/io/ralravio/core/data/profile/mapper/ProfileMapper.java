/*
 * Converts a ProfileDto into a Profile by copying each of the fifteen getter values, unchanged,
 * into the matching Profile constructor parameter.
 */
package io.ralravio.core.data.profile.mapper;

import javax.inject.Inject;

import unnamed.Profile;
import unnamed.ProfileDto;

public final class ProfileMapper {
    @Inject
    public ProfileMapper() {
    }

    /**
     * Static, so the injected instance is not needed to call it. The argument order must match the
     * Profile constructor, and swapping two parameters of the same type would still compile.
     */
    public static Profile toProfile(ProfileDto profileDto) {
        return new Profile(
                profileDto.getId(),
                profileDto.getActive(),
                profileDto.getDeleted(),
                profileDto.getInfo(),
                profileDto.getName(),
                profileDto.getTranslatedName(),
                profileDto.getOrganizations(),
                profileDto.getTimeCreated(),
                profileDto.getTimeUpdated(),
                profileDto.getUniqueName(),
                profileDto.getTwoStepEnabled(),
                profileDto.getPhone(),
                profileDto.getEmail(),
                profileDto.getHasPassword(),
                profileDto.getUrl()
        );
    }
}
