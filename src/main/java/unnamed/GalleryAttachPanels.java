/*
 * Builds the attach panel's gallery tab in Jetpack Compose from a GalleryViewState and a set of
 * callbacks. GalleryContent reads the permission and picks one branch: a filler box, a
 * PermissionPrompt with the not-granted or denied strings, PartialAccessContent for a loaded but
 * empty list, or MediaPicker. PartialAccessContent stacks EmptyGallery with an optional
 * PartialInfoBanner, OpenCameraTile hosts CameraPreview, and VideoThumbnail draws SelectionCheck
 * and DurationLabel over an image. Each method packs change bits for its parameters into an int,
 * shifts slices of it into the callee's slot positions, and ends by storing an object that
 * captures its arguments and incoming flags.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;

import androidx.camera.view.PreviewView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

/**
 * Compose UI of the attach panel's gallery tab: the permission prompts, the empty and
 * partial-access states, the media grid with its camera tile, and the grid cells.
 */
public final class GalleryAttachPanels {

    /** The spacing between grid cells. */
    public static final float GAP_SIZE = 4f;
    /** Corner shape of the grid cells. */
    public static final DpValue GAP_PADDING = DP.rounded(GAP_SIZE);
    /** Corner shape of the duration label. */
    public static final DpValue TINY_PADDING = DP.rounded(2f);

    /**
     * Gallery panel root: a box while the permission state is unknown, a prompt when access is not
     * granted or denied, otherwise the media grid or, once loaded with nothing to show, the empty state.
     */
    public static void GalleryContent(
            GalleryViewState state,
            Function1 app,
            Function0 onPrimary,
            Function0 onSecondary,
            Function0 onTertiary,
            Modifier modifier,
            androidx.compose.runtime.a parent,
            int changed) {

        // The permission is read once, up front. A null value stands for the state that is not yet
        // known, which the first branch handles.
        PermissionState permission = state.permission;

        androidx.compose.runtime.c composer = parent.h(677493534);
        // Each parameter gets a three-bit slot. State sets 4 when its v call returns true and 2
        // otherwise, and every later slot repeats that pattern scaled by 8: 32/16, 256/128,
        // 2048/1024 and 16384/8192. 196608 sets both modifier bits without checking the modifier.
        int dirtyFlags = changed | (composer.v(state) ? 4 : 2)
                | (composer.v(app) ? 32 : 16)
                | (composer.v(onPrimary) ? 256 : 128)
                | (composer.v(onSecondary) ? 2048 : 1024)
                | (composer.v(onTertiary) ? 16384 : 8192)
                | 196608;

        Modifier modifier2;
        int flags = dirtyFlags & 1;
        // 74899 masks bit 0 plus the low bit of every slot (2, 16, 128, 1024, 8192, 65536), and
        // 74898 is the same value without bit 0. The second argument is therefore false only when
        // bit 0 is clear and every slot holds its low bit. For example, if every v call returns
        // false, the flags are 2|16|128|1024|8192|196608, which masks to exactly 74898.
        if (composer.p(flags, (dirtyFlags & 74899) != 74898)) {

            // When the body runs, the children get [modifier]. The passed value is also kept when
            // the body does not run, and modifier2
            // is what the object stored in d captures.
            modifier2 = modifier;

            // With no permission yet, only a full-size box is emitted, with no prompt and no grid.
            if (permission == null) {
                // Every branch, empty ones included, opens with J under its own integer key and
                // closes with X(false). The keys differ from branch to branch.
                composer.J(-1763734055);
                Boxes.box(SizeModifiers.FILL_MAX_SIZE, composer, 0);
                composer.X(false);
            } else {
                switch (permission) {
                    case NotGranted:
                        composer.J(-1763731653);
                        // NotGranted and Denied differ only in their three strings. (dirtyFlags &
                        // 7168) keeps onSecondary's slot, which is already PermissionPrompt's
                        // fourth, and (dirtyFlags << 6 & 57344) moves onPrimary from 128/256 to
                        // 8192/16384, its fifth slot. The string slots stay zero, so
                        // PermissionPrompt checks them itself, and 196608 marks the modifier.
                        PermissionPrompt(
                                StringResources.get(composer, R.string.attach_gallery_permission_title),
                                StringResources.get(composer, R.string.attach_gallery_permission_text),
                                StringResources.get(composer, R.string.attach_gallery_permission_button),
                                onSecondary,
                                onPrimary,
                                modifier2,
                                composer,
                                (dirtyFlags & 7168) | (dirtyFlags << 6 & 57344) | 196608);
                        composer.X(false);
                        break;

                    case Denied:
                        composer.J(-1763718417);
                        PermissionPrompt(
                                StringResources.get(composer, R.string.attach_gallery_denied_title),
                                StringResources.get(composer, R.string.attach_gallery_denied_text),
                                StringResources.get(composer, R.string.attach_gallery_denied_button),
                                onSecondary,
                                onPrimary,
                                modifier2,
                                composer,
                                (dirtyFlags & 7168) | (dirtyFlags << 6 & 57344) | 196608);
                        composer.X(false);
                        break;

                    // Full and Partial share this path. Only the banner inside
                    // PartialAccessContent depends on which of the two it is.
                    case Full:
                    case Partial:
                        composer.J(-1763704638);
                        // Only a finished load with no items shows the empty state. While
                        // state.loaded is false, the grid is shown even if media is empty.
                        if (state.loaded && state.media.isEmpty()) {
                            composer.J(1159739039);
                            // (dirtyFlags >> 3) & 1008 moves onPrimary from 128/256 to 16/32 and
                            // onSecondary from 1024/2048 to 128/256, their slots in
                            // PartialAccessContent. 3072 marks the modifier, and the slot for the
                            // partial flag is left zero for the callee to fill.
                            PartialAccessContent(
                                    (dirtyFlags >> 3) & 1008 | 3072,
                                    onPrimary,
                                    onSecondary,
                                    modifier2,
                                    composer, permission == PermissionState.Partial);
                            composer.X(false);
                        } else {
                            composer.J(1160005918);
                            // The state slot is passed with bit 8 added, which steers
                            // MediaPicker's state comparison. The other masks keep app, onPrimary,
                            // onSecondary and onTertiary at unchanged positions, since both
                            // methods share that parameter order.
                            MediaPicker(
                                    state,
                                    app,
                                    onPrimary,
                                    onSecondary,
                                    onTertiary,
                                    modifier2,
                                    composer,
                                    dirtyFlags & 14 | 8 | (dirtyFlags & 112) | (dirtyFlags & 896)
                                            | (dirtyFlags & 7168) | (dirtyFlags & 57344) | 196608);
                            composer.X(false);
                        }
                        composer.X(false);
                        break;

                    default:
                        // Any enum constant other than the four handled ends in the exception
                        // built by ComposeErrors.invalidBranch.
                        throw ComposeErrors.invalidBranch(composer, -1763733741, false);
                }
            }

        } else {
            // When the first test fails, only B is called and no child is emitted.
            composer.B();
            modifier2 = modifier;
        }

        androidx.compose.runtime.f scopeUpdateScope = composer.Z();
        if (scopeUpdateScope != null) {
            // The object stored in d captures the original changed value, not dirtyFlags. When Z
            // returns null, nothing is stored.
            scopeUpdateScope.d = new eq0(state, app, onPrimary, onSecondary, onTertiary, modifier2, changed);
        }
    }

