package io.ralravio.feature.profilesettings;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import unnamed.AvatarContent;
import unnamed.CallButtonContent;
import unnamed.ComposableLambdaWrapper2;
import unnamed.ContentLambda;
import unnamed.DefaultValueProvider2;
import unnamed.DialogButtons;
import unnamed.DrawableResourceIds;
import unnamed.EmailAction;
import unnamed.FieldRowRestart;
import unnamed.HideSheetAction;
import unnamed.PlaceholderRestart;
import unnamed.ProfileErrorState;
import unnamed.ProfileSettingsComposable;
import unnamed.RowClickModifier;
import unnamed.ShowSheetAction;
import unnamed.StatusItem;
import unnamed.StatusListSheetKt;
import unnamed.StatusOption;
import unnamed.StatusSheetContent;
import unnamed.StatusSheetRestart;
import unnamed.StringResourceIds7;
import unnamed.TelegramRowRestart;
import unnamed.TextRestart;
import unnamed.TwoCallbackRestart;
import unnamed.UserPresence;
import unnamed.VisibilityOption;
import unnamed.VisibilitySheetContent;
import unnamed.VisibilitySheetRestart;
import unnamed.ad9;
import unnamed.ai0;
import unnamed.aq;
import unnamed.ar;
import unnamed.b52;
import unnamed.bd9;
import unnamed.bq;
import unnamed.bw4;
import unnamed.cd;
import unnamed.cta;
import unnamed.cz0;
import unnamed.d73;
import unnamed.dd;
import unnamed.dq7;
import unnamed.dxd;
import unnamed.e63;
import unnamed.e80;
import unnamed.ea;
import unnamed.eza;
import unnamed.gi0;
import unnamed.gt4;
import unnamed.i92;
import unnamed.ii9;
import unnamed.jl;
import unnamed.ju6;
import unnamed.jy1;
import unnamed.k3a;
import unnamed.khb;
import unnamed.ks2;
import unnamed.lb6;
import unnamed.lc9;
import unnamed.lka;
import unnamed.ln6;
import unnamed.lza;
import unnamed.mb;
import unnamed.mc7;
import unnamed.mc9;
import unnamed.me2;
import unnamed.mq;
import unnamed.n92;
import unnamed.ne3;
import unnamed.nt6;
import unnamed.pz9;
import unnamed.qxa;
import unnamed.r02;
import unnamed.ry8;
import unnamed.sx3;
import unnamed.t35;
import unnamed.tz9;
import unnamed.um0;
import unnamed.uy4;
import unnamed.v05;
import unnamed.v12;
import unnamed.v3a;
import unnamed.vj7;
import unnamed.vm6;
import unnamed.w35;
import unnamed.wf2;
import unnamed.x12;
import unnamed.xb0;
import unnamed.y02;
import unnamed.yn5;
import unnamed.yv4;
import unnamed.zj7;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import coil3.request.ImageRequest;
import unnamed.ComposeInterop;

public final class ProfileSettingsKt {
    // Avatar size in dp.
    public static final float AvatarSize;

    static {
        // Shared by the placeholder circle and the avatar image.
        AvatarSize = 108.0F;
    }

