/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a case
 * number and two captured values, and invoke casts those captures plus its single argument to the
 * types that case needs. Cases 0 to 28 each select a body, and any other number selects the
 * default close handler. The bodies range over DAO writes run against a passed database
 * connection, drawing and layout steps, state copies for view models, HTTP body decoding and
 * completion handling. Each body leaves its result in obj, which invoke returns; bodies with no
 * natural result return Unit. Case 27 builds a second instance with id 26 to draw later.
 */
package unnamed;

import android.util.Log;

import androidx.camera.camera2.impl.State3AControl;
import androidx.camera.core.internal.CameraUseCaseAdapter;

import io.ralravio.core.data.post.mapper.PostMapper;
import io.ralravio.core.data.post.repository.ReactionsRepositoryImpl;
import io.ralravio.core.domain.encryptionkey.FilterUsersUseCase;
import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

import java.io.IOException;
import java.time.Instant;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import okhttp3.Request;

public final class CaseFunction implements Function1 {
    /**
     * Selects the body that invoke runs; it is fixed at construction, and any value outside 0 to
     * 28 runs the default body.
     */
    public final int id;
    /**
     * First captured value; its type depends on id, for example a DAO in case 0, a Request in case
     * 8 or a map in case 22.
     */
    public final Object first;
    /**
     * Second captured value, cast per case just like first; for some cases, such as 5 and the
     * default, it may be null.
     */
    public final Object second;

