/*
 * Storage contract for a chat's posts, its posts waiting to be sent and per-chat drafts. Methods
 * that take a Continuation are suspend functions that deliver their result through it. The Flow
 * methods return streams that emit lists.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PostsDao {
    /**
     * Fetches the posts of one chat whose numbers are in the set, returned once; the Flow variant
     * below delivers the matching list as a stream instead.
     */
    Object getPostsByNums(int chatId, Set<Integer> set, Continuation<? super List<PostEntity>> continuation);

    Flow<List<PostEntity>> getPostsByNumsFlow(int chatId, Set<Integer> set);

    Object getPostLocal(int chatId, int postNum, Continuation<? super PostEntity> continuation);

    Object getPostsRange(int chatId, int startNum, int endNum, Continuation<? super List<PostEntity>> continuation);

    Object savePosts(List<PostEntity> list, Continuation<? super List<Long>> continuation);

    /**
     * The post number may be null.
     */
    Object addSendingPost(int chatId, String text, Integer num, String timestamp, int status, Continuation<? super Unit> continuation);

    /**
     * Sending posts are addressed by their timestamp string, as in getSendingPost.
     */
    Object removeSendingPost(String sendingTs, Continuation<? super Unit> continuation);

    Flow<List<PostSendingEntity>> getSendingPostsFlow(int chatId);

    Object getSendingPost(String timestamp, Continuation<? super PostSendingEntity> continuation);

    Object updatePost(PostEntity postEntity, Continuation<? super Unit> continuation);

    Flow<List<DraftPostEntity>> getDraftPostsFlow();

    Object insertDraftPost(DraftPostEntity draftPostEntity, Continuation<? super Unit> continuation);

    Object removeDraftPost(int chatId, Continuation<? super Unit> continuation);

    Object getPostNosCreatedBetween(int chatId, OffsetDateTime from, OffsetDateTime to, Continuation<? super Set<Integer>> continuation);
}
