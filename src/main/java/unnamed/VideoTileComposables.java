/*
 * Compose UI for a call participant tile. TileWithBorder draws a clipped box whose border color
 * animates with speaking state, then shows VideoTile when video is enabled, or the participant
 * content otherwise. It adds an optional bottom row holding NameLabel and StatusIndicator, and an
 * optional hint. VideoTile keeps one VideoTextureViewRenderer in the slot table, ties it to the
 * lifecycle, and draws the content over it until a produced state turns true. Every function uses
 * change masks: each parameter has a bit group in changed, dirty records whether it changed, and
 * the body is skipped when nothing did.
 */
package unnamed;

import android.content.Context;

import io.getstream.webrtc.android.ui.VideoTextureViewRenderer;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import timber.log.Timber;
import androidx.lifecycle.Lifecycle;

public final class VideoTileComposables {
    /**
     * A rounded corner shape built from 4.0F, shared by the status indicator and the name label
     * for clipping and border.
     */
    public static final CornerShape TilePadding;
    /**
     * Background fill for the indicator and the label: the base background color at 0.8 alpha.
     */
    public static final long BorderColor;
    /**
     * Border color for the same elements: the base foreground color at 0.4 alpha.
     */
    public static final long MutedBorderColor;
    /**
     * Renderer callbacks that ignore both events; they are installed on each newly initialized
     * renderer so its events are not null.
     */
    public static final RendererCommon.RendererEvents EmptyRendererEvents;

    static {
        DpValue.Companion dpCompanion = DpValue.Companion;
        CornerShapes.rounded(4.0F);
        TilePadding = CornerShapes.rounded(4.0F);
        ColorValue.Companion.getClass();
        BorderColor = ColorValue.copyWithAlpha(ColorValue.BACKGROUND_BASE, 0.8F);
        MutedBorderColor = ColorValue.copyWithAlpha(ColorValue.FOREGROUND_BASE, 0.4F);
        EmptyRendererEvents = new RendererCommon.RendererEvents() {
            @Override
            public final void onFirstFrameRendered() {
            }

            @Override
            public final void onFrameResolutionChanged(int width, int height, int rotation) {
            }
        };
    }