    /**
     * Scrollable permission prompt: illustration, title, text and a primary button calling
     * [onPrimary]; [onSecondary] is handed to the prompt's extra content.
     */
    public static void PermissionPrompt(
            String title,
            String text,
            String buttonLabel,
            Function0 onSecondary,
            Function0 onPrimary,
            Modifier modifier,
            androidx.compose.runtime.a parent,
            int fl) {
        androidx.compose.runtime.c composer = parent.h(-2058041778);

        int dirtyFlags = fl;
        // Unlike GalleryContent, each slot is filled only when the caller left its two low bits at
        // zero. The bits GalleryContent passes for the callbacks and modifier are therefore kept
        // as given.
        if ((fl & 6) == 0) {
            dirtyFlags |= (composer.I(title) ? 4 : 2);
        }
        if ((fl & 48) == 0) {
            dirtyFlags |= (composer.I(text) ? 32 : 16);
        }
        if ((fl & 384) == 0) {
            dirtyFlags |= (composer.I(buttonLabel) ? 256 : 128);
        }
        if ((fl & 3072) == 0) {
            dirtyFlags |= (composer.v(onSecondary) ? 2048 : 1024);
        }
        if ((fl & 24576) == 0) {
            dirtyFlags |= (composer.v(onPrimary) ? 16384 : 8192);
        }
        if ((fl & 196608) == 0) {
            dirtyFlags |= (composer.I(modifier) ? 131072 : 65536);
        }

        // The slots sit at the same positions as in GalleryContent, so the same 74899/74898 test
        // applies.
        if (composer.p(dirtyFlags & 1, (dirtyFlags & 74899) != 74898)) {
            // Full size is applied after the caller's modifier, and the whole chain scrolls
            // vertically, so a prompt taller than the panel can be scrolled.
            Modifier scrolled = Scrolls.verticalScroll(
                    modifier.then(SizeModifiers.FILL_MAX_SIZE), Scrolls.rememberScrollState(composer), 14);
            CenterArrangement arrangement = Arrangements.CENTER;

            // Children are centered vertically and start-aligned horizontally.
            ColumnMeasurePolicy measurePolicy =
                    Columns.measurePolicy(arrangement, Alignment.Companion.START, composer, 6);

            // The hash, density and materialized modifier are gathered before the node is emitted,
            // and the Updater calls below write them onto it.
            int hash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier modifierChain = ComposedModifiers.materialize(scrolled, composer);

            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;
            // If a_4 is null, invalidApplier is called. The throw is reached only if that call
            // returns.
            if (composer.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.o();
            }

            // The node receives the measure policy, density and key hash, then UPDATE runs, then
            // the modifier. SET_MODIFIER gets the materialized chain, not the raw scrolled
            // modifier.
            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer);

            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer, modifierChain);

