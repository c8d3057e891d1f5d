/*
 * Draws one list row for a call or branch entry in Jetpack Compose, working directly against the
 * Composer API. CallBranchItem nests a full-width root column, a padded content column and a
 * header row holding the avatar, an info column and the action buttons, then adds an optional tag
 * strip and divider. HeaderRow, PreviewRow (which calls CountBadges), ActionButtons (which calls
 * ActionDivider and ActionIcon) and TagList fill those parts. Every composable opens a restart
 * group, folds per-parameter change bits into a dirty mask, runs or skips its body, then registers
 * a lambda that calls itself again. Parents hand slices of their own mask to children, and each
 * opened node or group must be closed in reverse order.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds only static composables and the size and shape constants they share; the floats are handed
 * to the ComposeInterop size, width, height and padding helpers.
 */
public final class CallBranchItemComposables {
    /**
     * Used twice: as the avatar's size and, added to smallSpacing, as the tag strip's indent (36 +
     * 8 = 44), so changing it moves both.
     */
    public static final float avatarSize = 36f;
    /**
     * Gap between the avatar and the info column; it is also the second part of the tag strip's 44
     * indent.
     */
    public static final float smallSpacing = 8f;
    /**
     * Passed as the first padding value of the padded content column, with 6 as the second.
     */
    public static final float padding = 12f;
    /**
     * Only read as the divider's leading padding, so the divider starts 56 in from the row's edge;
     * it sets no height.
     */
    public static final float rowHeight = 56f;

    /**
     * Shape of each tag pill drawn by TagList.
     */
    public static final RoundedCornerShape tagShape = ComposeInterop.roundedCornerShape(10f);
    /**
     * Shape of the unread-count pill in CountBadges; the mentions badge uses a circle instead.
     */
    public static final RoundedCornerShape badgeShape = ComposeInterop.roundedCornerShape(10f);

    /**
     * Size of each ActionIcon, which is both the drawn image and its click area.
     */
    public static final float iconSize = 32f;

    // Tint applied to an action icon while it is pressed
    public static final ColorFilter iconTint = ChatRowParts.getPressedIconTint();

