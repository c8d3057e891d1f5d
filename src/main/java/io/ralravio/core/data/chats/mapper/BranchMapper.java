package io.ralravio.core.data.chats.mapper;

import javax.inject.Inject;

/**
 * Holds no state or methods; ChatDtoMapper receives one through injection.
 */
public final class BranchMapper {

    @Inject
    public BranchMapper() {
    }
}
