/*
 * Injectable class with only an empty constructor.
 */
package io.ralravio.core.data.profile.mapper;

import javax.inject.Inject;

public final class UserSettingsMapper {
    @Inject
    public UserSettingsMapper() {
    }
}
