/*
 * Declares the local post store's operations in blocking and reactive forms: plain return values
 * block the caller, Flowable and Single are RxJava types, and Flow serves coroutine callers. Many
 * signatures match PostsDaoLegacy's in shape under other names, and some take a PostUid in place
 * of a chat id and post number pair.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Local storage of posts, sending posts and drafts; PostsLocalRepositoryImpl keeps them in
 * AppDatabase. PostsRepository reads and writes posts through it.
 */
public interface PostsLocalRepository {
    List<PostEntity> getPosts(int chatId, int chunkSize);

    List<PostEntity> getPostsRange(int chatId, int no1, int no2);

    PostEntity getPost(PostUid postUid);

    PostEntity getPostLocal(PostUid postUid);

    Flowable<List<PostEntity>> getPostByNumFlowable(int chatId, int no);

    List<PostEntity> getPostsByNums(int chatId, Set<Integer> nos);

    Flowable<List<PostEntity>> getPostsByNumsFlowable(int chatId, Set<Integer> nos);

    Flow<List<PostSendingEntity>> getAllSendingPostsFlow();

    List<PostEntity> getExpiredPosts(int chatId, int expiredSince);

    List<Long> savePosts(List<PostEntity> posts);

    int removePosts(int chatId, List<Integer> postsId);

    int removeTimeLimitPostByChatId(int chatId, int ttlSeconds);

    void removeTimeLimitPost(Map<Integer, Integer> postsId);

    void updatePost(PostEntity post);

    PostSendingEntity getSendingPost(String messageId);

    Flow<List<PostSendingEntity>> getSendingPostsFlow(int chatId);

    List<PostSendingEntity> getUnsendedPosts();

    Flowable<List<PostSendingEntity>> getSendingPostsFlowable();

    Flowable<List<PostSendingEntity>> getSendingPostsForChat(int chatId);

    boolean addSendingPost(int chatId, String messageIdStr, Integer threadId, String message, int ttl);

    void removeSendingPost(String messageId);

    List<PostEntity> getPostsByUids(List<PostUid> uids);

    /**
     * A Single gives one result or one error, so this read is not kept up to date afterwards.
     */
    Single<List<PostEntity>> getPostsByUidsRx(List<PostUid> uids);

    void insertDraftPost(DraftPostEntity draftPostEntity);

    void removeDraftPost(DraftPostEntity draftPostEntity);

    List<DraftPostEntity> getDraftPosts();

    Flow<List<DraftPostEntity>> getDraftPostsFlow();

    Flowable<List<DraftPostEntity>> getDraftPostsFlowable();

    /**
     * Takes post numbers as Long, as PostsDaoLegacy.postsWithExpiredVer does, but returns PostUid
     * values rather than projections.
     */
    List<PostUid> postsWithExpiredVer(int chatId, int knownVer, Set<Long> chunk);
}
