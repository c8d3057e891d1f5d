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

import unnamed.SendPostCallable;
import unnamed.DispatchCallable;
import unnamed.UserInfo2;
import unnamed.Post;
import unnamed.Chat;
import unnamed.FunctionAdapter;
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
import unnamed.SwitchingFunction2;
import unnamed.MappedFunction;
import unnamed.d2a;
import unnamed.h02;
import unnamed.hd4;
import unnamed.k1a;
import unnamed.l27;
import unnamed.p1a;
import unnamed.v2a;
import unnamed.z1a;

/**
 * Interactor for the queue of deferred posts. Remote data goes through postsRepository and user
 * data through usersRepository. Edit requests are handed to the shared DeferredPostsDelegate,
 * which is the same stream DeferredPostsInteractorImpl exposes.
 */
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

    // Entry points for the generated function classes used by getDeferredPosts().
    public static List applyMapper(SwitchingFunction2 function, Object value) {
        return getDeferredPosts$lambda$1(function, value);
    }

    public static List mapDeferredPosts(DeferredPostsInQueueInteractorImpl impl, DeferredPostsDto dto) {
        return getDeferredPosts$lambda$0(impl, dto);
    }

    /**
     * Builds one DeferredPost per DTO, keeping the server order. An empty posts list gives an
     * empty list.
     */
    private static final List getDeferredPosts$lambda$0(DeferredPostsInQueueInteractorImpl impl, DeferredPostsDto dto) {
        Iterable<DeferredPostDto> posts = dto.getPosts();
        DefferedPostMapper defferedPostMapper = impl.defferedPostMapper;
        int capacity = h02.l(posts, 10);
        ArrayList<DeferredPost> list = new ArrayList<>(capacity);
        for (DeferredPostDto post : posts) {
            int id = post.getId();
            int chatId = post.getChatId();
            DeferredPostDataMapper dataMapper = defferedPostMapper.deferredPostDataMapper;
            DeferredPostDataDto data = post.getData();
            // The title is taken from the chat named in the post data, not from the outer post's
            // chatId. It costs one chat lookup per post.
            String xTitle = ((Chat) ChatDelegate.getChat$default(dataMapper.chatDelegate, data.getChatId(), false, 6).d()).getXTitle();
            int dataChatId = data.getChatId();
            String quoteRange = data.getQuoteRange();
            Integer replyNo = data.getReplyNo();
            Integer senderRef = data.getSenderRef();
            String text = data.getText();
            int dataUserId = data.getUserId();
            // Argument order must match the DeferredPostData constructor. Both replyNo and
            // senderRef are boxed Integers, so null passes through unchanged.
            DeferredPostData postData = new DeferredPostData(dataChatId, xTitle, quoteRange, replyNo, senderRef, text, dataUserId);
            OffsetDateTime timeCreated = post.getTimeCreated();
            OffsetDateTime timeSending = post.getTimeSending();
            int userId = post.getUserId();
            list.add(new DeferredPost(id, chatId, postData, timeCreated, timeSending, userId));
        }
        return list;
    }

    private static final List getDeferredPosts$lambda$1(hd4 function, Object value) {
        return (List) function.invoke(value);
    }

    @Override
    public k1a<Object> deleteDeferredPost(int id) {
        return postsRepository.postsApi.deleteDeferredPost(id);
    }

    @Override
    public k1a<List<DeferredPost>> getDeferredPosts() {
        k1a deferredPosts = postsRepository.postsApi.getDeferredPosts();
        // The API result is converted to domain objects through these wrappers, which reach
        // mapDeferredPosts and applyMapper above.
        SwitchingFunction2 postsMapper = new SwitchingFunction2(this, 1);
        MappedFunction mapper = new MappedFunction(postsMapper, 17);
        return new d2a<>(deferredPosts, mapper);
    }

    @Override
    public l27<DeferredPost> getEditDeferredObserver() {
        return deferredPostsDelegate.deferredPosts.hide();
    }

    @Override
    public k1a<List<Post>> getLocalAndRemotePostsByUids(List<PostUid> uids) {
        return postsRepository.getPostsByUids(uids);
    }

    @Override
    public List<MenuItem2> getMenuForDeferredPosts(DeferredPost post) {
        List<MenuItem2> list = new ArrayList<>();
        // The menu always has these three items, in this order: send now, edit, delete. The post
        // argument is not used, so every deferred post gets the same menu.
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_send_now, 0, ResourceIds2.menu_id_deferred_send_now, null, false, 24, null));
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_edit, 0, ResourceIds2.menu_id_deferred_edit, null, false, 24, null));
        list.add(new MenuItem2.Item(StringResourceIds5.deferred_posts_menu_delete, 0, ResourceIds2.menu_id_deferred_delete, null, false, 24, null));
        return list;
    }

    @Override
    public k1a<Post> getPost(PostUid uid) {
        PostsRepository postsRepository = this.postsRepository;
        DispatchCallable callable = new DispatchCallable(15, postsRepository, uid);
        return new p1a<>(callable);
    }

    @Override
    public k1a<List<UserInfo2>> getUsers(List<Integer> usersId) {
        return usersRepository.observeUsers(usersId);
    }

    @Override
    public void goToSendTabToEditDeferredPost(DeferredPost post) {
        // The post is emitted to every subscriber of getEditDeferredObserver(), in this class and
        // in DeferredPostsInteractorImpl.
        deferredPostsDelegate.deferredPosts.accept(post);
    }

    @Override
    public k1a<SendPostDto> sendMessagePost(String chatId, String text, Integer replyNo, String correlationId, String quoteRange) {
        PostsRepository postsRepository = this.postsRepository;
        // The sender is always the current session user, never a caller-supplied id.
        int userId = currentUserHolder.getUserId();
        // If correlationId is null, a fresh UUID is generated. Otherwise the caller's id is reused
        // as the post UUID.
        String postUuid = correlationId == null ? PostIdCodec.INSTANCE.generatePostUUID() : correlationId;
        v2a sendSingle = postsRepository.sendMessagePost(chatId, text, replyNo, postUuid, userId);
        // The same postUuid goes to both the send request and this callable, so both refer to one
        // post.
        SendPostCallable callable = new SendPostCallable(postsRepository, chatId, text, replyNo, postUuid, quoteRange, 2);
        FunctionAdapter mapper = new FunctionAdapter(11, callable);
        return new z1a<>(sendSingle, mapper);
    }
}