    public CaseFunction(int i, Object obj, Object obj2) {
        id = i;
        first = obj;
        second = obj2;
    }
    @Override
    public final Object invoke(Object var2) {
        // bool stays true throughout: it is what case 25 returns, and it is what the default body
        // uses when shouldClose is null.
        boolean bool = true;
        // Starts as null, so cases 8 and 9 return null when the decoder throws an IOException.
        Object obj = null;
        switch (id) {
            case 0:
                // Runs the DAO insert of the captured record on the connection passed as the
                // argument, and returns the DAO's own result.
                obj = PushDumpDaoImpl.insertRecord((PushDumpDaoImpl) first, (PushDumpRecord) second, (DatabaseConnection) var2);
                break;
            case 1: {
                State colorState = (State) first;
                State widthState = (State) second;
                DrawingScope scope = (DrawingScope) var2;
                // The stroke width is converted from density units to pixels through the drawing
                // scope.
                float strokePx = scope.toPx(SheetDecorations.strokeWidth);
                long color = ((ColorValue) colorState.getValue()).packed;
                float halfSize = SheetIndicator.size / 2.0F;
                // The outline circle's radius is half the indicator size minus half the stroke,
                // which keeps the stroke inside the indicator; for example, size 24 and stroke 2
                // at density 1 gives 12 - 1 = 11 px.
                float radius = scope.toPx(halfSize);
                float halfStroke = strokePx / 2.0F;
                DrawingScope.drawCircleDefault(scope, color, radius - halfStroke, 0L, new StrokeStyle(strokePx, 0.0F, 0, 0, null, 30, null), 108);
                // A filled inner circle is drawn only when the width state is above zero dp; its
                // radius is that width in pixels minus the same half stroke.
                if (Dp.compare(((Dp) widthState.getValue()).value, 0.0F) > 0) {
                    DrawingScope.drawCircleDefault(scope, ((ColorValue) colorState.getValue()).packed, scope.toPx(((Dp) widthState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 2:
                obj = BatchDao.insertAll((BatchDao) first, (List) second, (DatabaseConnection) var2);
                break;
            case 3: {
                ReactionsRepositoryImpl repository = (ReactionsRepositoryImpl) first;
                Post post = (Post) second;
                Throwable error = (Throwable) var2;
                PostDao postDao = repository.postDao;
                PostMapper postMapper = repository.postMapper;
                // getClass() acts as a null check: a null post throws before the write. The error
                // argument is not read, so every call writes the post as passed back through the
                // mapper and the DAO.
                post.getClass();
                postDao.updatePost(PostMapper.toRecord(postMapper.toEntity(post)));
                obj = Unit.INSTANCE;
                break;
            }
            case 4: {
                CompositionScheduler scheduler = (CompositionScheduler) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) var2;
                // Holding the scheduler's state lock makes the close cause and the ShutDown phase
                // change together for other threads using that lock.
                synchronized (scheduler.stateLock) {
                    // With a cause present, a non-cancellation error is attached to it as
                    // suppressed and a CancellationException is dropped. Without a cause,
                    // closeCause is stored as null even when an error was passed.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    scheduler.closeCause = cause;
                    scheduler.state.updateState(null, CompositionScheduler.Phase.ShutDown);
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 5: {
                CompletableDeferred result = (CompletableDeferred) first;
                ResultListener listener = (ResultListener) second;
                // The deferred is completed first and the optional listener is told the same value
                // after it; the listener still runs if complete() returns false because the
                // deferred was already completed.
                result.complete(var2);
                if (listener != null) {
                    listener.onResult(var2);
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 6:
                obj = ItemDao.insertAll((ItemDao) first, (List) second, (DatabaseConnection) var2);
                break;
            case 7:
                obj = ItemDao.insert((ItemDao) first, (ItemEntity) second, (DatabaseConnection) var2);
                break;
            case 8: {
                Request request = (Request) first;
                ScreenOptions options = (ScreenOptions) second;
                StringBodyConverter decoder = (StringBodyConverter) var2;
                // getClass() is a null check on the decoder before it is used.
                decoder.getClass();
                try {
                    Log.i("Chucker", "Decoding with: " + ((Object) decoder), null);
                    // An IOException from the decoder is logged and swallowed, which leaves obj
                    // null as the result.
                    obj = decoder.convertRequest(request, options);
                } catch (IOException ioe) {
                    Log.w("Chucker", "Decoder " + ((Object) decoder) + " failed to process request payload", ioe);
                }
                break;
            }
            case 9: {
                Response2 response = (Response2) first;
                ScreenOptions options1 = (ScreenOptions) second;
                StringBodyConverter decoder1 = (StringBodyConverter) var2;
                int i1 = ResponseProcessor.stability;
                decoder1.getClass();
                try {
                    // Same as case 8 but for a response, and with no log line before decoding.
                    obj = decoder1.convertResponse(response, options1);
                } catch (IOException ioe) {
                    Log.w("Chucker", "Decoder " + ((Object) decoder1) + " failed to process response payload", ioe);
                }
                break;
            }
            case 10:
                obj = RichStatusDao.upsert((RichStatusDao) first, (UserRichStatusEntity) second, (DatabaseConnection) var2);
                break;
            case 11: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) first;
                DraggableConfig draggableState = (DraggableConfig) second;
                DragEvent.Delta change = (DragEvent.Delta) var2;
                // A reversed drag flips the direction by scaling the offset by -1.
                float sign = change.reversed ? -1.0F : 1.0F;
                long delta = change.offset;
                // Horizontal and other orientations pass different masks to copyDefault with 0.0F;
                // the copied offset is scaled by the sign and then dispatched as a Drag scroll.
                long offset = Offset.times(draggableState.orientation == DragOrientation.Horizontal ? Offset.copyDefault(0.0F, 1, delta) : Offset.copyDefault(0.0F, 2, delta), sign);
                ScrollSource.Companion.getClass();
                dispatcher.dispatchScroll(ScrollSource.Drag, offset);
                obj = Unit.INSTANCE;
                break;
            }
            case 12:
                // Here the key comes first and the DAO second, unlike the other DAO cases.
                obj = SectionDao.queryByKey((String) first, (SectionDao) second, (DatabaseConnection) var2);
                break;
            case 13:
                obj = SectionDao.insert((SectionDao) first, (SectionEntity) second, (DatabaseConnection) var2);
                break;
            case 14: {
                RecipientsState state = (RecipientsState) first;
                Function1 callback = (Function1) second;
                LazyListBuilder listBuilder = (LazyListBuilder) var2;
                listBuilder.getClass();
                List<UserItem> users = state.filteredUsers;
                MappingFunction3 keyMapper = new MappingFunction3(13);
                NullFunction2 typeMapper = NullFunction2.INSTANCE;
                // Each filtered user becomes one lazy-list item. Its key comes from keyMapper, its
                // content type from NullFunction2, and its content closes over the same list,
                // state and callback.
                int size = users.size();
                ItemKeyFunction keys = new ItemKeyFunction(keyMapper, users);
                ItemTypeFunction types = new ItemTypeFunction(typeMapper, users);
                ChatItemComposable content = new ChatItemComposable(users, state, callback);
                listBuilder.items(size, keys, types, new ComposableContent(802480018, true, content));
                obj = Unit.INSTANCE;
                break;
            }
            case 15: {
                SelectRecipientsViewModel viewModel = (SelectRecipientsViewModel) first;
                String query = (String) second;
                RecipientsState state = (RecipientsState) var2;
                state.getClass();
                FilterUsersUseCase filterUsersUseCase = viewModel.filterUsersUseCase;
                List<UserItem> users = state.allUsers;
                filterUsersUseCase.getClass();
                // Filters the full user list by the new query and stores both the query and the
                // result; copyDefault keeps from state the fields that the mask selects.
                obj = RecipientsState.copyDefault(state, null, FilterUsersUseCase.filterUsers(query, users), null, query, false, null, 117);
                break;
            }
            case 16: {
                List users = (List) first;
                SelectRecipientsViewModel viewModel = (SelectRecipientsViewModel) second;
                RecipientsState state = (RecipientsState) var2;
                FilterUsersUseCase filterUsersUseCase = viewModel.filterUsersUseCase;
                String query = state.query;
                filterUsersUseCase.getClass();
                // Replaces the full user list with the new one and reapplies the stored query, so
                // the filtered list matches the new users.
                obj = RecipientsState.copyDefault(state, users, FilterUsersUseCase.filterUsers(query, users), null, null, false, null, 108);
                break;
            }
            case 17: {
                ErrorMessage firstError = (ErrorMessage) first;
                ErrorMessage secondError = (ErrorMessage) second;
                ShareKeyUiState state = (ShareKeyUiState) var2;
                int stability = ShareKeyViewModel.stability;
                state.getClass();
                // Puts the two captured error messages into the UI state passed in; the mask
                // decides which of the other fields come from that state.
                obj = ShareKeyUiState.copy(state, null, null, false, null, null, firstError, secondError, false, null, null, false, 1951);
                break;
            }
            case 18: {
                ShareKeyUiState current = (ShareKeyUiState) first;
                Instant instant = (Instant) second;
                // The copy is made of the argument state, but the target comes from the captured
                // state. Two text fields are cleared to empty strings, and the target is stored
                // together with the instant.
                obj = ShareKeyUiState.copy((ShareKeyUiState) var2, null, null, false, "", "", null, null, false, null, new TimedTarget(current.target, instant), false, 1383);
                break;
            }
            case 19: {
                LayoutPiece piece = (LayoutPiece) first;
                LayerHolder holder = (LayerHolder) second;
                // Places the piece at (0, 0) and applies the holder's layer block.
                LayoutPiece.Scope.placeWithLayer((LayoutPiece.Scope) var2, piece, 0, 0, holder.layerBlock, 4);
                obj = Unit.INSTANCE;
                break;
            }
            case 20:
                obj = SocketEventDao.insertAll((SocketEventDao) first, (List) second, (DatabaseConnection) var2);
                break;
            case 21: {
                List list = (List) first;
                State3AControl control = (State3AControl) second;
                Throwable error = (Throwable) var2;
                // Every completion in the list is failed with the error, or completed with Unit
                // when the error is null. After that, the same entries are removed from control.f
                // while holding control.d.
                if (error != null) {
                    for (Completion completion : (List<Completion>) list) {
                        completion.fail(error);
                    }
                } else {
                    for (Completion completion : (List<Completion>) list) {
                        completion.complete(Unit.INSTANCE);
                    }
                }
                synchronized (control.d) {
                    control.f.removeAll((Collection) list);
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 22: {
                UseCaseNode useCase = (UseCaseNode) var2;
                int adapterFlag = androidx.camera.core.internal.b.c;
                // Looks the use case up in the captured map; a missing entry throws
                // IllegalStateException with "Required value was null."
                obj = ((HashMap) first).get(useCase);
                if (obj != null) {
                    CameraUseCaseAdapter.a pair = (CameraUseCaseAdapter.a) obj;
                    obj = useCase.mergeConfig((CameraInfoSource) second, pair.a, pair.b);
                    // getClass() rejects a null merged config.
                    obj.getClass();
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                }
                break;
            }
            case 23: {
                Function2 onUpdate = (Function2) first;
                ValueConverter converter = (ValueConverter) second;
                AnimationFrame frame = (AnimationFrame) var2;
                // Calls onUpdate with the frame's state value and with the frame value passed
                // through the converter's output function.
                onUpdate.invoke(((StateHolder) frame.state).getValue(), converter.toOutput().invoke(frame.value));
                obj = Unit.INSTANCE;
                break;
            }
            case 24: {
                QueueDao dao = (QueueDao) first;
                QueueEntity entity = (QueueEntity) second;
                DatabaseConnection connection = (DatabaseConnection) var2;
                connection.getClass();
                // Inserts through the DAO's insert adapter and returns Unit, whatever the adapter
                // yields.
                dao.insertAdapter.insert(connection, entity);
                obj = Unit.INSTANCE;
                break;
            }
            case 25: {
                Function1 primaryHandler = (Function1) first;
                Function1 secondaryHandler = (Function1) second;
                TraversableNode node = (TraversableNode) var2;
                // Primary menu nodes go to the first handler and secondary ones to the second; any
                // other node type throws IllegalArgumentException. A node that was handled returns
                // true.
                if (node instanceof PrimaryMenuNode) {
                    primaryHandler.invoke(((PrimaryMenuNode) node).data);
                } else {
                    if (!(node instanceof SecondaryMenuNode)) {
                        Intrinsics.throwIllegalArgument("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        break;
                    }
                    secondaryHandler.invoke(((SecondaryMenuNode) node).data);
                }

                obj = Boolean.valueOf(bool);
                break;
            }
            case 26:
                // Draws the outline with the holder's brush; case 27 creates instances of this
                // case.
                OutlineDrawing.drawOutline((DrawingScope) var2, (OutlineShape) first, ((BrushSource.Holder) second).brush());
                obj = Unit.INSTANCE;
                break;
            case 27: {
                DrawCacheScope cacheScope = (DrawCacheScope) var2;
                ShapeSpec shape = (ShapeSpec) first;
                BrushSource.Holder holder = (BrushSource.Holder) second;
                // The outline is built from the current size and layout direction here, outside
                // the draw block, so the case 26 callback only draws it.
                OutlineShape outline = shape.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                CaseFunction drawFunction = new CaseFunction(26, outline, holder);
                obj = cacheScope.onDrawBehind(new DrawBlock(drawFunction, 26));
                break;
            }
            case 28:
                obj = new ItemScope((ListState) first, (ItemInfo) second);
                break;
            default:
                Function0 onClose = (Function0) first;
                Function0 shouldClose = (Function0) second;
                CloseableContent content = (CloseableContent) var2;
                // onClose always runs first. content is then closed only if shouldClose is absent
                // or returns true.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : bool) {
                    content.close();
                }

                obj = Unit.INSTANCE;
        }

        return obj;
    }
}
