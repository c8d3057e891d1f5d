/*
 * Backs the deferred-posts queue screen. It loads scheduled posts from the posts API and maps them
 * to DeferredPost objects, deletes and sends posts through PostsRepository, and resolves users and
 * posts. Editing goes through the delegate's shared deferredPosts stream:
 * goToSendTabToEditDeferredPost pushes a post in, and getEditDeferredObserver exposes it. Sending
 * chains two repository calls under one post UUID.
 */
package io.ralravio.ui.deferredposts.queue;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.DeferredPostsDelegate;
import io.ralravio.core.data.post.mapper.DeferredPostDataMapper;
import io.ralravio.core.data.post.mapper.DefferedPostMapper;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.presentation.menu.MenuItem2;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.UserInfo2;
import unnamed.Post;
import unnamed.Chat;
import unnamed.DeferredPost;
import unnamed.SessionPreferences;
import unnamed.DeferredPostData;
import unnamed.DeferredPostDataDto;
import unnamed.DeferredPostDto;
import unnamed.PostIdCodec;
import unnamed.SendPostDto;
import unnamed.StringResourceIds5;
import unnamed.DeferredPostsDto;
import unnamed.DeferredPostsInQueueInteractor;
import unnamed.PostUid;
import unnamed.ResourceIds2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Observable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import arrow.core.Either;

public final class DeferredPostsInQueueInteractorImpl implements DeferredPostsInQueueInteractor {
    private final DeferredPostsDelegate deferredPostsDelegate;
    private final PostsRepository postsRepository;
    private final SessionPreferences currentUserHolder;
    private final UsersRepository usersRepository;
    private final DefferedPostMapper defferedPostMapper;

    @Inject
    public DeferredPostsInQueueInteractorImpl(DeferredPostsDelegate deferredPostsDelegate,
            PostsRepository postsRepository, SessionPreferences currentUserHolder, UsersRepository usersRepository,
            DefferedPostMapper defferedPostMapper) {
        this.deferredPostsDelegate = deferredPostsDelegate;
        this.postsRepository = postsRepository;
        this.currentUserHolder = currentUserHolder;
        this.usersRepository = usersRepository;
        this.defferedPostMapper = defferedPostMapper;
    }

    /**
     * Public entry used by the map step in getDeferredPosts; it only forwards to the private
     * mapping body.
     */
    public static List mapDeferredPosts(DeferredPostsInQueueInteractorImpl impl, DeferredPostsDto dto) {
        return getDeferredPosts$lambda$0(impl, dto);
    }