    /**
     * Each two-bit group in changed covers one parameter: tile 0x6, showName 0x30, content 0x180,
     * modifier 0xc00. When a group is zero, the argument is compared with the stored value, and
     * dirty gets the changed code, such as 4, or the same code, such as 2.
     */
    public static final void VideoTile(VideoTileSource tile, boolean showName, Function2 content, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(877215043);
        int dirty1;
        if ((changed & 6) == 0) {
            dirty1 = (impl.I(tile) ? 4 : 2) | changed;
        } else {
            dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty1 |= impl.a(showName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty1 |= impl.v(content) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirty1 | (impl.I(modifier) ? 2048 : 1024) : dirty1;
        // 0x493 takes the low bit and the same bit of the four groups, and 1170 is 0x492, the
        // value when all four read same with the low bit clear. In that case the body is skipped
        // through the else branch.
        if (impl.p(dirty & 1, (dirty & 0x493) != 1170)) {
            RuntimeKey runtimeKey = androidx.compose.runtime.b.a_4;
            Context context = (Context) impl.j(AndroidLocals.localContext);
            EglBase.Context eglContext = tile.getEglContext();
            // The native EGL context handle, or null when the tile has none, is the key of the
            // group that holds the remembered renderer, so the renderer's slot is tied to that
            // context.
            impl.y(1190081474, eglContext != null ? Long.valueOf(eglContext.getNativeEglContext()) : null);
            EglBase.Context context2 = tile.getEglContext();
            Object remembered = impl.u();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // Only when the slot is empty is the renderer built and stored with q; later
            // recompositions reuse the same view.
            if (remembered == empty) {
                VideoTextureViewRenderer rendererView = new VideoTextureViewRenderer(context);
                remembered = rendererView;
                // Bind the renderer to the tile's shared EGL context; failures are only logged.
                if (context2 != null) {
                    Object result;
                    try {
                        kotlin.Result.Companion resultTag = kotlin.Result.Companion;
                        RendererCommon.RendererEvents events = VideoTileComposables.EmptyRendererEvents;
                        events.getClass();
                        // Must run on the main thread; otherwise checkIsOnMainThread throws, and
                        // the catch turns that into a logged failure.
                        ThreadUtils.checkIsOnMainThread();
                        rendererView.rendererEvents = events;
                        // The tile's EGL context is used as the shared context, with a plain
                        // config and a rectangle drawer. Scaling fills the view while keeping the
                        // aspect ratio, with no mirroring.
                        rendererView.eglRenderer.init(context2, EglBase.CONFIG_PLAIN, new GlRectDrawer());
                        rendererView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                        rendererView.setMirror(false);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        kotlin.Result.Companion resultTag = kotlin.Result.Companion;
                        result = new Result.Failure(e);
                    }
                    // A Failure carries the thrown exception and success leaves it null, so only a
                    // failure is logged, under the CALL category.
                    Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                    if (failure != null) {
                        Timber.Forest logger = Timber.Forest;
                        LogCategoryKt.tag(logger, LogCategory.CALL);
                        logger.e(failure, "renderer init fail");
                    }
                }
                // The view is stored even when init failed or there was no context, so it is not
                // rebuilt on the next pass.
                impl.q(remembered);
            }
            Object[] keys = new Object[4];
            VideoTextureViewRenderer view = (VideoTextureViewRenderer) remembered;
            Lifecycle lifecycle = ((LifecycleHolder) impl.j(LifecycleLocals.localLifecycleOwner)).getLifecycle();
            keys[0] = lifecycle;
            keys[1] = tile;
            keys[2] = view;
            keys[3] = showName;
            // The observer is rebuilt when tile or showName was reported changed (4 in bits 0xe,
            // 32 in bits 0x70), or when view or lifecycle differ from their stored values.
            boolean observerInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | impl.v(view) | impl.v(lifecycle);
            Object lifecycleObserver = impl.u();
            if (observerInvalid || lifecycleObserver == empty) {
                lifecycleObserver = new LifecycleObserverEffect(showName, tile, lifecycle, view);
                impl.q(lifecycleObserver);
            }
            // Runs the observer as a disposable effect keyed on lifecycle, tile, view and
            // showName, so a change in any key disposes the effect and starts it again.
            EffectsKt.disposableEffect(keys, (Function1) lifecycleObserver, impl);
            Boolean initialValue = Boolean.FALSE;
            boolean producerInvalid = impl.v(lifecycle) | impl.v(view);
            Object producer = impl.u();
            // The producer is rebuilt only when lifecycle or view changes; the state it feeds
            // starts at false.
            if (producerInvalid || producer == empty) {
                producer = new RendererStateProducer(lifecycle, view, null);
                impl.q(producer);
            }
            Function2 producerBlock = (Function2) producer;
            int viewStability = VideoTextureViewRenderer.$stable;
            // The content is drawn over the video until the produced state turns true.
            ValueHolder rendererState = androidx.compose.runtime.d.i(initialValue, view, lifecycle, producerBlock, impl, 70);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.TopStart, false);
            RuntimeKey runtimeKey2 = androidx.compose.runtime.b.a_4;
            // The key hash, density and materialized modifier are read before the box node is
            // emitted, so they can be written into it below.
            int hashCode = Long.hashCode(impl.T);
            Density density = impl.S();
            Modifier composed = ComposedModifier.materialize(modifier, impl);
            LayoutNode.Companion.getClass();
            DefaultProvider constructor = LayoutNode.Companion.Constructor;
            // A missing applier stops composition here, either through invalidApplier or through
            // the null throw that follows it.
            if (impl.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            impl.z();
            // While the inserting flag S is set, a new node is built with the LayoutNode
            // constructor; otherwise the existing node is reused.
            if (impl.S) {
                impl.w(constructor);
            } else {
                impl.o();
            }
            // The node's setters run in this order in every box of this file: measure policy,
            // locals, key hash, init, then modifier.
            CompositionUtil.set(LayoutNode.Companion.SetMeasurePolicy, impl, measurePolicy);
            CompositionUtil.set(LayoutNode.Companion.SetLocalMap, impl, density);
            Integer keyHash = hashCode;
            CompositionUtil.set(LayoutNode.Companion.SetCompositeKeyHash, impl, keyHash);
            CompositionUtil.apply(LayoutNode.Companion.InitNode, impl);
            CompositionUtil.set(LayoutNode.Companion.SetModifier, impl, composed);
            boolean viewChanged = impl.v(view);
            Object factory = impl.u();
            // The factory hands the remembered renderer to ViewContentWithDefaults, which fills
            // the box with it; the factory is rebuilt only when the view changes.
            if (viewChanged || factory == empty) {
                factory = new SwitchFunction(view, 28);
                impl.q(factory);
            }
            ViewComposables.ViewContentWithDefaults((Function1) factory, SizeModifiers.FILL_MAX_SIZE, null, impl, 48);
            if (!(Boolean) rendererState.getValue()) {
                impl.J(-2006407075);
                // dirty >> 6 & 0xe moves the content's own bits from 0x180 down to 0x6, so the
                // content gets its stability information.
                content.invoke(impl, Integer.valueOf(dirty >> 6 & 0xe));
            } else {
                impl.J(-2069064686);
            }
            // These three calls close, in order, the branch group, the box node and the group
            // keyed by the EGL handle.
            impl.X(false);
            impl.X(true);
            impl.X(false);
        } else {
            impl.B();
        }
        // When a scope exists, it stores a ComposableRenderer holding the same arguments and the
        // original changed mask as its restart block.
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new ComposableRenderer(tile, showName, content, modifier, changed, 3);
        }
    }

    /**
     * Groups in changed: participantInfo 0x6, tile 0x30, showName 0x180, modifier 0xc00, name
     * 0x6000, shape 0x30000, showStatus 0x180000, maxSize 0xc00000, hint 0x6000000. In changed1,
     * bit 0x40 requests the default showStatus of true and bit 0x80 the default maxSize of 96.
     */
    public static final void TileWithBorder(ParticipantTileState participantInfo, VideoTileSource tile, boolean showName,
            Modifier modifier, String name, Factory2 shape, boolean showStatus, float maxSize,
            Function3<? super BoxContentScope, ? super androidx.compose.runtime.a, ? super Integer, Unit> hint,
            androidx.compose.runtime.a composer, int changed, int changed1) {
        // participantInfo must not be null; getClass throws NullPointerException before any
        // composition work.
        participantInfo.getClass();
        androidx.compose.runtime.c impl = composer.h(329418661);
        NodeApplier applier = impl.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 is clear, participantInfo is compared with I, otherwise with v; either
            // way the group gets 4 or 2.
            dirty = (((changed & 8) == 0 ? impl.I(participantInfo) : impl.v(participantInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.I(tile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.a(showName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.I(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // When the caller leaves name's group at zero, it is set to 0x2000, which reads as
            // same, so a changed name alone never forces the body to run.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.I(shape) ? 131072 : 65536;
        }
        int showStatusDefault = changed1 & 0x40;
        if (showStatusDefault != 0) {
            // A defaulted parameter sets both bits of its group, and the skip check reads that as
            // unchanged; maxSize does the same with 0xc00000.
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= impl.a(showStatus) ? 1048576 : 524288;
        }
        int maxSizeDefault = changed1 & 0x80;
        if (maxSizeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= impl.c(maxSize) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.v(hint) ? 67108864 : 33554432;
        }
        String resolvedName;
        // 0x2492493 takes the low bit and the same bit of all nine groups, and 38347922 is
        // 0x2492492, all nine same with the low bit clear.
        if (impl.p(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            impl.x0();
            int flags;
            // When changed bit 1 is set and f0() is false, the caller's name is kept. Otherwise
            // name becomes participantInfo.displayName, and the defaults requested in changed1 are
            // applied.
            if ((changed & 1) != 0 && !impl.f0()) {
                impl.B();
                flags = dirty & ~0xe000;
                resolvedName = name;
            } else {
                resolvedName = participantInfo.displayName;
                flags = dirty & ~0xe000;
                if (showStatusDefault != 0) {
                    showStatus = true;
                }
                if (maxSizeDefault != 0) {
                    DpValue.Companion dpCompanion = DpValue.Companion;
                    maxSize = 96.0F;
                }
            }
            impl.Y();
            RuntimeKey runtimeKey = androidx.compose.runtime.b.a_4;
            long borderColor;
            // The border color targets theme main while speaking and separator otherwise;
            // animateColor moves toward it with a tween built from 180.
            if (participantInfo.isSpeaking) {
                impl.J(-1256233046);
                borderColor = AppTheme.INSTANCE.getColors(impl, 0).main;
            } else {
                impl.J(-1256232178);
                borderColor = AppTheme.INSTANCE.getColors(impl, 0).separator;
            }
            impl.X(false);
            Easing easing = AnimationDefaults.DEFAULT_EASING;
            ValueHolder value = ColorAnimationKt.animateColor(borderColor, AnimationSpecs.tween(180, 6, null), "tileBorder", impl, 384, 8);
            // The box is clipped to the shape and filled with blockCell, then a 1.0 border in the
            // animated color is drawn along the same shape.
            Modifier maybeStateContainer = AppUtils.withColor(AppUtils.clipWith(modifier, shape), AppTheme.INSTANCE.getColors(impl, 0).blockCell, Shapes.RECTANGLE);
            Modifier tileModifier = BorderModifiers.border(maybeStateContainer, 1.0F, ((ColorValue) value.getValue()).value, shape);
            Alignment.Companion.getClass();
            BiasedAlignment topStart = Alignment.Companion.TopStart;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(impl.T);
            Density density = impl.S();
            Modifier composed = ComposedModifier.materialize(tileModifier, impl);
            LayoutNode.Companion.getClass();
            DefaultProvider constructor = LayoutNode.Companion.Constructor;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(constructor);
            } else {
                impl.o();
            }
            NodeSetter setMeasurePolicy = LayoutNode.Companion.SetMeasurePolicy;
            CompositionUtil.set(setMeasurePolicy, impl, measurePolicy);
            NodeSetter setLocalMap = LayoutNode.Companion.SetLocalMap;
            CompositionUtil.set(setLocalMap, impl, density);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = LayoutNode.Companion.SetCompositeKeyHash;
            CompositionUtil.set(setCompositeKeyHash, impl, keyHash);
            NodeAction initNode = LayoutNode.Companion.InitNode;
            CompositionUtil.apply(initNode, impl);
            NodeSetter setModifier = LayoutNode.Companion.SetModifier;
            CompositionUtil.set(setModifier, impl, composed);
            // The participant content, built from participantInfo and maxSize, serves both
            // branches: as VideoTile's overlay, or directly inside a box that fills the parent.
            Function2 tileContent = RememberedLayerUtils.rememberInvalidatingState(-1766038484, new ParticipantContent(participantInfo, maxSize), impl);
            boolean videoEnabled = participantInfo.videoEnabled;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            if (videoEnabled) {
                impl.J(1809520762);
                Modifier fillParent = boxScope.fillParent();
                // flags >> 3 moves tile from 0x30 to 0x6 and showName from 0x180 to 0x30 for
                // VideoTile. 0x180 marks content as unchanged, and modifier's group stays zero, so
                // VideoTile compares it.
                int shifted = flags >> 3;
                VideoTile(tile, showName, tileContent, fillParent, impl, shifted & 0xe | 0x180 | shifted & 0x70);
                impl.X(false);
            } else {
                impl.J(1809732244);
                Modifier fillParent = boxScope.fillParent();
                MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(topStart, false);
                int innerHashCode = Long.hashCode(impl.T);
                Density innerDensity = impl.S();
                Modifier innerComposed = ComposedModifier.materialize(fillParent, impl);
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                impl.z();
                if (impl.S) {
                    impl.w(constructor);
                } else {
                    impl.o();
                }
                CompositionUtil.set(setMeasurePolicy, impl, innerPolicy);
                CompositionUtil.set(setLocalMap, impl, innerDensity);
                NodeUpdates.setCompositeKeyHash(innerHashCode, impl, setCompositeKeyHash, impl, initNode);
                CompositionUtil.set(setModifier, impl, innerComposed);
                // 6 sets both bits of the content's first group.
                tileContent.invoke(impl, Integer.valueOf(6));
                impl.X(true);
                impl.X(false);
            }
            // The status row is pinned bottom-center at full width with 4.0 padding and holds the
            // weighted name label. When indicator is non-null, a StatusIndicator follows the
            // label.
            if (showStatus) {
                impl.J(1809856027);
                BiasedAlignment bottomCenter = Alignment.Companion.BottomCenter;
                Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
                Modifier barModifier = ModifierExt.padding(boxScope.align(modifierCompanion, bottomCenter).then(SizeModifiers.FILL_MAX_WIDTH), 4.0F);
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, Alignment.Companion.CenterVertically, impl, 54);
                int rowHashCode = Long.hashCode(impl.T);
                Density rowDensity = impl.S();
                Modifier rowComposed = ComposedModifier.materialize(barModifier, impl);
                if (applier == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                impl.z();
                if (impl.S) {
                    impl.w(constructor);
                } else {
                    impl.o();
                }
                CompositionUtil.set(setMeasurePolicy, impl, rowPolicy);
                CompositionUtil.set(setLocalMap, impl, rowDensity);
                NodeUpdates.setCompositeKeyHash(rowHashCode, impl, setCompositeKeyHash, impl, initNode);
                CompositionUtil.set(setModifier, impl, rowComposed);
                // flags << 3 & 0x70 carries participantInfo's bits, including bit 8, into
                // NameLabel's second group. Name's group is left zero, so NameLabel compares it.
                NameLabel(resolvedName, participantInfo, new WeightModifier(1.0F, false), impl, flags << 3 & 0x70);
                Boolean indicator = participantInfo.indicator;
                if (indicator == null) {
                    impl.J(-1036009804);
                    impl.X(false);
                } else {
                    impl.J(-1036009803);
                    // 48 sets both bits of StatusIndicator's modifier group, which that function
                    // never compares itself.
                    StatusIndicator(indicator, ModifierExt.paddingEach(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), impl, 48);
                    Unit result = Unit.INSTANCE;
                    impl.X(false);
                }
                impl.X(true);
                impl.X(false);
            } else {
                impl.J(1810448003);
                impl.X(false);
            }
            if (hint == null) {
                impl.J(1810465238);
                impl.X(false);
            } else {
                impl.J(-1465618549);
                // flags >> 21 & 0x70 shifts hint's group down from 0x6000000 to 0x30, next to 6
                // for the box scope.
                hint.invoke(boxScope, impl, 6 | flags >> 21 & 0x70);
                impl.X(false);
                Unit result2 = Unit.INSTANCE;
            }
            impl.X(true);
        } else {
            impl.B();
            resolvedName = name;
        }
        // The restart block receives resolvedName and the possibly defaulted showStatus and
        // maxSize, along with both original masks.
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new TileWithBorderRecompose(participantInfo, tile, showName, modifier, resolvedName, shape, showStatus, maxSize, hint, changed, changed1);
        }
    }

    /**
     * Draws a size-20 status icon inside a bordered, padded box, in the theme's main color when
     * active and the base foreground color otherwise. Only active is compared; modifier is never
     * compared, so skipping (0x13 against 18) needs the caller to set bit 0x10, as TileWithBorder
     * does with 48.
     */
    public static final void StatusIndicator(boolean active, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(-1779736785);
        int dirty = (impl.a(active) ? 4 : 2) | changed;
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            RuntimeKey runtimeKey = androidx.compose.runtime.b.a_4;
            CornerShape shape = TilePadding;
            Modifier withColor = AppUtils.withColor(AppUtils.clipWith(modifier, shape), BorderColor, Shapes.RECTANGLE);
            DpValue.Companion dpCompanion = DpValue.Companion;
            // The box is clipped to TilePadding's shape, filled with the translucent background,
            // given a muted 1.0 border, then padded by 5.0.
            Modifier padded = ModifierExt.padding(BorderModifiers.border(withColor, 1.0F, MutedBorderColor, shape), 5.0F);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.TopStart, false);
            int hashCode = Long.hashCode(impl.T);
            Density density = impl.S();
            Modifier composed = ComposedModifier.materialize(padded, impl);
            LayoutNode.Companion.getClass();
            DefaultProvider constructor = LayoutNode.Companion.Constructor;
            if (impl.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(constructor);
            } else {
                impl.o();
            }
            CompositionUtil.set(LayoutNode.Companion.SetMeasurePolicy, impl, measurePolicy);
            CompositionUtil.set(LayoutNode.Companion.SetLocalMap, impl, density);
            Integer keyHash = hashCode;
            CompositionUtil.set(LayoutNode.Companion.SetCompositeKeyHash, impl, keyHash);
            CompositionUtil.apply(LayoutNode.Companion.InitNode, impl);
            CompositionUtil.set(LayoutNode.Companion.SetModifier, impl, composed);
            long indicatorColor;
            if (active) {
                impl.J(348572846);
                indicatorColor = AppTheme.INSTANCE.getColors(impl, 0).main;
                impl.X(false);
            } else {
                impl.J(348573390);
                impl.X(false);
                ColorValue.Companion.getClass();
                indicatorColor = ColorValue.FOREGROUND_BASE;
            }
            // dirty & 0xe forwards active's bits, and 0x180 marks the size modifier as unchanged.
            StatusIcons.draw(active, indicatorColor, SizeModifiers.size(Modifier.Companion.INSTANCE, 20.0F), impl, dirty & 0xe | 0x180);
            impl.X(true);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new StatusIndicatorRecompose(active, modifier, changed, 0);
        }
    }

    /**
     * Draws the name beside the participant's icon in a bordered row, or nothing at all when the
     * name is blank.
     */
    public static final void NameLabel(String name, ParticipantTileState participantInfo, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(1362373372);
        int dirty1;
        if ((changed & 6) == 0) {
            dirty1 = (impl.I(name) ? 4 : 2) | changed;
        } else {
            dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty1 |= ((changed & 0x40) == 0 ? impl.I(participantInfo) : impl.v(participantInfo)) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty1 | (impl.I(modifier) ? 256 : 128) : dirty1;
        androidx.compose.runtime.f scope;
        NameLabelRecompose recompose;
        // 0x93 takes the low bit and the same bit of the three groups, and 146 is 0x92, all three
        // same with the low bit clear.
        if (impl.p(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            RuntimeKey runtimeKey = androidx.compose.runtime.b.a_4;
            // A blank name draws nothing.
            if (StringsKt.isBlank(name)) {
                // The early exit emits no row node but still installs a restart block before
                // returning.
                scope = impl.Z();
                if (scope != null) {
                    recompose = new NameLabelRecompose(name, participantInfo, modifier, changed, 0);
                    scope.d = recompose;
                    return;
                }
                return;
            }
            DpValue.Companion dpCompanion = DpValue.Companion;
            // The height is fixed at 30.0, then the row is clipped, filled, given a muted border
            // and padded 5.0 horizontally. Children are spaced 5.0 apart and centered vertically.
            Modifier sized = SizeModifiers.height(modifier, 30.0F);
            CornerShape shape = TilePadding;
            Modifier padded = ModifierExt.paddingSymmetric(BorderModifiers.border(AppUtils.withColor(AppUtils.clipWith(sized, shape), BorderColor, Shapes.RECTANGLE), 1.0F, MutedBorderColor, shape), 5.0F, 0.0F, 2);
            Arrangements.Spaced arrangement = Arrangements.spacedBy(5.0F);
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignment.Companion.CenterVertically, impl, 54);
            int hashCode = Long.hashCode(impl.T);
            Density density = impl.S();
            Modifier composed = ComposedModifier.materialize(padded, impl);
            LayoutNode.Companion.getClass();
            DefaultProvider constructor = LayoutNode.Companion.Constructor;
            if (impl.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(constructor);
            } else {
                impl.o();
            }
            CompositionUtil.set(LayoutNode.Companion.SetMeasurePolicy, impl, rowPolicy);
            CompositionUtil.set(LayoutNode.Companion.SetLocalMap, impl, density);
            Integer keyHash = hashCode;
            CompositionUtil.set(LayoutNode.Companion.SetCompositeKeyHash, impl, keyHash);
            CompositionUtil.apply(LayoutNode.Companion.InitNode, impl);
            CompositionUtil.set(LayoutNode.Companion.SetModifier, impl, composed);
            // Icon and tint come from participantInfo, drawn at size 20.0.
            IconViews.icon(participantInfo.icon, participantInfo.iconTint, false, SizeModifiers.size(Modifier.Companion.INSTANCE, 20.0F), impl, 3456);
            AppTheme.INSTANCE.getClass();
            TextStyle textStyle = AppTypography.bodySmall;
            ColorValue.Companion.getClass();
            long textColor = ColorValue.FOREGROUND_BASE;
            TextOverflows.Companion.getClass();
            int overflow = TextOverflows.LABEL_OVERFLOW;
            // The text takes the remaining width through weight 1, uses the label overflow mode
            // and bodySmall, and passes name's own change bits through dirty2 & 0xe.
            TextViews.text(name, new WeightModifier(1.0F, false), textColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, textStyle, impl,
                    dirty2 & 0xe | 0x180, 24960, 110584);
            impl.X(true);
        } else {
            impl.B();
        }
        scope = impl.Z();
        if (scope == null) {
            return;
        }
        recompose = new NameLabelRecompose(name, participantInfo, modifier, changed, 1);
        scope.d = recompose;
    }
}
