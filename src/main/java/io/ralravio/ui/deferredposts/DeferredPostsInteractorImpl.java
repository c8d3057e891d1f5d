/*
 * Hands out the delegate's shared deferredPosts stream as a read-only Observable, so a screen can
 * react to posts chosen for editing.
 */
package io.ralravio.ui.deferredposts;

import io.ralravio.core.data.post.DeferredPostsDelegate;

import javax.inject.Inject;

import unnamed.DeferredPost;
import unnamed.DeferredPostsInteractor;
import io.reactivex.Observable;

public final class DeferredPostsInteractorImpl implements DeferredPostsInteractor {
    private final DeferredPostsDelegate deferredPostsDelegate;

    @Inject
    public DeferredPostsInteractorImpl(DeferredPostsDelegate deferredPostsDelegate) {
        this.deferredPostsDelegate = deferredPostsDelegate;
    }

    @Override
    public Observable<DeferredPost> getEditDeferredObserver() {
        // hide() stops subscribers from casting back to the source and pushing values into it.
        return deferredPostsDelegate.deferredPosts.hide();
    }
}
