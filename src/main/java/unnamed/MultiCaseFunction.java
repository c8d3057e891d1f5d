/*
 * Single-argument function whose behaviour is chosen by kind, with a captured target and two
 * integers whose meaning depends on that kind. Kind 0 checks a chat's post count against arg1
 * before loading a chat by id. Kind 1 adds a shifted paragraph slice to a path, and kind 2 moves a
 * list item inside a field state. Kind 3 queries a post through the DAO, and any other kind
 * fetches posts missing from a chat. invoke casts the target, so it has to match the kind.
 */
package unnamed;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import io.reactivex.Single;

public final class MultiCaseFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final int arg1;
    public final int arg2;

    public MultiCaseFunction(int arg1, int arg2, ChatsRepository target) {
        this.kind = 0;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public MultiCaseFunction(int arg1, int arg2, PostsDaoImpl target) {
        this.kind = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The caller supplies kind and must pass the target that kind casts to: Paragraph for 1,
     * ImmutableList for 2, PostsRepository for any kind other than 0 to 3.
     */
    public MultiCaseFunction(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int arg2 = this.arg2;
        int arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ChatsRepository repository = (ChatsRepository) target;
                    Chat chat = (Chat) arg;
                    OffsetDateTime epochStart = ChatsRepository.EPOCH_START;
                    chat.getClass();
                    Integer postsCount = chat.getPostsCount();
                    // A null post count, or one that differs from arg1, gives a Single of true.
                    // Only an exact match loads the chat whose id is arg2.
                    return postsCount == null || postsCount.intValue() != arg1 ? Single.just(Boolean.TRUE)
                            : repository.getChatsByIdsRx(CollectionsKt.listOf(Integer.valueOf(arg2)));
                }
            case 1:
                {
                    Paragraph paragraph = (Paragraph) target;
                    ParagraphInfo paragraphInfo = (ParagraphInfo) arg;
                    // arg1 and arg2 are turned into this paragraph's local indexes to cut the
                    // slice, which is then moved down by the paragraph's top.
                    Paragraph copy = paragraphInfo.paragraph.copy(paragraphInfo.toLocalIndex(arg1),
                            paragraphInfo.toLocalIndex(arg2));
                    float top = paragraphInfo.top;
                    // Packs (0, top) into a single offset value.
                    long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    Offset.Companion companion = Offset.Companion;
                    copy.translate(offset);
                    ParagraphDrawer.addPath(paragraph, copy);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ImmutableList list = (ImmutableList) target;
                    FieldState state = (FieldState) arg;
                    state.getClass();
                    // Moves the element at arg1 to position arg2 of the list that remains after
                    // removal. get reads the unchanged original list, so [a, b, c] with arg1 0 and
                    // arg2 2 gives [b, c, a].
                    return FieldState.copy(state, null, null, list.removeAt(arg1).addAt(arg2, list.get(arg1)), false,
                            false, false, false, false, null, false, 2043);
                }
            case 3:
                return PostsDaoImpl.queryPost(arg1, arg2, (PostsDaoImpl) target, (DatabaseConnection) arg);
            default:
                {
                    PostsRepository repository = (PostsRepository) target;
                    Chat chat = (Chat) arg;
                    chat.getClass();
                    int id = chat.getId();
                    Integer postsCount = chat.getPostsCount();
                    // A chat with no post count is treated as having 0 posts.
                    Set<Integer> missing = repository.findMissingPostNos(id,
                            postsCount != null ? postsCount.intValue() : 0, arg1);
                    Single single;
                    if (!missing.isEmpty()) {
                        // Starts a sync from the first number the set yields, then builds one
                        // PostUid per missing number for a single fetch.
                        repository.startPostsSync(arg2, ((Number) CollectionsKt.first(missing)).intValue());
                        ArrayList<PostUid> uids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missing, 10));
                        Iterator<Integer> iterator = missing.iterator();
                        while (iterator.hasNext()) {
                            int postNo = ((Number) iterator.next()).intValue();
                            uids.add(new PostUid(chat.getId(), postNo));
                        }
                        single = repository.fetchPostsByUids(uids, true);
                    } else {
                        // With nothing missing, no sync starts and an empty list is emitted.
                        single = Single.just(EmptyList.INSTANCE);
                    }
                    return single;
                }
        }
    }
}
