/*
 * Forwards deferred-post operations to repositories and keeps no state of its own beyond the three
 * injected collaborators. Deleting and sending go through postsRepository.postsApi and return a
 * Single. Chat updates come from chatsRepository as a Flowable. Edit events come from the
 * delegate's deferredPosts stream.
 */
package io.ralravio.ui.deferredposts.send;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.DeferredPostsDelegate;
import io.ralravio.core.data.post.repository.PostsRepository;

import java.time.OffsetDateTime;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.DeferredPost;
import unnamed.DeferredPostsSendInteractor;
import unnamed.SendDeferredPostParams;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class DeferredPostsSendInteractorImpl implements DeferredPostsSendInteractor {
    public static final int $stable = 8;

    private final DeferredPostsDelegate deferredPostsDelegate;
    private final ChatsRepository chatsRepository;
    private final PostsRepository postsRepository;

    /**
     * Injection constructor; each dependency is stored as passed and used directly by the methods
     * below.
     */
    @Inject
    public DeferredPostsSendInteractorImpl(DeferredPostsDelegate deferredPostsDelegate,
                                           ChatsRepository chatsRepository,
                                           PostsRepository postsRepository) {
        this.deferredPostsDelegate = deferredPostsDelegate;
        this.chatsRepository = chatsRepository;
        this.postsRepository = postsRepository;
    }

    @Override
    public Single<Object> deleteDeferredPost(int postId) {
        return this.postsRepository.postsApi.deleteDeferredPost(postId);
    }

    @Override
    public Flowable<Chat> getChatChanges(final int chatId) {
        // The single chatId is passed straight to getChatsByIdsFlow, and its Flowable is returned
        // unchanged.
        return this.chatsRepository.getChatsByIdsFlow(chatId);
    }

    @Override
    public Observable<DeferredPost> getEditDeferredObserver() {
        // hide() returns an Observable that hides the identity of the delegate's stream, so
        // callers can subscribe but cannot cast it back to its source type.
        return this.deferredPostsDelegate.deferredPosts.hide();
    }

    @Override
    public Single<Object> sendDeferredPost(final int chatId, final String postKey, final OffsetDateTime postSendTime, final Integer replyNo, final String text) {
        // The five arguments go into one SendDeferredPostParams in this order; replyNo is a boxed
        // Integer, so null passes through as is.
        return this.postsRepository.postsApi.sendDeferredPost(new SendDeferredPostParams(chatId, postKey, postSendTime, replyNo, text));
    }
}