    public static final void ProfileSwitchPlaceholder(boolean loading, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1397504812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 means the body runs unless loading is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier sizeModifier = ComposeInterop.size(Modifier.Companion, ProfileSettingsKt.AvatarSize);
            long color = aq.a(composerImpl).r;
            lc9 circle = mc9.a;
            ai0.a(tz9.a(ComposeInterop.background(sizeModifier, color, circle), loading, circle, composerImpl, 2), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlaceholderRestart(loading, changed, 2));
        }
    }

    public static final void ProfileStatusSheet(StatusOption selectedStatus, Function1<? super StatusOption, Unit> onStatusChange,
            Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean loading, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1545334712);
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1: 0x6 for the first, 0x30 for the
        // second, and so on. If the caller left a slot at zero, it is filled with the lower bit
        // (2, 16, 128, ...) when the check reports no change and the upper bit (4, 32, 256, ...)
        // when it does. The enum is compared by ordinal only.
        if ((changed & 6) == 0) {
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
        // 0x2493 covers bit 0 plus the low bits of these five slots; 9362 (0x2492) means all five
        // are unchanged and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 6 & 0xe moves onDismiss's slot (0x380) into e80.a's first slot; 0xc00 marks
            // the content lambda.
            e80.a(onDismiss, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1211303201, true, new StatusSheetContent(onDismiss, selectedStatus, onStatusChange, loading, onConfirm), composerImpl, 0),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusSheetRestart(selectedStatus, onStatusChange, onDismiss, onConfirm, loading, changed));
        }
    }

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
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_disconnect_title, composerImpl, 0);
            Function3 buttons = ComposableLambdaKt.rememberComposableLambda(837706998, true, new DialogButtons(onConfirm, onDismiss, 8), composerImpl, 0);
            ComposableSingletons.INSTANCE.getClass();
            // Only onDismiss's slot (0xe) is forwarded; 0x6c00 marks the title and both lambdas.
            t35.a(onDismiss, null, title, buttons, ComposableSingletons.disconnectDialogText, composerImpl,
                    dirty & 0xe | 0x6c00, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TwoCallbackRestart(onDismiss, onConfirm, changed, 2));
        }
    }

    public static final void ProfileVisibilitySheet(VisibilityOption selectedVisibility,
            Function1<? super VisibilityOption, Unit> onVisibilityChange, Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean loading,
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
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            e80.a(onDismiss, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1619664793, true, new VisibilitySheetContent(onDismiss, selectedVisibility, onVisibilityChange,
                            telegramConnected, linkEnabled, onLinkClick, loading, onConfirm), composerImpl, 0),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VisibilitySheetRestart(selectedVisibility, onVisibilityChange, onDismiss, onConfirm, loading,
                    telegramConnected, onLinkClick, linkEnabled, changed));
        }
    }

    public static final void ProfileFieldRow(int iconRes, String title, String value, String caption, Modifier modifier,
            boolean loading, long iconTint, long captionColor, Function0<Unit> onClick, Function0<Unit> onActionClick, boolean showAction,
            boolean actionEnabled, boolean showDivider,
            Function2<? super Composer, ? super Integer, Unit> trailing, Composer composer,
            int changed, int changed1, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1065934720);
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
        // The modifier slot is forced to 0x6000. The skip mask reads only its 0x2000 bit, so the
        // modifier on its own never forces a redraw.
        int dirty = ((changed & 0xc00) == 0 ? dirtyPartial | (composerImpl.changed(caption) ? 2048 : 1024) : dirtyPartial)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // A defaulted colour (defaults bit 0x40 or 0x80) skips the check and records
            // "unchanged", because the passed value is replaced below.
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(iconTint) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(captionColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int defaultActionClick = defaults & 0x200;
        // A defaulted trailing parameter gets both bits of its slot (0x30000000, 6, 0x30, 0x180,
        // 0xc00), which the skip mask reads as unchanged.
        if (defaultActionClick != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onActionClick) ? 536870912 : 268435456;
        }
        int defaultShowAction = defaults & 0x400;
        int dirty1Partial;
        if (defaultShowAction != 0) {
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
            // Unlike its neighbours, actionEnabled is checked whenever it is not defaulted,
            // regardless of the bits the caller already put in its slot.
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
        // Same rule across 14 slots: ten in dirty (0x12492493 against 0x12492492) and four in
        // dirty1 (0x493 against 0x492). If any slot holds its upper bit, the row is redrawn.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier resolvedModifier;
            // When bit 0 of changed is set and f0() is false, the caller's values are kept as
            // passed. Otherwise the defaults named in the defaults mask are filled in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clearing iconTint's slot (0x380000) and captionColor's slot (0x1c00000)
                    // leaves a defaulted colour with neither a changed nor an unchanged mark.
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                actionClick = onActionClick;
                trailingContent = trailing;
            } else {
                // Defaults: iconTint is theme value d, captionColor is theme value a,
                // onActionClick is null, showAction is false, actionEnabled is true, showDivider
                // is true and trailing is null.
                if ((defaults & 0x40) != 0) {
                    iconTint = aq.a(composerImpl).d;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    captionColor = aq.a(composerImpl).a;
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
            Modifier rowBaseModifier = jl.a(resolvedModifier);
            modifier = resolvedModifier;
            Modifier clickableModifier = n92.a(v3a.f(rowBaseModifier, 56.0F, 0.0F, 2), new RowClickModifier(onClick, loading, 3));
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
            Modifier rowModifier = ComposeInterop.padding(fillMaxWidth.g(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 12.0F, 12.0F, 12.0F, 0.0F, 8);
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
            vj7 icon = PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe);
            Modifier iconModifier = ComposeInterop.size(modifierCompanion, 20.0F);
            // dirty >> 9 moves iconTint's slot (0x380000) to 0x1c00, the tint slot of bw4.b. It
            // also moves caption's slot (0x1c00) to 0xe for ProfileCaption.
            int shiftedDirty = dirty >> 9;
            bw4.b(icon, null, iconModifier, iconTint, composerImpl, 0x1b8 | shiftedDirty & 0x1c00, 0);
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 8.0F), composerImpl, 0);
            yn5 weight = new yn5(1.0F, true);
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
            aq.a.getClass();
            eza titleStyle = bq.f;
            // dirty >> 3 & 0xe passes title's slot (0x70) on as the first-parameter slot.
            qxa.b(title, fillMaxWidth, aq.a(composerImpl).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, dirty >> 3 & 0xe | 0x30, 0, 131064);
            // With no value and no loading, the caption takes the value's place; when both are
            // null, nothing is drawn under the title. While loading, the description is drawn even
            // for a null value, as "" under the tz9 modifier.
            if (value == null && !loading) {
                if (caption != null) {
                    composerImpl.startReplaceGroup(1876194735);
                    // dirty >> 15 & 0x380 moves captionColor's slot (0x1c00000) to 0x380, which is
                    // ProfileCaption's colour slot.
                    ProfileCaption(caption, null, captionColor, composerImpl, shiftedDirty & 0xe | dirty >> 15 & 0x380);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1876289874);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1876036945);
                ProfileDescription(value == null ? "" : value, tz9.a(modifierCompanion, loading, null, composerImpl, 6),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Trailing content is left out while loading, even when supplied.
            if (!loading) {
                composerImpl.startReplaceGroup(337622552);
                if (trailingContent == null) {
                    composerImpl.startReplaceGroup(1876364521);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(337622552);
                    // dirty1 >> 9 & 0xe passes trailing's slot (0x1c00) on as the lambda's first
                    // slot.
                    trailingContent.invoke(composerImpl, dirty1 >> 9 & 0xe);
                    composerImpl.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1876390066);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The action button appears when showAction is set, or when both a value and an action
            // click exist. It is active only when actionEnabled holds and the row is not loading.
            if (!showAction && (value == null || actionClick == null)) {
                composerImpl.startReplaceGroup(-1490261688);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1490931505);
                boolean actionActive;
                if (actionEnabled && !loading) {
                    actionActive = true;
                } else {
                    actionActive = false;
                }
                Function0 resolvedActionClick;
                // With no action click, a fallback is built only on the first pass, when u()
                // returns the empty marker. It is stored with q(), so later passes hand the button
                // the same instance.
                if (actionClick == null) {
                    composerImpl.startReplaceGroup(-1490813178);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DefaultValueProvider2(17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedActionClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-325185877);
                    composerImpl.endReplaceGroup();
                    resolvedActionClick = actionClick;
                }
                yv4.a(resolvedActionClick, null, actionActive, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-619430125, true, new CallButtonContent(actionActive, 3), composerImpl, 0), composerImpl, 1572864, 58);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 12.0F), composerImpl, 0);
            if (showDivider) {
                composerImpl.startReplaceGroup(223767528);
                e63.a(ComposeInterop.padding(fillMaxWidth, 40.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, aq.a(composerImpl).r, composerImpl, 54, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(224017388);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            trailingContent = trailing;
            actionClick = onActionClick;
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FieldRowRestart(iconRes, title, value, caption, finalModifier, loading, iconTint, captionColor,
                    onClick, actionClick, showAction, actionEnabled, showDivider, trailingContent, changed, changed1, defaults));
        }
    }

    public static final void ProfileCaption(String text, Modifier modifier, long color, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(1237698870);
        // The modifier slot is forced to 0x30 and is never checked.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            Modifier textModifier = resolvedModifier.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            aq.a.getClass();
            // 0x38e forwards the text and colour slots and drops the modifier slot.
            qxa.b(text, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bq.g, composerImpl,
                    dirty & 0x38e, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableLambdaWrapper2(text, resolvedModifier, color, changed));
        }
    }

    public static final void ProfileDescription(String text, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(807861917);
        // Both slots are always checked and ORed into changed, whatever bits the caller already
        // set.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            aq.a.getClass();
            eza style = bq.g;
            qxa.b(text, modifier, aq.a(composerImpl).c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty & 0x7e, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextRestart(text, modifier, changed, 8));
        }
    }

    public static final void ProfileLabel(String text, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1813597084);
        // The modifier slot is forced to 0x30; only the text slot can trigger a redraw.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            aq.a.getClass();
            eza style = bq.h;
            qxa.b(text, fillMaxWidth, aq.a(composerImpl).e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty & 0xe, 0, 131064);
            resolvedModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextRestart(text, resolvedModifier, changed, 9));
        }
    }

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
            long containerColor = aq.a(composerImpl).m;
            Function3 confirmButton = ComposableLambdaKt.rememberComposableLambda(1350265017, true, new ContentLambda(onConfirm, 10, (byte) 0), composerImpl, 0);
            Function3 dismissButton = ComposableLambdaKt.rememberComposableLambda(1194284475, true, new ContentLambda(onDismiss, 9, (byte) 0), composerImpl, 0);
            ComposableSingletons.INSTANCE.getClass();
            mb.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.logoutDialogTitle,
                    ComposableSingletons.logoutDialogText, null, containerColor, 0L, 0L, 0L, null, composerImpl,
                    dirty & 0xe | 0x1b0c30, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TwoCallbackRestart(onDismiss, onConfirm, changed, 1));
        }
    }

    public static final void ProfileScreen(ProfileSettingsViewState state, Function0 onBack, Function0 onTwoFactorClick,
            Function0 onUniqueNameClick, Function0 onPhoneClick, Function0 onEmailConfirmClick, Function0 onEmailChangeClick, Function0 onLogoutClick,
            boolean showLogoutDialog, Function0 onLogoutDialogDismiss, Function0 onLogoutConfirm, boolean showStatusSheet,
            Function0 onStatusSheetDismiss, StatusOption selectedStatus, Function1 onStatusSelect, Function0 onStatusConfirm,
            boolean statusSaving, boolean showVisibilitySheet, Function0 onVisibilitySheetDismiss,
            VisibilityOption selectedVisibility, Function1 onVisibilitySelect, Function0 onVisibilityConfirm, boolean visibilitySaving,
            Function0 onTelegramClick, Function0 onTelegramAction, boolean showTelegramInfo, Function0 onTelegramInfoDismiss,
            boolean showDisconnectDialog, Function0 onDisconnectDismiss, Function0 onDisconnectConfirm, boolean showTwoFactorSuccess,
            Function0 onTwoFactorSuccessDismiss, Function0 onVisibilityLinkClick, boolean visibilityLinkEnabled, Modifier modifier,
            Composer composer, int changed, int changed1, int changed2, int changed3) {
        ProfileErrorState errorState = state.errorState;
        String phone = state.phone;
        Composer composerImpl = composer.startRestartGroup(-520541470);
        Applier applier = composerImpl.getApplier();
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
        // The body runs unless every parameter reports "unchanged" and bit 0 of dirty is clear.
        // 0x12492493 selects bit 0 plus the low bit of ten 3-bit slots, and 306783378 (0x12492492)
        // is the value when all ten low bits are set. dirty3 uses only five slots, so it is tested
        // with 0x2493 against 9362.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362, dirty & 1)) {
            // The status-list flag is created once from Boolean.FALSE and stored with q(); later
            // passes get the same nt6 back.
            Object rememberedVisible = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            nt6 statusSheetVisible = (nt6) rememberedVisible;
            pz9 sheetState = vm6.f(null, composerImpl, 0, 3);
            // The coroutine scope is created once and reused by the dismiss action below.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ne3.g(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier backgroundModifier = ComposeInterop.background(fillMaxSize, aq.a(composerImpl).o, RectangleShapeKt.getRectangleShape());
            Alignment topStart = Alignment.Companion.getTopStart();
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
            Modifier scrollModifier = ii9.c(fillMaxSize, ii9.a(composerImpl), 14);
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
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 24.0F), composerImpl, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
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
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composerImpl.consume(dd.b));
            requestBuilder.c = state.avatar;
            uy4.a(requestBuilder, true);
            ImageRequest request = requestBuilder.a();
            // Uses the same AvatarSize as ProfileSwitchPlaceholder, so the placeholder and the
            // loaded avatar match.
            Modifier avatarSizeModifier = ComposeInterop.size(modifierCompanion, ProfileSettingsKt.AvatarSize);
            lc9 circle = mc9.a;
            Modifier avatarModifier = ClipKt.clip(avatarSizeModifier, circle);
            wf2 contentScale = wf2.a.b;
            ComposableSingletons.INSTANCE.getClass();
            k3a.a(request, "Avatar", avatarModifier, ComposableSingletons.avatarLoading,
                    ComposableLambdaKt.rememberComposableLambda(-2142089825, true, new AvatarContent(state, 5), composerImpl, 0), contentScale, null, composerImpl, 1597488,
                    63400);
            UserPresence presence = state.presence;
            // With no presence, no badge is drawn. Otherwise the badge colour comes from the
            // presence status.
            if (presence == null) {
                composerImpl.startReplaceGroup(1526306175);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1526306176);
                Modifier badgeModifier = ComposeInterop.size(ComposeInterop.padding(modifierCompanion, 8.0F), 16.0F);
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                ai0.a(ComposeInterop.background(ComposeInterop.padding(ComposeInterop.background(gi0.a_4.f(badgeModifier, bottomEnd), aq.a(composerImpl).m, circle), 2.0F), y02.b(presence.getStatus().getColor()), circle), composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), composerImpl, 0);
            // The name placeholder is shown only while loading and while yha.B holds for the name.
            boolean nameLoading = state.isLoading() && StringsKt.isBlank(state.name);
            List<Character> characters = lza.a;
            String formattedName = lza.e(state.name);
            // When formatting returns null, an empty name is drawn.
            String nameText = formattedName == null ? "" : formattedName;
            aq.a.getClass();
            eza nameStyle = bq.b;
            long nameColor = aq.a(composerImpl).c;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier nameModifier = tz9.a(new gt4(centerHorizontally), nameLoading, null, composerImpl, 6);
            int centerAlign = cta.e;
            qxa.b(nameText, nameModifier, nameColor, 0L, null, null, 0L, new cta(centerAlign), 0L, 0, false, 0, 0, null,
                    nameStyle, composerImpl, 0, 0, 130040);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), composerImpl, 0);
            e63.a(v3a.c(modifierCompanion), 0.5F, aq.a(composerImpl).r, composerImpl, 54, 0);
            int emailIcon = DrawableResourceIds._ic_email_20;
            String emailTitle = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_email, composerImpl, 0);
            boolean emailLoading;
            // The email row shows its loading look only while refreshing with no error.
            if (state.refreshing && errorState == ProfileErrorState.NONE) {
                emailLoading = true;
            } else {
                emailLoading = false;
            }
            String email = state.email;
            // When yha.B holds for the email, the value is null, so the row falls back to its
            // caption.
            String emailValue = !StringsKt.isBlank(email) ? email : null;
            String emailCaption;
            // The "add" caption is shown only for the CHANGE action.
            if (state.getEmailAction() == EmailAction.CHANGE) {
                composerImpl.startReplaceGroup(1636734945);
                emailCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_email_add, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1636829712);
                composerImpl.endReplaceGroup();
                emailCaption = null;
            }
            EmailAction emailAction = state.getEmailAction();
            Function0 emailClick;
            // The row click follows the email action: CONFIRM uses the confirm callback, CHANGE
            // uses the change callback, and NONE makes the row unclickable. Any other constant
            // returns early, so no restart lambda is registered for that pass.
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
            ProfileErrorState noError = ProfileErrorState.NONE;
            // dirty << 9 & 0x70000000 moves onEmailChangeClick's slot (0x380000) into
            // ProfileFieldRow's onActionClick slot. The 6 marks the literal showAction as
            // unchanged. defaults 4304 (0x10d0) sets 0x10, 0x40, 0x80 and 0x1000, so both 0L
            // colours become theme defaults and showDivider resolves to true. The warning trailing
            // appears only on a NETWORK error before data has loaded, with a non-blank email.
            ProfileFieldRow(emailIcon, emailTitle, emailValue, emailCaption, null, emailLoading, 0L, 0L, emailClick,
                    onEmailChangeClick, true, errorState != noError, false,
                    (state.errorState == ProfileErrorState.NETWORK && !state.dataLoaded && !StringsKt.isBlank(state.email) ? 1 : 0) != 0
                            ? ComposableSingletons.emailWarning : null,
                    composerImpl, dirty << 9 & 0x70000000, 6, 4304);
            int phoneIcon = DrawableResourceIds._ic_phone_20;
            String phoneTitle = StringResources_androidKt.stringResource(StringResourceIds7.phone_number, composerImpl, 0);
            // && binds tighter than ||: the row is loading while refreshing without error, or
            // while the state is loading and yha.B holds for the phone.
            boolean phoneLoading = state.refreshing && errorState == noError || StringsKt.isBlank(phone) && state.isLoading();
            String phoneValue = !StringsKt.isBlank(phone) ? phone : null;
            String phoneCaption;
            // The "add" caption appears only for an editable account without two-factor.
            if (state.isEditable() && !state.isTwoFactorEnabled()) {
                composerImpl.startReplaceGroup(1638025506);
                phoneCaption = StringResources_androidKt.stringResource(StringResourceIds7.phone_number_fragment_add, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1638119312);
                composerImpl.endReplaceGroup();
                phoneCaption = null;
            }
            // With two-factor on, an editable phone row shows the trailing content and has no
            // click targets. Without two-factor, a phone for which yha.B holds makes the whole row
            // clickable; any other phone uses only the action button.
            Function3 phoneTrailing = state.isEditable() && state.isTwoFactorEnabled() ? ComposableSingletons.phoneTrailing : null;
            Function0 phoneClick = state.isEditable() && StringsKt.isBlank(phone) && !state.isTwoFactorEnabled() ? onPhoneClick : null;
            Function0 phoneActionClick = state.isEditable() && !StringsKt.isBlank(phone) && !state.isTwoFactorEnabled() ? onPhoneClick : null;
            boolean phoneShowAction = !StringsKt.isBlank(phone);
            boolean phoneActionEnabled = state.isEditable() && !state.isTwoFactorEnabled();
            long phoneIconTint;
            // While the phone is updating, its icon and caption use the b() colour at half alpha.
            if (state.isPhoneUpdating()) {
                composerImpl.startReplaceGroup(1639064192);
                phoneIconTint = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1639160602);
                phoneIconTint = aq.a(composerImpl).b();
                composerImpl.endReplaceGroup();
            }
            long phoneCaptionColor;
            if (state.isPhoneUpdating()) {
                composerImpl.startReplaceGroup(1639287392);
                phoneCaptionColor = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1639383616);
                phoneCaptionColor = aq.a(composerImpl).a();
                composerImpl.endReplaceGroup();
            }
            // defaults 4112 (0x1010) defaults only the modifier and showDivider; both colours are
            // passed explicitly.
            ProfileFieldRow(phoneIcon, phoneTitle, phoneValue, phoneCaption, null, phoneLoading, phoneIconTint,
                    phoneCaptionColor, phoneClick, phoneActionClick, phoneShowAction, phoneActionEnabled, false,
                    phoneTrailing, composerImpl, 0, 0, 4112);
            int uniqueNameIcon = DrawableResourceIds._ic_email_nick_20;
            String uniqueNameTitle = StringResources_androidKt.stringResource(StringResourceIds7.change_uniquename_title, composerImpl, 0);
            // This row shows loading only while the state is loading and yha.B holds for
            // uniqueName.
            boolean uniqueNameLoading = state.isLoading() && StringsKt.isBlank(state.uniqueName);
            // dirty << 18 & 0x70000000 moves onUniqueNameClick's slot (0x1c00) into the
            // onActionClick slot. 0x6000c00 marks the null caption and null onClick as unchanged.
            // defaults 13520 (0x34d0) covers both colours, showAction, showDivider and trailing.
            ProfileFieldRow(uniqueNameIcon, uniqueNameTitle, cz0.e("@", state.uniqueName), null, null, uniqueNameLoading,
                    0L, 0L, null, onUniqueNameClick, false, !StringsKt.isBlank(state.uniqueName), false, null, composerImpl,
                    dirty << 18 & 0x70000000 | 0x6000c00, 0, 13520);
            int twoFactorIcon = DrawableResourceIds._ic_2fa_20;
            String twoFactorTitle = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text, composerImpl, 0);
            boolean twoFactorLoading = state.isLoading();
            String twoFactorCaption;
            // No caption for a read-only account. Otherwise the caption offers to disable or to
            // enable two-factor, depending on its current state.
            if (!state.isEditable()) {
                composerImpl.startReplaceGroup(1640235991);
                composerImpl.endReplaceGroup();
                twoFactorCaption = null;
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.startReplaceGroup(-362729534);
                twoFactorCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text_disable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362726687);
                twoFactorCaption = StringResources_androidKt.stringResource(StringResourceIds7.profile_fragment_2step_text_enable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            Function0 twoFactorClick = state.isEditable() ? onTwoFactorClick : null;
            long twoFactorIconTint;
            // Updating takes precedence over enabled for both tint and caption colour; an enabled
            // row uses theme values f and l instead.
            if (state.isTwoFactorUpdating()) {
                composerImpl.startReplaceGroup(-362717569);
                twoFactorIconTint = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.endReplaceGroup();
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.startReplaceGroup(-362714837);
                twoFactorIconTint = aq.a(composerImpl).f;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362713232);
                twoFactorIconTint = aq.a(composerImpl).b();
                composerImpl.endReplaceGroup();
            }
            long twoFactorCaptionColor;
            if (state.isTwoFactorUpdating()) {
                composerImpl.startReplaceGroup(-362708769);
                twoFactorCaptionColor = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.endReplaceGroup();
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.startReplaceGroup(-362706039);
                twoFactorCaptionColor = aq.a(composerImpl).l;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-362704502);
                twoFactorCaptionColor = aq.a(composerImpl).a();
                composerImpl.endReplaceGroup();
            }
            // 384 (0x180) marks the null value as unchanged, 3456 (0xd80) does the same for the
            // literal showDivider and null trailing, and defaults 3600 (0xe10) defaults
            // onActionClick, showAction and actionEnabled.
            ProfileFieldRow(twoFactorIcon, twoFactorTitle, null, twoFactorCaption, null, twoFactorLoading,
                    twoFactorIconTint, twoFactorCaptionColor, twoFactorClick, null, false, false, true, null, composerImpl,
                    384, 3456, 3600);
            boolean telegramConnected = state.isTelegramConnected();
            TelegramBotState botState = state.telegramBotState;
            TelegramBotState.Loading loadingState = TelegramBotState.Loading.INSTANCE;
            boolean telegramLoading = Intrinsics.areEqual(botState, loadingState);
            TelegramBotState currentBotState = state.telegramBotState;
            boolean telegramEnabled;
            // Loading disables the row and Available enables it. Limited enables it only when
            // there is an error and either data has loaded or Telegram is connected. Any other
            // state returns early.
            if (!Intrinsics.areEqual(currentBotState, loadingState)) {
                if (!Intrinsics.areEqual(currentBotState, TelegramBotState.Available.INSTANCE)) {
                    if (!(currentBotState instanceof TelegramBotState.Limited)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (errorState == noError
                            || errorState != noError && !state.dataLoaded && !state.isTelegramConnected()) {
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
            // dirty2 >> 6 & 0xfff0 shifts the four telegram callback and flag slots (0x1ffc00 and
            // up) down to TelegramBotRow's slots 2 to 5. The connected slot stays zero, so it is
            // checked inside the row.
            TelegramBotRow(telegramConnected, onTelegramClick, onTelegramAction, showTelegramInfo, onTelegramInfoDismiss,
                    null, telegramLoading, telegramEnabled, composerImpl, dirty2 >> 6 & 0xfff0);
            SpacerKt.Spacer(new yn5(1.0F, true), composerImpl, 0);
            Modifier logoutWidth = v3a.c(modifierCompanion);
            Modifier logoutModifier = ComposeInterop.padding(logoutWidth, 12.0F);
            // dirty >> 9 & 0xe000 moves onLogoutClick's slot (0x1c00000) to 0xe000.
            um0.f(StringResources_androidKt.stringResource(StringResourceIds7.profile_logout, composerImpl, 0), logoutModifier, false, false, onLogoutClick,
                    composerImpl, dirty >> 9 & 0xe000 | 0x30, 12);
            composerImpl.endNode();
            Modifier toolbarModifier = ComposeInterop.padding(v3a.c(modifierCompanion), 10.0F, 0.0F, 2);
            MeasurePolicy toolbarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            int toolbarKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl, 0));
            CompositionLocalMap toolbarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, toolbarModifier);
            Function0 toolbarFactory = i92.a.b();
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
            ComposeInterop.set(composerImpl, toolbarPolicy, i92.a.d());
            ComposeInterop.set(composerImpl, toolbarLocals, i92.a.f());
            Integer toolbarKeyHashBoxed = toolbarKeyHash;
            ComposeInterop.set(composerImpl, toolbarKeyHashBoxed, i92.a.c());
            ComposeInterop.reconcile(composerImpl, i92.a.a());
            ComposeInterop.set(composerImpl, toolbarMaterialized, i92.a.e());
            // dirty >> 3 & 0xe passes onBack's slot (0x70) on as the first slot.
            yv4.a(onBack, null, false, null, null, ComposableSingletons.backIcon, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 62);
            SpacerKt.Spacer(new yn5(1.0F, true), composerImpl, 0);
            // The toolbar action that opens the status list is built once around
            // statusSheetVisible.
            Object rememberedShow = composerImpl.rememberedValue();
            nt6 statusVisible;
            if (rememberedShow == empty) {
                rememberedShow = new ShowSheetAction(statusVisible = statusSheetVisible, 1);
                composerImpl.updateRememberedValue(rememberedShow);
            } else {
                statusVisible = statusSheetVisible;
            }
            yv4.a((Function0) rememberedShow, null, false, null, null, ComposableSingletons.statusIcon, composerImpl, 1572870,
                    62);
            composerImpl.endNode();
            composerImpl.endNode();
            // This status list sheet is driven by local state and is separate from the
            // showStatusSheet parameter. Both can be shown in the same pass.
            if ((Boolean) statusVisible.getValue()) {
                composerImpl.startReplaceGroup(1686893086);
                v05<StatusItem> statuses = state.statuses;
                // The dismiss action is rebuilt on the first pass or when the scope or sheet state
                // changes, so it never holds stale ones.
                boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new HideSheetAction(coroutineScope, sheetState, statusVisible, 1);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                StatusListSheetKt.StatusListSheet(sheetState, statuses, (Function0) rememberedDismiss, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1687233280);
                composerImpl.endReplaceGroup();
            }
            if (showLogoutDialog) {
                composerImpl.startReplaceGroup(1687265365);
                // dirty >> 27 & 0xe moves onLogoutDialogDismiss's slot (0x70000000) to 0xe. dirty1
                // << 3 & 0x70 moves onLogoutConfirm's slot (0xe) to 0x70.
                LogoutDialog(onLogoutDialogDismiss, onLogoutConfirm, composerImpl, dirty >> 27 & 0xe | dirty1 << 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1687398944);
                composerImpl.endReplaceGroup();
            }
            if (showStatusSheet) {
                composerImpl.startReplaceGroup(1687439802);
                int shiftedDirty1 = dirty1 >> 6;
                // dirty1 >> 9 moves selectedStatus (0x1c00) and onStatusSelect (0xe000) into 0x7e.
                // The dismiss slot 0x380 stays in place. >> 6 moves onStatusConfirm (0x70000) and
                // statusSaving (0x380000) into 0x1c00 and 0xe000.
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
                boolean connected = state.isTelegramConnected();
                int shiftedDirty2 = dirty2 << 6;
                int shiftedDirty3 = dirty3 << 12;
                // Each caller slot is moved to the matching sheet slot, for example
                // visibilityLinkEnabled goes from 0x1c00 through << 12 to 0x1c00000. The
                // telegramConnected slot (0x70000) is left zero, so the sheet checks it itself.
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
                // dirty2 >> 24 & 0x7e moves onDisconnectDismiss (0xe000000) and
                // onDisconnectConfirm (0x70000000) into the first two slots.
                DisconnectDialog(onDisconnectDismiss, onDisconnectConfirm, composerImpl, dirty2 >> 24 & 0x7e);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1688447488);
                composerImpl.endReplaceGroup();
            }
            if (showTwoFactorSuccess) {
                composerImpl.startReplaceGroup(1688484161);
                // onTwoFactorSuccessDismiss's slot (0x70) is passed on without shifting.
                lka.a(StringResources_androidKt.stringResource(StringResourceIds7.two_fa_enabled_success, composerImpl, 0), onTwoFactorSuccessDismiss, null,
                        null, composerImpl, dirty3 & 0x70, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1688636960);
                composerImpl.endReplaceGroup();
            }
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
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
        // The modifier slot is forced to 0x30000, so the modifier alone never triggers a redraw.
        int dirty = ((changed & 0x6000) == 0 ? dirtyPartial | (composerImpl.changedInstance(onInfoDismiss) ? 16384 : 8192)
                : dirtyPartial) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(loading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // 0x492493 against 4793490 (0x492492) covers bit 0 and the eight parameter slots.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean darkTheme = dxd.M(composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // !loading turns the row's click off while loading.
            Modifier clickableModifier = jy1.c(v3a.f(modifierCompanion, 56.0F, 0.0F, 2), !loading, null, null, onClick, 14);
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
            Modifier rowModifier = ComposeInterop.padding(fillMaxWidth.g(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 12.0F, 12.0F, 12.0F, 0.0F, 8);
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
            // The connected icon is used whenever connected. Otherwise the icon follows darkTheme.
            vj7 icon = PainterResources_androidKt.painterResource(connected ? DrawableResourceIds._ic_tg_active_20
                    : darkTheme ? DrawableResourceIds._ic_tg_20_dark : DrawableResourceIds._ic_tg_20_light, composerImpl, 0);
            // A disabled row draws its icon at half alpha.
            Modifier iconModifier = ju6.f(ComposeInterop.size(modifierCompanion, 20.0F), enabled ? 1.0F : 0.5F);
            r02.b.getClass();
            long unspecifiedColor = r02.i;
            resolvedModifier = modifierCompanion;
            bw4.b(icon, null, iconModifier, unspecifiedColor, composerImpl, 3128, 0);
            SpacerKt.Spacer(ComposeInterop.width(resolvedModifier, 8.0F), composerImpl, 0);
            yn5 weight = new yn5(1.0F, true);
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
            aq.a.getClass();
            eza titleStyle = bq.f;
            qxa.b(title, fillMaxWidth, aq.a(composerImpl).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 48, 0, 131064);
            Modifier statusModifier = tz9.a(resolvedModifier, loading, null, composerImpl, 6);
            String statusText;
            if (connected) {
                composerImpl.startReplaceGroup(-1290937991);
                statusText = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_disconnect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1290836900);
                statusText = StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_connect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            eza statusStyle = bq.g;
            long statusColor;
            // Disabled takes precedence: theme value d at half alpha, then l when connected, else
            // a.
            if (!enabled) {
                composerImpl.startReplaceGroup(-2119841694);
                statusColor = r02.b(aq.a(composerImpl).d, 0.5F);
                composerImpl.endReplaceGroup();
            } else if (connected) {
                composerImpl.startReplaceGroup(-2119839124);
                statusColor = aq.a(composerImpl).l;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2119837459);
                statusColor = aq.a(composerImpl).a;
                composerImpl.endReplaceGroup();
            }
            qxa.b(statusText, statusModifier, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composerImpl, 0, 0, 131064);
            composerImpl.endNode();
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
            ComposableSingletons.INSTANCE.getClass();
            Function3 actionIcon = ComposableSingletons.telegramActionIcon;
            // dirty >> 6 moves onActionClick (0x380) to 0xe and onInfoDismiss (0xe000) to 0x380.
            // dirty >> 9 & 0xe moves showInfo (0x1c00) to 0xe for w35.a.
            int shiftedDirty = dirty >> 6;
            yv4.a(onActionClick, null, false, null, null, actionIcon, composerImpl, shiftedDirty & 0xe | 0x180000, 62);
            w35.a(dirty >> 9 & 0xe | shiftedDirty & 0x380, onInfoDismiss, null, composerImpl,
                    StringResources_androidKt.stringResource(StringResourceIds7.telegram_bot_info, composerImpl, 0), showInfo);
            composerImpl.endNode();
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.height(resolvedModifier, 12.0F), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TelegramRowRestart(connected, onClick, onActionClick, showInfo, onInfoDismiss,
                    resolvedModifier, loading, enabled, changed));
        }
    }
}
