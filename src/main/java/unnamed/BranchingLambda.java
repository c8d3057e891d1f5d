/*
 * Packs nine lambda bodies into one Function1: invoke switches on caseIndex and runs the body for
 * cases 0 to 7. Every other value, including the 8 set by the cursor constructor, falls to the
 * default body. Each constructor stores five captured values in the generic slots, and each body
 * casts those slots and the single argument back to the types it expects, so what a slot holds
 * depends on the case. The bodies fill an input method request, attach a popup window, register
 * lazy list or grid items, react to captcha events, consume one queued drag event, and draw a text
 * cursor.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.PrepareContinuation;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyListItems;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

public final class BranchingLambda implements Function1 {
    // Selects which of the captured bodies invoke() runs.
    public final int caseIndex;
    /**
     * The slots are typed Object and only cast inside invoke, so values passed in the wrong order
     * for a caseIndex fail with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Cursor-drawing lambda: caseIndex 8 has no case of its own, so invoke runs the default body,
     * which expects the editing value in first and the cursor state in second.
     */
    public BranchingLambda(CursorState cursorState, OffsetMap offsetMap, EditingValue value, TextFieldState fieldState, CursorBrush brush) {
        this.caseIndex = 8;
        this.second = cursorState;
        this.third = offsetMap;
        this.first = value;
        this.fourth = fieldState;
        this.fifth = brush;
    }

    /**
     * Gallery lambda for case 2; the track callback goes into fifth, not first, matching the casts
     * in that case.
     */
    public BranchingLambda(GalleryViewState state, Function1 track, Function1 openAlbum, Function1 onMovePreview, Function1 onMovePreviewEnd) {
        this.caseIndex = 2;
        this.first = state;
        this.fifth = track;
        this.second = openAlbum;
        this.third = onMovePreview;
        this.fourth = onMovePreviewEnd;
    }

    /**
     * Captcha lambda for case 4; onSelect goes into fifth and the challenge into first, as case 4
     * reads them.
     */
    public BranchingLambda(Function1 onSelect, CaptchaChallenge challenge, MutableState readyShown, MutableIntState currentChallenge, MutableState failedShown) {
        this.caseIndex = 4;
        this.fifth = onSelect;
        this.first = challenge;
        this.second = readyShown;
        this.third = currentChallenge;
        this.fourth = failedShown;
    }

    /**
     * The caller picks caseIndex and must order the five values as that case casts them; an index
     * outside 0 to 7 runs the default cursor body.
     */
    public BranchingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Argument and result types differ per case: most return Unit.INSTANCE, case 1 returns a
     * PopupDisposer, case 6 returns a Boolean, and cases 4 and 7 return null after
     * WhenBranches.noMatch if that call returns.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                {
                    EditingValue value = (EditingValue) first;
                    // The cast requires the second slot to hold an AndroidInputServiceAdapter,
                    // even though it is then used through the TextInputServiceAdapter type.
                    TextInputServiceAdapter adapter = (AndroidInputServiceAdapter) second;
                    ImeSettings imeSettings = (ImeSettings) third;
                    EditCommandHandler onEditCommand = (EditCommandHandler) fourth;
                    Function1 onImeAction = (Function1) fifth;
                    InputMethodRequest request = (InputMethodRequest) arg;
                    TextInputServiceAdapter.InputNode node = adapter.inputNode;
                    request.value = value;
                    request.imeSettings = imeSettings;
                    request.onEditCommand = onEditCommand;
                    request.onImeAction = onImeAction;
                    // The field state, selection manager and view configuration all come from the
                    // adapter's input node; with no node all three become null, while the captured
                    // values are still copied into the request.
                    request.fieldState = node != null ? node.getFieldState() : null;
                    request.selectionManager = node != null ? node.getSelectionManager() : null;
                    ViewConfigurationInfo viewConfiguration = null;
                    if (node != null) {
                        viewConfiguration = node.getViewConfiguration();
                    }
                    request.viewConfiguration = viewConfiguration;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PopupWindowLayout popup = (PopupWindowLayout) first;
                    Function0 onDismiss = (Function0) second;
                    PopupSettings settings = (PopupSettings) third;
                    String testTag = (String) fourth;
                    LayoutDirection layoutDirection = (LayoutDirection) fifth;
                    DisposableScope scope = (DisposableScope) arg;
                    // The popup view is added to its window manager with its own layout params
                    // first, and only then are the dismiss callback, settings, test tag and layout
                    // direction applied to it.
                    popup.windowManager.addView(popup, popup.layoutParams);
                    popup.updateParameters(onDismiss, settings, testTag, layoutDirection);
                    // The DisposableScope argument is not read; the result wraps the same popup
                    // that was just added.
                    return new PopupDisposer(popup);
                }
            case 2:
                {
                    GalleryViewState state = (GalleryViewState) first;
                    Function1 track = (Function1) fifth;
                    Function1 openAlbum = (Function1) second;
                    Function1 onMovePreview = (Function1) third;
                    Function1 onMovePreviewEnd = (Function1) fourth;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    // getClass on the argument acts as a null check: a null scope throws
                    // NullPointerException here before any items are registered.
                    scope.getClass();
                    List items = state.items;
                    GalleryItemKey itemKey = GalleryItemKey.INSTANCE;
                    GalleryContentType contentType = GalleryContentType.INSTANCE;
                    int size = items.size();
                    GalleryKeyAt keyAt = null;
                    // keyAt stays null only if GalleryItemKey.INSTANCE is null; otherwise keys
                    // come from GalleryKeyAt over the same list.
                    if (itemKey != null) {
                        keyAt = new GalleryKeyAt(itemKey, items);
                    }
                    // The key, content-type and content lookups all index the same items list, so
                    // index i in each refers to the same element; the count is read once through
                    // size.
                    GalleryContentTypeAt contentTypeAt = new GalleryContentTypeAt(contentType, items);
                    GalleryItemContent itemContent = new GalleryItemContent(items, state, track, openAlbum, onMovePreview, onMovePreviewEnd);
                    scope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(802480018, true, itemContent));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The first slot must hold a SubListable, used as the List whose size and
                    // elements feed the key, content-type and content lookups.
                    List items = (SubListable) first;
                    Function0 goToSettings = (Function0) second;
                    Function0 requestCameraPermission = (Function0) third;
                    MediaAction onAddMedia = (MediaAction) fourth;
                    Function1 onOpenCamera = (Function1) fifth;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    scope.getClass();
                    // Unlike the gallery case, the key lookup is always built here, so keyAt is
                    // never null.
                    MediaKeyLambda itemKey = new MediaKeyLambda(7);
                    MediaContentType contentType = MediaContentType.INSTANCE;
                    int size = items.size();
                    MediaKeyAt keyAt = new MediaKeyAt(itemKey, items);
                    MediaContentTypeAt contentTypeAt = new MediaContentTypeAt(contentType, items);
                    MediaItemContent itemContent = new MediaItemContent(items, goToSettings, requestCameraPermission, onAddMedia, onOpenCamera);
                    scope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(802480018, true, itemContent));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 onSelect = (Function1) fifth;
                    CaptchaChallenge challenge = (CaptchaChallenge) first;
                    MutableState readyShown = (MutableState) second;
                    MutableIntState currentChallenge = (MutableIntState) third;
                    MutableState failedShown = (MutableState) fourth;
                    CaptchaEvent event = (CaptchaEvent) arg;
                    event.getClass();
                    // Ready and Expired are matched by equals against their singletons, while
                    // Solved and Failed are matched by type because they carry a token or a
                    // reason.
                    if (event.equals(CaptchaEvent.Ready.INSTANCE)) {
                        readyShown.setValue(Boolean.TRUE);
                    } else if (event instanceof CaptchaEvent.Solved) {
                        onSelect.invoke(((CaptchaEvent.Solved) event).token);
                    } else if (event.equals(CaptchaEvent.Expired.INSTANCE)) {
                        // Each Expired event raises the counter by one, e.g. from 2 to 3.
                        currentChallenge.setIntValue(currentChallenge.getIntValue() + 1);
                    } else {
                        // An event of none of the four known kinds goes to WhenBranches.noMatch,
                        // and null is returned if that call returns.
                        if (!(event instanceof CaptchaEvent.Failed)) {
                            WhenBranches.noMatch();
                            return null;
                        }
                        Timber.Forest tree = Timber.Forest;
                        LogCategoryKt.tag(tree, LogCategory.AUTH);
                        // The logged line joins the provider's wire name and the failure reason;
                        // failedShown is set to true only after logging.
                        tree.e(("captcha provider=" + challenge.getProvider().getWireName() + " failed=" + ((CaptchaEvent.Failed) event).reason));
                        failedShown.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MediaPickerState state = (MediaPickerState) first;
                    Function0 onPartialAccess = (Function0) second;
                    Function0 onCamera = (Function0) third;
                    Function0 onCameraAccess = (Function0) fourth;
                    Function1 onItemClick = (Function1) fifth;
                    GridItemsScope scope = (GridItemsScope) arg;
                    scope.getClass();
                    // Items are added in a fixed order: the "partial" header only when access is
                    // Partial, then exactly one of "camera" or "camera_access", then one entry per
                    // picker item.
                    if (state.access == MediaAccess.Partial) {
                        GridLambda span = new GridLambda(2);
                        GridContentLambda content = new GridContentLambda(10, onPartialAccess);
                        GridItemsScope.item(scope, "partial", span, new ComposableLambdaImpl(553317946, true, content), 4);
                    }
                    // The camera item gets no span lambda, while the "camera_access" fallback gets
                    // GridLambda(3); each header uses a fixed string key.
                    if (state.cameraAvailable) {
                        GridContentLambda content = new GridContentLambda(11, onCamera);
                        GridItemsScope.item(scope, "camera", null, new ComposableLambdaImpl(2132694819, true, content), 6);
                    } else {
                        GridLambda span = new GridLambda(3);
                        GridContentLambda content = new GridContentLambda(0, onCameraAccess);
                        GridItemsScope.item(scope, "camera_access", span, new ComposableLambdaImpl(-1758068038, true, content), 4);
                    }
                    List items = state.items;
                    GridLambda itemKey = new GridLambda(4);
                    PickerContentType contentType = PickerContentType.INSTANCE;
                    int size = items.size();
                    PickerKeyAt keyAt = new PickerKeyAt(itemKey, items);
                    PickerContentTypeAt contentTypeAt = new PickerContentTypeAt(contentType, items);
                    PickerItemContent itemContent = new PickerItemContent(items, state, onItemClick);
                    // As in the list cases, key, content type and content all read the same items
                    // list, with the count taken from its size.
                    scope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(-1117249557, true, itemContent));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DragGestureNode node = (DragGestureNode) first;
                    Ref.ObjectRef lastEvent = (Ref.ObjectRef) second;
                    Ref.FloatRef delta = (Ref.FloatRef) third;
                    DragAxis axis = (DragAxis) fourth;
                    Ref.BooleanRef moved = (Ref.BooleanRef) fifth;
                    float value = (Float) arg;
                    // At most one queued event is consumed per call; the Boolean result reports
                    // whether one was found, so false means the queue was empty and nothing was
                    // updated.
                    DragGestureNode.DragEvent event = DragGestureNode.pollEvent(node.events);
                    if (event != null) {
                        VelocityTracker2D tracker = node.velocityTracker;
                        long uptime = event.uptimeMillis;
                        // The offset packs x as float bits in the high 32 bits and y in the low
                        // 32; e.g. a high word holding the bits of 12.5f and a low word holding
                        // those of -3.0f adds x 12.5 and y -3.0 at the event's uptime.
                        long offset = event.offset;
                        tracker.xTracker.addDataPoint(uptime, Float.intBitsToFloat((int) (offset >> 32)));
                        tracker.yTracker.addDataPoint(uptime, Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                        // The polled event is added onto the running total in lastEvent, so
                        // lastEvent must already hold a DragEvent before the first call.
                        DragGestureNode.DragEvent accumulated = ((DragGestureNode.DragEvent) lastEvent.element).plus(event);
                        lastEvent.element = accumulated;
                        // delta receives the accumulated offset projected onto the axis, reversed
                        // if the axis requires it; moved is then recomputed on each consumed event
                        // from whether delta minus the incoming value is negligible.
                        moved.element = !FloatChecks.isNegligible((delta.element = axis.reverseIfNeeded(axis.project(accumulated.offset))) - value);
                    }
                    return event != null;
                }
            case 7:
                {
                    PrepareContinuation state = (PrepareContinuation) first;
                    ShareKeyTarget target = (ShareKeyTarget) second;
                    Function0 onDeviceReady = (Function0) third;
                    Function0 onCancel = (Function0) fourth;
                    Function1 onPasswordChange = (Function1) fifth;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    scope.getClass();
                    // The header item, built from the target and onDeviceReady, is added first
                    // whatever the state.
                    ShareKeyContentLambda header = new ShareKeyContentLambda(25, target, onDeviceReady);
                    LazyItemsScope.item(scope, null, new ComposableLambdaImpl(1906609817, true, header), 3);
                    // Loading is compared by equality with its singleton, while Failure and
                    // Devices are matched by type.
                    if (Intrinsics.areEqual(state, PrepareContinuation.Loading.INSTANCE)) {
                        ShareKeyComposables.INSTANCE.getClass();
                        LazyItemsScope.item(scope, null, ShareKeyComposables.loadingItem, 3);
                    } else if (state instanceof PrepareContinuation.Failure) {
                        ShareKeyContentLambda failure = new ShareKeyContentLambda(26, state, onCancel);
                        LazyItemsScope.item(scope, null, new ComposableLambdaImpl(-895974376, true, failure), 3);
                    } else {
                        if (!(state instanceof PrepareContinuation.Devices)) {
                            WhenBranches.noMatch();
                            return null;
                        }
                        List devices = ((PrepareContinuation.Devices) state).devices;
                        // An empty device list adds the shared empty item; the items call below
                        // still runs with a count of zero, so no device rows follow.
                        if (devices.isEmpty()) {
                            ShareKeyComposables.INSTANCE.getClass();
                            LazyItemsScope.item(scope, null, ShareKeyComposables.emptyItem, 3);
                        }
                        ShareKeyItemKeyLambda itemKey = new ShareKeyItemKeyLambda(28);
                        ShareKeyListItems.DefaultContentType contentType = ShareKeyListItems.DefaultContentType.INSTANCE;
                        int size = devices.size();
                        ShareKeyListItems.KeyAt keyAt = new ShareKeyListItems.KeyAt(itemKey, devices);
                        ShareKeyListItems.ContentTypeAt contentTypeAt = new ShareKeyListItems.ContentTypeAt(contentType, devices);
                        ShareKeyListItems.ItemContent itemContent = new ShareKeyListItems.ItemContent(devices, target, onPasswordChange);
                        // For n devices this adds n rows after the header, each built from the
                        // device, the target and onPasswordChange.
                        scope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(802480018, true, itemContent));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CursorState cursorState = (CursorState) second;
                    OffsetMap offsetMap = (OffsetMap) third;
                    EditingValue value = (EditingValue) first;
                    TextFieldState fieldState = (TextFieldState) fourth;
                    CursorBrush brush = (CursorBrush) fifth;
                    DrawContentScope scope = (DrawContentScope) arg;
                    // The field content is drawn before the cursor, so the cursor line is painted
                    // over it.
                    scope.drawContent();
                    float alpha = ((AnimatedFloat) cursorState.alpha).floatValue();
                    // A fully transparent cursor draws nothing, leaving only the content.
                    if (alpha != 0.0F) {
                        long selection = value.selection;
                        TextSpan.Companion spanCompanion = TextSpan.Companion;
                        // The offset in the high 32 bits of the selection is mapped through
                        // offsetMap into the transformed text before the layout is asked for its
                        // cursor rectangle.
                        int offset = offsetMap.originalToTransformed((int) (selection >> 32));
                        LayoutResultProxy proxy = fieldState.getLayoutResult();
                        LayoutResult layoutResult;
                        Bounds cursorRect;
                        // Without a layout result the rectangle is all zeros, so the line sits at
                        // the left edge with top and bottom both 0.
                        if (proxy != null && (layoutResult = proxy.value) != null) {
                            cursorRect = layoutResult.getCursorRect(offset);
                        } else {
                            cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The thickness is floored to whole pixels with a minimum of one, e.g.
                        // 2.75 px gives 2 and 0.6 px gives 0, which is raised to 1.
                        float thickness = (float) Math.floor(scope.toPx(CursorMetrics.thickness));
                        if (thickness < 1.0F) {
                            thickness = 1.0F;
                        }
                        float left = cursorRect.left;
                        float half = thickness / 2.0F;
                        float x = left + half;
                        // The right limit is the drawing width from the high 32 bits of the scope
                        // size, minus half the thickness; x is capped at it first and then raised
                        // to at least half, so the lower bound wins when the area is narrower than
                        // the line.
                        float maxX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (x < half) {
                            x = half;
                        }
                        // Odd widths are centred on a half pixel so the line stays crisp.
                        float snappedX;
                        // E.g. thickness 3 and x 10.7 give 10.5, while thickness 2 and x 10.7
                        // round to 11.0.
                        if ((int) thickness % 2 == 1) {
                            snappedX = (float) Math.floor(x) + 0.5F;
                        } else {
                            snappedX = (float) Math.rint(x);
                        }
                        float top = cursorRect.top;
                        // Both endpoints pack the snapped x into the high 32 bits and a y into the
                        // low 32, so the line runs vertically from the rectangle's top to its
                        // bottom.
                        long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        Point2D.Companion pointCompanion = Point2D.Companion;
                        float bottom = cursorRect.bottom;
                        long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        LineCap.Companion.getClass();
                        DrawingScope.Companion.getClass();
                        // The cursor alpha is passed straight into drawLine with the default blend
                        // mode.
                        scope.drawLine(brush, start, end, thickness, alpha, DrawingScope.Defaults.blendMode);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
