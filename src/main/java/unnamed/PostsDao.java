package unnamed;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

public interface PostsDao {
    Object getPostsByNums(int chatId, Set<Integer> set, Continuation3<? super List<PostEntity>> continuation);

    Flow<List<PostEntity>> getPostsByNumsFlow(int chatId, Set<Integer> set);

    Object getPostLocal(int chatId, int postNum, Continuation3<? super PostEntity> continuation);

    Object getPostsRange(int chatId, int startNum, int endNum, Continuation3<? super List<PostEntity>> continuation);

    Object savePosts(List<PostEntity> list, Continuation3<? super List<Long>> continuation);

    Object addSendingPost(int chatId, String text, Integer num, String timestamp, int status, Continuation3<? super Unit> continuation);

    Object removeSendingPost(String sendingTs, Continuation3<? super Unit> continuation);

    Flow<List<PostSendingEntity>> getSendingPostsFlow(int chatId);

    Object getSendingPost(String timestamp, Continuation3<? super PostSendingEntity> continuation);

    Object updatePost(PostEntity postEntity, Continuation3<? super Unit> continuation);

    Flow<List<DraftPostEntity>> getDraftPostsFlow();

    Object insertDraftPost(DraftPostEntity draftPostEntity, Continuation3<? super Unit> continuation);

    Object removeDraftPost(int chatId, Continuation3<? super Unit> continuation);

    Object getPostNosCreatedBetween(int chatId, OffsetDateTime from, OffsetDateTime to, Continuation3<? super Set<Integer>> continuation);
}
