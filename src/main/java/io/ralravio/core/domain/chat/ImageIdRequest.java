/*
 * Wraps a bare int id as a UserEntity whose getId returns it unchanged.
 */
package io.ralravio.core.domain.chat;

import unnamed.UserEntity;

public final class ImageIdRequest implements UserEntity {
    public final int postId;

    @Override
    public final int getId() {
        return this.postId;
    }

    public ImageIdRequest(int postId) {
        this.postId = postId;
    }
}