    /**
     * The ComposeInterop.Text calls below carry default masks over Text's 17 parameters, as
     * ComposeInterop declares them (bit 11 overflow, 13 maxLines, 14 minLines, 16 style).
     *
     * Draws one row for `state`. `default_mask` marks omitted parameters: bit 4 is modifier, 8
     * long-click, 16 branch, 32 answer, 64 hang-up, 128 tag click, 256 showDivider. Omitted
     * callbacks become null and an omitted showDivider becomes true.
     */
    public static final void CallBranchItem(ChatRowState state, Function0<Unit> onRowClick, Modifier modifier,
            Function0<Unit> onRowLongClick, Function0<Unit> onBranchClick, Function0<Unit> onAnswerClick,
            Function0<Unit> onHangUpClick, Function1<? super String, Unit> onTagClick, boolean showDivider,
            Composer composerOwner, int changed, int default_mask) {
        // Read before the restart group opens; the tag strip near the end is drawn only when this
        // list is non-empty.
        ImmutableList<String> tagList = state.tags;
        // Every path must reach the endRestartGroup at the end of this method, including the skip
        // path, or the composer's group stack goes out of balance.
        Composer composer = composerOwner.startRestartGroup(-611468819);
        Applier applier = composer.getApplier();
        int mask;
        // Slot 0 (bits 1 to 3) is compared only when the caller left it blank; caller bit 3 (value
        // 8) switches the check from changed, which uses equality, to changedInstance.
        if ((changed & 6) == 0) {
            mask = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        // onRowClick has no default, so it is compared whenever the caller gave no slot value: 32
        // when the instance differs, 16 when it is the same.
        if ((changed & 48) == 0) {
            mask |= (composer.changedInstance(onRowClick) ? 32 : 16);
        }
        boolean hasModifier = (default_mask & 4) == 0;
        Modifier currentModifier = modifier;
        if (!hasModifier) {
            // An omitted parameter fills both bits of its slot (here 128 + 256 = 384) so it is not
            // compared, and its 128 bit reads as unchanged in the skip test below.
            mask |= 384;
        } else if ((changed & 384) == 0) {
            mask |= composer.changed(modifier) ? 256 : 128;
        }
        boolean hasRowLongClick = (default_mask & 8) == 0;
        Function0<Unit> currentRowLongClick = onRowLongClick;
        if (!hasRowLongClick) {
            mask |= 3072;
        } else if ((changed & 3072) == 0) {
            mask |= composer.changedInstance(onRowLongClick) ? 2048 : 1024;
        }
        boolean hasBranchClick = (default_mask & 16) == 0;
        Function0<Unit> currentBranchClick = onBranchClick;
        if (!hasBranchClick) {
            mask |= 24576;
        } else if ((changed & 24576) == 0) {
            mask |= composer.changedInstance(onBranchClick) ? 16384 : 8192;
        }
        boolean hasAnswerClick = (default_mask & 32) == 0;
        Function0<Unit> currentAnswerClick = onAnswerClick;
        if (!hasAnswerClick) {
            mask |= 196608;
        } else if ((changed & 196608) == 0) {
            mask |= composer.changedInstance(onAnswerClick) ? 131072 : 65536;
        }
        boolean hasHangUpClick = (default_mask & 64) == 0;
        if (!hasHangUpClick) {
            mask |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mask |= composer.changedInstance(onHangUpClick) ? 1048576 : 524288;
        }
        boolean hasTagClick = (default_mask & 128) == 0;
        if (!hasTagClick) {
            mask |= 12582912;
        } else if ((changed & 12582912) == 0) {
            mask |= composer.changedInstance(onTagClick) ? 8388608 : 4194304;
        }
        boolean hasShowDivider = (default_mask & 256) == 0;
        boolean currentShowDivider = showDivider;
        if (!hasShowDivider) {
            mask |= 100663296;
        } else if ((changed & 100663296) == 0) {
            mask |= composer.changed(showDivider) ? 67108864 : 33554432;
        }

        Function0<Unit> currentHangUpClick;
        Function1<? super String, Unit> currentTagClick;
        // The body is skipped only when bit 0 is clear and each of the nine slots has its low bit
        // set (2, 16, 128 and so on). Example: all nine parameters unchanged gives exactly
        // 38347922 after the mask, so shouldExecute may skip; one changed callback writes 32
        // instead of 16 and the body runs.
        if (composer.shouldExecute((mask & 0x2492493) != 38347922, mask & 1)) {
            // Apply defaults for omitted parameters
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Defaults are applied only on this executing path; the skip path leaves the raw
            // arguments in the current variables, and the restart lambda passes default_mask again
            // so defaults are reapplied there.
            if (!hasModifier) {
                currentModifier = emptyModifier;
            }
            if (!hasRowLongClick) {
                currentRowLongClick = null;
            }
            currentBranchClick = hasBranchClick ? currentBranchClick : null;
            currentAnswerClick = hasAnswerClick ? currentAnswerClick : null;
            currentHangUpClick = hasHangUpClick ? onHangUpClick : null;
            currentTagClick = hasTagClick ? onTagClick : null;
            if (!hasShowDivider) {
                currentShowDivider = true;
            }

            // Root column: full width, background, clickable
            Modifier rowModifier = ComposeInterop.combinedClickable(ComposeInterop.background(currentModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), AppTheme.INSTANCE.getColors(composer, 0).background, RectangleShapeKt.getRectangleShape()), onRowClick, currentRowLongClick);

            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Children stack from the top and start-align; the same top and start values are
            // reused for the content and info columns.
            MeasurePolicy rowLayout = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The composite key hash, resolved composition locals and materialized modifier are
            // captured here, before the node opens, and written to the node just after it.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowDensity = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before the result is set on the node.
            Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 setFactory = ComposeUiNode.Companion.getConstructor();
            // getApplier was read once at the start and is checked again before each node;
            // invalidApplier throws, so no node is built without an applier.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each layout node follows the same steps: startReusableNode, then createNode on first
            // insertion or useNode to reuse the existing node, then the measure policy, locals,
            // key hash and modifier setters. Each such node must be closed by a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, rowLayout, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, rowDensity, setLocals);
            Integer rowHashBox = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, rowHashBox, setKeyHash);
            Function1 applyConfiguration = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, applyConfiguration);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, composedRowModifier, setModifier);

            // Padded content column
            Modifier contentModifier = ComposeInterop.padding(emptyModifier, CallBranchItemComposables.padding, 6.0f);
            MeasurePolicy innerRowLayout = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerRowDensity = composer.getCurrentCompositionLocalMap();
            Modifier innerComposedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, innerRowLayout, setMeasurePolicy);
            ComposeInterop.set(composer, innerRowDensity, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(innerRowHash), setKeyHash);
            ComposeInterop.reconcile(composer, applyConfiguration);
            ComposeInterop.set(composer, innerComposedModifier, setModifier);

            // Row: avatar, info column, actions
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            // Top-aligned row, so the avatar and the info column share a top edge; the actions are
            // re-centred on their own by the align modifier built further down.
            MeasurePolicy headerLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerDensity = composer.getCurrentCompositionLocalMap();
            Modifier headerComposed = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, headerLayout, setMeasurePolicy);
            ComposeInterop.set(composer, headerDensity, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(headerHash), setKeyHash);
            ComposeInterop.reconcile(composer, applyConfiguration);
            ComposeInterop.set(composer, headerComposed, setModifier);

            // Avatar
            boolean isBranch = state.isBranch;
            float avatarSizeFloat = CallBranchItemComposables.avatarSize;
            // Each branch opens a replace group with its own key so the slot table tells the image
            // avatar and the Avatars.avatar call apart when isBranch flips.
            if (isBranch) {
                composer.startReplaceGroup(-1339565993);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.branch_avatar, composer, 0);
                Modifier iconModifier = ClipKt.clip(ComposeInterop.size(emptyModifier, avatarSizeFloat), RoundedCornerShapeKt.getCircleShape());
                // Branch rows show a fixed drawable clipped to a circle of avatarSize (36) instead
                // of a loaded avatar.
                ImageKt.Image(painter, null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1339231441);
                Avatars.avatar(
                        state.avatarUrl,
                        state.isMuted ? state.presence : null,
                        null, avatarSizeFloat, 0.0f, 0.0f, composer, 3072, 52);
                composer.endReplaceGroup();
            }

            // Spacer
            Modifier spacerModifier = ComposeInterop.width(emptyModifier, CallBranchItemComposables.smallSpacing);
            SpacerKt.Spacer(spacerModifier, composer, 0);

            // Info column
            Modifier infoModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnDensity = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = ComposedModifierKt.materializeModifier(composer, infoModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnLayout, setMeasurePolicy);
            ComposeInterop.set(composer, columnDensity, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(columnHash), setKeyHash);
            ComposeInterop.reconcile(composer, applyConfiguration);
            ComposeInterop.set(composer, columnComposed, setModifier);

            // Title row
            HeaderRow(state.title, state.timeLabel, state.isSendError, composer, 0);

            // Message row
            Modifier messageSpacerModifier = ComposeInterop.height(emptyModifier, 2.0f);
            SpacerKt.Spacer(messageSpacerModifier, composer, 0);
            // The last flag passed here is state.isSending; in PreviewRow that position is named
            // isMuted and, when true, adds ChatRowParts.SendingIcon at the end of the line.
            PreviewRow(state.lastMessagePreview, state.isLocked, state.hasDraft,
                    state.unreadCount, state.mentionsCount, state.isSending, composer, 0);

            String customStatus = state.customStatus;
            // The status line is drawn only for a non-null, non-blank string; blank text such as
            // spaces still takes the empty-group branch, so no 2-high spacer is added.
            if (customStatus != null && !StringsKt.isBlank(customStatus)) {
                composer.startReplaceGroup(427814273);
                Modifier customStatusSpacerModifier = ComposeInterop.height(emptyModifier, 2.0f);
                SpacerKt.Spacer(customStatusSpacerModifier, composer, 0);
                String customStatusText = state.customStatus;
                TextStyle style = AppTypography.body;
                long colorValue = AppTheme.INSTANCE.getColors(composer, 0).main;
                int overflowValue = 2 /* TextOverflow.Ellipsis */;

                // One line in the main color with overflow 2, the same overflow value the title
                // and message use.
                ComposeInterop.Text(customStatusText, null, colorValue, 0L, null, null, null, 0L, null, null, 0L, overflowValue, false, 1, 0, null, style, composer, 0, 3120, 55290);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(428227503);
                composer.endReplaceGroup();
            }

            // Exit info column
            composer.endNode();

            // Actions
            BranchState branchState = state.branchState;
            ChatRowCallState callState = state.callState;
            // state.isMuted becomes ActionButtons' third argument; together with an Incoming call
            // state it decides whether the hang-up icon also shows.
            boolean isOnline = state.isMuted;
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier arrangement = RowScopeInstance.INSTANCE.align(Modifier.Companion, vertical);

            // The mask is shifted so the three callback slots line up with ActionButtons' slots.
            // Example: branch click at 8192/16384 becomes 1024/2048, answer at 65536/131072
            // becomes 8192/16384, hang-up at 524288/1048576 becomes 65536/131072. The 0x7fc00 mask
            // clears the other slots, so ActionButtons compares the enums, the flag and the
            // modifier itself.
            ActionButtons(
                    branchState,
                    callState,
                    isOnline,
                    currentBranchClick,
                    currentAnswerClick,
                    currentHangUpClick,
                    arrangement,
                    composer,
                    mask >> 3 & 0x7fc00);

            // Exit row
            composer.endNode();

            // The strip sits below the header row inside the padded column, with a 4-high spacer
            // above it; an empty list emits only an empty replace group.
            if (!tagList.isEmpty()) {
                composer.startReplaceGroup(1203999215);
                Modifier tagSpacerModifier = ComposeInterop.height(emptyModifier, 4.0f);
                SpacerKt.Spacer(tagSpacerModifier, composer, 0);

                // The tag-click slot at 4194304/8388608 shifts down by 18 to 16/32, TagList's slot
                // 1. The added 0x180 fills TagList's modifier slot, so TagList does not compare
                // the indent modifier built here and counts it as unchanged. The 44 indent
                // (avatarSize + smallSpacing) lines the tags up with the info column.
                TagList(
                        tagList,
                        currentTagClick,
                        ComposeInterop.padding(emptyModifier, CallBranchItemComposables.avatarSize + CallBranchItemComposables.smallSpacing, 0.0f, 0.0f, 0.0f, 14),
                        composer,
                        mask >> 18 & 0x70 | 0x180);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1204270217);
                composer.endReplaceGroup();
            }

            // Exit content column
            composer.endNode();

            // showDivider defaults to true when omitted, so rows draw a separator-colored divider
            // of thickness 1 unless the caller passes false; it sits inside the root column but
            // outside the padded one.
            if (currentShowDivider) {
                composer.startReplaceGroup(1043440394);
                Modifier dividerModifier = ComposeInterop.padding(emptyModifier, CallBranchItemComposables.rowHeight, 0.0f, 0.0f, 0.0f, 14);
                long dividerColor = AppTheme.INSTANCE.getColors(composer, 0).separator;
                ComposeInterop.HorizontalDivider(dividerModifier, 1f, dividerColor, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1043645087);
                composer.endReplaceGroup();
            }

            // Exit root column
            composer.endNode();
        } else {
            // Nothing is emitted; skipToGroupEnd keeps the nodes from the last run. The current
            // variables are filled only so the restart lambda has values to pass back in.
            composer.skipToGroupEnd();
            currentTagClick = onTagClick;
            currentHangUpClick = onHangUpClick;
        }

        // endRestartGroup gives null when the group needs no restart scope; otherwise the lambda
        // below is stored so the composer can recompose just this row.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = currentModifier;
            Function0<Unit> restartRowLongClick = currentRowLongClick;
            Function0<Unit> restartBranchClick = currentBranchClick;
            Function0<Unit> restartAnswerClick = currentAnswerClick;
            Function0<Unit> restartHangUpClick = currentHangUpClick;
            Function1<? super String, Unit> restartTagClick = currentTagClick;
            boolean restartShowDivider = currentShowDivider;
            scopeUpdate.updateScope((c, i) -> {
                // changed | 1 sets bit 0, which survives the skip-test mask and makes the body run
                // on restart; default_mask is passed unchanged so omitted parameters get their
                // defaults again.
                CallBranchItem(state, onRowClick, restartModifier, restartRowLongClick, restartBranchClick,
                        restartAnswerClick, restartHangUpClick, restartTagClick, restartShowDivider, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), default_mask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Count badges: mentions mini-badge + unread pill badge.
     */
    public static final void CountBadges(int unreadCount, int mentionsCount, Composer composerOwner,
            int changed) {
        // Same protocol as CallBranchItem with two slots: unreadCount in bits 1 to 3 and
        // mentionsCount in bits 4 to 6.
        Composer composer = composerOwner.startRestartGroup(-1811334770);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(unreadCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(mentionsCount) ? 32 : 16);
        }
        // Skipped only when both slots read unchanged (2 + 16 = 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // A single center-aligned row holds up to two badges, so a mentions badge alone, an
            // unread pill alone, or both with a gap.
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0 defaultProvider = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultProvider);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, rowLayout, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, density, setLocals);
            Integer hashObj = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, hashObj, setKeyHash);
            Function1 applyConfiguration = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, applyConfiguration);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, composedMod, setModifier);

            // ---- Mentions badge ----
            if (mentionsCount > 0) {
                composer.startReplaceGroup(-73361286);
                Modifier vec = ComposeInterop.background(ComposeInterop.size(emptyModifier, 20.0f), AppTheme.INSTANCE.getColors(composer, 0).main, RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy boxLayout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxDensity = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier(composer, vec);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(defaultProvider);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, boxLayout, setMeasurePolicy);
                ComposeInterop.set(composer, boxDensity, setLocals);
                ComposeInterop.set(composer, Integer.valueOf(boxHash), setKeyHash);
                ComposeInterop.reconcile(composer, applyConfiguration);
                ComposeInterop.set(composer, composed, setModifier);

                // The displayed number is capped at 99. Example: 7 shows "7", 99 shows "99", 150
                // also shows "99", with no plus sign.
                String mentionText = String.valueOf(mentionsCount <= 99 ? mentionsCount : 99);
                TextStyle textStyle = AppTypography.label;
                ComposeInterop.Text(mentionText, null, AppTheme.INSTANCE.getColors(composer, 0).textInLabels, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-72878864);
                composer.endReplaceGroup();
            }

            // ---- Unread badge ----
            if (unreadCount > 0) {
                composer.startReplaceGroup(-72829078);
                // The 4-wide gap is added only when a mentions badge already stands to the left,
                // so a lone pill has no leading space.
                if (mentionsCount > 0) {
                    composer.startReplaceGroup(-72810199);
                    SpacerKt.Spacer(ComposeInterop.width(emptyModifier, 4.0f), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-72741968);
                    composer.endReplaceGroup();
                }

                // Unread pill
                Modifier paddedPill = ComposeInterop.padding(ComposeInterop.background(ComposeInterop.height(emptyModifier, 20.0f), AppTheme.INSTANCE.getColors(composer, 0).main, badgeShape), 8.0f, 0.0f, 2);
                MeasurePolicy pillLayout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int pillHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap pillDensity = composer.getCurrentCompositionLocalMap();
                Modifier pillComposed = ComposedModifierKt.materializeModifier(composer, paddedPill);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(defaultProvider);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, pillLayout, setMeasurePolicy);
                ComposeInterop.set(composer, pillDensity, setLocals);
                ComposeInterop.set(composer, Integer.valueOf(pillHash), setKeyHash);
                ComposeInterop.reconcile(composer, applyConfiguration);
                ComposeInterop.set(composer, pillComposed, setModifier);

                // Counts above 999 collapse to a fixed label. Example: 999 shows "999", 1000 shows
                // "999+", 42 shows "42".
                String unreadText = unreadCount > 999 ? "999+" : String.valueOf(unreadCount);
                TextStyle labelStyle2 = AppTypography.label;
                ComposeInterop.Text(unreadText, null, AppTheme.INSTANCE.getColors(composer, 0).mainText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle2, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-72208272);
                composer.endReplaceGroup();
            }

            // Closes the row node; the badge boxes were each closed inside their own branch before
            // their replace group ended.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                CountBadges(unreadCount, mentionsCount, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Second row: lock icon, draft label, message text, count badges and mute icon.
     */
    public static final void PreviewRow(String message, boolean isLocked, boolean hasDraft, int unreadCount,
            int mentionsCount, boolean isMuted, Composer composerOwner, int changed) {
        Composer composer = composerOwner.startRestartGroup(-1864787860);
        // All six inputs are compared every time, without reading caller-supplied slots, so any
        // bits the caller put in those slots are combined with these results by OR.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(isLocked) ? 32 : 16)
                | (composer.changed(hasDraft) ? 256 : 128) | (composer.changed(unreadCount) ? 2048 : 1024)
                | (composer.changed(mentionsCount) ? 16384 : 8192) | (composer.changed(isMuted) ? 131072 : 65536);
        // 74898 is the unchanged value 2 in each of the six slots, so the body is skipped only
        // when all six compare equal and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier titleModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, titleModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, rowLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, composedMod, ComposeUiNode.Companion.getSetModifier());

            Modifier.Companion emptyMod = Modifier.Companion;

            // Lock icon
            if (isLocked) {
                composer.startReplaceGroup(655031775);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_lock, composer, 0);
                ImageKt.Image(painter, null, ComposeInterop.size(emptyMod, 14.0f), null, null, 0.0f, null, composer, 440, 120);
                SpacerKt.Spacer(ComposeInterop.width(emptyMod, 4.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(655272986);
                composer.endReplaceGroup();
            }

            // Draft label
            if (hasDraft) {
                composer.startReplaceGroup(655305939);
                String draftText = StringResources_androidKt.stringResource(StringResourceIds7.draft, composer, 0);
                TextStyle bodyStyle = AppTypography.body;
                long draftTextColor = AppTheme.INSTANCE.getColors(composer, 0).main;
                ComposeInterop.Text(draftText, null, draftTextColor, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 196608, 3072, 57306);
                SpacerKt.Spacer(ComposeInterop.width(emptyMod, 4.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(655620186);
                composer.endReplaceGroup();
            }

            // Message text
            String messageText = message == null ? "" : message;
            TextStyle bodyStyle = AppTypography.body;
            long messageColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            int overflow = 2 /* TextOverflow.Ellipsis */;
            // Weight 1 with fill true lets the message take all leftover width; it is kept to one
            // line with overflow 2, so a long preview is cut off instead of moving the badges.
            ComposeInterop.Text(messageText, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), messageColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55288);

            // Badges if present
            if (mentionsCount <= 0 && unreadCount <= 0) {
                composer.startReplaceGroup(656095354);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(655954087);
                SpacerKt.Spacer(ComposeInterop.width(emptyMod, 8.0f), composer, 0);
                // Shifting by 9 moves unreadCount's slot (1024/2048) to 2/4 and mentionsCount's
                // (8192/16384) to 16/32, matching CountBadges' slots; 0x7e keeps just those two
                // slots.
                CountBadges(unreadCount, mentionsCount, composer, dirty >> 9 & 0x7e);
                composer.endReplaceGroup();
            }

            // Mute icon if muted
            if (isMuted) {
                composer.startReplaceGroup(656123998);
                SpacerKt.Spacer(ComposeInterop.width(emptyMod, 8.0f), composer, 0);
                ChatRowParts.SendingIcon(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(656212410);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                PreviewRow(message, isLocked, hasDraft, unreadCount, mentionsCount, isMuted, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Horizontally scrollable row of "#tag" pills.
     */
    public static final void TagList(ImmutableList subListable, Function1 function1, Modifier modifier,
            Composer composerOwner, int changed) {
        Composer composer = composerOwner.startRestartGroup(-670111951);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            // The list is compared with changed, which checks equality, so a new list with equal
            // contents still counts as unchanged.
            dirty = (composer.changed(subListable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        // 146 is 2 + 16 + 128, the unchanged value in all three slots; bit 0 and those bits are
        // the only ones masked by 147.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The scroll state is remembered at this position in the group, so the strip keeps its
            // scroll offset across recompositions of the same row.
            Modifier rowModifier = ScrollKt.horizontalScroll(modifier,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);

            // Row layout
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowDensity = composer.getCurrentCompositionLocalMap();
            Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 setFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, rowLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, rowDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, composedRowModifier, ComposeUiNode.Companion.getSetModifier());

            // The whole loop sits in one replace group, so adding or removing tags changes only
            // the contents of this group.
            composer.startReplaceGroup(729076583);
            Iterator iterator = subListable.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object objTag = iterator.next();
                int nextIndex = index + 1;
                // index counts up from 0; a negative value only appears after the int wraps, which
                // throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String tag = (String) objTag;
                Modifier clickableMod = Modifier.Companion;

                // Spacer between tags
                if (index > 0) {
                    composer.startReplaceGroup(-694277408);
                    SpacerKt.Spacer(ComposeInterop.width(clickableMod, 6.0f), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-694209177);
                    composer.endReplaceGroup();
                }

                // Pill shape and background
                Modifier pillModifier = ComposeInterop.background(clickableMod, AppTheme.INSTANCE.getColors(composer, 0).blockCell, tagShape);

                // With no callback the tags are plain labels; only an empty replace group is
                // emitted in that case.
                if (function1 != null) {
                    composer.startReplaceGroup(-693992983);
                    // The remembered click action is rebuilt when the callback slot reads 32
                    // (changed) or this tag string differs from the last composition; otherwise
                    // the stored DeferredAction is reused.
                    boolean isChanged = ((dirty & 112) == 32) | composer.changed(tag);
                    Object interactionSrc = composer.rememberedValue();
                    if (isChanged || interactionSrc == Composer.Companion.getEmpty()) {
                        interactionSrc = new DeferredAction(function1, tag, 3);
                        composer.updateRememberedValue(interactionSrc);
                    }
                    clickableMod = ComposeInterop.clickable(clickableMod, false, null, null, (Function0) interactionSrc, 15);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-693894713);
                    composer.endReplaceGroup();
                }

                Modifier finalTagModifier = pillModifier.then(clickableMod);

                Modifier paddedTagModifier = ComposeInterop.padding(finalTagModifier, 6.0f, 1.0f);

                // Box inside pill
                MeasurePolicy tagBoxLayout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int tagBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tagBoxDensity = composer.getCurrentCompositionLocalMap();
                Modifier tagBoxComposed = ComposedModifierKt.materializeModifier(composer, paddedTagModifier);
                Function0 innerFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(innerFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, tagBoxLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, tagBoxDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.set(composer, tagBoxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.set(composer, tagBoxComposed, ComposeUiNode.Companion.getSetModifier());

                // Tag text
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                sb.append(tag);
                String tagText = sb.toString();
                TextStyle style = AppTypography.label;
                ComposeInterop.Text(tagText, null, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);

                // Closes this tag's box; each loop pass opens and closes exactly one node, so the
                // row's child count equals the list size.
                composer.endNode();
                index = nextIndex;
            }

            composer.endReplaceGroup();
            // The replace group is ended before the row node, in the reverse of the order they
            // were opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                TagList(subListable, function1, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * First row: warning icon, title text and trailing text.
     */
    public static final void HeaderRow(String title, String timeLabel, boolean isSendError, Composer composerOwner,
            int changed) {
        Composer composer = composerOwner.startRestartGroup(-1808830666);
        // Three slots are always compared: title (2/4), timeLabel (16/32), isSendError (128/256).
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(timeLabel) ? 32 : 16) | (composer.changed(isSendError) ? 256 : 128);

        // Skipped only when all three slots hold their unchanged values (2 + 16 + 128 = 146) and
        // bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean msgError = isSendError;

            Modifier outerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy layout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0 outerFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, composedMod, ComposeUiNode.Companion.getSetModifier());

            Modifier.Companion emptyMod = Modifier.Companion;

            // Warning icon
            if (msgError) {
                composer.startReplaceGroup(-1721586517);
                Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.ic_danger, composer, 0);
                Modifier iconMod = ComposeInterop.size(emptyMod, 14.0f);
                ImageKt.Image(errorPainter, null, iconMod, null, null, 0.0f, null, composer, 440, 120);
                SpacerKt.Spacer(ComposeInterop.width(emptyMod, 4.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1721343384);
                composer.endReplaceGroup();
            }

            // Title text
            TextStyle style = AppTypography.title;
            long textColor;
            // Each branch opens with its own key; the single endReplaceGroup() after the if/else serves
            // both.
            if (msgError) {
                composer.startReplaceGroup(-55522787);
                textColor = AppTheme.INSTANCE.getColors(composer, 0).red;
            } else {
                composer.startReplaceGroup(-55521982);
                textColor = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            }
            composer.endReplaceGroup();

            int overflow = 2 /* TextOverflow.Ellipsis */;
            // `dirty & 14` passes title's slot straight on as the first text parameter's slot.
            ComposeInterop.Text(title, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, dirty & 14, 3120, 55288);

            // Fixed 8-wide gap between the weighted title and the trailing label; the title's
            // weight keeps the trailing label at full width.
            SpacerKt.Spacer(ComposeInterop.width(emptyMod, 8.0f), composer, 0);

            // Trailing text
            TextStyle bodyStyle = AppTypography.body;
            // `dirty >> 3 & 14` moves timeLabel's slot down to slot 0 of this text call.
            ComposeInterop.Text(timeLabel, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, dirty >> 3 & 14, 3072, 57338);

            // Closes the row node opened at the start of the body; the icon, spacers and texts are
            // its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                HeaderRow(title, timeLabel, isSendError, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Action buttons row: branch / answer / hang-up.
     */
    public static final void ActionButtons(BranchState parBranchState, ChatRowCallState parCallState, boolean parMuted,
            Function0 onBranchClick, Function0 onAnswerClick, Function0 onHangUpClick,
            Modifier parModifier, Composer composerOwner, int changed) {
        Composer composer = composerOwner.startRestartGroup(255820619);
        int dirty;
        if ((changed & 6) == 0) {
            // Enums are compared by ordinal, an int, so the check uses value equality on the
            // position and not on the enum instance.
            dirty = (composer.changed(parBranchState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(parCallState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(parMuted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBranchClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAnswerClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onHangUpClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(parModifier) ? 1048576 : 524288;
        }

        // 599186 is the unchanged value in all seven slots; any changed slot or a set bit 0 makes
        // the body run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Visibility rules: branch unless the state is None, answer only for Incoming, hang-up
            // for Active or for Incoming with the flag set. Example: Incoming with false shows
            // answer only; Incoming with true shows answer and hang-up; Active shows hang-up only.
            boolean showBranch = parBranchState != BranchState.None;
            boolean showAnswer = parCallState == ChatRowCallState.Incoming;
            boolean showHangUp = parCallState == ChatRowCallState.Active || (parCallState == ChatRowCallState.Incoming && parMuted);

            // With nothing to show, no row node is built: the restart group is ended here with its
            // own restart lambda and the method returns, so the final endRestartGroup is not
            // reached twice.
            if (!showBranch && !showAnswer && !showHangUp) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope((c, i) -> {
                ActionButtons(parBranchState, parCallState, parMuted, onBranchClick, onAnswerClick, onHangUpClick,
                        parModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
                }
                return;
            }

            // Row layout
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy layout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, parModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, composedMod, ComposeUiNode.Companion.getSetModifier());

            // Action: branch
            if (showBranch) {
                composer.startReplaceGroup(624359281);
                ActionDivider(composer, 0);
                int resId;
                // Unread and Mentions get their own drawables; any other state that reached here,
                // which excludes None, gets the list drawable.
                if (parBranchState == BranchState.Unread) {
                    resId = R.drawable.branch_unread;
                } else if (parBranchState == BranchState.Mentions) {
                    resId = R.drawable.branch_unread_mentions;
                } else {
                    resId = R.drawable.branch_list;
                }
                Painter branchPainter = PainterResources_androidKt.painterResource(resId, composer, 0);
                // Shifting by 6 moves onBranchClick's slot (1024/2048) to 16/32, ActionIcon's
                // onClick slot; the added 8 sets bit 3 in the painter slot, so ActionIcon compares
                // the painter with changedInstance.
                ActionIcon(branchPainter, onBranchClick, composer, (dirty >> 6 & 112) | 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(624553403);
                composer.endReplaceGroup();
            }

            // Action: answer
            if (showAnswer) {
                composer.startReplaceGroup(624584310);
                ActionDivider(composer, 0);
                Painter answerPainter = PainterResources_androidKt.painterResource(R.drawable.phone_answer, composer, 0);
                // onAnswerClick's slot at 8192/16384 shifts by 9 to 16/32; the 8 again selects
                // changedInstance for the painter.
                ActionIcon(answerPainter, onAnswerClick, composer, (dirty >> 9 & 112) | 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(624773627);
                composer.endReplaceGroup();
            }

            // Action: hang up
            if (showHangUp) {
                composer.startReplaceGroup(624804565);
                ActionDivider(composer, 0);
                Painter hangUpPainter = PainterResources_androidKt.painterResource(R.drawable.phone_hang_up, composer, 0);
                // onHangUpClick's slot at 65536/131072 shifts by 12 to 16/32, the same onClick
                // slot as the other two icons.
                ActionIcon(hangUpPainter, onHangUpClick, composer, (dirty >> 12 & 112) | 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(624994843);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                ActionButtons(parBranchState, parCallState, parMuted, onBranchClick, onAnswerClick, onHangUpClick,
                        parModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable action icon, tinted while pressed.
     */
    public static final void ActionIcon(Painter painter, Function0<Unit> onClick,
            Composer composerOwner, int changed) {
        Composer composer = composerOwner.startRestartGroup(-892173884);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's flags selects changedInstance; ActionButtons always sets it,
            // so painters there are compared by instance.
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The interaction source is remembered once per icon position and kept across
            // recompositions, so the pressed state follows the same source that the clickable
            // modifier reports into.
            Object stateObj = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (stateObj == sentinel) {
                stateObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(stateObj);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) stateObj;
            // Reading the pressed state here means a press or release recomposes this icon;
            // iconTint applies only while pressed, and no filter is applied otherwise.
            boolean pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()
                    .booleanValue();
            ColorFilter actualTint = pressed ? iconTint : null;

            Modifier sizeMod = ComposeInterop.size(Modifier.Companion, iconSize);

            // A null onClick passes false as the clickable flag; the wrapper lambda below still
            // captures onClick.
            boolean clickable = onClick != null;
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickLambdaObj = composer.rememberedValue();
            // The wrapper is rebuilt only when the onClick slot reads 32 (changed) or nothing is
            // stored yet; a caller slot of 16, or one left at 0, keeps the earlier wrapper.
            if (onClickChanged || clickLambdaObj == sentinel) {
                clickLambdaObj = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clickLambdaObj);
            }

            Modifier clickableMod = ComposeInterop.clickable(sizeMod, interactionSource, null, clickable, null, (Function0) clickLambdaObj, 24);

            // dirty & 0xE passes the painter's slot on as Image's first slot, so Image can reuse
            // this method's painter comparison.
            ImageKt.Image(painter, null, clickableMod, null, null, 0.0f, actualTint, composer, 0x38 | dirty & 0xE, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                ActionIcon(painter, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Vertical divider between action buttons.
     */
    public static final void ActionDivider(Composer composerOwner, int changed) {
        Composer composer = composerOwner.startRestartGroup(-863573491);
        // changed != 0 serves as the parameters-changed flag, so the 0 that ActionButtons passes
        // lets the composer skip this divider; the restart lambda's changed | 1 makes it run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // Padding of 8 is applied first, then a width of 1 and a height of 12, then the
            // background, so only a 1 by 12 bar is colored, with 8 of clear space on each side.
            Modifier paddingH = ComposeInterop.padding(Modifier.Companion, 8.0f, 0.0f, 2);
            Modifier width = ComposeInterop.width(paddingH, 1.0f);
            Modifier height = ComposeInterop.height(width, 12.0f);
            Modifier filled = ComposeInterop.background(height, AppTheme.INSTANCE.getColors(composer, 0).separator, RectangleShapeKt.getRectangleShape());

            BoxKt.Box(filled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, i) -> {
                // Re-calls the divider with bit 0 set, so the body runs when the composer restarts
                // this scope.
                ActionDivider(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
