/*
 * Builds a header layout with Jetpack Compose: an edited-at line with overlapping editor avatars,
 * a status label with optional leading icons, a row that puts content beside an optional trailing
 * slot, and a function that works out how much room a status label needs. postHeader is the
 * largest entry point. It nests the other pieces: a full-width row holds a weighted column (an
 * optional header column, then the caller's content) and, when showStatus is set, a status column
 * that calls statusLabel. Every function that emits nodes has the same shape. It builds a dirty
 * bit mask from changed, runs the body or calls composerImpl.B(), and stores a *RestartLambda
 * built from its arguments in the scope returned by composerImpl.Z(). statusLabel and
 * statusLabelSize read the same STATUS_ICON_SIZE and STATUS_ICON_SPACING values, so changing
 * either constant changes both the drawing and the measured size.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members: the dp constants and six static functions, five of which emit layout
 * and one of which, statusLabelSize, returns a packed size.
 */
public final class EditHistoryKt {
    /* Sizes and spacings, in dp. */
    public static final float STATUS_TOP_PADDING;
    public static final float STATUS_SPACING;
    /**
     * STATUS_ICON_SIZE and STATUS_ICON_SPACING are read both by statusLabel's layout and by
     * statusLabelSize's arithmetic; each icon counted in statusLabelSize adds their sum, 18 dp.
     */
    public static final float STATUS_ICON_SIZE;
    public static final float STATUS_ICON_SPACING;
    /**
     * STATUS_EXTRA_WIDTH is added only in statusLabelSize, on top of the converted text width;
     * statusLabel lays out no element that uses it.
     */
    public static final float STATUS_EXTRA_WIDTH;
    /**
     * AVATAR_SIZE and AVATAR_OFFSET set editorAvatars' geometry: n avatars need (n - 1) * 12 + 16
     * dp for the box's first size argument.
     */
    public static final float AVATAR_SIZE;
    public static final float AVATAR_OFFSET;
    public static final float HEADER_SPACING;
    /**
     * postHeader chooses between BOTTOM_SPACING and BOTTOM_SPACING_LARGE through its
     * largeBottomSpacing flag when it adds the spacer under the header column.
     */
    public static final float BOTTOM_SPACING;
    public static final float BOTTOM_SPACING_LARGE;

    static {
        Dp.Companion dpCompanion = Dp.b;
        STATUS_TOP_PADDING = 2.0F;
        STATUS_SPACING = 6.0F;
        STATUS_ICON_SIZE = 14.0F;
        STATUS_ICON_SPACING = 4.0F;
        STATUS_EXTRA_WIDTH = 8.0F;
        AVATAR_SIZE = 16.0F;
        AVATAR_OFFSET = 12.0F;
        HEADER_SPACING = 2.0F;
        BOTTOM_SPACING = 4.0F;
        BOTTOM_SPACING_LARGE = 8.0F;
    }

