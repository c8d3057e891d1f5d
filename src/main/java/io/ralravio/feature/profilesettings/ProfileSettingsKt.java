/*
 * Draws a profile settings screen with Compose. ProfileScreen reads a ProfileSettingsViewState and
 * lays out the following in a scrolling column: an avatar, a name, rows for email, phone, unique
 * name, two-factor and the bot, and a logout button, with a back button and a menu button drawn
 * over the column. The field rows are built by ProfileFieldRow and TelegramBotRow, which use
 * ProfileCaption and ProfileDescription for the line under their titles. Opening the menu is the
 * only action handled here. Every other action goes out through a caller callback, and the other
 * sheets and dialogs appear only while the caller's flags ask for them. Each composable opens a
 * restart group and builds a dirty word with a three-bit slot per parameter. It skips its body
 * when every slot reads unchanged, and it registers a lambda that calls it again with bit 0 set.
 */
package io.ralravio.feature.profilesettings;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import unnamed.ConfirmDialogs;
import unnamed.Disable2faOption;
import unnamed.DrawableResourceIds;
import unnamed.Enable2faOption;
import unnamed.LoadingButtonKt;
import unnamed.MenuActionItem;
import unnamed.PasswordAction;
import unnamed.ProfileDrawerParts;
import unnamed.ProfileSettingsParts;
import unnamed.ProfileSource;
import unnamed.ProfileSettingsComposable;
import unnamed.StringResourceIds7;
import unnamed.UserPresence;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposeInterop;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds static composables and the AvatarSize constant. The only values kept between passes are
 * those ProfileScreen and ProfileFieldRow store in the composer through rememberedValue and
 * updateRememberedValue.
 */
public final class ProfileSettingsKt {
    // Avatar size in dp.
    public static final float AvatarSize;

    static {
        // Shared by ProfileSwitchPlaceholder and the avatar image in ProfileScreen, so the plain
        // circle drawn when there is no picture fills the same 108dp square as a loaded avatar.
        AvatarSize = 108.0F;
    }

