/*
 * Empty injectable class with no state, built through its no-argument constructor.
 */
package io.ralravio.core.data.chats.mapper;

import javax.inject.Inject;

public final class AdditionalChatSettingsDtoMapper {

    @Inject
    public AdditionalChatSettingsDtoMapper() {
    }
}