    /**
     * Shows the edited-at text for formattedDate. If editedBy has entries, a 4 dp spacer and
     * editorAvatars follow the text. The changed mask carries one field per parameter and is
     * widened into dirty below.
     */
    public static final void editedInfo(String formattedDate, ImmutableList<String> editedBy, Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(2114718250);
        int dirty;
        // Each parameter owns a field: formattedDate uses bits 1-2 (mask 6), editedBy uses 48 and
        // onClick uses 384. A zero field means the caller sent no information, so the argument
        // goes to composerImpl and the answer records 4 or 2 (32 or 16, 256 or 128 for the later
        // fields). A non-zero field is kept as the caller sent it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(formattedDate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(editedBy) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.v(onClick) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set,
        // meaning every field reports 2 or 6. Example: 2 | 16 | 128 = 146, and 146 & 147 = 146, so
        // the check gives false. If formattedDate reports 4, dirty is 148 and 148 & 147 = 144, so
        // the check gives true and the body runs; on false, composerImpl.B() replaces the body.
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
            Alignment.a_4.getClass();
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            boolean isEmpty = editedBy.isEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // A click handler from ClickableModifiersKt.c is attached only when editedBy has
            // entries and onClick is non-null. In every other case the row keeps the bare
            // Modifier.Companion.b.
            Modifier rowModifier = (isEmpty || onClick == null) ? modifierCompanion : ClickableModifiersKt.c(modifierCompanion, false, null, null, onClick, 15);
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, centerVertically, composerImpl, 48);
            // From here to the last ComposerSetter call, the row node is emitted. The key hash and
            // CompositionLocalMap are read first and the modifier is prepared. Then measure
            // policy, local map, hash, the ComposeNode.Companion.h updater and the modifier are
            // applied in that order. The same sequence recurs for every Row, Column and Box
            // emitted in this class.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.c(rowModifier, composerImpl);
            ComposeNode.G.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.b;
            // When composerImpl.a_4 is null, ModifierExt.F() is called; should that call return,
            // throw null raises a NullPointerException, so no node is emitted in that state.
            if (composerImpl.a_4 == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.b(ComposeNode.Companion.f, composerImpl, measurePolicy);
            ComposerSetter.b(ComposeNode.Companion.e, composerImpl, localMap);
            ComposerSetter.b(ComposeNode.Companion.g, composerImpl, Integer.valueOf(hashCode));
            ComposerSetter.a(ComposeNode.Companion.h, composerImpl);
            ComposerSetter.b(ComposeNode.Companion.d, composerImpl, materialized);
            // EnumEntriesFactory.I receives the R.string.post_edited_at_time id and a one-element
            // array holding formattedDate. The resulting text is drawn in theme color d with
            // TypographyTokens.h.
            String editedText = EnumEntriesFactory.I(R.string.post_edited_at_time, new Object[]{formattedDate}, composerImpl);
            MaterialTheme.a.getClass();
            TextStyle textStyle = TypographyTokens.h;
            TextKt.b(editedText, null, MaterialTheme.a(composerImpl).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066);
            // This is the only branch that calls editorAvatars, so from here it never receives an
            // empty list and its lastIndex is at least 0.
            if (!editedBy.isEmpty()) {
                composerImpl.J(-484807403);
                Dp.Companion dpCompanion = Dp.b;
                EnumEntriesFactory.a(SizeKt.m(modifierCompanion, 4.0F), composerImpl);
                // (dirty >> 3) & 14 moves editedBy's field from bits 4-6 down to bits 1-3, the
                // slot editorAvatars reads for its first parameter. The modifier argument is null,
                // and editorAvatars forces its own modifier field.
                editorAvatars(editedBy, null, composerImpl, (dirty >> 3) & 14);
                composerImpl.X(false);
            } else {
                composerImpl.J(-484708420);
                composerImpl.X(false);
            }
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        // Whether or not the body ran, a non-null scope gets an EditedInfoRestartLambda holding
        // the three arguments and the caller's original changed mask, not dirty.
        RecomposeScopeImpl scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new EditedInfoRestartLambda(formattedDate, editedBy, onClick, changed, 1);
        }
    }

    /**
     * Places one ProfileIcon per entry of avatarUrls in a single box, each shifted by index *
     * AVATAR_OFFSET, with the box sized for the last one. Entries are cast to String, so a list
     * holding another type fails with ClassCastException at its first element. The body lays out
     * from Modifier.Companion.b whatever modifier is passed.
     */
    public static final void editorAvatars(ImmutableList avatarUrls, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1262809990);
        // | 48 marks the modifier field (bits 4-5) as settled, so the check (dirty & 19) != 18
        // depends only on bit 0 and avatarUrls' field. A reported 2 gives 2 | 48 = 50, and 50 & 19
        // = 18, so the check gives false. A reported 4 gives 52 & 19 = 16, so the body runs.
        int dirty = ((changed & 6) == 0 ? (composerImpl.I(avatarUrls) ? 4 : 2) | changed : changed) | 48;
        Modifier modifierValue;
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
            // lastIndex is size() - 1 as a float. Example: three URLs give 2 * 12 + 16 = 40 dp for
            // the box, with avatars offset by 0, 12 and 24 dp, so the last one ends at 24 + 16 =
            // 40. An empty list would give -12 + 16 = 4 dp.
            float lastIndex = avatarUrls.size() - 1;
            float offsetStep = AVATAR_OFFSET;
            Dp.Companion dpCompanion = Dp.b;
            float avatarSize = AVATAR_SIZE;
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // Avatars overlap: each one is shifted by a fixed step from the previous one.
            Modifier boxModifier = SizeKt.d(SizeKt.m(modifierCompanion, lastIndex * offsetStep + avatarSize), avatarSize);
            Alignment.a_4.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.c(boxModifier, composerImpl);
            ComposeNode.G.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.b(ComposeNode.Companion.f, composerImpl, measurePolicy);
            ComposerSetter.b(ComposeNode.Companion.e, composerImpl, localMap);
            ComposerSetter.b(ComposeNode.Companion.g, composerImpl, Integer.valueOf(hashCode));
            ComposerSetter.a(ComposeNode.Companion.h, composerImpl);
            ComposerSetter.b(ComposeNode.Companion.d, composerImpl, materialized);
            composerImpl.J(1523380094);
            // index is tracked by hand. If it ever wraps negative past Integer.MAX_VALUE,
            // CollectionsKt.throwIndexOverflow() stops the loop, and throw null follows in case
            // that call returns.
            Iterator iterator = avatarUrls.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object avatarUrl = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each icon's modifier chain starts from PaddingKt.I with index * offsetStep as
                // its first value. It then goes through BackgroundKt.a with 1.0F, theme color m
                // and PaddingFactory.a. The same size, AVATAR_SIZE, is passed for every entry.
                ProfileIcon.b((String) avatarUrl, null, BackgroundKt.a(PaddingKt.I(modifierCompanion, index * offsetStep, 0.0F, 2), 1.0F, MaterialTheme.a(composerImpl).m, PaddingFactory.a), AVATAR_SIZE, 0.0F, 0.0F, composerImpl, 3120, 48);
                index = nextIndex;
            }
            composerImpl.X(false);
            composerImpl.X(true);
            ComposeModifier runtimeMarkerEnd = androidx.compose.runtime.b.a_4;
            // When the body runs, the restart lambda is given Modifier.Companion.b. When the body
            // is bypassed, the caller's modifier is passed on unchanged.
            modifierValue = modifierCompanion;
        } else {
            composerImpl.B();
            modifierValue = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ListModifierRestartLambda(avatarUrls, modifierValue, changed, 19);
        }
    }

    /**
     * Puts content in a box whose modifier is Weight(1.0F, true). When trailing is non-null, an 8
     * dp spacer and a second box follow; that box's modifier is a ListenerSpec built from
     * Alignment.Companion.m. The row itself uses SizeKt.a_4, and the modifier argument only
     * reaches the restart lambda. Unlike the other functions, changed comes first in the parameter
     * list.
     */
    public static final void contentWithTrailing(int changed, ComposableContent content, Function2 trailing, Modifier modifier, Composer composer) {
        ComposerImpl composerImpl = composer.h(1257677604);
        // applier is read once and tested again before each of the up to three nodes this function
        // emits: the row, the content box and the trailing box.
        CompositionHolder applier = composerImpl.a_4;
        // Only trailing is compared, in field bits 1-2; the modifier field is forced with 48.
        // content is never compared, so its field (bit 7 in the skip test) comes only from changed
        // as sent. Example: changed = 0 and trailing reported 2 give dirty 50; 50 & 147 = 18, not
        // 146, so the body runs.
        int dirty = ((changed & 6) == 0 ? (composerImpl.v(trailing) ? 4 : 2) | changed : changed) | 48;
        Modifier modifierValue;
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
            FillModifier fillWidth = SizeKt.a_4;
            Arrangement.Horizontal start = Arrangement.a;
            Alignment.a_4.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(start, Alignment.Companion.k, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.c(fillWidth, composerImpl);
            ComposeNode.G.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.b;
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            NodePropertySetter setMeasurePolicy = ComposeNode.Companion.f;
            ComposerSetter.b(setMeasurePolicy, composerImpl, rowPolicy);
            NodePropertySetter setLocalMap = ComposeNode.Companion.e;
            ComposerSetter.b(setLocalMap, composerImpl, localMap);
            NodePropertySetter setCompositeKeyHash = ComposeNode.Companion.g;
            ComposerSetter.b(setCompositeKeyHash, composerImpl, Integer.valueOf(hashCode));
            NodeUpdater initializer = ComposeNode.Companion.h;
            ComposerSetter.a(initializer, composerImpl);
            NodePropertySetter setModifier = ComposeNode.Companion.d;
            ComposerSetter.b(setModifier, composerImpl, materialized);
            // The content box is given Weight(1.0F, true) as its modifier, while the trailing box
            // below is given the ListenerSpec instead.
            Weight weight = new Weight(1.0F, true);
            BiasAlignment topStart = Alignment.Companion.b;
            MeasurePolicy boxPolicy = BoxKt.d(topStart, false);
            int contentHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap contentLocalMap = composerImpl.S();
            Modifier contentModifier = ComposedModifier.c(weight, composerImpl);
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.b(setMeasurePolicy, composerImpl, boxPolicy);
            ComposerSetter.b(setLocalMap, composerImpl, contentLocalMap);
            // ConverterHolder.h receives the same hash and the setCompositeKeyHash and initializer
            // setters that the outer row hands to ComposerSetter.b and ComposerSetter.a.
            ConverterHolder.h(contentHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            ComposerSetter.b(setModifier, composerImpl, contentModifier);
            // content is invoked with a fixed changed value of 6 rather than a field taken from
            // dirty.
            content.invoke(composerImpl, Integer.valueOf(6));
            // Each z() that opens a node here is matched by an X(true). This one belongs to the
            // content box; the X(true) after the trailing branch belongs to the row.
            composerImpl.X(true);
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            if (trailing != null) {
                composerImpl.J(84950473);
                Dp.Companion dpCompanion = Dp.b;
                EnumEntriesFactory.a(SizeKt.m(modifierCompanion, 8.0F), composerImpl);
                BiasAlignment.Vertical trailingAlignment = Alignment.Companion.m;
                ListenerSpec alignModifier = new ListenerSpec(trailingAlignment);
                MeasurePolicy trailingPolicy = BoxKt.d(topStart, false);
                // modifierValue is set to Modifier.Companion.b on both branches, so after the body
                // runs the restart lambda always receives that value.
                modifierValue = modifierCompanion;
                int trailingHashCode = Long.hashCode(composerImpl.T);
                CompositionLocalMap trailingLocalMap = composerImpl.S();
                Modifier trailingModifier = ComposedModifier.c(alignModifier, composerImpl);
                if (applier == null) {
                    ModifierExt.F();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(composeNodeFactory);
                } else {
                    composerImpl.o();
                }
                ComposerSetter.b(setMeasurePolicy, composerImpl, trailingPolicy);
                ComposerSetter.b(setLocalMap, composerImpl, trailingLocalMap);
                ConverterHolder.h(trailingHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
                ComposerSetter.b(setModifier, composerImpl, trailingModifier);
                // dirty & 14 hands trailing its own field from bits 1-3.
                trailing.invoke(composerImpl, dirty & 14);
                composerImpl.X(true);
                composerImpl.X(false);
            } else {
                modifierValue = modifierCompanion;
                composerImpl.J(85059066);
                composerImpl.X(false);
            }
            composerImpl.X(true);
        } else {
            composerImpl.B();
            modifierValue = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ContentWithTrailingRestartLambda(trailing, modifierValue, content, changed);
        }
    }

    /**
     * The defaults mask marks omitted optional arguments: 0x40 titleColor, 0x80 checked, 0x100
     * loading, 0x400 editedAt, 0x800 editors, 0x1000 onEditorsClick, 0x2000 headerContent, 0x4000
     * headerExtra, 0x8000 largeBottomSpacing. An omitted argument has its field forced to settled
     * instead of compared. Its replacement value (null, false, a string literal or BitUtils.b())
     * is set only inside the body.
     */
    public static final void postHeader(boolean showTitle, String title, String status, boolean highlighted, Modifier modifier,
            Color titleColor, boolean checked, boolean loading, boolean showStatus, String editedAt, ImmutableList editors,
            Function0 onEditorsClick, Function2 headerContent, Function2 headerExtra, boolean largeBottomSpacing,
            ComposableContent content, Composer composer, int changed, int changed1, int defaults) {
        // status.getClass() throws NullPointerException for a null status before any call on the
        // composer.
        status.getClass();
        ComposerImpl composerImpl = composer.h(1393830617);
        CompositionHolder applier = composerImpl.a_4;
        int dirty;
        // The changed fields are: showTitle 6, title 48, status 384, highlighted 3072, modifier
        // 24576, titleColor 0x180000, checked 0xc00000, loading 0x6000000 and showStatus
        // 0x30000000. Each field is filled from composerImpl only when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.a(showTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.I(status) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(highlighted) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.I(modifier) ? 16384 : 8192;
        }
        // 0x30000 sets field 5 (bits 16-17), which no parameter compares, so the skip test always
        // sees that field as settled.
        int dirtyMain = dirty | 0x30000;
        int defaultColor = defaults & 0x40;
        Color color;
        // An omitted titleColor forces its field with 0x180000, and the value 0x1b0000 also keeps
        // the 0x30000 bits. color holds the incoming titleColor until the body replaces it with
        // null, so a bypassed call passes the caller's value on.
        if (defaultColor != 0) {
            dirtyMain = dirty | 0x1b0000;
            color = titleColor;
        } else if ((0x180000 & changed) == 0) {
            color = titleColor;
            dirtyMain |= composerImpl.I(titleColor) ? 1048576 : 524288;
        } else {
            color = titleColor;
        }
        int defaultChecked = defaults & 0x80;
        if (defaultChecked != 0) {
            dirtyMain |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyMain |= composerImpl.a(checked) ? 8388608 : 4194304;
        }
        int defaultLoading = defaults & 0x100;
        if (defaultLoading != 0) {
            dirtyMain |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyMain |= composerImpl.a(loading) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyMain |= composerImpl.a(showStatus) ? 536870912 : 268435456;
        }
        // The changed1 fields are: editedAt 6, editors 0x30, onEditorsClick 0x180, headerContent
        // 0xc00, headerExtra 0x6000, largeBottomSpacing 0x30000 and content 0x6000000.
        int defaultEditedAt = defaults & 0x400;
        int dirty1;
        if (defaultEditedAt != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.I(editedAt) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultEditors = defaults & 0x800;
        if (defaultEditors != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.I(editors) ? 32 : 16;
        }
        int defaultOnEditorsClick = defaults & 0x1000;
        if (defaultOnEditorsClick != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.v(onEditorsClick) ? 256 : 128;
        }
        int defaultHeaderContent = defaults & 0x2000;
        if (defaultHeaderContent != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.v(headerContent) ? 2048 : 1024;
        }
        int defaultHeaderExtra = defaults & 0x4000;
        if (defaultHeaderExtra != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.v(headerExtra) ? 16384 : 8192;
        }
        int defaultLargeSpacing = defaults & 0x8000;
        if (defaultLargeSpacing != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.a(largeBottomSpacing) ? 131072 : 65536;
        }
        // 0xd80000 is 0x180000 | 0xc00000. It sets fields 6 and 7 of dirty1, which have no
        // parameter compared against them.
        dirty1 |= 0xd80000;
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.v(content) ? 67108864 : 33554432;
        }
        Function2 headerContentValue;
        ImmutableList editorsValue;
        String editedAtValue;
        Function0 onEditorsClickValue;
        Function2 headerExtraValue;
        // The check gives false only when both masks show every field settled. That means
        // dirtyMain & 0x12492493 equals 0x12492492 (bit 0 clear, bits 1, 4, 7 and so on up to 28
        // set) and dirty1 & 0x2492493 equals 0x2492492. A single field reporting 4, for example
        // title as 32 instead of 16, clears its bit and the body runs.
        if (composerImpl.p(dirtyMain & 1, (dirtyMain & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            // Defaults are substituted only here. The bypass branch keeps the incoming arguments,
            // so the restart lambda carries the caller's values together with the same defaults
            // mask.
            if (defaultColor != 0) {
                color = null;
            }
            checked = defaultChecked != 0 ? false : checked;
            if (defaultLoading != 0) {
                loading = false;
            }
            editedAtValue = defaultEditedAt != 0 ? "" : editedAt;
            if (defaultEditors != 0) {
                editorsValue = BitUtils.b();
            } else {
                editorsValue = editors;
            }
            if (defaultOnEditorsClick != 0) {
                onEditorsClickValue = null;
            } else {
                onEditorsClickValue = onEditorsClick;
            }
            if (defaultHeaderContent != 0) {
                headerContentValue = null;
            } else {
                headerContentValue = headerContent;
            }
            if (defaultHeaderExtra != 0) {
                headerExtraValue = null;
            } else {
                headerExtraValue = headerExtra;
            }
            if (defaultLargeSpacing != 0) {
                largeBottomSpacing = false;
            }
            ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
            // The caller's modifier comes first, and SizeKt.a_4 is chained after it through g.
            Modifier rootModifier = modifier.g(SizeKt.a_4);
            Arrangement.Horizontal start = Arrangement.a;
            Alignment.a_4.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(start, Alignment.Companion.k, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.c(rootModifier, composerImpl);
            ComposeNode.G.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.b;
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            NodePropertySetter setMeasurePolicy = ComposeNode.Companion.f;
            ComposerSetter.b(setMeasurePolicy, composerImpl, rowPolicy);
            NodePropertySetter setLocalMap = ComposeNode.Companion.e;
            ComposerSetter.b(setLocalMap, composerImpl, localMap);
            NodePropertySetter setCompositeKeyHash = ComposeNode.Companion.g;
            ComposerSetter.b(setCompositeKeyHash, composerImpl, Integer.valueOf(hashCode));
            NodeUpdater initializer = ComposeNode.Companion.h;
            ComposerSetter.a(initializer, composerImpl);
            NodePropertySetter setModifier = ComposeNode.Companion.d;
            ComposerSetter.b(setModifier, composerImpl, materialized);
            // Weight(1.0F, true) becomes the column's modifier. The column holds the optional
            // header and then content, and the status column, if any, follows it in the row.
            Weight weight = new Weight(1.0F, true);
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal alignStart = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, alignStart, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocalMap = composerImpl.S();
            Modifier columnModifier = ComposedModifier.c(weight, composerImpl);
            if (applier == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.b(setMeasurePolicy, composerImpl, columnPolicy);
            ComposerSetter.b(setLocalMap, composerImpl, columnLocalMap);
            ConverterHolder.h(columnHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            ComposerSetter.b(setModifier, composerImpl, columnModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // The header column is emitted only if at least one of the title, the edited-at text,
            // headerContent or headerExtra will appear. When all four are absent, only an empty
            // J/X pair remains and the bottom spacer is skipped too.
            if (!showTitle && editedAtValue.length() <= 0 && (headerContentValue == null && headerExtraValue == null)) {
                composerImpl.J(52918799);
                composerImpl.X(false);
            } else {
                composerImpl.J(51858816);
                // Items inside the header column are spaced by HEADER_SPACING, 2 dp, and aligned
                // with Alignment.Companion.n like the outer column.
                ColumnMeasurePolicy headerPolicy = ColumnKt.a(Arrangement.e(HEADER_SPACING), alignStart, composerImpl, 6);
                int headerHashCode = Long.hashCode(composerImpl.T);
                CompositionLocalMap headerLocalMap = composerImpl.S();
                Modifier headerModifier = ComposedModifier.c(modifierCompanion, composerImpl);
                if (applier == null) {
                    ModifierExt.F();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(composeNodeFactory);
                } else {
                    composerImpl.o();
                }
                ComposerSetter.b(setMeasurePolicy, composerImpl, headerPolicy);
                ComposerSetter.b(setLocalMap, composerImpl, headerLocalMap);
                ConverterHolder.h(headerHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
                ComposerSetter.b(setModifier, composerImpl, headerModifier);
                if (showTitle) {
                    composerImpl.J(-517534627);
                    MaterialTheme.a.getClass();
                    TextStyle titleStyle = TypographyTokens.g;
                    long textColor;
                    // An explicit titleColor wins. Otherwise highlighted picks theme color g over
                    // f, and only that theme lookup is wrapped in its own J/X pair.
                    if (color != null) {
                        textColor = color.a;
                    } else {
                        if (highlighted) {
                            composerImpl.J(-1679255446);
                            textColor = MaterialTheme.a(composerImpl).g;
                        } else {
                            composerImpl.J(-1679254551);
                            textColor = MaterialTheme.a(composerImpl).f;
                        }
                        composerImpl.X(false);
                    }
                    // (dirtyMain >> 3) & 14 moves title's field from bits 4-6 down to bits 1-3.
                    // (dirtyMain << 3) & 0x380000 moves bits 16-18, the forced field 5, up to bits
                    // 19-21.
                    TextKt.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                            ((dirtyMain >> 3) & 14) | ((dirtyMain << 3) & 0x380000), 0, 131002);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(-517173570);
                    composerImpl.X(false);
                }
                // editedInfo runs only when editedAtValue has at least one character. dirty1 &
                // 1022 keeps bits 1-9, the editedAt, editors and onEditorsClick fields, which line
                // up with editedInfo's three fields; bit 0 is dropped.
                if (editedAtValue.length() > 0) {
                    composerImpl.J(-517113647);
                    editedInfo(editedAtValue, editorsValue, onEditorsClickValue, composerImpl, dirty1 & 1022);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(-516855138);
                    composerImpl.X(false);
                }
                if (headerContentValue == null) {
                    composerImpl.J(-516823147);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(-1679239700);
                    // (dirty1 >> 9) & 14 moves headerContent's field from bits 10-12 down to bits
                    // 1-3. headerExtra below uses >> 12 for its bits 13-15.
                    headerContentValue.invoke(composerImpl, (dirty1 >> 9) & 14);
                    composerImpl.X(false);
                    Unit unit = Unit.INSTANCE;
                }
                if (headerExtraValue == null) {
                    composerImpl.J(-516787435);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(-1679238548);
                    headerExtraValue.invoke(composerImpl, (dirty1 >> 12) & 14);
                    composerImpl.X(false);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.X(true);
                // After the header column closes, a spacer separates it from content. SizeKt.d
                // receives BOTTOM_SPACING_LARGE (8 dp) when largeBottomSpacing is set, else
                // BOTTOM_SPACING (4 dp).
                EnumEntriesFactory.a(SizeKt.d(modifierCompanion, largeBottomSpacing ? BOTTOM_SPACING_LARGE : BOTTOM_SPACING), composerImpl);
                composerImpl.X(false);
            }
            // 6 fills field 0 for the DefaultProvider2.a argument. (dirty1 >> 21) & 112 moves
            // content's field from bits 25-27 to bits 4-6. content is invoked even when no header
            // was drawn.
            Integer contentChanged = 6 | ((dirty1 >> 21) & 112);
            content.invoke(DefaultProvider2.a, composerImpl, contentChanged);
            composerImpl.X(true);
            // Without showStatus, the row holds only the weighted column. With it, an 8 dp spacer
            // and a status column are added to the right of that column.
            if (!showStatus) {
                composerImpl.J(-1548140987);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1548981862);
                Dp.Companion dpCompanion = Dp.b;
                EnumEntriesFactory.a(SizeKt.m(modifierCompanion, 8.0F), composerImpl);
                BiasAlignment.Horizontal statusAlignment = Alignment.Companion.p;
                // The status column spaces its children by STATUS_SPACING, 6 dp, and aligns them
                // with Alignment.Companion.p.
                ColumnMeasurePolicy statusPolicy = ColumnKt.a(Arrangement.e(STATUS_SPACING), statusAlignment, composerImpl, 54);
                int statusHashCode = Long.hashCode(composerImpl.T);
                CompositionLocalMap statusLocalMap = composerImpl.S();
                Modifier statusColumnModifier = ComposedModifier.c(modifierCompanion, composerImpl);
                if (applier == null) {
                    ModifierExt.F();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(composeNodeFactory);
                } else {
                    composerImpl.o();
                }
                ComposerSetter.b(setMeasurePolicy, composerImpl, statusPolicy);
                ComposerSetter.b(setLocalMap, composerImpl, statusLocalMap);
                ConverterHolder.h(statusHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
                ComposerSetter.b(setModifier, composerImpl, statusColumnModifier);
                if (showStatus) {
                    composerImpl.J(1440137578);
                    // STATUS_TOP_PADDING, 2 dp, is the second of the four values passed to
                    // ModifierExt.O to build the label's modifier.
                    Modifier statusModifier = ModifierExt.O(modifierCompanion, 0.0F, STATUS_TOP_PADDING, 0.0F, 0.0F, 13);
                    // (dirtyMain >> 6) & 14 brings status's field from bits 7-9 to bits 1-3, and
                    // 48 marks the modifier field settled. shifted & 896 takes checked's field
                    // from bits 22-24 to bits 7-9, and shifted & 7168 takes loading's from bits
                    // 25-27 to bits 10-12. The final 0 tells statusLabel that no argument was
                    // omitted.
                    int shifted = dirtyMain >> 15;
                    statusLabel(status, statusModifier, checked, loading, composerImpl,
                            ((dirtyMain >> 6) & 14) | 48 | (shifted & 896) | (shifted & 7168), 0);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(1440411060);
                    composerImpl.X(false);
                }
                composerImpl.J(1440438091);
                composerImpl.X(false);
                composerImpl.X(true);
                composerImpl.X(false);
            }
            composerImpl.X(true);
        } else {
            // On a bypass, every value given to the restart lambda is the incoming one, including
            // color, checked, loading and largeBottomSpacing, so defaults are substituted again on
            // the next run.
            composerImpl.B();
            editedAtValue = editedAt;
            editorsValue = editors;
            onEditorsClickValue = onEditorsClick;
            headerContentValue = headerContent;
            headerExtraValue = headerExtra;
        }
        RecomposeScopeImpl scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new PostHeaderRestartLambda(showTitle, title, status, highlighted, modifier, color, checked, loading, showStatus,
                    editedAtValue, editorsValue, onEditorsClickValue, headerContentValue, headerExtraValue, largeBottomSpacing, content,
                    changed, changed1, defaults);
        }
    }

    /**
     * Emits a row aligned by Alignment.Companion.l. When checked, it shows an _ic_check_14 icon at
     * STATUS_ICON_SIZE in theme color i plus a spacer. When loading, it shows a SpacerKt.a element
     * plus a spacer. The status text always follows in theme color d with TypographyTokens.f. Bits
     * 2, 4 and 8 of defaults mark modifier, checked and loading as omitted.
     */
    public static final void statusLabel(String status, Modifier modifier, boolean checked, boolean loading, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(492053806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifierValue;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else if ((changed & 48) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int defaultChecked = defaults & 4;
        if (defaultChecked != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.a(checked) ? 256 : 128;
        }
        int defaultLoading = defaults & 8;
        if (defaultLoading != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(loading) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and bits 1, 4, 7 and 10, the low bits of the status, modifier, checked
        // and loading fields. The check gives false only when all four fields report 2 or 6 and
        // bit 0 is clear.
        if (composerImpl.p(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            if (defaultModifier != 0) {
                modifierValue = modifierCompanion;
            }
            if (defaultChecked != 0) {
                checked = false;
            }
            if (defaultLoading != 0) {
                loading = false;
            }
            ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
            Alignment.a_4.getClass();
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier materialized = ComposedModifier.c(modifierValue, composerImpl);
            ComposeNode.G.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ModifierExt.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(composeNodeFactory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.b(ComposeNode.Companion.f, composerImpl, measurePolicy);
            ComposerSetter.b(ComposeNode.Companion.e, composerImpl, localMap);
            ComposerSetter.b(ComposeNode.Companion.g, composerImpl, Integer.valueOf(hashCode));
            ComposerSetter.a(ComposeNode.Companion.h, composerImpl);
            ComposerSetter.b(ComposeNode.Companion.d, composerImpl, materialized);
            // The same STATUS_ICON_SPACING follows both the check icon and the loading element,
            // matching the per-icon STATUS_ICON_SPACING + STATUS_ICON_SIZE that statusLabelSize
            // adds.
            float iconSpacing = STATUS_ICON_SPACING;
            if (checked) {
                composerImpl.J(1535901947);
                VectorPainter checkIcon = PainterResources.a(DrawableResourceIds._ic_check_14, 0, composerImpl);
                long tint = MaterialTheme.a(composerImpl).i;
                IconKt.b(checkIcon, null, SizeKt.i(modifierCompanion, STATUS_ICON_SIZE), tint, composerImpl, 440, 0);
                EnumEntriesFactory.a(SizeKt.m(modifierCompanion, iconSpacing), composerImpl);
                composerImpl.X(false);
            } else {
                composerImpl.J(1536198896);
                composerImpl.X(false);
            }
            if (loading) {
                composerImpl.J(1536229493);
                SpacerKt.a(null, composerImpl, 0);
                EnumEntriesFactory.a(SizeKt.m(modifierCompanion, iconSpacing), composerImpl);
                composerImpl.X(false);
            } else {
                composerImpl.J(1536316944);
                composerImpl.X(false);
            }
            MaterialTheme.a.getClass();
            TextStyle textStyle = TypographyTokens.f;
            // dirty & 14 passes status's own field as the text's first-parameter field.
            TextKt.b(status, null, MaterialTheme.a(composerImpl).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 14, 0, 131066);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        RecomposeScopeImpl scope = composerImpl.Z();
        if (scope != null) {
            // modifierValue is the incoming modifier unless the body ran with the modifier
            // omitted; in that case Modifier.Companion.b is stored instead.
            scope.d = new StatusLabelRestartLambda(status, modifierValue, checked, loading, changed, defaults);
        }
    }

    /* Returns the packed size a status label needs: text plus any leading icons. */
    public static final long statusLabelSize(String status, boolean checked, Composer composer, int changed, int defaults) {
        // A null status fails here with NullPointerException before anything is measured.
        status.getClass();
        int iconCount = 0;
        // Bit 2 of defaults marks checked as omitted, and it is then treated as false.
        if ((defaults & 2) != 0) {
            checked = false;
        }
        ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
        TextMeasurer textMeasurer = TextMeasurerKt.a(composer);
        MaterialTheme.a.getClass();
        TextStyle textStyle = TypographyTokens.f;
        Density density = (Density) composer.j(LocalClickable.h);
        // For each field v (changed & 14, then 112 and 896), composer is asked only when v ^ 6 >
        // 4, which holds for 0 and for values with bit 3 set. A field with (changed & 6) == 4
        // counts as changed outright, while 2 and 6 count as unchanged. The third field is checked
        // against the constant false. The outer | (not ||) always passes textStyle and density to
        // composer.I.
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.I(status)) || (changed & 6) == 4)
                | ((((changed & 112) ^ 48) > 32 && composer.a(checked)) || (changed & 48) == 32)
                | ((((changed & 896) ^ 384) > 256 && composer.a(false)) || (changed & 384) == 256)
                | composer.I(textStyle) | composer.I(density);
        Object remembered = composer.u();
        // The value is recomputed when invalid is true or when composer.u() returned
        // Composer.a_2.a. Otherwise the DpSize from an earlier pass is unwrapped.
        if (invalid || remembered == Composer.a_2.a) {
            // status is laid out with TypographyTokens.f, the same style statusLabel uses for its
            // text, so measured and drawn text agree.
            TextLayoutResult layoutResult = TextMeasurer.b(textMeasurer, new AnnotatedText(status, null, 2, null), textStyle, 0, 0L, null, null, null, 2044);
            // Counts the true values in [checked, false]. The second entry is always false, so
            // iconCount ends at 0 or 1. The overflow branch fires only after a count beyond
            // Integer.MAX_VALUE.
            Iterable iconFlags = (Iterable) CollectionsKt.listOf(new Boolean[]{checked, false});
            if (!(iconFlags instanceof Collection) || !((Collection) iconFlags).isEmpty()) {
                for (Boolean shown : (Iterable<Boolean>) iconFlags) {
                    if (shown && ++iconCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // layoutResult.c holds the width in its upper 32 bits and the height in its lower 32.
            // Each half is cast to int and passed through density.s1.
            long textSize = layoutResult.c;
            float textWidth = density.s1((int) (textSize >> 32)) + STATUS_EXTRA_WIDTH;
            Dp.Companion dpCompanion = Dp.b;
            float iconSpacing = STATUS_ICON_SPACING;
            float iconSize = STATUS_ICON_SIZE;
            // Example: if s1 gives 60 for the width and checked is true, width = (4 + 14) * 1 + 60
            // + 8 = 86.
            float width = (iconSpacing + iconSize) * iconCount + textWidth;
            float textHeight = density.s1((int) (textSize & 0xffffffffL));
            Dp textHeightDp = new Dp(textHeight);
            // The height is the larger of the converted text height and 14 when an icon is
            // counted, else 0. A text height of 16 gives 16; one of 12 gives 14 when checked is
            // true and 12 otherwise.
            float iconHeight = iconCount <= 0 ? 0.0F : iconSize;
            Dp iconHeightDp = new Dp(iconHeight);
            // DpSizeKt.a packs the width and the chosen height into one long, which is wrapped in
            // DpSize and handed to composer.q; the caller receives the raw long read back from
            // DpSize.a.
            long packedSize = DpSizeKt.a(width, (textHeightDp.compareTo(iconHeightDp) < 0 ? iconHeightDp : textHeightDp).a);
            remembered = new DpSize(packedSize);
            composer.q(remembered);
        }
        long result = ((DpSize) remembered).a;
        ComposeModifier runtimeMarkerEnd = androidx.compose.runtime.b.a_4;
        return result;
    }
}