            // onSecondary reaches the prompt only through this lambda, remembered under key
            // 1650461467. The prompt's button calls onPrimary.
            Function2 content =
                    RememberedLayerUtils.rememberLambda(1650461467, new a81(onSecondary, 2, (byte) 0), composer);

            // Title and text come straight from the caller. The fourth argument is null, and the
            // lambda above is passed as the last content argument.
            EmptyStateView.emptyState(
                    R.drawable._illustration_attach_gallery,
                    title, text,
                    null,
                    buttonLabel,
                    onPrimary,
                    content,
                    composer,
                    0x180000 | (dirtyFlags << 3 & 896) | (dirtyFlags << 3 & 112)
                            | (dirtyFlags << 6 & 57344) | (dirtyFlags << 6 & 458752));

            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            // The stored object captures the incoming fl rather than dirtyFlags, together with the
            // extra 4.
            updateScope.d = new z42(title, text, buttonLabel, onSecondary, onPrimary, modifier, fl, 4);
        }
    }

    /**
     * Camera preview: a remembered [PreviewView] shown through an Android view, with a disposable
     * effect keyed on the lifecycle owner.
     */
    public static void CameraPreview(Modifier modifier, androidx.compose.runtime.a parent, int fl) {
        androidx.compose.runtime.c composer = parent.h(1427865287);
        // No slot of its own is computed, so the decision rests on the caller's fl alone. With the
        // 6 that OpenCameraTile passes, (6 & 3) is 2 and the second argument is false.
        if (composer.p(fl & 1, (fl & 3) != 2)) {
            // Both the context and the lifecycle owner feed the effect object built below. The
            // context is also used to construct the view.
            Context context = (Context) composer.j(AndroidLocals.CONTEXT);
            LifecycleOwner owner = (LifecycleOwner) composer.j(LifecycleLocals.OWNER);

            Object cached = composer.u();
            // A PreviewView is built only when the read value is the a_2.a sentinel. The
            // COMPATIBLE implementation mode and FILL_CENTER scaling are therefore applied only at
            // creation, and the built view is passed to q.
            if (cached == androidx.compose.runtime.a.a_2.a) {
                PreviewView view = new PreviewView(context);
                cached = view;
                view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                view.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                composer.q(cached);
            }
            PreviewView previewView = (PreviewView) cached;

            // This uses | rather than ||, so v runs for all three values on every pass. The effect
            // object is rebuilt if any of them reports true, or on the first read.
            boolean changed = composer.v(previewView) | composer.v(context) | composer.v(owner);
            Object remembered = composer.u();
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new si(context, previewView, owner, 29);
                composer.q(remembered);
            }
            // The effect is keyed on owner alone. A new context or view changes the function
            // passed in but not the key.
            Effects.disposableEffect(owner, (Function1) remembered, composer);

            boolean viewChanged = composer.v(previewView);
            Object viewFactory = composer.u();
            // The factory handed to androidView is rebuilt only when v reports true for
            // previewView, or on the first read.
            if (viewChanged || viewFactory == androidx.compose.runtime.a.a_2.a) {
                viewFactory = new x94(previewView, 1);
                composer.q(viewFactory);
            }
            // The caller's modifier is passed through with flags 48, and the third argument is
            // null.
            AndroidViews.androidView((Function1) viewFactory, modifier, null, composer, 48);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // sd1 captures modifier and the incoming fl, together with the extra 5.
            scope.d = new sd1(modifier, fl, 5);
        }
    }

    /**
     * First grid cell: a live camera preview (left out in inspection mode) under a camera icon;
     * tapping it calls [onCapture].
     */
    public static void OpenCameraTile(Function0<Unit> onCapture, androidx.compose.runtime.a composer, int fl) {
        androidx.compose.runtime.c composer2 = composer.h(-874429778);

        final int dirty = fl;
        // The onCapture slot is computed unconditionally and ORed with fl. This method has no
        // modifier parameter, so its test only looks at bits 0 and 1.
        int flags = (composer2.v(onCapture) ? 4 : 2) | dirty;

        if (composer2.p(flags & 1, (flags & 3) != 2)) {
            // The tile is made square, clipped to GAP_PADDING's shape, then filled with the
            // theme's mediaScrim color. That color is what shows when no preview is drawn, as in
            // inspection mode.
            Modifier modifier = Backgrounds.background(
                    Backgrounds.clip(Layouts.square(), GAP_PADDING), AppTheme.INSTANCE.getColors(composer2, 0).mediaScrim, Shapes.RECTANGLE);

            // The whole tile is clickable and calls onCapture.
            modifier = Clickables.clickable(modifier, false, null, null, onCapture, 15);

            // The box uses TOP_START: the preview fills it, and the icon aligns itself to TOP_END.
            MeasurePolicy policy = Boxes.measurePolicy(Alignment.Companion.TOP_START, false);
            int hash = Long.hashCode(composer2.T);
            Density density = composer2.S();
            Modifier modifierChain = ComposedModifiers.materialize(modifier, composer2);

            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;
            if (composer2.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }

            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer2, policy);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer2, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer2, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer2);

            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer2, modifierChain);

            boolean isInspectionMode = (Boolean) composer2.j(CompositionLocals.INSPECTION_MODE);

            // In inspection mode CameraPreview is not composed, so no PreviewView or effect is
            // created. The empty J/X pair keeps both branches the same shape.
            if (!isInspectionMode) {
                composer2.J(268162002);
                CameraPreview(SizeModifiers.FILL_MAX_SIZE, composer2, 6);
                composer2.X(false);
            } else {
                composer2.J(268231194);
                composer2.X(false);
            }

            // The icon is emitted after the preview, so it is drawn on top of it.
            PainterResources painter = Painters.painterResource(R.drawable._ic_camera_tile_24, 0, composer2);
            long tintColor = AppTheme.INSTANCE.getColors(composer2, 0).onMedia;

            Modifier iconModifier = BoxScope.INSTANCE.align(
                    Modifier.Companion.INSTANCE,
                    Alignment.Companion.TOP_END);

            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;

            Modifier padding = Layouts.paddingEdges(
                    iconModifier,
                    0f,
                    6f,
                    8f,
                    0f,
                    9);

            // The camera icon is 24 in size and tinted with the theme's onMedia color.
            Modifier sized = SizeModifiers.size(padding, 24f);

            Icons.icon(painter, null, sized, tintColor, composer2, 56, 0);
            composer2.X(true);

        } else {
            composer2.B();
        }

        androidx.compose.runtime.f scopeUpdateScope = composer2.Z();
        if (scopeUpdateScope != null) {
            // The stored object captures fl and onCapture.
            scopeUpdateScope.d = new a81(fl, onCapture);
        }
    }

    /** The empty gallery state, plus the partial-access banner when [partial] is set. */
    public static void PartialAccessContent(
            int changed, Function0 onPrimary, Function0 onSecondary,
            Modifier modifier, androidx.compose.runtime.a composer, boolean partial) {
        androidx.compose.runtime.c composer2 = composer.h(-698031211);
        int dirty = changed;
        // The partial flag takes the first slot (bits 1 and 2) even though it is the last
        // parameter, while changed is the first argument. Each slot is filled only when the caller
        // left it at zero.
        if ((changed & 6) == 0) dirty |= composer2.a(partial) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer2.v(onPrimary) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer2.v(onSecondary) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer2.I(modifier) ? 2048 : 1024;
        // 1171 is bit 0 plus the low bits of the four slots (2, 16, 128, 1024). 1170 is the same
        // value without bit 0.
        if (composer2.p(dirty & 1, (dirty & 1171) != 1170)) {
            // The box fills the panel, so EmptyGallery can center itself inside it and the banner
            // sits at the box's top start.
            Modifier filled = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignment.Companion.TOP_START, false);
            int hash = Long.hashCode(composer2.T);
            Density density = composer2.S();
            Modifier modifierChain = ComposedModifiers.materialize(filled, composer2);
            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;
            if (composer2.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer2, measurePolicy);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer2, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer2, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer2);
            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer2, modifierChain);
            BoxAlignment center = Alignment.Companion.CENTER;
            BoxScope box = BoxScope.INSTANCE;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // (dirty >> 3) & 14 moves onPrimary from 16/32 to 2/4, EmptyGallery's first slot. The
            // modifier slot is left for EmptyGallery to check.
            EmptyGallery(onPrimary, box.align(companion, center), composer2, (dirty >> 3) & 14);
            // The banner is emitted after EmptyGallery, so it is drawn on top of it. With a false
            // partial flag, only the empty J/X pair runs.
            if (partial) {
                composer2.J(-1451901176);
                ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;
                Modifier bannerModifier = Layouts.paddingSymmetric(companion, 12f, 8f);
                // (dirty >> 6) & 14 moves onSecondary from 128/256 to 2/4, and 48 marks the
                // banner's modifier slot as set.
                PartialInfoBanner(onSecondary, bannerModifier, composer2, ((dirty >> 6) & 14) | 48);
                composer2.X(false);
            } else {
                composer2.J(-1451717625);
                composer2.X(false);
            }
            composer2.X(true);
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scopeUpdateScope = composer2.Z();
        // ff4 captures the partial flag first, then the callbacks, the modifier and the original
        // changed value, with the trailing 0.
        if (scopeUpdateScope != null) scopeUpdateScope.d = new ff4(partial, onPrimary, onSecondary, modifier, changed, 0);
    }

    /** Empty gallery: a scrollable column with an icon, a message and an open-camera button calling [onPrimary]. */
    public static void EmptyGallery(
            Function0 onPrimary, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer2 = composer.h(1620270474);
        int dirty;
        dirty = changed;
        // There are only two slots: onPrimary at 4/2 and the modifier at 32/16. The test value 19
        // is bit 0 plus 2 and 16.
        if ((changed & 6) == 0) dirty |= composer2.v(onPrimary) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer2.I(modifier) ? 32 : 16;
        if (composer2.p(dirty & 1, (dirty & 19) != 18)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // Full width comes after the caller's modifier, and the whole chain scrolls
            // vertically.
            Modifier m = Scrolls.verticalScroll(
                    modifier.then(fillWidth), Scrolls.rememberScrollState(composer2), 14);
            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;
            Modifier padded = Layouts.paddingWithDefaults(m, 12f, 0f, 2);
            CenterArrangement arrangement = Arrangements.CENTER;
            // The column centers its children on both axes.
            ColumnMeasurePolicy pol = Columns.measurePolicy(arrangement, Alignment.Companion.CENTER_HORIZONTALLY, composer2, 54);
            int hash = Long.hashCode(composer2.T);
            Density density = composer2.S();
            Modifier chain = ComposedModifiers.materialize(padded, composer2);
            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;
            if (composer2.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer2, pol);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer2, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer2, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer2);
            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer2, chain);
            PainterResources painter = Painters.painterResource(R.drawable._ic_empty_gallery_28, 0, composer2);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier sized = SizeModifiers.size(companion, 28f);
            Images.image(painter, sized, null, null, 0.0f, null, composer2, 440, 120);
            String hasMediaText = StringResources.get(composer2, R.string.attach_gallery_empty);
            TextStyle style = Typography.BODY;
            long textColor = AppTheme.INSTANCE.getColors(composer2, 0).secondText;
            int left = TextAlign.START;
            // The message is start-aligned, uses the BODY style and the theme's secondText color.
            Texts.text(hasMediaText, Layouts.paddingEdges(companion, 0f, 8f, 0f, 18f, 5),
                    textColor, 0, null, null,
                    0, new TextAlign(left), 0, 0, false,
                    0, 0, null, style,
                    composer2, 48, 0, 130040);
            String openCameraText = StringResources.get(composer2, R.string.attach_open_camera);
            // The button reuses the same FILL_MAX_WIDTH modifier as the column, so it spans the
            // column's width.
            FillModifier buttonModifier = fillWidth;
            // (dirty << 15) & 458752 moves onPrimary from 2/4 to 65536/131072, the sixth slot of
            // primaryButton, where onPrimary is passed. 48 marks the second slot, the modifier.
            Buttons.primaryButton(openCameraText, buttonModifier, false, false, R.drawable._ic_camera_frame_24, onPrimary, composer2, (dirty << 15) & 458752 | 48, 12);
            composer2.X(true);
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scopeUpdateScope = composer2.Z();
        if (scopeUpdateScope != null) scopeUpdateScope.d = new ot0(onPrimary, modifier, changed, 3);
    }

    /** Info banner shown under partial access; its action content calls [onPickMore]. */
    public static void PartialInfoBanner(
            Function0 onPickMore, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer2 = composer.h(-110538617);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer2.v(onPickMore) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer2.I(modifier) ? 32 : 16;
        if (composer2.p(dirty & 1, (dirty & 19) != 18)) {
            // dirty << 3 & 896 moves the modifier slot from 16/32 to 128/256, the slot of
            // infoBanner's third argument.
            int transformFlags = dirty << 3 & 896;
            // 12582912 sets bits 22 and 23, marking the eighth slot: the remembered lambda that
            // carries onPickMore.
            EmptyStateView.infoBanner(R.drawable._ic_info_24, StringResources.get(composer2, R.string.attach_gallery_partial), modifier, 0, 0.0f, null, 0, RememberedLayerUtils.rememberLambda(1175148049, new a81(onPickMore, 4, (byte) 0), composer2), composer2, 12582912 | transformFlags, 120);
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scopeUpdateScope = composer2.Z();
        if (scopeUpdateScope != null) scopeUpdateScope.d = new ot0(onPickMore, modifier, changed, 4);
    }

    /** Three-column media grid whose items are built from [state] and the callbacks. */
    public static void MediaPicker(
            GalleryViewState state,
            Function1 app,
            Function0 onPrimary,
            Function0 onSecondary,
            Function0 onTertiary,
            Modifier modifier,
            androidx.compose.runtime.a parent,
            int changed) {
        androidx.compose.runtime.c composer = parent.h(1241672681);

        int dirtyFlags = changed;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is clear, the state is compared with I; otherwise it is
            // compared with v. GalleryContent always sets bit 8.
            dirtyFlags |= (((changed & 8) == 0 ? composer.I(state) : composer.v(state)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirtyFlags |= (composer.v(app) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirtyFlags |= (composer.v(onPrimary) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirtyFlags |= (composer.v(onSecondary) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirtyFlags |= (composer.v(onTertiary) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirtyFlags |= (composer.I(modifier) ? 131072 : 65536);
        }

        if (composer.p(dirtyFlags & 1, (dirtyFlags & 74899) != 74898)) {
            // Fixed(3) gives three columns, and GAP_SIZE is used for both the row and the column
            // spacing.
            GridCells.Fixed listState = new GridCells.Fixed(3);

            Modifier modifierChain = modifier.then(SizeModifiers.FILL_MAX_SIZE);

            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;

            PaddingValues contentPadding = Layouts.paddingValues(12f, 8f);

            Arrangements.Vertical bottom = Arrangements.BOTTOM;
            Arrangements.Spaced arrangement = Arrangements.spacedBy(GAP_SIZE);

            Arrangements.Spaced horizontalArr = Arrangements.spacedBy(GAP_SIZE);

            // Each test is true when its slot holds exactly its high value (4, 32, 256, 2048,
            // 16384). The modifier is left out because the item builder does not capture it.
            boolean shouldRecompose = false;
            // With bit 8 set, as GalleryContent passes it, (dirtyFlags & 14) is 10 or 12 and never
            // 4, so the state is checked by a fresh v call instead.
            shouldRecompose |= (dirtyFlags & 14) == 4
                    || ((dirtyFlags & 8) != 0 && composer.v(state));
            shouldRecompose |= (dirtyFlags & 7168) == 2048;
            shouldRecompose |= (dirtyFlags & 896) == 256;
            shouldRecompose |= (dirtyFlags & 57344) == 16384;
            shouldRecompose |= (dirtyFlags & 112) == 32;

            Object remembered = composer.u();
            if (shouldRecompose || remembered == androidx.compose.runtime.a.a_2.a) {
                // ff captures the state and the four callbacks in the order state, onSecondary,
                // onPrimary, onTertiary, app, plus the 5. It becomes the grid's content function.
                ff ff = new ff(state, onSecondary, onPrimary, onTertiary, app, 5);
                composer.q(ff);
                remembered = ff;
            }

            // Only the columns, modifier, content padding, both spacings and the content function
            // are set. The other arguments are null or false, and the flags 1772544 and 916 are
            // passed as given.
            LazyGrids.verticalGrid(
                    listState,
                    modifierChain,
                    null,
                    contentPadding,
                    horizontalArr,
                    arrangement,
                    null,
                    false,
                    null,
                    (Function1) remembered,
                    composer,
                    1772544,
                    916);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new z42(state, app, onPrimary, onSecondary, onTertiary, modifier, changed, 3);
        }
    }

    /**
     * Grid cell for one media item: the image, a selection mark and, for videos, the duration.
     * Tapping the cell calls [app].
     */
    public static void VideoThumbnail(
            MediaItem item,
            boolean isVideo,
            Function0<Unit> app,
            androidx.compose.runtime.a parent,
            int fl) {
        androidx.compose.runtime.c composer = parent.h(-499851493);
        int dirtyFlags = fl;
        // All three slots are computed unconditionally. The test value 147 is bit 0 plus 2, 16 and
        // 128.
        dirtyFlags |= (composer.v(item) ? 4 : 2);
        dirtyFlags |= (composer.a(isVideo) ? 32 : 16);
        dirtyFlags |= (composer.v(app) ? 256 : 128);
        if (composer.p(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {

            Modifier modifierChain;

            // The cell is made square, clipped to GAP_PADDING, then filled with blockCell as the
            // background behind the image.
            modifierChain = Backgrounds.clip(Layouts.square(), GAP_PADDING);

            modifierChain = Backgrounds.background(modifierChain, AppTheme.INSTANCE.getColors(composer, 0).blockCell, Shapes.RECTANGLE);

            Modifier finalModifier = Clickables.clickable(modifierChain, false, null, null, app, 15);

            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignment.Companion.TOP_START, false);

            int hash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier modifierChain2 = ComposedModifiers.materialize(finalModifier, composer);

            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;

            if (composer.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.o();
            }

            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer);
            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer, modifierChain2);

            // The image fills the whole cell inside the clip, so its corners follow GAP_PADDING.
            String uri = item.getUri();
            AsyncImages.asyncImage(uri, null, SizeModifiers.FILL_MAX_SIZE, composer, 1573296);

            BoxAlignment alignmentEnd = Alignment.Companion.TOP_END;
            BoxScope box = BoxScope.INSTANCE;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;

            Modifier aligned = box.align(companion, alignmentEnd);
            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;

            Modifier padding = Layouts.paddingEdges(
                    aligned,
                    0f, 6f, 5f, 0f,
                    9);
            // (dirtyFlags >> 3) & 14 moves the isVideo slot from 16/32 to 2/4, SelectionCheck's
            // first slot. The modifier slot is left zero for SelectionCheck to fill.
            SelectionCheck(isVideo, padding, composer, (dirtyFlags >> 3) & 14);

            // The duration label follows item.isVideo(), not the isVideo parameter. That parameter
            // drives only the selection mark.
            if (item.isVideo()) {
                composer.J(-1378437718);
                Long duration = item.getDurationMs();
                // A null duration becomes 0, which DurationLabel shows as 0:00.
                long durationValue = (duration != null) ? duration.longValue() : 0L;
                // The label is aligned to the bottom start with 4 of padding on every side.
                DurationLabel(
                        durationValue,
                        Layouts.paddingAll(box.align(companion, Alignment.Companion.BOTTOM_START), 4f),
                        composer,
                        0);
                composer.X(false);
            } else {
                composer.J(-1378219571);
                composer.X(false);
            }

            composer.X(true);

        } else {
            composer.B();
        }

        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new np0(item, isVideo, app, fl, 8);
        }
    }

    /**
     * Round selection mark with a border: accent fill and a check when [isVideo] is set, otherwise
     * a transparent ring.
     */
    public static void SelectionCheck(
            boolean isVideo,
            Modifier modifier,
            androidx.compose.runtime.a parent,
            int changed) {
        androidx.compose.runtime.c composer = parent.h(118634133);

        int dirtyFlags = changed;
        if ((changed & 6) == 0) {
            dirtyFlags |= (composer.a(isVideo) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirtyFlags |= (composer.I(modifier) ? 32 : 16);
        }
        // The test value 19 is bit 0 plus the low bits 2 and 16 of the two slots.
        if (composer.p(dirtyFlags & 1, (dirtyFlags & 19) != 18)) {

            Modifier modifierChain;

            modifierChain = modifier;

            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;

            // Size 24 is set before the clip, background and border, so all three act on the same
            // 24 circle.
            Modifier sizeMod = SizeModifiers.size(modifierChain, 24f);
            DpValue padding = DP.CIRCLE;
            // The CIRCLE shape is kept in padding and reused for the border, so the ring follows
            // the clip.
            modifierChain = Backgrounds.clip(sizeMod, padding);

            long bgColor;
            if (isVideo) {
                composer.J(-1956708103);
                bgColor = AppTheme.INSTANCE.getColors(composer, 0).main;
                composer.X(false);
            } else {
                composer.J(-1956707584);
                composer.X(false);
                bgColor = Colors.TRANSPARENT;
            }
            // The RECTANGLE background is cut to a circle by the clip before it. When not filled,
            // it is transparent, leaving only the onMedia ring.
            modifierChain = Backgrounds.background(modifierChain, bgColor, Shapes.RECTANGLE);

            Modifier borderMod = Borders.border(
                    modifierChain,
                    1.0f,
                    AppTheme.INSTANCE.getColors(composer, 0).onMedia, padding);
            modifierChain = borderMod;

            BoxAlignment alignment = Alignment.Companion.CENTER;
            // CENTER alignment places the 16 check icon in the middle of the 24 circle.
            MeasurePolicy measurePolicy = Boxes.measurePolicy(alignment, false);

            int hash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier modifierChain2 = ComposedModifiers.materialize(modifierChain, composer);

            NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;

            if (composer.a_4 == null) {
                Layouts.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.o();
            }

            Updater.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeNode.Companion.SET_DENSITY, composer, density);
            Updater.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.update(ComposeNode.Companion.UPDATE, composer);
            Updater.set(ComposeNode.Companion.SET_MODIFIER, composer, modifierChain2);
            // The check icon is drawn only in the filled case. Otherwise only the empty J/X pair
            // runs.
            if (isVideo) {
                composer.J(1952626256);
                PainterResources painter = Painters.painterResource(R.drawable._ic_check_24, 0, composer);
                long checkColor = AppTheme.INSTANCE.getColors(composer, 0).onMedia;
                Icons.icon(painter, null, SizeModifiers.size(Modifier.Companion.INSTANCE, 16f), checkColor, composer, 440, 0);
                composer.X(false);
            } else {
                composer.J(1952854323);
                composer.X(false);
            }
            composer.X(true);
        } else {
            composer.B();
        }

        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new vs0(isVideo, modifier, changed, 1);
        }
    }

    /** Video duration label: "m:ss", or "h:mm:ss" from one hour on. */
    public static void DurationLabel(
            long durationMs,
            Modifier modifier,
            androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composer2 = composer.h(-1932860963);

        // Neither slot depends on changed being zero: both are computed and ORed in on every call.
        int dirty = (composer2.e(durationMs) ? 4 : 2) | changed | (composer2.I(modifier) ? 32 : 16);

        if (composer2.p(dirty & 1, (dirty & 19) != 18)) {

            // Integer division truncates, so 65999 ms gives 65 seconds, shown as 1:05. Values past
            // Integer.MAX_VALUE seconds wrap in the int cast.
            int totalSeconds = (int) (durationMs / 1000L);
            int hours = totalSeconds / 3600;
            // For example, 3725000 ms gives 3725 seconds: 3725 / 3600 is 1 hour, 3725 % 3600 is
            // 125, which gives 2 minutes, and 3725 % 60 is 5 seconds.
            int minutes = (totalSeconds % 3600) / 60;
            int seconds = totalSeconds % 60;

            String timeText;
            // Hours appear only from 3600 seconds on, and minutes are zero-padded only in that
            // form. So 3725000 ms shows as 1:02:05, and 125000 ms shows as 2:05.
            if (hours > 0) {
                timeText = String.format("%d:%02d:%02d", hours, minutes, seconds);
            } else {
                timeText = String.format("%d:%02d", minutes, seconds);
            }

            TextStyle style = Typography.LABEL;

            long textColor = AppTheme.INSTANCE.getColors(composer2, 0).onMedia;

            // The label is clipped to TINY_PADDING's rounded shape and filled with mediaScrim at
            // 0.67 alpha, so the image stays partly visible behind the text.
            Modifier chain = Backgrounds.background(Backgrounds.clip(modifier, TINY_PADDING),
                    Colors.withAlpha(AppTheme.INSTANCE.getColors(composer2, 0).mediaScrim, 0.67f), Shapes.RECTANGLE);

            ColorDefaults2.Companion b1 = ColorDefaults2.COMPANION;

            // The symmetric 4 and 2 padding sits inside the background, so the scrim extends past
            // the text on every side.
            Texts.text(timeText, Layouts.paddingSymmetric(chain, 4f, 2f), textColor, 0, null, null, 0, null, 0, 0, false, 0, 0, null, style, composer2, 0, 0, 131064);
        } else {
            composer2.B();
        }

        androidx.compose.runtime.f updateScope = composer2.Z();
        if (updateScope != null) {
            // kd captures durationMs, modifier and the original changed value.
            updateScope.d = new kd(durationMs, modifier, changed);
        }
    }
}
