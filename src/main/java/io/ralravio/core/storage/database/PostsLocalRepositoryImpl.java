/*
 * Stores chat posts, posts still being sent and draft posts through the posts and draft posts DAOs
 * of the injected AppDatabase. Most methods forward a single call. Lookups and deletes by many
 * post numbers are split with SqlChunks into chunks sized for an SQL IN clause, with one query per
 * chunk. Lookups by PostUid first group the uids by chat id and query each chat separately, either
 * synchronously or as one deferred RxJava Single per chat joined by Single.zip. Coroutine Flow
 * streams of sending posts are passed through distinctUntilChanged.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.DraftPostEntity;
import unnamed.PostEntity;
import unnamed.PostSendingEntity;
import unnamed.PostUid;
import unnamed.PostsDaoLegacy;
import unnamed.PostsLocalRepository;
import unnamed.SqlChunks;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PostsLocalRepositoryImpl implements PostsLocalRepository {

    private final AppDatabase database;

    @Inject
    public PostsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public List<PostEntity> getPosts(int chatId, int chunkSize) {
        return database.postsDao().getPostList(chatId, chunkSize);
    }

    @Override
    public List<PostEntity> getPostsRange(int chatId, int no1, int no2) {
        return database.postsDao().getPostListRange(chatId, no1, no2);
    }

    @Override
    public PostEntity getPost(PostUid postUid) {
        return database.postsDao().getPost(postUid.getChatId(), postUid.getPostNo());
    }

    @Override
    public PostEntity getPostLocal(PostUid postUid) {
        // Differs from getPost only in calling the DAO's getPostByNo query instead of getPost.
        return database.postsDao().getPostByNo(postUid.getChatId(), postUid.getPostNo());
    }

    @Override
    public Flowable<List<PostEntity>> getPostByNumFlowable(int chatId, int no) {
        return database.postsDao().getPostByNumFlowable(chatId, no);
    }

    @Override
    public List<PostEntity> getPostsByNums(int chatId, Set<Integer> nos) {
        return getPostsByNumsChunked(chatId, nos);
    }

    /**
     * Shared by getPostsByNums, getPostsByUids and the Rx path. SqlChunks returns each chunk as a
     * List, and each is wrapped in a new LinkedHashSet because the DAO takes a Set; the
     * LinkedHashSet keeps the chunk's order. Results are appended chunk by chunk, so the output
     * follows chunk order.
     */
    private List<PostEntity> getPostsByNumsChunked(int chatId, Set<Integer> nos) {
        List<List<Integer>> chunks = SqlChunks.chunkedForSqlIn(nos);
        List<PostEntity> result = new ArrayList<>();
        for (List<Integer> chunk : chunks) {
            List<PostEntity> subList = database.postsDao().getPostsByNums(chatId, new LinkedHashSet<>(chunk));
            result.addAll(subList);
        }
        return result;
    }

    @Override
    public Flowable<List<PostEntity>> getPostsByNumsFlowable(int chatId, Set<Integer> nos) {
        return database.postsDao().getPostsByNumsFlowable(chatId, nos);
    }

    @Override
    public Flow<List<PostSendingEntity>> getAllSendingPostsFlow() {
        // distinctUntilChanged drops an emission that equals the one before it, so collectors are
        // not woken when a table change leaves the sending list unchanged.
        return FlowKt.distinctUntilChanged(database.postsDao().getAllSendingPostsFlow());
    }

    @Override
    public List<PostEntity> getExpiredPosts(int chatId, int expiredSince) {
        return database.postsDao().getExpiredPosts(chatId, expiredSince);
    }

    @Override
    public List<Long> savePosts(List<PostEntity> posts) {
        return database.postsDao().insertPosts(posts);
    }

    @Override
    public int removePosts(int chatId, List<Integer> postsId) {
        // Adds up the deleted-row counts of all chunk queries: chunks that delete 3 and 4 rows
        // give 7. Nothing in this method wraps the chunks in one transaction, so if a chunk
        // throws, the chunks before it stay deleted.
        int result = 0;
        for (List<Integer> chunk : SqlChunks.chunkedForSqlIn(postsId)) {
            result += database.postsDao().removePosts(chatId, chunk);
        }
        return result;
    }

    @Override
    public int removeTimeLimitPostByChatId(int chatId, int ttlSeconds) {
        return database.postsDao().removePostsLessThenTime(chatId, ttlSeconds);
    }

    @Override
    public void removeTimeLimitPost(Map<Integer, Integer> postsId) {
        // The map is passed whole to the DAO, which decides how its keys and values are used.
        database.postsDao().removeTimeLimitPosts(postsId);
    }

    @Override
    public void updatePost(PostEntity post) {
        database.postsDao().update(post);
    }

    // sending posts

    @Override
    public PostSendingEntity getSendingPost(String messageId) {
        return database.postsDao().getSendingPost(messageId);
    }

    @Override
    public Flow<List<PostSendingEntity>> getSendingPostsFlow(int chatId) {
        // Applies the same suppression of repeated equal lists as getAllSendingPostsFlow, here for
        // one chat only.
        return FlowKt.distinctUntilChanged(database.postsDao().getSendingPostsFlow(chatId));
    }

    @Override
    public List<PostSendingEntity> getUnsendedPosts() {
        return database.postsDao().getUnsendedPosts();
    }

    @Override
    public Flowable<List<PostSendingEntity>> getSendingPostsFlowable() {
        return database.postsDao().getSendingPostsFlowable();
    }

    @Override
    public Flowable<List<PostSendingEntity>> getSendingPostsForChat(int chatId) {
        return database.postsDao().getSendingPostListFlowable(chatId);
    }

    @Override
    public boolean addSendingPost(
            int chatId,
            String messageIdStr,
            Integer threadId,
            String message,
            int ttl
    ) {
        // Only the chat id, thread id, message text, message id string, ttl and the current time
        // as creation time come from the call. The second field is fixed at Integer.MAX_VALUE and
        // every other field is null.
        PostSendingEntity sendingEntity = new PostSendingEntity(
                chatId,
                Integer.MAX_VALUE,
                null,
                null,
                threadId,
                message,
                messageIdStr,
                null,
                OffsetDateTime.now(),
                null,
                null,
                ttl
        );
        database.postsDao().insertSending(sendingEntity);
        // Returns true whenever the insert returns; a DAO failure reaches the caller as an
        // exception rather than as false.
        return true;
    }

    @Override
    public void removeSendingPost(String messageId) {
        // The DAO removes rows by a list of message ids, so the single id is wrapped in a
        // one-element list.
        database.postsDao().removeSending(Collections.singletonList(messageId));
    }

    @Override
    public List<PostEntity> getPostsByUids(List<PostUid> uids) {
        // Example: uids (chat 1, post 5), (2, 7), (1, 9) become {1: [5, 9], 2: [7]}. Chat 1 and
        // then chat 2 are each loaded with chunked queries, and their posts are appended in that
        // order.
        Map<Integer, Set<Integer>> chatsPosts = toChatPostsMap(uids);
        ArrayList<PostEntity> result = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> chatPost : chatsPosts.entrySet()) {
            int chatId = chatPost.getKey();
            Set<Integer> postNums = chatPost.getValue();
            List<PostEntity> posts = getPostsByNumsChunked(chatId, postNums);
            result.addAll(posts);
        }
        return result;
    }

    @Override
    public Single<List<PostEntity>> getPostsByUidsRx(List<PostUid> uids) {
        // Same grouping as getPostsByUids. Each chat's load is a SingleFromCallable; the list is
        // handed to Single.zip with mergeListResults.
        Map<Integer, Set<Integer>> chatsPosts = toChatPostsMap(uids);
        ArrayList<Single<List<PostEntity>>> singleList = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> chatPost : chatsPosts.entrySet()) {
            // SingleFromCallable runs nothing until the Single is subscribed, and the thread it
            // runs on comes from the subscriber's schedulers, not from this method.
            Single<List<PostEntity>> single = new SingleFromCallable<>(
                    () -> loadPostsForChat(PostsLocalRepositoryImpl.this, chatPost)
            );
            singleList.add(single);
        }

        // Single.zip over an empty source list signals NoSuchElementException instead of emitting
        // a value, so input with no uids returns an empty list directly.
        if (singleList.isEmpty()) {
            return Single.<List<PostEntity>>just(new ArrayList<PostEntity>());
        }
        Single<List<PostEntity>> zipAll = Single.zip(
                singleList,
                (posts) -> mergeListResults(posts)
        );
        return zipAll;
    }

    /**
     * Loads the posts for one entry of the grouped map, using its key as chat id and its set as
     * post numbers, through the chunked lookup.
     */
    private static final List loadPostsForChat(
            PostsLocalRepositoryImpl repository,
            Map.Entry<Integer, Set<Integer>> chatPost
    ) {
        List<PostEntity> posts = repository.getPostsByNumsChunked(
                chatPost.getKey(),
                chatPost.getValue()
        );
        return posts;
    }

    /**
     * Single.zip passes the results as an Object[] with one slot per source, in singleList order.
     * Each List element is kept and anything else is skipped, then all are concatenated, so chats
     * keep their first-seen order.
     */
    private static final List mergeListResults(Object[] results) {
        List<List<PostEntity>> castResults = new ArrayList<List<PostEntity>>();
        for (Object item : results) {
            if (item instanceof List<?>) {
                castResults.add((List<PostEntity>) item);
            }
        }
        List<PostEntity> merged = new ArrayList<>();
        for (List<PostEntity> part : castResults) {
            merged.addAll(part);
        }
        return merged;
    }

    private Map<Integer, Set<Integer>> toChatPostsMap(List<PostUid> uids) {
        // LinkedHashMap and LinkedHashSet keep chats and post numbers in first-seen order, and the
        // set drops a repeated post number.
        Map<Integer, Set<Integer>> chatPosts = new LinkedHashMap<>();
        for (PostUid uid : uids) {
            Set<Integer> posts = chatPosts.get(uid.getChatId());
            if (posts == null) {
                posts = new LinkedHashSet<>();
            }
            // A set can only be empty here when it was just created, because every stored set
            // already holds a post number, so the put runs exactly once per chat id.
            boolean empty = posts.isEmpty();
            if (empty) {
                chatPosts.put(uid.getChatId(), posts);
            }
            posts.add(uid.getPostNo());
        }
        return chatPosts;
    }

    @Override
    public void insertDraftPost(DraftPostEntity draftPostEntity) {
        // Draft methods go to the separate draft posts DAO and do not touch the posts table.
        database.draftPostsDao().insert(draftPostEntity);
    }

    @Override
    public void removeDraftPost(DraftPostEntity draftPostEntity) {
        database.draftPostsDao().delete(draftPostEntity);
    }

    @Override
    public List<DraftPostEntity> getDraftPosts() {
        return database.draftPostsDao().getAllDrafts();
    }

    @Override
    public Flow<List<DraftPostEntity>> getDraftPostsFlow() {
        return database.draftPostsDao().getAllFlow();
    }

    @Override
    public Flowable<List<DraftPostEntity>> getDraftPostsFlowable() {
        return database.draftPostsDao().getAllFlowable();
    }

    @Override
    public List<PostUid> postsWithExpiredVer(int chatId, int knownVer, Set<Long> chunk) {
        // The post ids are chunked as Longs for the IN clause, and each chunk is wrapped in a
        // LinkedHashSet for the DAO; chatId and knownVer are repeated in every chunk query.
        List<List<Long>> chunks = SqlChunks.chunkedForSqlIn(chunk);
        List<PostsDaoLegacy.PostUidProjection> result = new ArrayList<>();
        for (List<Long> subChunk : chunks) {
            List<PostsDaoLegacy.PostUidProjection> subResult = database.postsDao()
                    .postsWithExpiredVer(chatId, knownVer, new LinkedHashSet<>(subChunk));
            result.addAll(subResult);
        }

        List<PostUid> uids = new ArrayList<>(result.size());
        for (PostsDaoLegacy.PostUidProjection projection : result) {
            // The projection's post number is a long and is cast to int to fit PostUid; the cast
            // keeps only the low 32 bits.
            uids.add(new PostUid(
                    projection.getChatId(),
                    (int) projection.getPostNo()
            ));
        }
        return uids;
    }
}
