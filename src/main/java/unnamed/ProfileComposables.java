/*
 * Builds the profile drawer UI against the Compose runtime directly: each function opens a restart
 * group, folds the caller's changed bits and the composer's own change checks into a dirty mask,
 * and either emits its layout or skips to the group end. ProfileScreen lays out a header row with
 * avatar, status dot, name, nickname and two buttons, then an optional links box, a divider, the
 * menu list and an optional version line. ProfileHeader renders one menu row or a gap, and
 * LoadingSpinner renders a shimmering circle placeholder. Nodes are emitted by the same start,
 * create-or-reuse, set, end sequence, and every startReusableNode must be balanced by endNode in
 * nesting order.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.ralravio.feature.profile.ProfileMenuItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

public final class ProfileComposables {
    public static final void LoadingSpinner(boolean isLoading, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1420557356);
        int dirty;
        // The composer compares isLoading only when the caller left its slot (mask 6) unset: 4
        // marks it changed, 2 unchanged. Bit 0 of changed, the force flag, is carried through
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the slot reads unchanged with no force bit. With isLoading
        // unchanged and changed 0, dirty is 2 and dirty & 3 == 2, so the composer may skip; a
        // change gives 4, and 4 & 3 = 0 runs it.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier sized = ComposeInterop.size(Modifier.Companion, 60.0F);
            long color = AppTheme.INSTANCE.getColors(composerImpl, 0).separator;
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            // The 60 circle is filled with the separator colour, and shimmer is handed isLoading
            // plus the same circle shape as the fill.
            BoxKt.Box(ProfileDrawerParts.shimmer(ComposeInterop.background(sized, color, shape), isLoading, shape, composerImpl, 2), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to rerun this group. The stored lambda
        // replays the call with the original arguments and changed | 1, whose force bit makes
        // dirty & 3 differ from 2, so the rerun does not skip.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                LoadingSpinner(isLoading, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ProfileHeader(ProfileMenuItem item, boolean isLoading, Function0 onReportSubmit,
            Modifier modifier, boolean isNewFeatures, Composer composer, int changed) {
        // Both resource ids are read before the group opens; 0 in either means the icon or the
        // title is left out below.
        int titleRes = item.titleRes;
        int iconRes = item.iconRes;
        Composer composerImpl = composer.startRestartGroup(1894130262);
        Applier applier = composerImpl.getApplier();
        // Each parameter owns a three-bit slot above the force bit: item at bits 1–3, isLoading
        // 4–6, onReportSubmit 7–9, modifier 10–12 and isNewFeatures 13–15. Every slot is queried
        // here, and 0xc00 fixes the modifier slot to a constant so it never forces a rerun.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(isLoading) ? 32 : 16)
                | (composerImpl.changedInstance(onReportSubmit) ? 256 : 128) | 0xc00
                | (composerImpl.changed(isNewFeatures) ? 16384 : 8192);
        Modifier restartModifier;
        // Mask 0x2493 keeps bit 0 plus the low bit of each slot, and 9362 is the value when every
        // slot reads unchanged (2, 16, 128, 0xc00, 8192) and no force bit is set. A changed
        // isLoading swaps 16 for 32, the masked value drops to 9346, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // An EmptyItem renders only an 8-high spacer, a gap between rows.
            boolean isSeparator = item instanceof ProfileMenuItem.EmptyItem;
            Modifier.Companion companion = Modifier.Companion;
            if (isSeparator) {
                // Each branch opens a replace group with its own key, so the slot table keeps a
                // gap and a row apart when an item switches kind.
                composerImpl.startReplaceGroup(754498548);
                SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
                restartModifier = companion;
            } else {
                composerImpl.startReplaceGroup(754618146);
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Nodes can only be inserted through an applier; invalidApplier reports its
                // absence before any node is started.
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // The existing column node is reused on recomposition and created only while
                // inserting. The setters below then push the measure policy, composition locals,
                // key hash and modifier into it, and the node stays open until its matching
                // endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeInterop.set(composerImpl, columnLocals, setLocals);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
                Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeInterop.reconcile(composerImpl, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeInterop.set(composerImpl, columnModifier, setModifier);
                // fillWidth is kept because the loading divider below starts from the same
                // full-width modifier.
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The whole row is the tap target and invokes onReportSubmit.
                Modifier clickableRow = ComposeInterop.clickable(fillWidth, false, null, null, onReportSubmit, 15);
                Modifier paddedRow = ComposeInterop.padding(clickableRow, 12.0F, 8.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeInterop.set(composerImpl, rowLocals, setLocals);
                ComposeInterop.set(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
                ComposeInterop.reconcile(composerImpl, applyKeyHash);
                ComposeInterop.set(composerImpl, rowModifier, setModifier);
                // A non-zero icon id yields a 24 icon, padded by 2, inside a 1-wide
                // separator-coloured border with rounded corners of 4, followed by an 8 gap. Id 0
                // emits only an empty group with a different key.
                if (iconRes != 0) {
                    composerImpl.startReplaceGroup(1035819236);
                    Modifier iconFrame = ComposeInterop.border(companion, 1.0F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, ComposeInterop.roundedCornerShape(4.0F));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconFrame);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
                    ComposeInterop.set(composerImpl, boxLocals, setLocals);
                    ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
                    ComposeInterop.reconcile(composerImpl, applyKeyHash);
                    ComposeInterop.set(composerImpl, boxModifier, setModifier);
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composerImpl, 0);
                    Modifier iconModifier = ComposeInterop.size(ComposeInterop.padding(companion, 2.0F), 24.0F);
                    long tint = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
                    // Both icon branches assign restartModifier, so the restart lambda below
                    // always captures a value.
                    restartModifier = companion;
                    ComposeInterop.Icon(painter, null, iconModifier, tint, composerImpl, 440, 0);
                    // This closes the icon box; the spacer after it belongs to the row.
                    composerImpl.endNode();
                    SpacerKt.Spacer(ComposeInterop.width(restartModifier, 8.0F), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    restartModifier = companion;
                    composerImpl.startReplaceGroup(1036563050);
                    composerImpl.endReplaceGroup();
                }
                if (titleRes != 0) {
                    composerImpl.startReplaceGroup(1036628770);
                    String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
                    TextStyle bodyStyle = AppTypography.body;
                    // The title gets weight 1 with fill, so it absorbs the row's spare width and
                    // pushes the new-features dot to the row's end.
                    ComposeInterop.Text(title, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65532);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1036838826);
                    composerImpl.endReplaceGroup();
                }
                // Both branches open a group, and the shared endReplaceGroup below closes
                // whichever one was started.
                if (isNewFeatures) {
                    composerImpl.startReplaceGroup(-1767667998);
                    ProfileDrawerParts.newDot(null, composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1036876522);
                }
                composerImpl.endReplaceGroup();
                // This closes the row; the divider that follows is a second child of the column
                // and sits under the row.
                composerImpl.endNode();
                if (isLoading) {
                    composerImpl.startReplaceGroup(310241131);
                    // The divider is drawn only while isLoading is true: a 0.5-thick
                    // separator-coloured line indented by 52.
                    ComposeInterop.HorizontalDivider(ComposeInterop.padding(fillWidth, 52.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 54, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(310574598);
                    composerImpl.endReplaceGroup();
                }
                // The column is closed before the replace group that encloses it; the reverse
                // order would unbalance the slot table.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps the previous output and the modifier as passed, which the restart
            // lambda then replays.
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The value is copied to an effectively final local so the lambda can capture it.
            Modifier finalModifier = restartModifier;
            scope.updateScope((restartComposer, ignored) -> {
                ProfileHeader(item, isLoading, onReportSubmit, finalModifier, isNewFeatures, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ProfileScreen(ProfileState profile, Function0 onLogout, Function1 onReportSubmit,
            Function0 onShareMe, Function0 onShareText, Function0 onShareIm, Modifier modifier, Composer composer,
            int changed) {
        // richStatuses feeds the links box and appVersion the footer; both are read once per call.
        String appVersion = profile.appVersion;
        List<ParsedTextToken> links = profile.richStatuses;
        Composer composerImpl = composer.startRestartGroup(668125122);
        Applier applier = composerImpl.getApplier();
        // profile's slot (bits 1–3) is always queried. The five callbacks are queried only when
        // the caller's changed leaves their slot empty: onLogout at bits 4–6, onReportSubmit 7–9,
        // onShareMe 10–12, onShareText 13–15 and onShareIm 16–18.
        int dirty = (composerImpl.changed(profile) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onLogout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onReportSubmit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onShareMe) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onShareText) ? 16384 : 8192;
        }
        // 0x180000 fixes the modifier slot (bits 19–21) to a constant, as in ProfileHeader.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onShareIm) ? 131072 : 65536)
                : dirty) | 0x180000;
        Modifier restartModifier;
        // 0x92493 keeps bit 0 plus each slot's low bit. 599186 is the all-unchanged value 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 0x80000, so any changed argument, or the force bit, breaks
        // the match and runs the body.
        if (composerImpl.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            Modifier background = ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(composerImpl, 0).background, RectangleShapeKt.getRectangleShape());
            Modifier padded = ComposeInterop.padding(background, 0.0F, 8.0F, 1);
            // The click handler is created once and remembered, so clickable receives the same
            // instance on every recomposition. It does nothing but take the taps that no row takes,
            // so none reaches the screen under the open drawer (mask 15: enabled by default).
            Object clickBlocker = composerImpl.rememberedValue();
            // rememberedValue returns this sentinel for a slot never written; the other remembered
            // values below reuse it.
            Object empty = Composer.Companion.getEmpty();
            if (clickBlocker == empty) {
                clickBlocker = (Function0<Unit>) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(clickBlocker);
            }
            Modifier screenModifier = ComposeInterop.clickable(padded, false, null, null, (Function0) clickBlocker, 15);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This follows the same create-or-reuse sequence as the other nodes. The outer column
            // stays open until the last endNode of the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, columnModifier, setModifier);
            Modifier headerPadding = ComposeInterop.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 20.0F, 12.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, headerPadding);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, rowLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, rowModifier, setModifier);
            // A box stacks the avatar and the optional status dot in one 60 area.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, boxLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, boxModifier, setModifier);
            Modifier avatarModifier = ClipKt.clip(ComposeInterop.size(companion, 60.0F), RoundedCornerShapeKt.getCircleShape());
            ProfileDrawerParts.avatar(profile.avatarUrl, "Avatar", avatarModifier, composerImpl, 48);
            // With no status, an empty group is emitted whose key differs from the dot's, so the
            // two cases stay distinct.
            if (profile.status == null) {
                composerImpl.startReplaceGroup(1177172907);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1177172908);
                Modifier indicator = ComposeInterop.size(companion, 16.0F);
                // The 16 dot is aligned to the box's bottom-end corner, so it overlaps the avatar.
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                // The dot takes the colour of the user's presence.
                BoxKt.Box(ComposeInterop.background(BoxScopeInstance.INSTANCE.align(indicator, bottomEnd),
                        ColorKt.Color(profile.status.getStatus().getColor()), RoundedCornerShapeKt.getCircleShape()),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // This closes the avatar box; the spacer after it belongs to the row.
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 16.0F), composerImpl, 0);
            // Weight 1 with fill makes the name column take the width left over by the avatar and
            // the buttons.
            Modifier nameWeight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int nameKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameModifier = ComposedModifierKt.materializeModifier(composerImpl, nameWeight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, namePolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, nameLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(nameKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, nameModifier, setModifier);
            // Name and nickname show a shimmer placeholder until the profile is loaded.
            boolean showPlaceholder = !profile.isLoaded;
            String formattedName = profile.name;
            // A null name falls back to an empty string, so the text call always receives a
            // non-null string.
            String displayName = formattedName == null ? "" : formattedName;
            TextStyle titleStyle = AppTypography.title;
            long nameColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            int ellipsis = ComposeInterop.ellipsis();
            ComposeInterop.Text(displayName, ProfileDrawerParts.shimmer(companion, showPlaceholder, null, composerImpl, 6), nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, titleStyle, composerImpl, 0, 0, 55288);
            String nickname = "@" + profile.nickname;
            TextStyle captionStyle = AppTypography.caption;
            long nicknameColor = AppTheme.INSTANCE.getColors(composerImpl, 0).secondText;
            ComposeInterop.Text(nickname, ProfileDrawerParts.shimmer(companion, showPlaceholder, null, composerImpl, 4), nicknameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, captionStyle, composerImpl, 0, 0, 55288);
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composerImpl, 0);
            // The shifts move a callback's slot into iconButton's second slot (bits 4–6).
            // onShareMe sits at bits 10–12, so >> 6 turns its 2048 or 1024 into 32 or 16;
            // onShareText sits at bits 13–15 and needs >> 9. The camera button calls onShareMe and
            // the QR button calls onShareText.
            ProfileDrawerParts.iconButton(DrawableIds._ic_camera_24, onShareMe, null, composerImpl, dirtyAll >> 6 & 0x70);
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), composerImpl, 0);
            ProfileDrawerParts.iconButton(DrawableIds._ic_qrcode_24, onShareText, null, composerImpl, dirtyAll >> 9 & 0x70);
            // This closes the header row.
            composerImpl.endNode();
            // links are shown only when at least one of them has a non-blank value
            linksShown: {
                noVisibleLinks: {
                    // The loop exits to noVisibleLinks when every token is null or blank; at the
                    // first token with visible text it falls through and renders the box. For
                    // example, values null and "  " give no box, while null and "x" show it.
                    if (!((Collection) links).isEmpty()) {
                        Iterable<ParsedTextToken> iterable = (Iterable) links;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator<ParsedTextToken> iterator = iterable.iterator();
                            String value;
                            do {
                                if (!iterator.hasNext()) {
                                    break noVisibleLinks;
                                }
                                value = iterator.next().getValue();
                            } while (value == null || StringsKt.isBlank(value));
                            composerImpl.startReplaceGroup(710564591);
                            SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composerImpl, 0);
                            Modifier linksFrame = ComposeInterop.border(ComposeInterop.background(ComposeInterop.padding(companion, 12.0F, 0.0F, 2)
                                            .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), AppTheme.INSTANCE.getColors(composerImpl, 0).background2, ComposeInterop.roundedCornerShape(4.0F)), 1.0F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, ComposeInterop.roundedCornerShape(4.0F));
                            // This is 1 when onLogout's slot reads changed (32), so the remembered
                            // click lambda is rebuilt and does not keep calling a stale callback.
                            int onLogoutChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
                            Object linksClick = composerImpl.rememberedValue();
                            if (onLogoutChanged != 0 || linksClick == empty) {
                                linksClick = (Function0<Unit>) () -> {
                                    onLogout.invoke();
                                    return Unit.INSTANCE;
                                };
                                composerImpl.updateRememberedValue(linksClick);
                            }
                            Modifier linksModifier = ComposeInterop.padding(ComposeInterop.clickable(linksFrame, false, null, null, (Function0) linksClick, 15), 8.0F, 12.0F);
                            // The label function captures nothing, so it is created once and
                            // reused.
                            Object linkLabel = composerImpl.rememberedValue();
                            if (linkLabel == empty) {
                                linkLabel = (Function1<ParsedTextToken, CharSequence>) ParsedTextToken::getValue;
                                composerImpl.updateRememberedValue(linkLabel);
                            }
                            // Every token's value is joined with no separator, prefix or postfix
                            // and no limit (-1), so values "a" and "b" read "ab". Blank tokens are
                            // joined too, not just the visible one.
                            String linksText = CollectionsKt.joinToString(iterable, "", "", "", -1, "...", (Function1) linkLabel);
                            TextStyle linksStyle = AppTypography.body;
                            long linkColor = AppTheme.INSTANCE.getColors(composerImpl, 0).blue;
                            ComposeInterop.Text(linksText, linksModifier, linkColor, 0L, null, null, null, 0L, null, null, 0L, ComposeInterop.ellipsis(), false, 5, 0, null, linksStyle, composerImpl, 0, 0, 55288);
                            composerImpl.endReplaceGroup();
                            // This jumps past the empty group; falling out of noVisibleLinks
                            // instead means no token had visible text.
                            break linksShown;
                        }
                    }
                }
                // The no-links case still emits a group, keyed apart from the links group, so the
                // slot structure holds either way.
                composerImpl.startReplaceGroup(711636106);
                composerImpl.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composerImpl, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ComposeInterop.HorizontalDivider(fillWidth, 0.5F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 54, 0);
            Modifier listWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // The list content is rebuilt when onReportSubmit's slot (0x380) reads changed (256)
            // or profile's slot (0xe) reads changed (4). Otherwise the remembered instance is
            // passed again, so menuList can see an unchanged argument.
            int listChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((dirtyAll & 0xe) != 4 ? 0 : 1);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged != 0 || listContent == empty) {
                listContent = new ProfileListContentLambda(profile, onReportSubmit);
                composerImpl.updateRememberedValue(listContent);
            }
            // Weight 1 gives the menu list all the height left after the header, links and
            // divider, which pushes the version line to the bottom.
            ProfileDrawerParts.menuList(listWeight, (Function1) listContent, composerImpl, 0);
            // The footer appears only for a non-blank version, and tapping it calls onShareIm.
            if (!StringsKt.isBlank(appVersion)) {
                composerImpl.startReplaceGroup(712539012);
                SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composerImpl, 0);
                Modifier versionModifier = ComposeInterop.padding(ComposeInterop.clickable(fillWidth, false, null, null, onShareIm, 15), 12.0F, 8.0F, 8.0F, 8.0F);
                // The version is substituted into the profile_app_version string resource.
                String versionText = StringResources_androidKt.stringResource(R.string.profile_app_version,
                        new Object[]{appVersion}, composerImpl, 0);
                TextStyle versionStyle = AppTypography.body;
                ComposeInterop.Text(versionText, versionModifier, AppTheme.INSTANCE.getColors(composerImpl, 0).main, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(713129066);
                composerImpl.endReplaceGroup();
            }
            // This closes the outer column opened at the top of the body.
            composerImpl.endNode();
            restartModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        // The restart registration works as in the other functions: the lambda replays every
        // argument with changed | 1.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = restartModifier;
            scope.updateScope((restartComposer, ignored) -> {
                ProfileScreen(profile, onLogout, onReportSubmit, onShareMe, onShareText, onShareIm, finalModifier,
                        restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
