/*
 * Implements a one-argument function whose behaviour is picked by caseId. This lets one class
 * serve many different callbacks. The constructor stores a captured object and a boolean flag.
 * invoke casts the captured object and its argument to the types each case expects, then either
 * forwards to a static helper or does the work inline. Cases 0 to 12 are explicit, and every other
 * caseId falls to the default branch.
 */
package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.mapper.PostMapper;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.databinding.FragmentAccountActivationBinding;
import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.feature.chat.editors.PostEditorsViewModel;
import io.ralravio.ui.chat.ChatMvpFragment;
import io.ralravio.ui.chats.ChatsPresenter;
import io.ralravio.ui.postssearch.PostsSearchPresenter;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.sqlite.SQLiteConnection;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.ExtensionsKt;

public final class DispatchFunction implements Function1 {
    public final int caseId;
    public final Object captured;
    public final boolean flag;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, with caseId
     * last in either form.
     */
    public DispatchFunction(boolean flag, Object captured, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.captured = captured;
    }

    public DispatchFunction(Object captured, boolean flag, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object t) {
        // Only case 6 assigns chat, so it stays null for every other case.
        Chat chat = null;
        return switch (caseId) {
            case 0 -> AccountActivationFragment.showActivationStatusBinding(flag, (AccountActivationFragment) captured, (FragmentAccountActivationBinding) t);
            case 1 -> {
                u82 controls = (u82) captured;
                gw5 scope = (gw5) t;
                // Both controls take the flag before a new m60 is built from the scope and the
                // controls.
                controls.a.setEnabled(flag);
                controls.b.h(flag);
                yield new m60(scope, controls);
            }
            case 2 -> {
                CapturePipelineImpl pipeline = (CapturePipelineImpl) captured;
                jc4 reader = (jc4) t;
                androidx.camera.camera2.impl.q task = new androidx.camera.camera2.impl.q(reader, pipeline);
                // The flag goes to ch2.a along with a d51 built from the pipeline's n field, the
                // reader's r1() result and the q task that wraps both.
                yield ch2.a(new d51(pipeline.n, reader.r1(), task, null), flag);
            }
            case 3 -> ChatMvpFragment.bindDefaultStyle(flag, (ChatMvpFragment) captured, (FragmentChatBinding) t);
            case 4 -> ChatMvpFragment.bindTyping((List) captured, flag, (FragmentChatBinding) t);
            case 5 -> ChatsPresenter.showRenderedChats((ChatsPresenter) captured, flag, (List) t);
            case 6 -> {
                ChatsRepository repository = (ChatsRepository) captured;
                DataResponse it = (DataResponse) t;

                Object data = it.getData();
                // A null payload goes to Intrinsics.throwIllegalState, which throws
                // IllegalStateException with that message, so this case returns a mapped chat or
                // fails.
                if (data != null) {
                    ChatDto dto = (ChatDto) data;
                    // With flag set, the DTO is stored through the entity mapper before it is
                    // mapped for the caller, so the saved row and the returned chat come from the
                    // same DTO.
                    if (flag) {
                        repository.chatsDao.saveChats(CollectionsKt.listOf(
                                repository.chatDtoToEntityMapper.map(dto)
                        ));
                    }

                    chat = repository.chatDtoMapper.map(dto);
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                }
                yield chat;
            }
            case 7 -> {
                CallState2 callState = (CallState2) captured;
                ExpandedCallState state = (ExpandedCallState) t;
                List<UserItem> users = callState.getUsers();
                String backgroundUrl = callState.getBackgroundUrl();
                // The copy takes users and backgroundUrl from the captured call state, puts the
                // flag in the third slot, sets the sixth to true and the second to null, and keeps
                // the rest of the current state.
                yield state.copy(users, null, flag, state.component4(), state.component5(), true, state.component7(), state.component8(), state.component9(), backgroundUrl);
            }
            case 8 -> {
                bs6 intState = (bs6) captured;
                p85 it = (p85) t;
                if (!flag) {
                    // Runs only when flag is false and keeps just the low 32 bits of field a; for
                    // example, 0x100000005 gives 5.
                    intState.d((int) (it.a & 0xFFFFFFFFL));
                }
                yield Unit.INSTANCE;
            }
            case 9 -> {
                PostEditorsViewModel model = (PostEditorsViewModel) captured;
                List<PostEditor> editors = model.editors;
                PersistentList visible;
                // With flag set, only the first five editors are shown; otherwise all are.
                if (flag) {
                    visible = ExtensionsKt.toPersistentList((Iterable) CollectionsKt.take((Iterable) editors, 5));
                } else {
                    visible = ExtensionsKt.toPersistentList((Iterable) editors);
                }
                // With flag set, the hidden count is the total minus 5, never below 0. For example,
                // 8 editors give 3 hidden.
                int hiddenCount = flag ? Math.max(0, model.editors.size() - 5) : 0;
                yield new PostEditorsState(visible, hiddenCount);
            }
            case 10 -> {
                PostsRepository repository = (PostsRepository) captured;
                PostMapper mapper = repository.postMapper;
                PostsDto dto = (PostsDto) t;
                // Posts are saved as entities only when flag is set, but the mapped list is built
                // and returned in both cases.
                if (flag) {
                    PostsDao dao = repository.postsDao;
                    List<PostDto> posts = dto.getPosts();
                    dao.savePosts(PostMapper.toEntities(posts));
                }
                Iterable<PostDto> posts = dto.getPosts();
                // The list is presized to the collection's size when posts is a collection, and to
                // 10 otherwise.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
                for (PostDto post : posts) {
                    list.add(mapper.toPost(post));
                }
                yield list;
            }
            case 11 -> PostsSearchPresenter.searchResultReceived((PostsSearchPresenter) captured, flag, (PostsSearchResult) t);
            case 12 -> hl9.g((SQLiteConnection) t, (String) captured, flag);
            // Handles caseId 13 and any value outside 0 to 12.
            default -> {
                a5a item = (a5a) captured;
                qp9 onEach = (qp9) t;

                // The lp9.j entry is set only when flag is false, while lp9.b and wo9.i are set
                // every time.
                if (!flag) {
                    onEach.d(lp9.j, Unit.INSTANCE);
                }

                // Rounds to two decimals by scaling by 100, rounding to an int and dividing back;
                // for example, 0.1234 becomes 12.34, then 12, then "0.12".
                String progress = String.valueOf(MathKt.roundToInt(item.d() * 100.0f) / 100.0f);

                onEach.d(lp9.b, progress);

                p4a action = new p4a(item, 0);
                onEach.d(wo9.i, new p2<>(null, action));

                yield Unit.INSTANCE;
            }
        };
    }
}
