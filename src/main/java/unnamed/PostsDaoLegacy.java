package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the posts and posts_sending tables, with blocking and Rx reads; PostsDaoV2 is the
 * coroutine one.
 */
public interface PostsDaoLegacy {
    /**
     * The chat's newest posts, at most count of them, newest first.
     */
    List<PostEntity> getPostList(int chatId, int count);

    List<PostEntity> getPostListRange(int chatId, int fromPostNo, int toPostNo);

    PostEntity getPost(int chatId, int postNo);

    PostEntity getPostByNo(int chatId, int postNo);

    Flowable<List<PostEntity>> getPostByNumFlowable(int chatId, int postNo);

    List<PostEntity> getPostsByNums(int chatId, Set<Integer> postNos);

    Flowable<List<PostEntity>> getPostsByNumsFlowable(int chatId, Set<Integer> postNos);

    /**
     * The chat's posts stored with a version older than ver.
     */
    List<PostEntity> getExpiredPosts(int chatId, int ver);

    List<PostUidProjection> postsWithExpiredVer(int chatId, int knownVer, Set<Long> postNos);

    List<Long> insertPosts(List<PostEntity> posts);

    void update(PostEntity post);

    int removePosts(int chatId, List<Integer> postNos);

    /**
     * Deletes the chat's posts created more than ttlSeconds ago, and returns how many.
     */
    int removePostsLessThenTime(int chatId, int ttlSeconds);

    /**
     * Deletes each post given as chat id to post number.
     */
    void removeTimeLimitPosts(Map<Integer, Integer> postsByChat);

    PostSendingEntity getSendingPost(String uuid);

    Flow<List<PostSendingEntity>> getAllSendingPostsFlow();

    Flow<List<PostSendingEntity>> getSendingPostsFlow(int chatId);

    List<PostSendingEntity> getUnsendedPosts();

    Flowable<List<PostSendingEntity>> getSendingPostsFlowable();

    Flowable<List<PostSendingEntity>> getSendingPostListFlowable(int chatId);

    void insertSending(PostSendingEntity post);

    void removeSending(List<String> uuids);

    /**
     * A post's key: its chat and its number.
     */
    final class PostUidProjection {
        private final int chatId;
        private final long postNo;

        public PostUidProjection(int chatId, long postNo) {
            this.chatId = chatId;
            this.postNo = postNo;
        }

        public int getChatId() {
            return chatId;
        }

        public long getPostNo() {
            return postNo;
        }
    }
}