    /**
     * Draws an AvatarSize circle filled with the theme's separator colour. The circle is passed
     * through ProfileDrawerParts.shimmer with the loading flag and the same circle shape.
     * ProfileScreen uses it with loading false as the avatar image's fallback content, so a
     * missing picture leaves a plain circle of the avatar's size.
     */
    public static final void ProfileSwitchPlaceholder(boolean loading, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1397504812);
        int dirty;
        // A slot of 00 in the caller's flags means the caller could not tell whether loading
        // changed, so the composer compares it with the stored value: 4 marks it changed and 2
        // unchanged. Any non-zero slot from the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the loading slot reads 2 and bit 0 is clear. Example: changed is 0
        // and loading equals the last pass, so dirty is 2, (2 & 3) == 2, and the box is not
        // rebuilt.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier sizeModifier = ComposeInterop.size(Modifier.Companion, ProfileSettingsKt.AvatarSize);
            long color = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).separator;
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            BoxKt.Box(ProfileDrawerParts.shimmer(ComposeInterop.background(sizeModifier, color, circle), loading, circle, composerImpl, 2), composerImpl, 0);
        } else {
            // Skipping leaves the nodes emitted on the previous pass in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the lambda
        // registered below is how the runtime reruns just this function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                // updateChangedFlags prepares the caller's original flags for the repeated call,
                // and bit 0 makes shouldExecute run the body instead of skipping it.
                ProfileSwitchPlaceholder(loading, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows ProfileSettingsParts.bottomSheet with disable2faSheetContent inside, wired to the
     * selected Disable2faOption, the change, dismiss and confirm callbacks, and the loading flag.
     * The sheet stays composed only while the caller keeps calling this; ProfileScreen does so
     * only while showStatusSheet is true.
     */
    public static final void ProfileStatusSheet(Disable2faOption selectedStatus, Function1<? super Disable2faOption, Unit> onStatusChange,
            Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean loading, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1545334712);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared by its ordinal, an int, so passing the same constant again
            // reads as unchanged.
            dirty = (composerImpl.changed(selectedStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onStatusChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(loading) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots, and 9362 means all five
        // read 2. Example: only loading flips, so its slot holds 16384 instead of 8192. Then dirty
        // & 0x2493 drops to 1170, which differs from 9362, and the sheet is rebuilt.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 6 & 0xe moves onDismiss's slot (0x380) into bottomSheet's first slot; 0xc00 marks
            // the content lambda.
            ProfileSettingsParts.bottomSheet(onDismiss, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1211303201, true, (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                        // The content's argument order differs from this function's: onDismiss,
                        // selection, change callback, loading, then confirm.
                        ProfileSettingsParts.disable2faSheetContent(onDismiss, selectedStatus, onStatusChange, loading, onConfirm, c, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                ProfileStatusSheet(selectedStatus, onStatusChange, onDismiss, onConfirm, loading, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Asks for confirmation through ConfirmDialogs.confirmDialog, titled with
     * telegram_bot_disconnect_title. Its single button, labelled telegram_bot_disconnect, calls
     * onConfirm, and dismissal calls onDismiss. The body content is the shared
     * ProfileSettingsComposables.switchContent24.
     */
    public static final void DisconnectDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(-1123066432);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        // 0x13 reads bit 0 and the low bits of both callback slots; 18 (2 + 16) means both lambdas
        // are the instances seen last time. Example: a new onConfirm instance sets 32 instead of
        // 16, dirty & 0x13 becomes 2, and the dialog is rebuilt.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_disconnect_title, composerImpl, 0);
            // The buttons lambda captures onConfirm and is remembered under its own key, so a new
            // onConfirm only refreshes the capture.
            Function2 buttons = (Function2) ComposableLambdaKt.rememberComposableLambda(837706998, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                ConfirmDialogs.confirmButton(StringResourceIds7.telegram_bot_disconnect, onConfirm, c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 0);
            // dirty & 0xe hands on the onDismiss slot. 0x6c00 marks the fourth and fifth
            // arguments, the remembered buttons lambda and the shared content, as static.
            ConfirmDialogs.confirmDialog(onDismiss, null, title, buttons, ProfileSettingsComposables.switchContent24, composerImpl,
                    dirty & 0xe | 0x6c00, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                DisconnectDialog(onDismiss, onConfirm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Works like ProfileStatusSheet but with eight inputs. bottomSheet hosts
     * enable2faSheetContent, which also receives telegramConnected, linkEnabled and onLinkClick.
     * ProfileScreen fills telegramConnected from state.isTelegramBotConnected() rather than from a
     * caller flag.
     */
    public static final void ProfileVisibilitySheet(Enable2faOption selectedVisibility,
            Function1<? super Enable2faOption, Unit> onVisibilityChange, Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean loading,
            boolean telegramConnected, Function0<Unit> onLinkClick, boolean linkEnabled, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(803595712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selectedVisibility.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onVisibilityChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(telegramConnected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(linkEnabled) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots, and 4793490 (0x492492)
        // means all eight are unchanged. A single changed input is enough to rebuild the sheet.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ProfileSettingsParts.bottomSheet(onDismiss, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1619664793, true, (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                        ProfileSettingsParts.enable2faSheetContent(onDismiss, selectedVisibility, onVisibilityChange, telegramConnected, linkEnabled,
                                onLinkClick, loading, onConfirm, c, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                ProfileVisibilitySheet(selectedVisibility, onVisibilityChange, onDismiss, onConfirm, loading, telegramConnected,
                        onLinkClick, linkEnabled, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one settings row: a clickable column at least 56dp tall holding a row of icon,
     * weighted text column and optional pencil button, then a 12dp gap and an optional divider.
     * Bits in defaults choose which later parameters take their defaults: 0x40 iconTint, 0x80
     * captionColor, 0x200 onActionClick, 0x400 showAction, 0x800 actionEnabled, 0x1000
     * showDivider, 0x2000 trailing. changed covers the first ten parameters and changed1 the last
     * four.
     */
    public static final void ProfileFieldRow(int iconRes, String title, String value, String caption, Modifier modifier,
            boolean loading, long iconTint, long captionColor, Function0<Unit> onClick, Function0<Unit> onActionClick, boolean showAction,
            boolean actionEnabled, boolean showDivider,
            Function2<? super Composer, ? super Integer, Unit> trailing, Composer composer,
            int changed, int changed1, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1065934720);
        // The applier is read once here and checked before each of the three nodes this row emits.
        Applier applier = composerImpl.getApplier();
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.changed(title) ? 32 : 16;
        }
        int changedBit = 256;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.changed(value) ? 256 : 128;
        }
        int unchangedBit = 1024;
        // The modifier slot is set to 0x6000 without a comparison, so a different modifier never
        // by itself makes the row recompose.
        int dirty = ((changed & 0xc00) == 0 ? dirtyPartial | (composerImpl.changed(caption) ? 2048 : 1024) : dirtyPartial)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // A defaulted iconTint is not compared and reads as unchanged. Its slot is cleared
            // again once the default is applied below.
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(iconTint) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(captionColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int defaultActionClick = defaults & 0x200;
        // An omitted onActionClick gets both low slot bits (0x30000000), the static marker,
        // because it always resolves to null.
        if (defaultActionClick != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onActionClick) ? 536870912 : 268435456;
        }
        int defaultShowAction = defaults & 0x400;
        int dirty1Partial;
        if (defaultShowAction != 0) {
            // Defaulted parameters in the second word get both low slot bits (6, 0x30, 0x180,
            // 0xc00), the static marker, so they never count as changed.
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composerImpl.changed(showAction) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        int defaultActionEnabled = defaults & 0x800;
        int dirty1;
        if (defaultActionEnabled != 0) {
            dirty1 = dirty1Partial | 0x30;
        } else {
            dirty1 = dirty1Partial | (composerImpl.changed(actionEnabled) ? 32 : 16);
        }
        int defaultShowDivider = defaults & 0x1000;
        if (defaultShowDivider != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composerImpl.changed(showDivider) ? 128 : changedBit;
        }
        int defaultTrailing = defaults & 0x2000;
        if (defaultTrailing != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(trailing) ? 2048 : unchangedBit;
        }
        Function0 actionClick;
        Function2 trailingContent;
        // Both words must read unchanged to skip. 0x12492493 against 306783378 covers bit 0 and
        // the ten slots of the first word, and 0x493 against 1170 covers the four slots of the
        // second. Example: only showDivider changes, so its slot is 256, not 128, dirty1 & 0x493
        // becomes 1042, and the row is rebuilt.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-value code so that a restart can
            // step over it.
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier resolvedModifier;
            // On a restart (bit 0 set) with valid defaults, the arguments already hold the values
            // resolved on the first pass. The default block is skipped, and only the slot bits of
            // defaulted colours are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                actionClick = onActionClick;
                trailingContent = trailing;
            } else {
                // Defaults: iconTint is theme value secondText, captionColor is theme value main,
                // onActionClick is null, showAction is false, actionEnabled is true, showDivider
                // is true and trailing is null.
                if ((defaults & 0x40) != 0) {
                    iconTint = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    captionColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
                    dirty &= 0xfe3fffff;
                }
                actionClick = defaultActionClick != 0 ? null : onActionClick;
                showAction = defaultShowAction != 0 ? false : showAction;
                if (defaultActionEnabled != 0) {
                    actionEnabled = true;
                }
                if (defaultShowDivider != 0) {
                    showDivider = true;
                }
                if (defaultTrailing != 0) {
                    trailingContent = null;
                } else {
                    trailingContent = trailing;
                }
                resolvedModifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            // The row fills the available width.
            Modifier rowBaseModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            modifier = resolvedModifier;
            // The row is at least 56dp tall, and taller text can still grow it.
            Modifier rowHeightModifier = ComposeInterop.heightIn(rowBaseModifier, 56.0F, 0.0F, 2);
            // A row without onClick takes no clicks; one with it takes them while it is not loading.
            Modifier clickableModifier = onClick == null ? rowHeightModifier : ComposeInterop.clickable(rowHeightModifier, !loading, null, null, onClick, 0);
            // The outer column stacks the content row, the 12dp spacer and the divider from the
            // top, aligned to the start.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            // The composite key hash identifies this node's place in the composition and is stored
            // on the node with the other properties below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier expands composed modifiers such as clickable against this
            // composer before the node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier() raises an error when there is no applier to take nodes, so these
            // rows can only be emitted in a UI composition.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node. On the first pass (inserting) a new layout node
            // comes from the ComposeUiNode constructor; later passes reuse the existing node and
            // reset its properties below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Every node in this file gets its properties in the same order: measure policy,
            // composition locals, key hash, the deactivation check, then the materialized
            // modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHashBoxed, setKeyHash);
            Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The padding values 12, 12, 12 and 0 are shared with TelegramBotRow, so the two kinds
            // of row line up.
            Modifier rowModifier = ComposeInterop.padding(fillMaxWidth.then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 12.0F, 12.0F, 12.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are centred vertically, so the 20dp icon and the 28dp pencil stay level
            // with a text column of any height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, rowLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, rowMaterialized, setModifier);
            // dirty & 0xe passes iconRes's slot on to painterResource.
            Painter icon = PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe);
            // The 12dp padding, the 20dp icon and the 8dp spacer after it put the text 40dp from
            // the start, the same inset the divider uses below.
            Modifier iconModifier = ComposeInterop.size(modifierCompanion, 20.0F);
            // dirty >> 9 moves iconTint's slot (0x380000) to 0x1c00, the tint slot of ComposeInterop.Icon. It
            // also moves caption's slot (0x1c00) to 0xe for ProfileCaption.
            int shiftedDirty = dirty >> 9;
            ComposeInterop.Icon(icon, null, iconModifier, iconTint, composerImpl, 0x1b8 | shiftedDirty & 0x1c00, 0);
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 8.0F), composerImpl, 0);
            // With weight 1 and fill true, the text column takes all the width left after the icon
            // and the pencil button.
            Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // The text column centres its children vertically when it is taller than its text.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, textColumnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, textLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(textKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, textMaterialized, setModifier);
            TextStyle titleStyle = unnamed.AppTypography.label;
            // The title uses the label style in secondText. dirty >> 3 & 0xe moves title's slot
            // (0x70) into Text's first slot, and 0x30 marks fillMaxWidth as static.
            ComposeInterop.Text(title, fillMaxWidth, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty >> 3 & 0xe | 0x30, 0, 65528);
            // With no value and no loading, the caption takes the value's place; when both are
            // null, nothing is drawn under the title. While loading, the description is drawn even
            // for a null value, as "" under the shimmer modifier.
            if (value == null && !loading) {
                if (caption != null) {
                    // Each branch opens a replace group with its own key, even when it draws
                    // nothing. That lets the composer tell on the next pass which branch ran
                    // before and drop the other branch's nodes.
                    composerImpl.startReplaceGroup(1876194735);
                    // dirty >> 15 & 0x380 moves captionColor's slot (0x1c00000) into
                    // ProfileCaption's colour slot.
                    ProfileCaption(caption, null, captionColor, composerImpl, shiftedDirty & 0xe | dirty >> 15 & 0x380);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1876289874);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1876036945);
                // The description always gets a shimmer modifier, given the loading flag and no
                // shape, so only a loading row animates.
                ProfileDescription(value == null ? "" : value, ProfileDrawerParts.shimmer(modifierCompanion, loading, null, composerImpl, 6),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Trailing content is left out while loading, so a loading row shows just the title
            // and the shimmering description.
            if (!loading) {
                composerImpl.startReplaceGroup(337622552);
                if (trailingContent == null) {
                    composerImpl.startReplaceGroup(1876364521);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(337622552);
                    // trailing is called with its own slot from changed1, moved down to 0xe by
                    // dirty1 >> 9.
                    trailingContent.invoke(composerImpl, dirty1 >> 9 & 0xe);
                    composerImpl.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1876390066);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column; the pencil button follows it inside the content row.
            composerImpl.endNode();
            // The pencil is hidden only when showAction is false and either value or actionClick
            // is missing. Example: the two-factor row passes no value and showAction false, so it
            // gets no button. The unique-name row always has a value, so its button appears
            // whenever onUniqueNameClick is non-null.
            if (!showAction && (value == null || actionClick == null)) {
                composerImpl.startReplaceGroup(-1490261688);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1490931505);
                boolean actionActive;
                // actionActive needs actionEnabled and a row that is not loading. It drives both
                // IconButton's enabled flag and the pencil's tint.
                if (actionEnabled && !loading) {
                    actionActive = true;
                } else {
                    actionActive = false;
                }
                Function0 resolvedActionClick;
                // With no action click, a fallback is built only on the first pass, when rememberedValue()
                // returns the empty marker. It is stored with updateRememberedValue(), so later passes hand the button
                // the same instance.
                if (actionClick == null) {
                    composerImpl.startReplaceGroup(-1490813178);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedActionClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-325185877);
                    composerImpl.endReplaceGroup();
                    resolvedActionClick = actionClick;
                }
                // 1572864 (0x180000) marks the remembered content lambda, IconButton's seventh
                // argument, as static.
                IconButtonKt.IconButton(resolvedActionClick, null, actionActive, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-619430125, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                    // The "Edit" pencil, dimmed while the action is off.
                    long pencilTint = unnamed.AppTheme.INSTANCE.getColors(c, 0).secondText;
                    ComposeInterop.Icon(PainterResources_androidKt.painterResource(DrawableResourceIds._ic_pencil_24, c, 0), "Edit",
                            ComposeInterop.size(Modifier.Companion, 28.0F), actionActive ? pencilTint : ComposeInterop.copyAlpha(pencilTint, 0.5F), c, 48, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 0), composerImpl, 1572864, 58);
                composerImpl.endReplaceGroup();
            }
            // Closes the content row.
            composerImpl.endNode();
            // A fixed 12dp gap sits below the content row and above the divider.
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 12.0F), composerImpl, 0);
            if (showDivider) {
                composerImpl.startReplaceGroup(223767528);
                // The divider is 0.5dp thick in the separator colour and inset 40dp to line up
                // with the text column. 54 marks its modifier and thickness as static.
                ComposeInterop.HorizontalDivider(ComposeInterop.padding(fillMaxWidth, 40.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 54, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(224017388);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer clickable column opened first.
            composerImpl.endNode();
        } else {
            // When skipped, the previous pass's nodes stay. The arguments are captured as given
            // for the restart lambda below.
            composerImpl.skipToGroupEnd();
            trailingContent = trailing;
            actionClick = onActionClick;
        }
        // These are final copies because the parameters were reassigned above, and a Java lambda
        // may only capture effectively final variables.
        Modifier finalModifier = modifier;
        long finalIconTint = iconTint;
        long finalCaptionColor = captionColor;
        boolean finalShowAction = showAction;
        boolean finalActionEnabled = actionEnabled;
        boolean finalShowDivider = showDivider;
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                // The restart passes the resolved values with the same defaults mask. Bit 0 in
                // changed sends the next pass down the skip branch of startDefaults, so defaults
                // are not recomputed over them.
                ProfileFieldRow(iconRes, title, value, caption, finalModifier, loading, finalIconTint, finalCaptionColor, onClick,
                        actionClick, finalShowAction, finalActionEnabled, finalShowDivider, trailingContent, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width caption line in the given colour with the caption text style. On a first
     * or invalidated pass, modifier is replaced by Modifier.Companion. Only a restart with valid
     * defaults keeps the value passed in.
     */
    public static final void ProfileCaption(String text, Modifier modifier, long color, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(1237698870);
        // The modifier slot is fixed at 0x30, so only text, colour or a forced restart can make
        // this recompose.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        Modifier resolvedModifier;
        // 0x93 and 146 (0x92) check bit 0, the text slot, the fixed modifier slot and the colour
        // slot.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // fillMaxWidth is appended after the modifier, so the caption spans the text column.
            Modifier textModifier = resolvedModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            // dirty & 0x38e forwards the text and colour slots to Text.
            ComposeInterop.Text(text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unnamed.AppTypography.caption, composerImpl, dirty & 0x38e, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                ProfileCaption(text, resolvedModifier, color, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a value line in the caption style with the theme's mainText colour. Text and modifier
     * are compared on every call, whatever slots the caller set, and dirty & 0x7e forwards both
     * slots to Text.
     */
    public static final void ProfileDescription(String text, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(807861917);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 and 18 mean both text and modifier read unchanged and no restart is forced.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextStyle style = unnamed.AppTypography.caption;
            ComposeInterop.Text(text, modifier, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).mainText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0x7e, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                ProfileDescription(text, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width line of text in the bodySmall style with the theme's secondText2 colour.
     */
    public static final void ProfileLabel(String text, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1813597084);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        Modifier resolvedModifier;
        // The modifier slot is fixed at 0x30, so 0x13 against 18 reduces to the text slot and bit
        // 0.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            TextStyle style = unnamed.AppTypography.bodySmall;
            ComposeInterop.Text(text, fillMaxWidth, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe, 0, 65528);
            resolvedModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                ProfileLabel(text, resolvedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds ProfileSettingsParts.alertDialog with a confirm TextButton calling onConfirm and a
     * dismiss TextButton calling onDismiss. The title and body content are shared from
     * ProfileSettingsComposables, and the theme's background is the container colour. onDismiss is
     * also the dialog's first argument.
     */
    public static final void LogoutDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(1716905585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The container colour is read from the theme on each full pass, so a theme change
            // reaches the dialog.
            long containerColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Function2 confirmButton = (Function2) ComposableLambdaKt.rememberComposableLambda(1350265017, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                // 805306368 (0x30000000) marks the tenth argument, the shared label content, as
                // static. 510 (0x1FE) flags arguments two to nine as omitted.
                ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, ProfileSettingsComposables.switchContent22, c, 805306368, 510);
                return Unit.INSTANCE;
            }, composerImpl, 0);
            Function2 dismissButton = (Function2) ComposableLambdaKt.rememberComposableLambda(1194284475, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, ProfileSettingsComposables.switchContent23, c, 805306368, 510);
                return Unit.INSTANCE;
            }, composerImpl, 0);
            // dirty & 0xe forwards onDismiss's slot; the remembered button lambdas carry no flags.
            ProfileSettingsParts.alertDialog(onDismiss, confirmButton, dismissButton, ProfileSettingsComposables.previewsContent13,
                    ProfileSettingsComposables.previewsContent14, containerColor, composerImpl, dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                LogoutDialog(onDismiss, onConfirm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the whole screen from state and the caller's flags. Inside a full-size Box, a
     * scrolled column holds the avatar, the name and the field rows, and a toolbar row follows it
     * in the same Box. After the Box closes, the menu sheet, logout dialog, status and visibility
     * sheets, disconnect dialog and success dialog are added, each only while its flag is true.
     * The 35 parameters are spread ten per word over changed, changed1 and changed2, with five in
     * changed3.
     */
    public static final void ProfileScreen(ProfileSettingsViewState state, Function0 onBack, Function0 onTwoFactorClick,
            Function0 onUniqueNameClick, Function0 onPhoneClick, Function0 onEmailConfirmClick, Function0 onEmailChangeClick, Function0 onLogoutClick,
            boolean showLogoutDialog, Function0 onLogoutDialogDismiss, Function0 onLogoutConfirm, boolean showStatusSheet,
            Function0 onStatusSheetDismiss, Disable2faOption selectedStatus, Function1 onStatusSelect, Function0 onStatusConfirm,
            boolean statusSaving, boolean showVisibilitySheet, Function0 onVisibilitySheetDismiss,
            Enable2faOption selectedVisibility, Function1 onVisibilitySelect, Function0 onVisibilityConfirm, boolean visibilitySaving,
            Function0 onTelegramClick, Function0 onTelegramAction, boolean showTelegramInfo, Function0 onTelegramInfoDismiss,
            boolean showDisconnectDialog, Function0 onDisconnectDismiss, Function0 onDisconnectConfirm, boolean showTwoFactorSuccess,
            Function0 onTwoFactorSuccessDismiss, Function0 onVisibilityLinkClick, boolean visibilityLinkEnabled, Modifier modifier,
            Composer composer, int changed, int changed1, int changed2, int changed3) {
        // errorState holds state.profileSource and is compared with ProfileSource.NONE throughout
        // the body.
        ProfileSource errorState = state.profileSource;
        String phone = state.phone;
        Composer composerImpl = composer.startRestartGroup(-520541470);
        Applier applier = composerImpl.getApplier();
        // state is always compared, whatever the caller's first slot says, and its slot is set
        // from that result.
        boolean stateChanged = composerImpl.changed(state);
        int changedBit0 = 4;
        int dirtyFirst = changed | (stateChanged ? 4 : 2);
        int unchangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        int unchangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onTwoFactorClick) ? 256 : 128;
        }
        int unchangedBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onUniqueNameClick) ? 2048 : 1024;
        }
        int unchangedBit4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onPhoneClick) ? 16384 : 8192;
        }
        int unchangedBit5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onEmailConfirmClick) ? 131072 : 65536;
        }
        int unchangedBit6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onEmailChangeClick) ? 1048576 : 524288;
        }
        int unchangedBit7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyFirst |= composerImpl.changedInstance(onLogoutClick) ? 8388608 : 4194304;
        }
        int unchangedBit8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyFirst |= composerImpl.changed(showLogoutDialog) ? 67108864 : 33554432;
        }
        int unchangedBit9 = 268435456;
        int dirty = (changed & 0x30000000) == 0
                ? dirtyFirst | (composerImpl.changedInstance(onLogoutDialogDismiss) ? 536870912 : 268435456) : dirtyFirst;
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composerImpl.changedInstance(onLogoutConfirm) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composerImpl.changed(showStatusSheet) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composerImpl.changedInstance(onStatusSheetDismiss) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composerImpl.changed(selectedStatus.ordinal()) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composerImpl.changedInstance(onStatusSelect) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composerImpl.changedInstance(onStatusConfirm) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= composerImpl.changed(statusSaving) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composerImpl.changed(showVisibilitySheet) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtySecond |= composerImpl.changedInstance(onVisibilitySheetDismiss) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirtySecond | (composerImpl.changed(selectedVisibility.ordinal()) ? 536870912 : 268435456) : dirtySecond;
        int dirtyThird;
        if ((changed2 & 6) == 0) {
            dirtyThird = changed2 | (composerImpl.changedInstance(onVisibilitySelect) ? 4 : 2);
        } else {
            dirtyThird = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtyThird |= composerImpl.changedInstance(onVisibilityConfirm) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyThird |= composerImpl.changed(visibilitySaving) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyThird |= composerImpl.changedInstance(onTelegramClick) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyThird |= composerImpl.changedInstance(onTelegramAction) ? 16384 : unchangedBit4;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtyThird |= composerImpl.changed(showTelegramInfo) ? 131072 : unchangedBit5;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtyThird |= composerImpl.changedInstance(onTelegramInfoDismiss) ? 1048576 : unchangedBit6;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtyThird |= composerImpl.changed(showDisconnectDialog) ? 8388608 : unchangedBit7;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtyThird |= composerImpl.changedInstance(onDisconnectDismiss) ? 67108864 : unchangedBit8;
        }
        int dirty2 = (changed2 & 0x30000000) == 0
                ? dirtyThird | (composerImpl.changedInstance(onDisconnectConfirm) ? 536870912 : unchangedBit9) : dirtyThird;
        int dirtyFourth;
        if ((changed3 & 6) == 0) {
            dirtyFourth = changed3 | (!composerImpl.changed(showTwoFactorSuccess) ? 2 : changedBit0);
        } else {
            dirtyFourth = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirtyFourth |= composerImpl.changedInstance(onTwoFactorSuccessDismiss) ? 32 : unchangedBit1;
        }
        if ((changed3 & 0x180) == 0) {
            dirtyFourth |= composerImpl.changedInstance(onVisibilityLinkClick) ? 256 : unchangedBit2;
        }
        int dirty3 = ((changed3 & 0xc00) == 0
                ? dirtyFourth | (composerImpl.changed(visibilityLinkEnabled) ? 2048 : unchangedBit3) : dirtyFourth) | 0x6000;
        Modifier resolvedModifier;
        // The body runs if any parameter in any of the four words reads changed, or if dirty's bit
        // 0 is set.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362, dirty & 1)) {
            // The status-list flag is created once from Boolean.FALSE and stored with updateRememberedValue(); later
            // passes get the same MutableState back.
            Object rememberedVisible = composerImpl.rememberedValue();
            // empty is the marker rememberedValue() returns for a slot never written. Each
            // remembered value in this function is tested against it.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            MutableState statusSheetVisible = (MutableState) rememberedVisible;
            // This is the sheet state for the menu. Together with the remembered scope below, it
            // lets the dismiss lambda animate the sheet away.
            SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is tied to the composition, so coroutines started from it end when the
                // screen leaves the composition.
                rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The Box fills the screen, with the blockCell colour behind everything.
            Modifier backgroundModifier = ComposeInterop.background(fillMaxSize, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).blockCell, RectangleShapeKt.getRectangleShape());
            Alignment topStart = Alignment.Companion.getTopStart();
            // Top-start alignment stacks the column and the toolbar from the same corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHashBoxed, setKeyHash);
            Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            // The column scrolls vertically with a remembered ScrollState starting at 0, so the
            // scroll position survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, columnLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, columnMaterialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A 24dp top gap sits above the avatar.
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 24.0F), composerImpl, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // This top alignment is used for the avatar row and again for the toolbar row; the
            // avatar row centres its box horizontally.
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            MeasurePolicy avatarRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 6);
            int avatarRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap avatarRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, avatarRowPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, avatarRowLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(avatarRowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, avatarRowMaterialized, setModifier);
            MeasurePolicy avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap avatarBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            // The avatar box wraps its content. The image and the presence badge both sit in it,
            // with the badge aligned to its bottom end.
            Modifier avatarBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, avatarBoxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, avatarBoxLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(avatarBoxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, avatarBoxMaterialized, setModifier);
            // The request is built on every pass from LocalContext and state.avatarUrl, with
            // crossfade on.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(state.avatarUrl);
            ImageRequestsKt.crossfade(requestBuilder, true);
            ImageRequest request = requestBuilder.build();
            Modifier avatarSizeModifier = ComposeInterop.size(modifierCompanion, ProfileSettingsKt.AvatarSize);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier avatarModifier = ClipKt.clip(avatarSizeModifier, circle);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // The image is an AvatarSize square clipped to a circle and cropped to fill it. Flags
            // 48 mark the content description as static.
            ComposeInterop.SubcomposeAsyncImage(request, "Avatar", avatarModifier, ProfileSettingsComposables.settingsContent7,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-2142089825, true, (Function4<Object, Object, Composer, Integer, Unit>) (image, error, c, ch) -> {
                        // No avatar to show: the plain circle of the placeholder.
                        ProfileSwitchPlaceholder(false, c, 6);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), contentScale, null, composerImpl, 48);
            UserPresence presence = state.presenceInfo;
            // Without presence info there is no badge, and the empty group keeps the two cases
            // apart.
            if (presence == null) {
                composerImpl.startReplaceGroup(1526306175);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1526306176);
                Modifier badgeModifier = ComposeInterop.size(ComposeInterop.padding(modifierCompanion, 8.0F), 16.0F);
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                // The badge is a 16dp circle inset 8dp from the avatar's corner. It is filled with
                // the background colour, padded 2dp, and filled again with the status colour,
                // giving a 12dp dot inside a 2dp ring.
                BoxKt.Box(ComposeInterop.background(ComposeInterop.padding(ComposeInterop.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(badgeModifier, bottomEnd), unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).background, circle), 2.0F), ColorKt.Color(presence.getStatus().getColor()), circle), composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            // Closes the avatar box, then the avatar row.
            composerImpl.endNode();
            composerImpl.endNode();
            // A 20dp gap separates the avatar from the name.
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), composerImpl, 0);
            // The name placeholder is shown only while loading and while the name is blank.
            boolean nameLoading = state.isLoadingProfile() && StringsKt.isBlank(state.name);
            String formattedName = state.name;
            // A null name is drawn as an empty string, so the shimmer still has a line to cover.
            String nameText = formattedName == null ? "" : formattedName;
            TextStyle nameStyle = unnamed.AppTypography.subtitle;
            long nameColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The name is centred in the column and shimmers only while nameLoading.
            Modifier nameModifier = ProfileDrawerParts.shimmer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), nameLoading, null, composerImpl, 6);
            int centerAlign = ComposeInterop.textAlignCenter;
            ComposeInterop.Text(nameText, nameModifier, nameColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(centerAlign), 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 65016);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), composerImpl, 0);
            // A full-width 0.5dp separator ends the header above the field rows.
            ComposeInterop.HorizontalDivider(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.5F, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 54, 0);
            int emailIcon = DrawableResourceIds._ic_email_20;
            String emailTitle = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_email, composerImpl, 0);
            boolean emailLoading;
            // The email row shimmers only while profileLoading and the profile source is NONE. Any
            // other source shows the stored email even during a refresh.
            if (state.profileLoading && errorState == ProfileSource.NONE) {
                emailLoading = true;
            } else {
                emailLoading = false;
            }
            String email = state.email;
            // When the email is blank, the value is null, so the row falls back to its
            // caption.
            String emailValue = !StringsKt.isBlank(email) ? email : null;
            String emailCaption;
            // Only the CHANGE action supplies a caption, and it is visible only when the email is
            // blank and the row is not loading.
            if (state.resolvePasswordAction() == PasswordAction.CHANGE) {
                composerImpl.startReplaceGroup(1636734945);
                emailCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_email_add, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1636829712);
                composerImpl.endReplaceGroup();
                emailCaption = null;
            }
            PasswordAction emailAction = state.resolvePasswordAction();
            Function0 emailClick;
            // The row's click follows resolvePasswordAction(): CONFIRM calls onEmailConfirmClick,
            // CHANGE calls onEmailChangeClick, and NONE leaves the row without a click. Any other
            // value raises NoWhenBranchMatchedException.
            switch (emailAction) {
                case CONFIRM:
                    emailClick = onEmailConfirmClick;
                    break;
                case CHANGE:
                    emailClick = onEmailChangeClick;
                    break;
                case NONE:
                    emailClick = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ProfileSource noError = ProfileSource.NONE;
            // Defaults 4304 (0x10D0) mark modifier, iconTint, captionColor and showDivider, so the
            // row uses theme colours and draws its divider. showAction is true, so the pencil
            // always appears. It calls onEmailChangeClick and is active only when profileSource is
            // not NONE and the row is not loading. The trailing content appears for a NETWORK
            // source with a non-blank, unconfirmed email. dirty << 9 & 0x70000000 moves
            // onEmailChangeClick's slot into onActionClick's.
            ProfileFieldRow(emailIcon, emailTitle, emailValue, emailCaption, null, emailLoading, 0L, 0L, emailClick,
                    onEmailChangeClick, true, errorState != noError, false,
                    (state.profileSource == ProfileSource.NETWORK && !state.emailConfirmed && !StringsKt.isBlank(state.email) ? 1 : 0) != 0
                            ? ProfileSettingsComposables.previewsContent21 : null,
                    composerImpl, dirty << 9 & 0x70000000, 6, 4304);
            int phoneIcon = DrawableResourceIds._ic_phone_20;
            String phoneTitle = StringResources_androidKt.stringResource(StringResourceIds7.phone_number, composerImpl, 0);
            // && binds tighter than ||: the row is loading while refreshing without error, or
            // while the state is loading and the phone is blank.
            boolean phoneLoading = state.profileLoading && errorState == noError || StringsKt.isBlank(phone) && state.isLoadingProfile();
            // A blank phone becomes null, so a row that is not loading shows phoneCaption in its
            // place.
            String phoneValue = !StringsKt.isBlank(phone) ? phone : null;
            String phoneCaption;
            // The add caption exists only for a network or stale state without two-factor;
            // otherwise a blank phone leaves nothing under the title.
            if (state.isNetworkOrStale() && !state.isTwoStepEnabled()) {
                composerImpl.startReplaceGroup(1638025506);
                phoneCaption = StringResources_androidKt.stringResource(StringResourceIds7.phone_number_fragment_add, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1638119312);
                composerImpl.endReplaceGroup();
                phoneCaption = null;
            }
            // With two-factor on, an editable phone row shows the trailing content and has no
            // click targets. Without two-factor, a blank phone makes the whole row clickable; any
            // other phone uses only the action button.
            Function2 phoneTrailing = state.isNetworkOrStale() && state.isTwoStepEnabled() ? ProfileSettingsComposables.previewsContent22 : null;
            Function0 phoneClick = state.isNetworkOrStale() && StringsKt.isBlank(phone) && !state.isTwoStepEnabled() ? onPhoneClick : null;
            Function0 phoneActionClick = state.isNetworkOrStale() && !StringsKt.isBlank(phone) && !state.isTwoStepEnabled() ? onPhoneClick : null;
            // The pencil is shown for any non-blank phone. With two-factor on, phoneActionClick is
            // null, so the button gets the row's remembered no-op and is also disabled through
            // phoneActionEnabled.
            boolean phoneShowAction = !StringsKt.isBlank(phone);
            boolean phoneActionEnabled = state.isNetworkOrStale() && !state.isTwoStepEnabled();
            long phoneIconTint;
            // While the phone is updating, its icon and caption use the getSecondText() colour at half alpha.
            if (state.canEditPhone()) {
                composerImpl.startReplaceGroup(1639064192);
                phoneIconTint = ComposeInterop.copyAlpha(unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText(), 0.5F);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1639160602);
                phoneIconTint = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText();
                composerImpl.endReplaceGroup();
            }
            // Outside that case the caption colour falls back to the theme's main colour, while
            // the icon falls back to secondText at full alpha.
            long phoneCaptionColor;
            if (state.canEditPhone()) {
                composerImpl.startReplaceGroup(1639287392);
                phoneCaptionColor = ComposeInterop.copyAlpha(unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText(), 0.5F);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1639383616);
                phoneCaptionColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getMain();
                composerImpl.endReplaceGroup();
            }
            // Defaults 4112 (0x1010) mark only modifier and showDivider, so the tint and caption
            // colour computed above are used and a divider is drawn. changed 0 leaves every slot
            // to be compared.
            ProfileFieldRow(phoneIcon, phoneTitle, phoneValue, phoneCaption, null, phoneLoading, phoneIconTint,
                    phoneCaptionColor, phoneClick, phoneActionClick, phoneShowAction, phoneActionEnabled, false,
                    phoneTrailing, composerImpl, 0, 0, 4112);
            int uniqueNameIcon = DrawableResourceIds._ic_email_nick_20;
            String uniqueNameTitle = StringResources_androidKt.stringResource(StringResourceIds7.change_uniquename_title, composerImpl, 0);
            // This row shows loading only while the state is loading and uniqueName is blank.
            boolean uniqueNameLoading = state.isLoadingProfile() && StringsKt.isBlank(state.nickname);
            // The value is "@" followed by the nickname and is never null, so the description is
            // always drawn and the caption never is. Defaults 13520 (0x34D0) give theme colours,
            // showAction false, a divider and no trailing. The pencil still appears because value
            // is set; it calls onUniqueNameClick and is active only for a non-blank nickname.
            // 0x6000c00 marks the null caption and null onClick slots static.
            ProfileFieldRow(uniqueNameIcon, uniqueNameTitle, "@" + state.nickname, null, null, uniqueNameLoading,
                    0L, 0L, null, onUniqueNameClick, false, !StringsKt.isBlank(state.nickname), false, null, composerImpl,
                    dirty << 18 & 0x70000000 | 0x6000c00, 0, 13520);
            int twoFactorIcon = DrawableResourceIds._ic_2fa_20;
            String twoFactorTitle = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text, composerImpl, 0);
            // The two-factor row shimmers whenever the profile is loading. Having no value, a
            // loading row shows an empty shimmering description.
            boolean twoFactorLoading = state.isLoadingProfile();
            String twoFactorCaption;
            // There is no caption outside a network or stale state, so the row shows only its
            // title there. Otherwise isTwoStepEnabled() picks the _disable or the _enable string.
            if (!state.isNetworkOrStale()) {
                composerImpl.startReplaceGroup(1640235991);
                composerImpl.endReplaceGroup();
                twoFactorCaption = null;
            } else if (state.isTwoStepEnabled()) {
                composerImpl.startReplaceGroup(-362729534);
                twoFactorCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text_disable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362726687);
                twoFactorCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text_enable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The row takes clicks only in a network or stale state.
            Function0 twoFactorClick = state.isNetworkOrStale() ? onTwoFactorClick : null;
            long twoFactorIconTint;
            // Updating takes precedence over enabled for both tint and caption colour; an enabled
            // row uses theme values green and red instead.
            if (state.canEnableTwoStep()) {
                composerImpl.startReplaceGroup(-362717569);
                twoFactorIconTint = ComposeInterop.copyAlpha(unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText(), 0.5F);
                composerImpl.endReplaceGroup();
            } else if (state.isTwoStepEnabled()) {
                composerImpl.startReplaceGroup(-362714837);
                twoFactorIconTint = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).green;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362713232);
                twoFactorIconTint = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText();
                composerImpl.endReplaceGroup();
            }
            long twoFactorCaptionColor;
            if (state.canEnableTwoStep()) {
                composerImpl.startReplaceGroup(-362708769);
                twoFactorCaptionColor = ComposeInterop.copyAlpha(unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getSecondText(), 0.5F);
                composerImpl.endReplaceGroup();
            } else if (state.isTwoStepEnabled()) {
                composerImpl.startReplaceGroup(-362706039);
                twoFactorCaptionColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).red;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362704502);
                twoFactorCaptionColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).getMain();
                composerImpl.endReplaceGroup();
            }
            // With value null and defaults 3600 (0xE10: modifier, onActionClick, showAction,
            // actionEnabled), the row gets no pencil, and showDivider true is passed directly.
            // Flags 384 and 3456 mark the null value, the true showDivider and the null trailing
            // as static.
            ProfileFieldRow(twoFactorIcon, twoFactorTitle, null, twoFactorCaption, null, twoFactorLoading,
                    twoFactorIconTint, twoFactorCaptionColor, twoFactorClick, null, false, false, true, null, composerImpl,
                    384, 3456, 3600);
            boolean telegramConnected = state.isTelegramBotConnected();
            TelegramBotState botState = state.telegramBot;
            TelegramBotState.Loading loadingState = TelegramBotState.Loading.INSTANCE;
            // The bot row is loading only for the Loading singleton, compared with areEqual.
            boolean telegramLoading = Intrinsics.areEqual(botState, loadingState);
            TelegramBotState currentBotState = state.telegramBot;
            boolean telegramEnabled;
            // The bot state sets whether the bot row is enabled. Loading gives false and Failed
            // gives true. Loaded gives true only when profileSource is not NONE and the email is
            // confirmed or the bot is connected. Example: Loaded with source NETWORK, an
            // unconfirmed email and no bot gives false. Any other subtype throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(currentBotState, loadingState)) {
                if (!Intrinsics.areEqual(currentBotState, TelegramBotState.Failed.INSTANCE)) {
                    if (!(currentBotState instanceof TelegramBotState.Loaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (errorState == noError
                            || errorState != noError && !state.emailConfirmed && !state.isTelegramBotConnected()) {
                        telegramEnabled = false;
                    } else {
                        telegramEnabled = true;
                    }
                } else {
                    telegramEnabled = true;
                }
            } else {
                telegramEnabled = false;
            }
            // dirty2 >> 6 & 0xfff0 moves onTelegramClick, onTelegramAction, showTelegramInfo and
            // onTelegramInfoDismiss from slots three to six into TelegramBotRow's slots one to
            // four. connected, loading and enabled are computed here, so their slots stay 0 for
            // the row to compare.
            TelegramBotRow(telegramConnected, onTelegramClick, onTelegramAction, showTelegramInfo, onTelegramInfoDismiss,
                    null, telegramLoading, telegramEnabled, composerImpl, dirty2 >> 6 & 0xfff0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
            Modifier logoutWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Modifier logoutModifier = ComposeInterop.padding(logoutWidth, 12.0F);
            // The logout button spans the width inside 12dp padding. dirty >> 9 & 0xe000 moves
            // onLogoutClick's slot (0x1c00000) into the button's fifth slot, and 0x30 marks the
            // modifier static.
            LoadingButtonKt.SecondaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds7.profile_logout, composerImpl, 0), logoutModifier, false, false, onLogoutClick,
                    composerImpl, dirty >> 9 & 0xe000 | 0x30, 12);
            // Closes the scrolled column. The toolbar row below is the Box's second child, so it
            // is drawn over the column's top.
            composerImpl.endNode();
            // The toolbar fills the width with 10dp of padding and holds the back button, a
            // weighted spacer and the menu button.
            Modifier toolbarModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 10.0F, 0.0F, 2);
            MeasurePolicy toolbarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            int toolbarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap toolbarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, toolbarModifier);
            Function0 toolbarFactory = nodeFactory;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(toolbarFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, toolbarPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, toolbarLocals, setLocals);
            Integer toolbarKeyHashBoxed = toolbarKeyHash;
            ComposeInterop.set(composerImpl, toolbarKeyHashBoxed, setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, toolbarMaterialized, setModifier);
            // dirty >> 3 & 0xe moves onBack's slot into IconButton's first slot, and 0x180000
            // marks the shared icon content as static.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, ProfileSettingsComposables.previewsContent23, composerImpl, dirty >> 3 & 0xe | 0x180000, 62);
            SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
            // The menu button's click is remembered once and only sets the menu flag to true. The
            // MutableState it captures stays the same object across passes.
            Object rememberedShow = composerImpl.rememberedValue();
            MutableState statusVisible;
            if (rememberedShow == empty) {
                // shownState is a final copy of the remembered MutableState for capture in the
                // lambda; statusVisible keeps the same object for the read below.
                MutableState shownState = statusVisible = statusSheetVisible;
                rememberedShow = (Function0<Unit>) () -> {
                    shownState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedShow);
            } else {
                statusVisible = statusSheetVisible;
            }
            // 1572870 (0x180006) marks both the remembered click and the shared icon content as
            // static.
            IconButtonKt.IconButton((Function0) rememberedShow, null, false, null, null, null, ProfileSettingsComposables.previewsContent12, composerImpl, 1572870, 62);
            // Closes the toolbar row, then the Box. Everything below is composed outside the Box.
            composerImpl.endNode();
            composerImpl.endNode();
            // Reading the flag here subscribes this function to it, so setting it true from the
            // menu button recomposes the screen and adds the sheet.
            if ((Boolean) statusVisible.getValue()) {
                composerImpl.startReplaceGroup(1686893086);
                ImmutableList<MenuActionItem> statuses = state.menuItems;
                // The bitwise | makes both changed() calls run on every pass, which keeps the
                // composer's reads in the same order each time. A new scope or sheet state
                // rebuilds the dismiss lambda so it never holds an old pair.
                boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    MutableState hiddenState = statusVisible;
                    // The sheet slides away, then the menu leaves the composition.
                    rememberedDismiss = (Function0<Unit>) () -> {
                        ProfileSettingsParts.hideSheet(coroutineScope, sheetState, () -> {
                            hiddenState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // menuSheet gets the remembered sheet state, the items from state.menuItems and
                // the dismiss lambda that hides the sheet before clearing the flag.
                ProfileSettingsParts.menuSheet(sheetState, statuses, (Function0) rememberedDismiss, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1687233280);
                composerImpl.endReplaceGroup();
            }
            // The dialogs and sheets follow in a fixed order, each in its own replace group, so
            // several flags true at once compose them all, later ones after earlier ones.
            if (showLogoutDialog) {
                composerImpl.startReplaceGroup(1687265365);
                // dirty >> 27 & 0xe takes onLogoutDialogDismiss from slot 0x70000000, and dirty1
                // << 3 & 0x70 takes onLogoutConfirm from the second word's first slot.
                LogoutDialog(onLogoutDialogDismiss, onLogoutConfirm, composerImpl, dirty >> 27 & 0xe | dirty1 << 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1687398944);
                composerImpl.endReplaceGroup();
            }
            if (showStatusSheet) {
                composerImpl.startReplaceGroup(1687439802);
                int shiftedDirty1 = dirty1 >> 6;
                // The status sheet's five slots come from the second word. selectedStatus (0x1c00)
                // and onStatusSelect (0xe000) shift down by 9, onStatusSheetDismiss (0x380) stays
                // put, and onStatusConfirm (0x70000) and statusSaving (0x380000) shift down by 6.
                ProfileStatusSheet(selectedStatus, onStatusSelect, onStatusSheetDismiss, onStatusConfirm, statusSaving,
                        composerImpl,
                        dirty1 >> 9 & 0x7e | dirty1 & 0x380 | shiftedDirty1 & 0x1c00 | shiftedDirty1 & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1687722336);
                composerImpl.endReplaceGroup();
            }
            if (showVisibilitySheet) {
                composerImpl.startReplaceGroup(1687768123);
                // connected is read from state here, so its slot stays 0 and
                // ProfileVisibilitySheet compares it itself.
                boolean connected = state.isTelegramBotConnected();
                int shiftedDirty2 = dirty2 << 6;
                int shiftedDirty3 = dirty3 << 12;
                // selectedVisibility and onVisibilitySheetDismiss come from the second word, and
                // onVisibilitySelect, onVisibilityConfirm and visibilitySaving from the third.
                // onVisibilityLinkClick and visibilityLinkEnabled come from the fourth word,
                // shifted up by 12 into slots 0x380000 and 0x1c00000.
                ProfileVisibilitySheet(selectedVisibility, onVisibilitySelect, onVisibilitySheetDismiss,
                        onVisibilityConfirm, visibilitySaving, connected, onVisibilityLinkClick, visibilityLinkEnabled,
                        composerImpl,
                        dirty1 >> 27 & 0xe | dirty2 << 3 & 0x70 | dirty1 >> 18 & 0x380 | shiftedDirty2 & 0x1c00
                        | shiftedDirty2 & 0xe000 | 0x380000 & shiftedDirty3 | shiftedDirty3 & 0x1c00000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1688234208);
                composerImpl.endReplaceGroup();
            }
            if (showDisconnectDialog) {
                composerImpl.startReplaceGroup(1688282196);
                // dirty2 >> 24 & 0x7e moves onDisconnectDismiss and onDisconnectConfirm from the
                // third word's top two slots into DisconnectDialog's first two.
                DisconnectDialog(onDisconnectDismiss, onDisconnectConfirm, composerImpl, dirty2 >> 24 & 0x7e);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1688447488);
                composerImpl.endReplaceGroup();
            }
            if (showTwoFactorSuccess) {
                composerImpl.startReplaceGroup(1688484161);
                // infoDialog shows two_fa_enabled_success, and dirty3 & 0x70 keeps
                // onTwoFactorSuccessDismiss in the second slot, where it already sits.
                ProfileSettingsParts.infoDialog(StringResources_androidKt.stringResource(StringResourceIds7.two_fa_enabled_success, composerImpl, 0), onTwoFactorSuccessDismiss, null,
                        null, composerImpl, dirty3 & 0x70, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1688636960);
                composerImpl.endReplaceGroup();
            }
            resolvedModifier = modifierCompanion;
        } else {
            // When skipped, the caller's modifier is kept for the restart object.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // ProfileSettingsComposable receives every argument and the four flag words as they
            // arrived, for the repeated call.
            restartScope.updateScope(new ProfileSettingsComposable(state, onBack, onTwoFactorClick, onUniqueNameClick, onPhoneClick,
                    onEmailConfirmClick, onEmailChangeClick, onLogoutClick, showLogoutDialog, onLogoutDialogDismiss,
                    onLogoutConfirm, showStatusSheet, onStatusSheetDismiss, selectedStatus, onStatusSelect,
                    onStatusConfirm, statusSaving, showVisibilitySheet, onVisibilitySheetDismiss, selectedVisibility,
                    onVisibilitySelect, onVisibilityConfirm, visibilitySaving, onTelegramClick, onTelegramAction,
                    showTelegramInfo, onTelegramInfoDismiss, showDisconnectDialog, onDisconnectDismiss,
                    onDisconnectConfirm, showTwoFactorSuccess, onTwoFactorSuccessDismiss, onVisibilityLinkClick,
                    visibilityLinkEnabled, resolvedModifier, changed, changed1, changed2, changed3));
        }
    }

    /**
     * Draws the bot row in the same shape as ProfileFieldRow, without a divider. A column at least
     * 56dp tall, clickable unless loading, holds a row of icon, title, status text and a box with
     * the action button and the info popup, then a 12dp gap. enabled only sets the icon alpha and
     * the status colour.
     */
    public static final void TelegramBotRow(boolean connected, Function0 onClick, Function0 onActionClick, boolean showInfo,
            Function0 onInfoDismiss, Modifier modifier, boolean loading, boolean enabled, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(-1167797991);
        Applier applier = composerImpl.getApplier();
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composerImpl.changed(connected) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onActionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composerImpl.changed(showInfo) ? 2048 : 1024;
        }
        // The modifier slot is fixed at 0x30000 without a comparison.
        int dirty = ((changed & 0x6000) == 0 ? dirtyPartial | (composerImpl.changedInstance(onInfoDismiss) ? 16384 : 8192)
                : dirtyPartial) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(loading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // 0x492493 against 4793490 covers bit 0 and all eight slots, including the fixed modifier
        // slot.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The icon choice below needs the system dark-theme setting, read on every full pass.
            boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The whole column calls onClick and stops taking clicks while loading.
            Modifier clickableModifier = ComposeInterop.clickable(ComposeInterop.heightIn(modifierCompanion, 56.0F, 0.0F, 2), !loading, null, null, onClick, 14);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHashBoxed, setKeyHash);
            Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The padding values match ProfileFieldRow's content row, so the bot row lines up with
            // the field rows above it.
            Modifier rowModifier = ComposeInterop.padding(fillMaxWidth.then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 12.0F, 12.0F, 12.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, rowLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, rowMaterialized, setModifier);
            // A connected bot always gets the active icon. Otherwise the dark or light icon
            // follows isSystemInDarkTheme().
            Painter icon = PainterResources_androidKt.painterResource(connected ? DrawableResourceIds._ic_tg_active_20
                    : darkTheme ? DrawableResourceIds._ic_tg_20_dark : DrawableResourceIds._ic_tg_20_light, composerImpl, 0);
            // The icon is 20dp and drawn at alpha 1 when enabled and 0.5 otherwise.
            Modifier iconModifier = AlphaKt.alpha(ComposeInterop.size(modifierCompanion, 20.0F), enabled ? 1.0F : 0.5F);
            long unspecifiedColor = ProfileSettingsParts.colorUnspecified;
            resolvedModifier = modifierCompanion;
            // The icon's tint is ProfileSettingsParts.colorUnspecified.
            ComposeInterop.Icon(icon, null, iconModifier, unspecifiedColor, composerImpl, 3128, 0);
            SpacerKt.Spacer(ComposeInterop.width(resolvedModifier, 8.0F), composerImpl, 0);
            Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, textColumnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, textLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(textKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, textMaterialized, setModifier);
            String title = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_title, composerImpl, 0);
            TextStyle titleStyle = unnamed.AppTypography.label;
            ComposeInterop.Text(title, fillMaxWidth, unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528);
            // Only the status line shimmers while loading; the title stays plain.
            Modifier statusModifier = ProfileDrawerParts.shimmer(resolvedModifier, loading, null, composerImpl, 6);
            String statusText;
            // A connected bot shows telegram_bot_disconnect, any other shows telegram_bot_connect.
            if (connected) {
                composerImpl.startReplaceGroup(-1290937991);
                statusText = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_disconnect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1290836900);
                statusText = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_connect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            TextStyle statusStyle = unnamed.AppTypography.caption;
            long statusColor;
            // Disabled takes precedence: theme value secondText at half alpha, then red when connected,
            // else main.
            if (!enabled) {
                composerImpl.startReplaceGroup(-2119841694);
                statusColor = ComposeInterop.copyAlpha(unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0.5F);
                composerImpl.endReplaceGroup();
            } else if (connected) {
                composerImpl.startReplaceGroup(-2119839124);
                statusColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).red;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2119837459);
                statusColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
                composerImpl.endReplaceGroup();
            }
            ComposeInterop.Text(statusText, statusModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 65528);
            composerImpl.endNode();
            // The action button and the info popup share this wrap-content box at the row's end.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, boxLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, reconcile);
            ComposeInterop.set(composerImpl, boxMaterialized, setModifier);
            Function2 actionIcon = ProfileSettingsComposables.previewsContent15;
            // dirty >> 6 moves onActionClick (0x380) to 0xe and onInfoDismiss (0xe000) to 0x380.
            // dirty >> 9 & 0xe moves showInfo (0x1c00) to 0xe for infoPopup.
            int shiftedDirty = dirty >> 6;
            IconButtonKt.IconButton(onActionClick, null, false, null, null, null, actionIcon, composerImpl, shiftedDirty & 0xe | 0x180000, 62);
            // infoPopup receives showInfo, the telegram_bot_info text and onInfoDismiss, so the
            // caller decides when it is visible.
            ProfileSettingsParts.infoPopup(showInfo, StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_info, composerImpl, 0),
                    onInfoDismiss, null, composerImpl, dirty >> 9 & 0xe | shiftedDirty & 0x380, 8);
            // Closes the trailing box, then the content row.
            composerImpl.endNode();
            composerImpl.endNode();
            // A 12dp gap ends the row.
            SpacerKt.Spacer(ComposeInterop.height(resolvedModifier, 12.0F), composerImpl, 0);
            // Closes the clickable outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart lambda.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> {
                // Bit 0 in changed makes the restarted call run its body with the same arguments.
                TelegramBotRow(connected, onClick, onActionClick, showInfo, onInfoDismiss, resolvedModifier, loading, enabled, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
