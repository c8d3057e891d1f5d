package io.ralravio.core.data.post;

import com.jakewharton.rxrelay2.PublishRelay;

import javax.inject.Inject;

import unnamed.DeferredPost;

/**
 * Each instance owns its own relay, so only holders of the same instance share deferred
 * posts.
 */
public final class DeferredPostsDelegate {
    public final PublishRelay<DeferredPost> deferredPosts = PublishRelay.create();

    @Inject
    public DeferredPostsDelegate() {
    }
}
