package io.ralravio.core.data.post;

import javax.inject.Inject;

import unnamed.DeferredPost;
import unnamed.EventStream;

/**
 * Each instance owns its own EventStream, so only holders of the same instance share deferred
 * posts.
 */
public final class DeferredPostsDelegate {
    public final EventStream<DeferredPost> deferredPosts = new EventStream<>();

    @Inject
    public DeferredPostsDelegate() {
    }
}
