/*
 * Implements Callback2 for many different two-argument lambdas in one class. The id chosen at
 * construction picks one branch of invoke, which casts the captured first and second values, and
 * both invoke arguments, to that branch's own types. Most branches are composable bodies that take
 * a composer and an int of changed flags. The others handle content-capture changes, folding
 * coroutine context elements into an array, releasing runtime slots, launching blur updates, and
 * measuring subcompose, grid and lazy layouts. Branch 5 builds a nested instance with id 6, so a
 * measure step and its content share this class. All three fields are final, so an instance always
 * runs the same branch.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.feature.chat.ChatDimens;
import io.ralravio.feature.chat.ChatSuggestState;

import java.time.LocalDate;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.collections.immutable.ImmutableList;

public final class LambdaDispatcher implements Callback2 {
    // Selects which lambda body invoke runs.
    public final int id;
    /**
     * Captured values read only inside invoke. Their types depend on id, and the branch for that
     * id casts them.
     */
    public final Object first;
    public final Object second;

    /**
     * The third argument is ignored. Only id and the two captured values are kept.
     */
    public LambdaDispatcher(Object f0, Object f1, int unused, int id) {
        this.id = id;
        this.first = f0;
        this.second = f1;
    }

    public LambdaDispatcher(int id, Object f0, Object f1) {
        this.id = id;
        this.first = f0;
        this.second = f1;
    }

    /**
     * Fixes id at 23, the branch that draws the image viewer controls with this scope and state.
     */
    public LambdaDispatcher(ImageViewerScope f0, ImageViewerState f1) {
        this.id = 23;
        this.first = f0;
        this.second = f1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Sentinel compared with the result of u() in branches 16 and 26: a new value is built and
        // handed to q only when u() returns it or an input reports a change.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        Object f1 = this.second;
        Object f0 = this.first;
        // Pairing an id with captured values of other types throws ClassCastException at the first
        // cast.
        switch (this.id) {
            case 0:
                String title = (String) f0;
                ImagePreviewState imageAspectRatio = (ImagePreviewState) f1;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) p0;
                int changed = (Integer) p1;
                // With changed equal to 2 the second argument is false; with 0, 1 or 3 it is true.
                // The low bit is passed as the first argument. When p returns false, B() is called
                // instead of drawing.
                if (composer2.p(changed & 1, (changed & 3) != 2)) {
                    GroupMarker marker = androidx.compose.runtime.b.a_4;
                    composer2.y(1265723090, imageAspectRatio.groupKey());
                    // The Context comes from the LOCAL_CONTEXT composition local, and the string
                    // in title becomes the request's data source.
                    ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder((Context) composer2.j(AndroidLocals.LOCAL_CONTEXT));
                    builder.data = title;
                    ImageLoadRequest request = builder.build();
                    ImageScale.COMPANION.getClass();
                    ImageScale scale = ImageScale.Companion.DEFAULT;
                    ImagePlacement placement = ImagePlacements.DEFAULT;
                    ImageAlignment.COMPANION.getClass();
                    // The placeholder content is an IndexedLambda with index 7 that captures the
                    // preview state, wrapped by ComposableLambdas.remember under a fixed key.
                    NetworkImage.render(request, null, placement, ImageAlignment.DEFAULT, ComposableLambdas.remember(1033785816, new IndexedLambda(imageAspectRatio, 7), composer2), scale, null, composer2, 1597872, 63400);
                    composer2.G();
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            case 1:
                TrackedViewSet trackedViews = (TrackedViewSet) f0;
                ContentCaptureTracker tracker = (ContentCaptureTracker) f1;
                int activityId = (Integer) p0;
                TrackedChange resourceIgnoredChange = (TrackedChange) p1;
                int i = ContentCaptureTracker.DEFAULT_ID;
                // A change whose key is in the ignored set is dropped: onChange is not called and
                // nothing is emitted. Otherwise onChange runs first, then a Unit goes to updates,
                // so each emission follows an applied change.
                if (!trackedViews.ignoredKeys.contains(resourceIgnoredChange.key)) {
                    tracker.onChange(activityId, resourceIgnoredChange);
                    tracker.updates.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                ElementModifier modifier = (ElementModifier) f0;
                Callback2 containerContent = (Callback2) f1;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                // The incoming int is only unboxed and null-checked. The call passes its own flags
                // from ChangedFlags.update(1) instead. The same pattern repeats in cases 3, 8, 9,
                // 10, 14, 15, 17, 18, 19 and the default, with different update arguments in some
                // of them.
                ContainerComposables.Container(modifier, containerContent, composer3, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                MediaEntry mediaItem = (MediaEntry) f0;
                Function0 onClick = (Function0) f1;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                MediaComposables.MediaTile(mediaItem, onClick, composer4, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 4:
                AttachMenuState viewState = (AttachMenuState) f0;
                AttachMenuActions actions = (AttachMenuActions) f1;
                androidx.compose.runtime.a composer5 = (androidx.compose.runtime.a) p0;
                int changed2 = (Integer) p1;
                if (composer5.p(changed2 & 1, (changed2 & 3) != 2)) {
                    GroupMarker marker2 = androidx.compose.runtime.b.a_4;
                    String stringResource = ResourceStrings.string(composer5, R.string.create);
                    ChatPermissions permissions = viewState.permissions;
                    // The last argument is true only when the permissions allow creating a poll
                    // and the chat is not read-only. For example, canCreatePoll true with
                    // isReadOnly true gives false.
                    AttachMenuItems.Item(0, actions.onCreatePollClick, null, composer5, stringResource, permissions.canCreatePoll && !permissions.isReadOnly);
                } else {
                    composer5.B();
                }
                return Unit.INSTANCE;
            case 5:
                SubcomposeLayoutPolicy policy = (SubcomposeLayoutPolicy) f0;
                ComposableBlock content = (ComposableBlock) f1;
                SubcomposeScope measureScope = (SubcomposeScope) p0;
                BoxedConstraints boxedConstraints = (BoxedConstraints) p1;
                // The packed constraint value is unwrapped from boxedConstraints and stored with
                // the measure scope, so the content in case 6 can read both.
                BoxConstraintsScope composableContext = new BoxConstraintsScope(measureScope, boxedConstraints.value, null);
                Unit unit = Unit.INSTANCE;
                // Subcomposes, under the Unit key, a nested instance with id 6 that runs content
                // with the scope built above. The measurables it returns go to the policy together
                // with the same constraints.
                return policy.measure(measureScope, measureScope.subcompose(unit, new ComposableBlock(-431986394, true, new LambdaDispatcher(6, content, composableContext))), boxedConstraints.value);
            case 6:
                ComposableBlock content2 = (ComposableBlock) f0;
                BoxConstraintsScope composableContext2 = (BoxConstraintsScope) f1;
                androidx.compose.runtime.a composer6 = (androidx.compose.runtime.a) p0;
                int changed3 = (Integer) p1;
                if (composer6.p(changed3 & 1, (changed3 & 3) != 2)) {
                    GroupMarker marker3 = androidx.compose.runtime.b.a_4;
                    // Reached through the nested instance from case 5. The content gets the
                    // BoxConstraintsScope as its receiver and flags of 0.
                    content2.invoke(composableContext2, composer6, 0);
                } else {
                    composer6.B();
                }
                return Unit.INSTANCE;
            case 7:
                Function0 onToggle = (Function0) f0;
                ChatState chatState = (ChatState) f1;
                androidx.compose.runtime.a composer7 = (androidx.compose.runtime.a) p0;
                int changed4 = (Integer) p1;
                if (composer7.p(changed4 & 1, (changed4 & 3) != 2)) {
                    GroupMarker marker4 = androidx.compose.runtime.b.a_4;
                    IconPainter icon = IconPainters.load(DrawableResourceIds.ic_check, 0, composer7);
                    long tint;
                    // The tint is the theme's main color when the chat is selected and gray
                    // otherwise. Each path is wrapped in J with its own fixed key and then D.
                    if (chatState.isSelected()) {
                        composer7.J(253563955);
                        tint = AppTheme.INSTANCE.getColors(composer7, 0).main;
                        composer7.D();
                    } else {
                        composer7.J(253637580);
                        tint = AppTheme.INSTANCE.getColors(composer7, 0).gray;
                        composer7.D();
                    }
                    IconButtons.IconButton(onToggle, icon, null, tint, composer7, 64, 4);
                } else {
                    composer7.B();
                }
                return Unit.INSTANCE;
            case 8:
                RuleBadge text = (RuleBadge) f0;
                ComposableBlock refreshButton = (ComposableBlock) f1;
                androidx.compose.runtime.a composer8 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                UsernameFieldComposables.IconStatusRow(text, refreshButton, composer8, ChangedFlags.update(49));
                return Unit.INSTANCE;
            case 9:
                ReactionItem reaction = (ReactionItem) f0;
                Function0 onClick2 = (Function0) f1;
                androidx.compose.runtime.a composer9 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                MessageMenu.ReactionButton(reaction, onClick2, composer9, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 10:
                LocalDate targetDate = (LocalDate) f0;
                ElementModifier modifier2 = (ElementModifier) f1;
                androidx.compose.runtime.a composer10 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                DateComposables.DateHeader(targetDate, modifier2, composer10, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 11:
                ChatInfo chatInfo = (ChatInfo) f0;
                ChatHeaderCallbacks callbacks = (ChatHeaderCallbacks) f1;
                androidx.compose.runtime.a composer11 = (androidx.compose.runtime.a) p0;
                int changed5 = (Integer) p1;
                if (composer11.p(changed5 & 1, (changed5 & 3) != 2)) {
                    GroupMarker marker5 = androidx.compose.runtime.b.a_4;
                    int memberCount = chatInfo.memberCount;
                    // The subtitle is the plural string chosen by memberCount, which is also its
                    // format argument. For example, 3 members selects the form for 3 and
                    // substitutes 3.
                    ChatHeader.TopBar(chatInfo.title, ResourceStrings.plural(R.plurals.chat_members_count, memberCount, new Object[]{Integer.valueOf(memberCount)}, composer11), chatInfo.avatarUrl, chatInfo.isGroup, chatInfo.isMuted, chatInfo.isOnline, callbacks.onBackClick, callbacks.onTitleClick, callbacks.onMenuClick, null, composer11, 0);
                } else {
                    composer11.B();
                }
                return Unit.INSTANCE;
            case 12:
                ChatSuggestState.Mentions suggest = (ChatSuggestState.Mentions) f0;
                Function1 onInsert = (Function1) f1;
                androidx.compose.runtime.a composer12 = (androidx.compose.runtime.a) p0;
                int changed6 = (Integer) p1;
                if (composer12.p(changed6 & 1, (changed6 & 3) != 2)) {
                    GroupMarker marker6 = androidx.compose.runtime.b.a_4;
                    ImmutableList<RecipientTarget> entityList = suggest.items;
                    float startPadding = ChatDimens.startPadding;
                    float endPadding = ChatDimens.endPadding;
                    // Only horizontal padding is set: start and end come from ChatDimens, and top
                    // and bottom are 0.
                    RecipientComposables.RecipientList(entityList, onInsert, ModifierExt.padding(ElementModifier.Companion.INSTANCE, startPadding, 0.0f, endPadding, 0.0f, 10), composer12, 384);
                } else {
                    composer12.B();
                }
                return Unit.INSTANCE;
            case 13:
                CoroutineContext[] contexts = (CoroutineContext[]) f0;
                IntCounter counter = (IntCounter) f1;
                Unit unit2 = (Unit) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                unit2.getClass();
                element.getClass();
                // Each call stores the element at the counter's current index and then increments
                // the counter, so the array must have room for every element folded. For example,
                // with the counter at 2 the element goes to contexts[2] and the counter becomes 3.
                // Both arguments are null-checked first.
                contexts[counter.element++] = element;
                return Unit.INSTANCE;
            case 14:
                ContextMenuScope contextMenuState = (ContextMenuScope) f0;
                MenuColors colors = (MenuColors) f1;
                androidx.compose.runtime.a composer13 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                contextMenuState.Content(colors, composer13, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 15:
                ComposableContent3 content3 = (ComposableContent3) f0;
                PopupState contextMenuState2 = (PopupState) f1;
                androidx.compose.runtime.a composer14 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                content3.Content(contextMenuState2, composer14, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 16:
                TextMenuSource state = (TextMenuSource) f0;
                TextMenuSession session = (TextMenuSession) f1;
                androidx.compose.runtime.a composer15 = (androidx.compose.runtime.a) p0;
                int changed7 = (Integer) p1;
                if (composer15.p(changed7 & 1, (changed7 & 3) != 2)) {
                    GroupMarker marker8 = androidx.compose.runtime.b.a_4;
                    // The data state is built again only when I(state) is true or u() returns the
                    // empty sentinel. The state wraps a reference to the source's data accessor
                    // and is handed to q. Otherwise the stored state is reused.
                    boolean changedState = composer15.I(state);
                    Object value2 = composer15.u();
                    if (changedState || value2 == empty) {
                        value2 = androidx.compose.runtime.d.b(new TextMenuPopup.DataReference(0, state, TextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                        composer15.q(value2);
                    }
                    // The current menu data is read from the stored state each time this body
                    // runs.
                    TextMenuPopup.TextMenu(session, (TextMenuData) ((ValueState) value2).getValue(), composer15, 0);
                } else {
                    composer15.B();
                }
                return Unit.INSTANCE;
            case 17:
                TextMenuSession session2 = (TextMenuSession) f0;
                TextMenuData data = (TextMenuData) f1;
                androidx.compose.runtime.a composer16 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                TextMenuPopup.TextMenu(session2, data, composer16, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 18:
                ButtonElement buttonElement = (ButtonElement) f0;
                Callback2 buttonContent = (Callback2) f1;
                androidx.compose.runtime.a composer17 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                ButtonComposables.ButtonContainer(buttonElement, buttonContent, composer17, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 19:
                PickedFileItem item = (PickedFileItem) f0;
                Function0 onDismiss = (Function0) f1;
                androidx.compose.runtime.a composer18 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                AttachmentComposables2.PickedFileRow(item, onDismiss, composer18, ChangedFlags.update(9));
                return Unit.INSTANCE;
            case 20:
                LceContent lCEState = (LceContent) f0;
                androidx.compose.runtime.a composer19 = (androidx.compose.runtime.a) p0;
                int changed8 = (Integer) p1;
                if (composer19.p(changed8 & 1, (changed8 & 3) != 2)) {
                    GroupMarker marker9 = androidx.compose.runtime.b.a_4;
                    // Only the first captured value is cast here. The second is passed unchanged
                    // as the content lambda's argument.
                    lCEState.content.invoke(f1, composer19, 0);
                } else {
                    composer19.B();
                }
                return Unit.INSTANCE;
            case 21:
                SlotReleaser lastKnownKeys = (SlotReleaser) f0;
                ObjectSlots snapshots = (ObjectSlots) f1;
                int snapshotCount = (Integer) p0;
                Object data2 = p1;
                // An AnchoredEntry is queued in pending, and a StableMarker is left alone. An
                // ObserverHolder or an f value is first written into snapshots at the given index,
                // then forgotten or sent c(). Any other type is ignored.
                if (data2 instanceof AnchoredEntry) {
                    lastKnownKeys.pending.add((AnchoredEntry) data2);
                } else if (!(data2 instanceof StableMarker)) {
                    if (data2 instanceof ObserverHolder) {
                        RuntimeUtils.setAt(snapshots, snapshotCount, data2);
                        lastKnownKeys.forget((ObserverHolder) data2);
                    } else if (data2 instanceof androidx.compose.runtime.f) {
                        RuntimeUtils.setAt(snapshots, snapshotCount, data2);
                        ((androidx.compose.runtime.f) data2).c();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                BlurEffectNode effectNode = (BlurEffectNode) f0;
                TaskScope coroutineScope = (TaskScope) f1;
                Set modified = (Set) p0;
                ChangedSnapshot affectedLayers = (ChangedSnapshot) p1;
                int i3 = BlurEffectNode.FLAGS;
                modified.getClass();
                affectedLayers.getClass();
                // Both arguments are only null-checked. An active node gets a new BlurUpdateTask
                // launched in the captured scope on each call, and an inactive node gets nothing.
                if (effectNode.isActive) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlurUpdateTask(effectNode, null));
                }
                return Unit.INSTANCE;
            case 23:
                ImageViewerScope viewerScope = (ImageViewerScope) f0;
                ImageViewerState imageViewerState = (ImageViewerState) f1;
                androidx.compose.runtime.a composer20 = (androidx.compose.runtime.a) p0;
                int changed9 = (Integer) p1;
                // Same flag test as the other composable branches, with the operands written in
                // the other order.
                if (composer20.p(1 & changed9, 2 != (changed9 & 3))) {
                    GroupMarker marker10 = androidx.compose.runtime.b.a_4;
                    ImageViewerComposablesKt.ImageViewerControls(viewerScope, imageViewerState, ElementModifier.Companion.INSTANCE, composer20, 0);
                } else {
                    composer20.B();
                }
                return Unit.INSTANCE;
            case 24:
                KeyedContent.Slot keyBox = (KeyedContent.Slot) f0;
                Callback2 content4 = (Callback2) f1;
                androidx.compose.runtime.a composer21 = (androidx.compose.runtime.a) p0;
                int changed10 = (Integer) p1;
                if (composer21.p(changed10 & 1, (changed10 & 3) != 2)) {
                    GroupMarker marker11 = androidx.compose.runtime.b.a_4;
                    // The content runs only when the slot's visibility state is true. The boolean
                    // returned by a(bool) goes to g only on the hidden path, and t() is called on
                    // both paths.
                    Boolean visible = (Boolean) ((StateHolder) keyBox.isVisible).getValue();
                    boolean bool = visible;
                    composer21.x(visible);
                    boolean visible3 = composer21.a(bool);
                    if (bool) {
                        content4.invoke(composer21, 0);
                    } else {
                        composer21.g(visible3);
                    }
                    composer21.t();
                } else {
                    composer21.B();
                }
                return Unit.INSTANCE;
            case 25:
                GridCellsSpec spanProvider = (GridCellsSpec) f0;
                Arrangements.Horizontal arrangement = (Arrangements.Horizontal) f1;
                DensityScope receiver = (DensityScope) p0;
                BoxedConstraints constraints2 = (BoxedConstraints) p1;
                // An unbounded maximum width of Integer.MAX_VALUE throws IllegalArgumentException,
                // because the cell sizes are computed from that width.
                if (BoxedConstraints.maxWidth(constraints2.value) == Integer.MAX_VALUE) {
                    Intrinsics.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int h = BoxedConstraints.maxWidth(constraints2.value);
                // The spec sizes the cells from the width and the arrangement's spacing converted
                // to pixels. arrange then fills one position per cell, with the layout direction
                // fixed to left-to-right.
                int[] sizes = CollectionsKt.toIntArray(spanProvider.cellSizes(receiver, h, receiver.toPx(arrangement.spacing())));
                int[] positions = new int[sizes.length];
                arrangement.arrange(receiver, h, sizes, Direction.Ltr, positions);
                return new GridSlots(sizes, positions);
            case 26:
                LazyItemContentFactory state2 = (LazyItemContentFactory) f0;
                LazyItemContentFactory.ItemHolder containerHolder = (LazyItemContentFactory.ItemHolder) f1;
                androidx.compose.runtime.a composer22 = (androidx.compose.runtime.a) p0;
                int changed11 = (Integer) p1;
                if (composer22.p(changed11 & 1, (changed11 & 3) != 2)) {
                    GroupMarker marker12 = androidx.compose.runtime.b.a_4;
                    androidx.compose.foundation.lazy.layout.b provider = state2.itemProvider.invoke();
                    int index = containerHolder.lastIndex;
                    Object key = containerHolder.key;
                    // The cached index is kept only if it is below provider.a() and
                    // provider.d(index) still equals the key. Otherwise it becomes
                    // provider.c(key), and only a result other than -1 is saved, so a failed
                    // lookup never overwrites the last good index. For example, lastIndex 5 with
                    // a() returning 4 takes the lookup path.
                    if (index >= provider.a() || !provider.d(index).equals(key)) {
                        index = provider.c(key);
                        if (index != -1) {
                            containerHolder.lastIndex = index;
                        }
                    }
                    // When the key is no longer found, an empty J/D pair with its own key is
                    // emitted and no item is drawn.
                    if (index != -1) {
                        composer22.J(-1664741271);
                        LazyItems.SkippableItem(provider, state2.stateHolder, index, containerHolder.key, composer22, 0);
                        composer22.D();
                    } else {
                        composer22.J(-1664505826);
                        composer22.D();
                    }
                    // The dispose callback, a SwitchedFunctionAdapter over the holder, is rebuilt
                    // only when v(containerHolder) is true or u() returns the empty sentinel. It
                    // is passed to Effects.disposable keyed on the item key.
                    boolean changedHolder = composer22.v(containerHolder);
                    Object disposeCallback = composer22.u();
                    if (changedHolder || disposeCallback == empty) {
                        disposeCallback = new SwitchedFunctionAdapter(containerHolder, 22);
                        composer22.q(disposeCallback);
                    }
                    Effects.disposable(key, (Function1) disposeCallback, composer22);
                } else {
                    composer22.B();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemContentFactory itemProvider = (LazyItemContentFactory) f0;
                LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) f1;
                SubcomposeScope subcomposeScope = (SubcomposeScope) p0;
                BoxedConstraints constraints3 = (BoxedConstraints) p1;
                // The subcompose scope and the item factory are combined into a LazyMeasureScope.
                // Measuring is left to the policy with the unpacked constraints.
                return measurePolicy.measure(new LazyMeasureScope(itemProvider, subcomposeScope), constraints3.value);
            case 28:
                ComposableBlock content5 = (ComposableBlock) f0;
                ComposableDelegate composableContext3 = (ComposableDelegate) f1;
                androidx.compose.runtime.a composer23 = (androidx.compose.runtime.a) p0;
                int changed12 = (Integer) p1;
                if (composer23.p(changed12 & 1, (changed12 & 3) != 2)) {
                    GroupMarker marker14 = androidx.compose.runtime.b.a_4;
                    // Like case 6, the content gets the captured delegate as its receiver and
                    // flags of 0.
                    content5.invoke(composableContext3, composer23, 0);
                } else {
                    composer23.B();
                }
                return Unit.INSTANCE;
            default:
                // Every id not matched above lands here, so first and second must be a UserTarget
                // and a Function1, or the casts throw ClassCastException.
                RecipientTarget.UserTarget recipientTarget = (RecipientTarget.UserTarget) f0;
                Function1 onRemove = (Function1) f1;
                androidx.compose.runtime.a composer24 = (androidx.compose.runtime.a) p0;
                ((Integer) p1).getClass();
                RecipientComposables.RecipientChip(recipientTarget, onRemove, composer24, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
