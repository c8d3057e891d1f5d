/*
 * Empty injectable class with no state, built through its no-argument constructor.
 */
package io.ralravio.core.data.chats.mapper;

import javax.inject.Inject;

public final class ChatShortInfoMapper {

    @Inject
    public ChatShortInfoMapper() {
    }
}
