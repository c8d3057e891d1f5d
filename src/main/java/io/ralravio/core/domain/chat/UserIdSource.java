/*
 * Wraps a bare user id as a UserEntity whose getId returns that id.
 */
package io.ralravio.core.domain.chat;

import unnamed.UserEntity;

public final class UserIdSource implements UserEntity {
    public UserIdSource(int id) {
        this.id = id;
    }

    @Override
    public final int getId() {
        return this.id;
    }
    public final int id;
}
