/*
 * Packs about thirty unrelated one-argument behaviours into one Function1, where the constructor
 * stores a captured object and a branch number and invoke selects the branch. Each branch casts
 * the captured object and the argument to the types it expects. It then either returns a value,
 * such as a string, a mapped list, a state copy or a draw result, or performs a side effect and
 * returns Unit. Branches share no state, and each instance holds only its own captured value. A
 * caller must pair each case number with a captured object of the matching type, or that branch's
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapper;
import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryImpl;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.databinding.FragmentAccountActivationBinding;
import io.ralravio.feature.attachmenu.AttachAction;
import io.ralravio.feature.bookmarks.BookmarksViewModel;
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsAction;
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsFragment;
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsViewModel;
import io.ralravio.ui.AppActivity;
import io.ralravio.ui.userinfo.AddUserNotePresenter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

// Runs one of several captured lambdas, selected by caseId.
public final class BookmarkRunnable implements Function1 {
    /**
     * Chooses the branch in invoke and never changes after construction; 0 through 28 select a
     * numbered case, and any other value, negatives included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen branch closes over; its required type depends on caseId, for example
     * AbstractCollectionImpl for 0, BookmarkRepositoryImpl for 20 and BorderModifierNode for 23.
     */
    public final Object captured;

    /**
     * The captured object comes first and the case number second; nothing is checked here, so a
     * wrong pairing only surfaces as a ClassCastException on the first invoke.
     */
    public BookmarkRunnable(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.captured;
        // Every branch returns something, and side-effect-only branches return Unit.INSTANCE so
        // the result type stays uniform for Function1 callers.
        switch (i) {
            case 0:
                // Renders one element of a collection's string form; the element is compared by
                // identity (==), not equals, so only the collection object itself is swapped for
                // the placeholder.
                AbstractCollectionImpl it = (AbstractCollectionImpl) obj2;
                Object it2 = obj;
                // A collection that contains itself prints the marker instead of calling its own
                // toString again through String.valueOf; a null element yields "null".
                return it2 == it ? "(this Collection)" : String.valueOf(it2);
            case 1:
                // Formats one map entry as key=value, replacing the key or the value with the
                // placeholder when it is the map itself, compared by identity; for an entry whose
                // key is 1 and whose value is the map, the result is "1=(this Map)".
                MapImpl mapImpl = (MapImpl) obj2;
                Map.Entry entry = (Map.Entry) obj;
                // Calling getClass on a null entry throws NullPointerException before any text is
                // built.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder append = sb.append(key == mapImpl ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return append.append(value == mapImpl ? "(this Map)" : String.valueOf(value)).toString();
            case 2:
                // The fragment and its view binding are handed to the fragment's static helper,
                // whose result is returned unchanged.
                return AccountActivationFragment.onViewCreatedBinding$lambda$2((AccountActivationFragment) obj2, (FragmentAccountActivationBinding) obj);
            case 3:
                // Runs the callback's stored block with the factory scope and the content provider
                // looked up under LocalKeys.CONTENT for this callback.
                ComposeCallback composeCallback = (ComposeCallback) obj2;
                ComposerScope factoryScope = (ComposerScope) obj;
                composeCallback.block.invoke(factoryScope, ComposeLocalsKt.getContentLocalProvider(composeCallback, LocalKeys.CONTENT));
                return Unit.INSTANCE;
            case 4:
                // The failure is handed to the presenter's error handler, and its return value
                // becomes the result.
                return AddUserNotePresenter.handleAddError((AddUserNotePresenter) obj2, (Throwable) obj);
            case 5:
                // Reacts to an advanced-options action by changing the night mode and/or
                // recreating the host activity.
                AdvancedOptionsFragment fragment = (AdvancedOptionsFragment) obj2;
                AdvancedOptionsAction action = (AdvancedOptionsAction) obj;
                int fragmentStable = AdvancedOptionsFragment.stable;
                action.getClass();
                if (action instanceof AdvancedOptionsAction.RecreateWithTheme) {
                    int mode;
                    // Maps the theme to AppCompat night-mode values: Auto to -1 (follow system),
                    // Light to 1 (night mode off), Dark to 2 (night mode on); a theme constant
                    // without a branch here throws NoWhenBranchMatchedException.
                    switch (((AdvancedOptionsAction.RecreateWithTheme) action).theme) {
                        case Auto:
                            mode = -1;
                            break;
                        case Light:
                            mode = 1;
                            break;
                        case Dark:
                            mode = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The mode is set before the recreate call, so the recreated activity starts
                    // under the new night mode.
                    AppCompatDelegate.setDefaultNightMode(mode);
                    FragmentActivity requireActivity = fragment.requireActivity();
                    requireActivity.recreate();
                } else if (action instanceof AdvancedOptionsAction.RecreateWithUiScale) {
                    // A UI scale change does no mode switch here; recreating the activity is the
                    // only action taken.
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    requireActivity2.recreate();
                } else {
                    // Any other action subtype is rejected by throwing rather than being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 7 and 8 all rebuild state through StateFactory.create$default, each
                // supplying different fields and passing null or false for the rest along with a
                // different trailing int.
                AdvancedOptionsViewModel viewModel = (AdvancedOptionsViewModel) obj2;
                StateFactory state = (StateFactory) obj;
                state.getClass();
                // Reads the current theme and whether FeatureFlag.UI_SCALE is enabled; the scale
                // itself is passed as null.
                return StateFactory.create$default(state, viewModel.themeRepository.current(), viewModel.uiScaleUseCase.flagRepository.flags.isEnabled(FeatureFlag.UI_SCALE), (UiScale) null, 4);
            case 7:
                // Only the captured UiScale is supplied, with a null theme and false for the flag.
                UiScale uiScale = (UiScale) obj2;
                StateFactory state2 = (StateFactory) obj;
                state2.getClass();
                return StateFactory.create$default(state2, (io.ralravio.core.model.theme.AppTheme) null, false, uiScale, 3);
            case 8:
                // Only the captured theme is supplied; unlike cases 6 and 7, the state argument
                // gets no getClass null check first.
                io.ralravio.core.model.theme.AppTheme theme = (io.ralravio.core.model.theme.AppTheme) obj2;
                StateFactory state3 = (StateFactory) obj;
                return StateFactory.create$default(state3, theme, false, (UiScale) null, 6);
            case 9: {
                // Records the tracked-key positions of the given node, then of every level above
                // it up to the owner's level, into the traverser.
                DuplicateTraverser duplicateTraverser = (DuplicateTraverser) obj2;
                TreeNode node = (TreeNode) obj;
                Unit result;
                // A node whose depth is Integer.MAX_VALUE is skipped entirely and nothing is
                // recorded.
                if (node.depth() == Integer.MAX_VALUE) {
                    result = Unit.INSTANCE;
                } else {
                    // A dirty traverser is refreshed first so that the positions read next are
                    // current.
                    if (node.traverser().dirty) {
                        node.refresh();
                    }
                    // Each tracked key is added with its integer position and the node's own
                    // level.
                    for (Map.Entry keyEntry : (Set<Map.Entry>) node.traverser().positions.entrySet()) {
                        duplicateTraverser.add((TrackedKey) keyEntry.getKey(), ((Number) keyEntry.getValue()).intValue(), node.level());
                    }
                    // Walk up the levels until the traverser's own owner is reached
                    LayoutLevel level = node.level().next;
                    level.getClass();
                    // The owner's own level is not visited. For example, if the node's level L0
                    // has next L1 and L1 has next L2, the owner's level, then only L1 is
                    // processed. If the chain reaches null first, getClass throws
                    // NullPointerException.
                    while (!level.equals(duplicateTraverser.owner.level())) {
                        // At each intermediate level, every key already stored for that level is
                        // added again with the position the traverser reports for it.
                        for (TrackedKey trackedKey : duplicateTraverser.keysAt(level).keySet()) {
                            duplicateTraverser.add(trackedKey, duplicateTraverser.positionOf(level, trackedKey), level);
                        }
                        level = level.next;
                        level.getClass();
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 10:
                // Passes the parameter's value to the receiver's set and returns whatever set
                // returns.
                Parameter parameter = (Parameter) obj2;
                return ((Receiver) obj).set(parameter.value);
            case 11: {
                // Draws edge markers and records inset values on the canvas scope, but only while
                // the owner's insets listener has a positive request count.
                AndroidOwner.InsetsCallback insetsCallback = (AndroidOwner.InsetsCallback) obj2;
                DrawScopeCanvas canvasScope = (DrawScopeCanvas) obj;
                AndroidOwner owner = insetsCallback.this$0;
                // A request count of zero or less skips all drawing, and the branch still returns
                // Unit.
                if (((CounterState) owner.getInsetsListener().requestCount).value() > 0) {
                    EdgeSpec edge = InsetsKt.EDGE;
                    long size = canvasScope.coordinates().size();
                    EdgeMap map = owner.getInsetsListener().edgeMap;
                    // The size packs width in the high 32 bits and height in the low 32 bits;
                    // 0x0000020000000100 gives width 512 and height 256.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    // Every edge listed in EDGES must have an entry in the edge map, or getClass
                    // throws NullPointerException. Each edge draws its start marker, then the
                    // padding pair if enabled, then its end marker.
                    for (Edge edgeType : InsetsKt.EDGES) {
                        Object obj3 = map.get(edgeType);
                        obj3.getClass();
                        EdgeState state4 = (EdgeState) obj3;
                        InsetsKt.draw(canvasScope, edgeType.start(), state4.start, width, height);
                        // The two padding markers are drawn only when the edge's padding state
                        // holds true.
                        if (((Boolean) ((StateValue) state4.padding).getValue()).booleanValue()) {
                            InsetsKt.draw(canvasScope, state4.padStart, state4.padUp, width, height);
                            InsetsKt.draw(canvasScope, state4.padEnd, state4.padDown, width, height);
                        }
                        InsetsKt.draw(canvasScope, edgeType.end(), state4.end, width, height);
                    }
                    Tracker tracker = owner.getInsetsListener().tracker;
                    // Pairs tracker.data[i2] with constraints.get(i2) by index, so the constraints
                    // list needs at least tracker.size entries. tracker.size, not data.length,
                    // bounds the loop.
                    if (tracker.isNotEmpty()) {
                        SnapshotStateList<Insets> constraints = owner.getInsetsListener().constraints;
                        Object[] data = tracker.data;
                        int size2 = tracker.size;
                        for (int i2 = 0; i2 < size2; i2++) {
                            ReadableState rectState = (RectState) data[i2];
                            Insets insets = constraints.get(i2);
                            Rect rect = (Rect) rectState.getValue();
                            // Each side of the insets is recorded against the matching side of the
                            // tracked Rect.
                            canvasScope.record(insets.left(), rect.left);
                            canvasScope.record(insets.top(), rect.top);
                            canvasScope.record(insets.right(), rect.right);
                            canvasScope.record(insets.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                // Looks up the map entry keyed by the constraints' int value and returns it.
                IntLongMap intLongMap = (IntLongMap) obj2;
                Constraints constraints2 = (Constraints) obj;
                return intLongMap.get(constraints2.value);
            case 13:
                Constraints constraints3 = (Constraints) obj;
                Resources resources = (Resources) obj2;
                // Converts the constraints using the captured Resources and returns the converted
                // value.
                return ConvertersKt.convert(constraints3, resources);
            case 14:
                // Puts a single PRIMARY request built from the holder's current length: Cursor
                // style, Middle position and true, with null for the last argument.
                Length length = ((ValueHolder) obj2).getLength();
                ((Sink) obj).put(RequestKind.PRIMARY, new Request(Style.Cursor, length, Position.Middle, true, null));
                return Unit.INSTANCE;
            case 15:
                // Forwards the density to the captured listener and returns Unit regardless of
                // what the listener returns.
                Function1 listener = (Function1) obj2;
                Density density = (Density) obj;
                HolderToken holderToken = AndroidViewHolder.TOKEN;
                listener.invoke(density);
                return Unit.INSTANCE;
            case 16:
                // The activity's static router handles the system message, and its result is
                // returned.
                AppActivity appActivity = (AppActivity) obj2;
                SystemMessage message = (SystemMessage) obj;
                return AppActivity.routeSystemMessage(appActivity, message);
            case 17:
                AttachAction attachAction = (AttachAction) obj2;
                // Rebuilds the attach-menu state with only the captured action supplied and null
                // for the two preceding arguments.
                AttachMenuFactory state5 = (AttachMenuFactory) obj;
                state5.getClass();
                return AttachMenuFactory.create$default(state5, null, null, attachAction, 3);
            case 18:
                // Cases 18 and 19 ignore the scope argument and wrap the captured object in a new
                // holder on every call.
                Store store = (Store) obj2;
                Scope storeScope = (Scope) obj;
                return new StateDisposer(store);
            case 19:
                Source cachedSource = (Source) obj2;
                Scope scope = (Scope) obj;
                return new SourceHolder(cachedSource);
            case 20: {
                // Converts a bookmarks DTO into a list of domain bookmarks, loading the chat and
                // the post for each entry synchronously.
                BookmarkRepositoryImpl repositoryImpl = (BookmarkRepositoryImpl) obj2;
                BookmarksDto bookmarksDto = (BookmarksDto) obj;
                int repositoryStable = BookmarkRepositoryImpl.stable;
                bookmarksDto.getClass();
                Iterable<BookmarkDto> bookmarksList = (Iterable) bookmarksDto.getBookmarksList();
                // The initial capacity is the list's size when it is a Collection and 10
                // otherwise; an empty DTO list yields an empty result.
                ArrayList bookmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmarksList, 10));
                for (BookmarkDto bookmarkDto : bookmarksList) {
                    BookmarkDtoMapper mapper = repositoryImpl.mapper;
                    bookmarkDto.getClass();
                    Chat chat = null;
                    try {
                        // blockingGet blocks the calling thread until a result or an error
                        // arrives. With two such lookups per bookmark, n bookmarks cost 2n
                        // sequential waits on this thread.
                        chat = (Chat) ChatDelegate.getChat$default(mapper.chatDelegate, bookmarkDto.getChatId(), false, 6).blockingGet();
                    } catch (Exception e) {
                        // the chat stays null when it cannot be loaded
                    }
                    Post post = null;
                    try {
                        PostsRepository postsRepository = mapper.postsRepository;
                        // The post is fetched by the pair of chat id and post number through a
                        // single built from a callable over the posts repository.
                        PostKey postKey = new PostKey(bookmarkDto.getChatId(), bookmarkDto.getPostNo());
                        CallableLambda callable = new CallableLambda(15, postsRepository, postKey);
                        post = (Post) new CallableSingle<>(callable).blockingGet();
                    } catch (Exception e) {
                        // the post stays null when it cannot be loaded
                    }
                    // A failed chat or post lookup leaves null in that bookmark but never aborts
                    // the list, so consumers must accept Bookmark values with null chat or post.
                    OffsetDateTime timeCreated = bookmarkDto.getTimeCreated();
                    String description = bookmarkDto.getDescription();
                    int chatId = bookmarkDto.getChatId();
                    int postNo = bookmarkDto.getPostNo();
                    // The argument order is time, chat id, chat, post number, post, description,
                    // which is not the order the values were read in; keep it when changing the
                    // constructor.
                    bookmarks.add(new Bookmark(timeCreated, chatId, chat, postNo, post, description));
                }
                return bookmarks;
            }
            case 21:
                // Copies the view state with only the loading state replaced by the view model's
                // current one.
                BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) obj2;
                BookmarksViewState viewState = (BookmarksViewState) obj;
                int viewModelStable = BookmarksViewModel.stable;
                viewState.getClass();
                return BookmarksViewState.copy$default(viewState, null, bookmarksViewModel.loadingState.current(), null, 5);
            case 22:
                // Matches bookmarks by chat id and post id alone, ignoring time and description;
                // bookmarks (7, 42) and (7, 42) match even when created at different times.
                Bookmark bookmark = (Bookmark) obj2;
                Bookmark otherBookmark = (Bookmark) obj;
                return otherBookmark.getChatId() == bookmark.getChatId() && otherBookmark.getPostId() == bookmark.getPostId();
            case 23: {
                // Builds the draw result for a border around the content, choosing the drawing
                // method from the shape's outline type and caching its path and bitmap on the
                // node.
                BorderModifierNode borderNode = (BorderModifierNode) obj2;
                DrawScope drawScope = (DrawScope) obj;
                float borderWidth = borderNode.width;
                DrawResult drawResult;
                // The border is drawn only when density times width is non-negative and the
                // shorter side is positive; otherwise, as with a zero-height area, only the
                // content is drawn.
                if (drawScope.getDensity() * borderWidth >= 0.0F && Sizes.minDimension(drawScope.drawContext.size()) > 0.0F) {
                    float widthDp = borderNode.width;
                    Dimension.Companion.getClass();
                    float strokePx;
                    // A width equal to zero becomes a 1px hairline; otherwise the width is scaled
                    // by density and rounded up, so 1.5 at density 2.0 gives 3.0 px.
                    if (Dimension.isEqual(widthDp, 0.0F)) {
                        strokePx = 1.0F;
                    } else {
                        float scaledWidth = borderNode.width;
                        strokePx = (float) Math.ceil(drawScope.getDensity() * scaledWidth);
                    }
                    // Caps the stroke at the rounded-up half of the shorter side: for a 100x7 area
                    // the cap is ceil(3.5) = 4, so a 3 px stroke stays 3 and a 10 px stroke
                    // becomes 4.
                    float strokeWidth = Math.min(strokePx, (float) Math.ceil(Sizes.minDimension(drawScope.drawContext.size()) / 2.0F));
                    float halfStroke = strokeWidth / 2.0F;
                    // Two floats are packed into the high and low 32 bits of a long
                    long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                    // The top-left offset is (halfStroke, halfStroke), so a stroke centred on the
                    // inset line stays inside the bounds; a 4 px stroke gives (2, 2).
                    long topLeft = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
                    Offset.Companion offsetCompanion = Offset.Companion;
                    // The stroked size is the area minus one stroke per dimension: 100x40 with a 4
                    // px stroke gives 96x36, which drawn from (2, 2) spans 0 to 100 and 0 to 40.
                    float insetWidth = Float.intBitsToFloat((int) (drawScope.drawContext.size() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (drawScope.drawContext.size() & 0xffffffffL)) - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    // In a 100x7 area with a 4 px stroke, the double stroke of 8 exceeds the 7 px
                    // side, so fillArea becomes true.
                    float doubleStroke = strokeWidth * 2.0F;
                    // The stroke covers the whole area when it is wider than half the shortest side
                    boolean fillArea;
                    if (doubleStroke > Sizes.minDimension(drawScope.drawContext.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // Generic, Rounded and Rectangle outlines each take their own path, and any
                    // other outline type throws.
                    Outline outline = borderNode.shape.createOutline(drawScope.drawContext.size(), drawScope.drawContext.getLayoutDirection(), drawScope);
                    if (outline instanceof Outline.Generic) {
                        BrushSpec brush = borderNode.brush;
                        Outline.Generic genericOutline = (Outline.Generic) outline;
                        ShapePath outlinePath = genericOutline.path;
                        // When the stroke fills the area, the outline is drawn directly; otherwise
                        // the border is rendered into an offscreen image that is reused between
                        // draws.
                        if (fillArea) {
                            drawResult = drawScope.onDrawWithContent(new DrawLambda(17, genericOutline, brush));
                        } else {
                            int config;
                            ColorFilter tintFilter;
                            // A solid brush renders into an ALPHA8 image and uses a tint built
                            // from its colour at full alpha; any other brush uses config 0 and no
                            // tint.
                            if (brush instanceof SolidBrush) {
                                ImageConfig.Companion.getClass();
                                config = ImageConfig.ALPHA8;
                                tintFilter = ((TintFilters.Builder) null).tint(TintFilters.MODE, ColorValue.copy(((SolidBrush) brush).color, 1.0F));
                            } else {
                                ImageConfig.Companion.getClass();
                                config = 0;
                                tintFilter = null;
                            }
                            Rectangle bounds = outlinePath.getBounds();
                            // The cache is created on first use and kept on the node, and its path
                            // is reset before each use, so repeated draws allocate no new path.
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache(null, null, null, null, 15, null);
                            }
                            BorderCache cache = borderNode.cache;
                            cache.getClass();
                            ShapePath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            // The path starts as the outline's bounding rectangle and is then
                            // combined with the outline path through op.
                            ShapePath.addRect(borderPath, bounds);
                            PathOperation.Companion.getClass();
                            borderPath.op(borderPath, outlinePath, 0);
                            Ref.ObjectRef imageRef = new Ref.ObjectRef<>();
                            float right = bounds.right;
                            float top = bounds.top;
                            float left = bounds.left;
                            // Pixel sizes round the bounds up: a left of 0.5 and right of 10.2
                            // span 9.7, giving an image 10 wide.
                            int imageWidth = (int) (float) Math.ceil(right - left);
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                            IntSize.Companion intSizeCompanion = IntSize.Companion;
                            BorderCache cache2 = borderNode.cache;
                            cache2.getClass();
                            ImageBitmap image = cache2.image;
                            CanvasSurface canvas = cache2.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int imageConfigValue = image.getConfig();
                                currentConfig = new ImageConfig(imageConfigValue);
                            } else {
                                currentConfig = null;
                            }
                            ImageConfig.Companion.getClass();
                            int configMatches;
                            // A cached image whose config value is 0 counts as matching any
                            // request; otherwise its config must equal the requested one, and with
                            // no cached image there is no match.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig existingConfig;
                                if (image != null) {
                                    int imageConfigValue = image.getConfig();
                                    existingConfig = new ImageConfig(imageConfigValue);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached image only when it is large enough and has a matching config
                            if (image == null || canvas == null
                                    || (int) (imageSize >> 32) > image.getWidth()
                                    || (int) (imageSize & 0xffffffffL) > image.getHeight()
                                    || configMatches == 0) {
                                // The new image and a canvas over it are both stored in the cache
                                // so the next draw can reuse them.
                                AndroidImage newImage = ImageFactory.createImage$default((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config, 24);
                                image = newImage;
                                cache2.image = image;
                                canvas = CanvasFactory.create(newImage);
                                cache2.canvas = canvas;
                            }
                            CanvasDrawScope drawer = cache2.drawScope;
                            if (drawer == null) {
                                drawer = new CanvasDrawScope();
                                cache2.drawScope = drawer;
                            }
                            DrawContext canvasContext = drawer.drawContext;
                            CanvasDrawScope.Params params = drawer.params;
                            DrawOps ops = drawer;
                            long imageSizeF = IntSizes.toSize(imageSize);
                            LayoutDirection layoutDirection = drawScope.drawContext.getLayoutDirection();
                            // The shared draw parameters are saved and pointed at the offscreen
                            // canvas and image size, then put back after drawing so the reused
                            // draw scope holds its earlier values.
                            Density previousDensity = params.density;
                            LayoutDirection previousDirection = params.layoutDirection;
                            CanvasSurface previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = drawScope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = imageSizeF;
                            canvas.save();
                            ColorValue.Companion.getClass();
                            long clearColor = ColorValue.CLEAR_COLOR;
                            BlendModes.Companion.getClass();
                            // Clears the whole image first, so pixels left over from an earlier,
                            // larger border in a reused image do not show.
                            DrawOps.drawRect$default(ops, clearColor, 0L, imageSizeF, 0.0F, null, 0, 58);
                            float translateX = -left;
                            float translateY = -top;
                            // Shifts the bounds' top-left corner to the image origin; the finally
                            // block shifts back even if drawing throws.
                            canvasContext.transform.translate(translateX, translateY);
                            try {
                                // A stroke centred on the outline falls half on each side, so
                                // stroking at double width leaves strokeWidth on each side of the
                                // outline.
                                DrawOps.drawPath$default(ops, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, null, 30, null), null, 0, 52);
                                // The filled path is scaled about the centre by (size + 1) / size
                                // on each axis, so a 100 px wide image scales by 1.01
                                // horizontally.
                                float scaleX = (Float.intBitsToFloat((int) (ops.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (ops.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (ops.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (ops.size() & 0xffffffffL));
                                long center = ops.getCenter();
                                long savedSize = canvasContext.getSize();
                                // Saving the canvas and restoring it with the saved size in
                                // finally keeps the scale from leaking into later drawing on this
                                // context.
                                canvasContext.getCanvas().save();
                                try {
                                    canvasContext.transform.scale(scaleX, scaleY, center);
                                    DrawOps.drawPath$default(ops, borderPath, brush, 0.0F, null, null, 0, 28);
                                } finally {
                                    canvasContext.getCanvas().restore();
                                    canvasContext.setSize(savedSize);
                                }
                            } finally {
                                canvasContext.transform.translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The finished image is prepared and handed through the ref to
                            // ImageBorderDraw, which draws it at the bounds with the chosen tint.
                            image.prepare();
                            imageRef.element = image;
                            drawResult = drawScope.onDrawWithContent(new ImageBorderDraw(bounds, imageRef, imageSize, tintFilter, 0));
                        }
                    } else if (outline instanceof Outline.Rounded) {
                        BrushSpec roundedBrush = borderNode.brush;
                        RoundRect roundRect = ((Outline.Rounded) outline).roundRect;
                        // For a round rect that isSimple accepts, only the top-left radius is
                        // passed on, along with the precomputed offset, stroked size and stroke.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle roundStroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30, null);
                            drawResult = drawScope.onDrawWithContent(new RoundRectBorderDraw(fillArea, roundedBrush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, roundStroke));
                        } else {
                            // Other round rects are drawn as a path: the outer rounded rectangle,
                            // minus an inner one unless the stroke fills the area.
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache(null, null, null, null, 15, null);
                            }
                            BorderCache roundCache = borderNode.cache;
                            roundCache.getClass();
                            ShapePath roundPath = roundCache.path;
                            if (roundPath == null) {
                                roundPath = PathFactory.create();
                                roundCache.path = roundPath;
                            }
                            roundPath.reset();
                            ShapePath.addRoundRect(roundPath, roundRect);
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle so only the border remains
                                AndroidShapePath innerPath = PathFactory.create();
                                // The inner rectangle runs from (stroke, stroke) to (width −
                                // stroke, height − stroke); a 50x30 rect with a 2 px stroke gives
                                // (2, 2) to (48, 28). Each radius is shrunk by the stroke.
                                float innerRight = roundRect.getWidth() - strokeWidth;
                                float innerBottom = roundRect.getHeight() - strokeWidth;
                                long topLeftRadius = BorderKt.shrinkRadius(roundRect.topLeftRadius, strokeWidth);
                                long topRightRadius = BorderKt.shrinkRadius(roundRect.topRightRadius, strokeWidth);
                                long bottomLeftRadius = BorderKt.shrinkRadius(roundRect.bottomLeftRadius, strokeWidth);
                                long bottomRightRadius = BorderKt.shrinkRadius(roundRect.bottomRightRadius, strokeWidth);
                                // The RoundRect constructor takes the radii as top-left,
                                // top-right, bottom-right, bottom-left, which differs from the
                                // order they are computed in above.
                                ShapePath.addRoundRect(innerPath, new RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, null));
                                PathOperation.Companion.getClass();
                                roundPath.op(roundPath, innerPath, 0);
                            }
                            drawResult = drawScope.onDrawWithContent(new DrawLambda(16, roundPath, roundedBrush));
                        }
                    } else if (outline instanceof Outline.Rectangle) {
                        BrushSpec rectBrush = borderNode.brush;
                        if (fillArea) {
                            Offset.Companion.getClass();
                            // A filling rectangle starts at the origin and covers the full area
                            // with FillStyle; otherwise it uses the inset offset, the stroked size
                            // and a stroke style.
                            topLeft = 0L;
                        }
                        long rectSize = fillArea ? drawScope.drawContext.size() : borderSize;
                        DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30, null);
                        drawResult = drawScope.onDrawWithContent(new RectBorderDraw(0, topLeft, rectSize, rectBrush, style));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // With the guard failed, the result draws the content alone, with no border.
                    drawResult = drawScope.onDrawWithContent(new ContentLambda(21));
                }
                return drawResult;
            }
            case 24: {
                // Maps each chat entity to its domain form in list order; a null list throws
                // NullPointerException at getClass.
                BranchesRepository repository = (BranchesRepository) obj2;
                List chatEntities = (List) obj;
                int branchesStable = BranchesRepository.stable;
                chatEntities.getClass();
                Iterable iterable = (Iterable) chatEntities;
                ArrayList chats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ChatEntity chatEntity : (Iterable<ChatEntity>) iterable) {
                    ChatEntityToDomainMapper chatMapper = repository.chatMapper;
                    chats.add(ChatEntityToDomainMapper.toDomain(chatEntity));
                }
                return chats;
            }
            case 25:
                // Requests are acted on only while the node is attached; calls on a detached node
                // are dropped without launching anything.
                BringIntoViewNode bringNode = (BringIntoViewNode) obj2;
                Rectangle rectangle = (Rectangle) obj;
                if (bringNode.isAttached) {
                    // The job runs in the node's own coroutine scope with an empty extra context
                    // and default start, and invoke returns Unit without waiting for it.
                    BuildersKt.launch(bringNode.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BringIntoViewJob(bringNode, rectangle, null));
                }
                return Unit.INSTANCE;
            case 26:
                CaseFunction drawBlock = (CaseFunction) obj2;
                DrawScopeBuilder contentScope = (DrawScopeBuilder) obj;
                // The captured block draws before the children, so the children paint over its
                // output.
                drawBlock.invoke(contentScope);
                contentScope.drawChildren();
                return Unit.INSTANCE;
            case 27:
                // The static dispatcher helper receives the captured params and the event, and its
                // result is returned.
                return Dispatcher.getDispatcher$lambda$5((Params) obj2, (Event) obj);
            case 28:
                // The same captured holder is returned for any non-null context; a null context
                // throws NullPointerException at getClass.
                ContextHolder contextHolder = (ContextHolder) obj2;
                ((Context) obj).getClass();
                return contextHolder;
            default:
                // Tests whether a registry entry's listener equals the captured listener, with
                // equals called on the entry's listener.
                SurfaceChangeListener changeListener = (SurfaceChangeListener) obj2;
                SurfaceRegistry.Entry entry2 = (SurfaceRegistry.Entry) obj;
                int registryStable = SurfaceRegistry.stable;
                return entry2.listener.equals(changeListener);
        }
    }
}