    /**
     * Converts each DTO in the response to a DeferredPost, keeping input order; an empty post list
     * yields an empty list. Each post costs one blocking chat lookup, so mapping holds whichever
     * thread delivers the API result.
     */
    private static final List getDeferredPosts$lambda$0(DeferredPostsInQueueInteractorImpl impl, DeferredPostsDto dto) {
        Iterable<DeferredPostDto> posts = dto.getPosts();
        DefferedPostMapper defferedPostMapper = impl.defferedPostMapper;
        // Presizes the list to the collection's size, or to 10 when posts is an Iterable that is
        // not a Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(posts, 10);
        ArrayList<DeferredPost> list = new ArrayList<>(capacity);
        for (DeferredPostDto post : posts) {
            int id = post.getId();
            int chatId = post.getChatId();
            DeferredPostDataMapper dataMapper = defferedPostMapper.deferredPostDataMapper;
            DeferredPostDataDto data = post.getData();
            Object chat;
            try {
                // runBlocking bridges the suspending getChat call and blocks this thread until the
                // chat for data's chat id resolves.
                chat = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> dataMapper.chatDelegate.getChat(data.getChatId(), continuation));
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, which makes the map step fail the whole
                // Single rather than skip one post.
                throw new RuntimeException(e);
            }
            // A Right result gives the chat's title; any other result, such as a Left error,
            // leaves the title empty so the post still maps.
            String xTitle = chat instanceof Either.Right ? ((Chat) ((Either.Right) chat).getValue()).getXTitle() : "";
            int dataChatId = data.getChatId();
            String quoteRange = data.getQuoteRange();
            Integer replyNo = data.getReplyNo();
            Integer senderRef = data.getSenderRef();
            String text = data.getText();
            int dataUserId = data.getUserId();
            // The title belongs to the chat id inside data, not to the outer post's chatId; both
            // ids are kept separately.
            DeferredPostData postData = new DeferredPostData(dataChatId, xTitle, quoteRange, replyNo, senderRef, text, dataUserId);
            OffsetDateTime timeCreated = post.getTimeCreated();
            OffsetDateTime timeSending = post.getTimeSending();
            int userId = post.getUserId();
            list.add(new DeferredPost(id, chatId, postData, timeCreated, timeSending, userId));
        }
        return list;
    }

    @Override
    public Single<Object> deleteDeferredPost(int id) {
        return postsRepository.postsApi.deleteDeferredPost(id);
    }

    @Override
    public Single<List<DeferredPost>> getDeferredPosts() {
        Single<DeferredPostsDto> deferredPosts = postsRepository.postsApi.getDeferredPosts();
        // The API result is converted to domain objects by mapDeferredPosts above.
        return deferredPosts.map(dto -> (List<DeferredPost>) mapDeferredPosts(this, dto));
    }

    @Override
    public Observable<DeferredPost> getEditDeferredObserver() {
        // The stream that goToSendTabToEditDeferredPost feeds; hide() makes it subscribe-only.
        return deferredPostsDelegate.deferredPosts.hide();
    }

    @Override
    public Single<List<Post>> getLocalAndRemotePostsByUids(List<PostUid> uids) {
        return postsRepository.getPostsByUids(uids);
    }

    @Override
    public List<MenuItem2> getMenuForDeferredPosts(DeferredPost post) {
        // Returns a new mutable list with three items in fixed order (send now, edit, delete),
        // each carrying its own menu id.
        List<MenuItem2> list = new ArrayList<>();
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_send_now, 0, ResourceIds2.menu_id_deferred_send_now, null, false, 24, null));
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_edit, 0, ResourceIds2.menu_id_deferred_edit, null, false, 24, null));
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_delete, 0, ResourceIds2.menu_id_deferred_delete, null, false, 24, null));
        return list;
    }

    @Override
    public Single<Post> getPost(PostUid uid) {
        // A stored post is returned without a network call; otherwise it is fetched.
        return Single.fromCallable(() -> postsRepository.getPost(uid));
    }

    @Override
    public Single<List<UserInfo2>> getUsers(List<Integer> usersId) {
        return usersRepository.observeUsers(usersId);
    }

    @Override
    public void goToSendTabToEditDeferredPost(DeferredPost post) {
        // Pushes the post into the shared stream, so each current subscriber of
        // getEditDeferredObserver receives it.
        deferredPostsDelegate.deferredPosts.accept(post);
    }

    @Override
    public Single<SendPostDto> sendMessagePost(String chatId, String text, Integer replyNo, String correlationId, String quoteRange) {
        PostsRepository postsRepository = this.postsRepository;
        int userId = currentUserHolder.getUserId();
        // A non-null correlationId is reused as the post UUID; null generates a new one.
        String postUuid = correlationId == null ? PostIdCodec.INSTANCE.generatePostUUID() : correlationId;
        // sendPostFlow runs first with the session's user id; flatMap starts sendPostDto only once
        // it emits, whatever its Boolean value, so an error here means no send request. Only
        // sendPostDto receives quoteRange.
        Single<Boolean> sendSingle = postsRepository.sendPostFlow(chatId, text, replyNo, postUuid, userId);
        // The same postUuid goes to the sending copy and to the send request, so both refer to one
        // post.
        return sendSingle.flatMap(added -> postsRepository.sendPostDto(chatId, text, replyNo, postUuid, quoteRange));
    }
}
