package io.ralravio.feature.profilesettings;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.f;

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
import unnamed.a52;
import unnamed.a73;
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
import unnamed.da5;
import unnamed.dd;
import unnamed.dq7;
import unnamed.dxd;
import unnamed.e63;
import unnamed.e80;
import unnamed.ea;
import unnamed.ed4;
import unnamed.eza;
import unnamed.gi0;
import unnamed.gt4;
import unnamed.hd4;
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
import unnamed.n82;
import unnamed.n92;
import unnamed.ne3;
import unnamed.nt6;
import unnamed.p82;
import unnamed.pz9;
import unnamed.qxa;
import unnamed.r02;
import unnamed.rq4;
import unnamed.ry8;
import unnamed.sx3;
import unnamed.sy4;
import unnamed.t35;
import unnamed.tz9;
import unnamed.um0;
import unnamed.uy4;
import unnamed.v05;
import unnamed.v12;
import unnamed.v3a;
import unnamed.vd4;
import unnamed.vj7;
import unnamed.vm6;
import unnamed.w35;
import unnamed.wf2;
import unnamed.x12;
import unnamed.xb0;
import unnamed.y02;
import unnamed.yha;
import unnamed.yi2;
import unnamed.yn5;
import unnamed.yv4;
import unnamed.zfb;
import unnamed.zj7;

public final class ProfileSettingsKt {
    // Avatar size in dp.
    public static final float AvatarSize;

    static {
        d73.a dpCompanion = d73.b;
        // Shared by the placeholder circle and the avatar image.
        AvatarSize = 108.0F;
    }

    public static final void ProfileSwitchPlaceholder(boolean loading, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1397504812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.a(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 means the body runs unless loading is unchanged and bit 0 is clear.
        if (composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            ln6 sizeModifier = v3a.i(ln6.a.b, ProfileSettingsKt.AvatarSize);
            long color = aq.a(composerImpl).r;
            lc9 circle = mc9.a;
            ai0.a(tz9.a(ju6.g(sizeModifier, color, circle), loading, circle, composerImpl, 2), composerImpl, 0);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new PlaceholderRestart(loading, changed, 2);
        }
    }

    public static final void ProfileStatusSheet(StatusOption selectedStatus, hd4<? super StatusOption, zfb> onStatusChange,
            ed4<zfb> onDismiss, ed4<zfb> onConfirm, boolean loading, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1545334712);
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1: 0x6 for the first, 0x30 for the
        // second, and so on. If the caller left a slot at zero, it is filled with the lower bit
        // (2, 16, 128, ...) when the check reports no change and the upper bit (4, 32, 256, ...)
        // when it does. The enum is compared by ordinal only.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(selectedStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onStatusChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(loading) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 plus the low bits of these five slots; 9362 (0x2492) means all five
        // are unchanged and the body is skipped.
        if (composerImpl.p(dirty & 1, (dirty & 0x2493) != 9362)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            // dirty >> 6 & 0xe moves onDismiss's slot (0x380) into e80.a's first slot; 0xc00 marks
            // the content lambda.
            e80.a(onDismiss, null, null,
                    b52.b(1211303201, new StatusSheetContent(onDismiss, selectedStatus, onStatusChange, loading, onConfirm),
                            composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new StatusSheetRestart(selectedStatus, onStatusChange, onDismiss, onConfirm, loading, changed);
        }
    }

    public static final void DisconnectDialog(ed4<zfb> onDismiss, ed4<zfb> onConfirm, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1123066432);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onConfirm) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            String title = ks2.J(composerImpl, StringResourceIds7.telegram_bot_disconnect_title);
            a52 buttons = b52.b(837706998, new DialogButtons(onConfirm, onDismiss, 8), composerImpl);
            ComposableSingletons.INSTANCE.getClass();
            // Only onDismiss's slot (0xe) is forwarded; 0x6c00 marks the title and both lambdas.
            t35.a(onDismiss, null, title, buttons, ComposableSingletons.disconnectDialogText, composerImpl,
                    dirty & 0xe | 0x6c00, 2);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TwoCallbackRestart(onDismiss, onConfirm, changed, 2);
        }
    }

    public static final void ProfileVisibilitySheet(VisibilityOption selectedVisibility,
            hd4<? super VisibilityOption, zfb> onVisibilityChange, ed4<zfb> onDismiss, ed4<zfb> onConfirm, boolean loading,
            boolean telegramConnected, ed4<zfb> onLinkClick, boolean linkEnabled, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(803595712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(selectedVisibility.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onVisibilityChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.a(telegramConnected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.v(onLinkClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.a(linkEnabled) ? 8388608 : 4194304;
        }
        if (composerImpl.p(dirty & 1, (0x492493 & dirty) != 4793490)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            e80.a(onDismiss, null, null,
                    b52.b(1619664793, new VisibilitySheetContent(onDismiss, selectedVisibility, onVisibilityChange,
                            telegramConnected, linkEnabled, onLinkClick, loading, onConfirm), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new VisibilitySheetRestart(selectedVisibility, onVisibilityChange, onDismiss, onConfirm, loading,
                    telegramConnected, onLinkClick, linkEnabled, changed);
        }
    }

    public static final void ProfileFieldRow(int iconRes, String title, String value, String caption, ln6 modifier,
            boolean loading, long iconTint, long captionColor, ed4<zfb> onClick, ed4<zfb> onActionClick, boolean showAction,
            boolean actionEnabled, boolean showDivider,
            vd4<? super androidx.compose.runtime.a, ? super Integer, zfb> trailing, androidx.compose.runtime.a composer,
            int changed, int changed1, int defaults) {
        androidx.compose.runtime.c composerImpl = composer.h(1065934720);
        mq applier = composerImpl.a_4;
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composerImpl.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.I(title) ? 32 : 16;
        }
        int changedBit = 256;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.I(value) ? 256 : 128;
        }
        int unchangedBit = 1024;
        // The modifier slot is forced to 0x6000. The skip mask reads only its 0x2000 bit, so the
        // modifier on its own never forces a redraw.
        int dirty = ((changed & 0xc00) == 0 ? dirtyPartial | (composerImpl.I(caption) ? 2048 : 1024) : dirtyPartial)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.a(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // A defaulted colour (defaults bit 0x40 or 0x80) skips the check and records
            // "unchanged", because the passed value is replaced below.
            dirty |= (defaults & 0x40) == 0 && composerImpl.e(iconTint) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.e(captionColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.v(onClick) ? 67108864 : 33554432;
        }
        int defaultActionClick = defaults & 0x200;
        // A defaulted trailing parameter gets both bits of its slot (0x30000000, 6, 0x30, 0x180,
        // 0xc00), which the skip mask reads as unchanged.
        if (defaultActionClick != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.v(onActionClick) ? 536870912 : 268435456;
        }
        int defaultShowAction = defaults & 0x400;
        int dirty1Partial;
        if (defaultShowAction != 0) {
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composerImpl.a(showAction) ? 4 : 2);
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
            dirty1 = dirty1Partial | (composerImpl.a(actionEnabled) ? 32 : 16);
        }
        int defaultShowDivider = defaults & 0x1000;
        if (defaultShowDivider != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composerImpl.a(showDivider) ? 128 : changedBit;
        }
        int defaultTrailing = defaults & 0x2000;
        if (defaultTrailing != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.v(trailing) ? 2048 : unchangedBit;
        }
        ed4 actionClick;
        vd4 trailingContent;
        // Same rule across 14 slots: ten in dirty (0x12492493 against 0x12492492) and four in
        // dirty1 (0x493 against 0x492). If any slot holds its upper bit, the row is redrawn.
        if (composerImpl.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composerImpl.x0();
            ln6.a modifierCompanion = ln6.a.b;
            ln6 resolvedModifier;
            // When bit 0 of changed is set and f0() is false, the caller's values are kept as
            // passed. Otherwise the defaults named in the defaults mask are filled in.
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.B();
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
            composerImpl.Y();
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            ln6 rowBaseModifier = jl.a(resolvedModifier);
            d73.a dpCompanion = d73.b;
            modifier = resolvedModifier;
            ln6 clickableModifier = n92.a(v3a.f(rowBaseModifier, 56.0F, 0.0F, 2), new RowClickModifier(onClick, loading, 3));
            ar.k top = ar.c;
            ea.a_4.getClass();
            xb0.a start = ea.a.n;
            x12 columnPolicy = v12.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            dq7 locals = composerImpl.S();
            ln6 materialized = n92.c(clickableModifier, composerImpl);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, keyHashBoxed);
            n82 reconcile = i92.a.h;
            khb.a(reconcile, composerImpl);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            ln6 fillMaxWidth = v3a.a_4;
            ln6 rowModifier = cd.O(fillMaxWidth.g(v3a.b), 12.0F, 12.0F, 12.0F, 0.0F, 8);
            xb0.b centerVertically = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            dq7 rowLocals = composerImpl.S();
            ln6 rowMaterialized = n92.c(rowModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, rowPolicy);
            khb.b(setLocals, composerImpl, rowLocals);
            me2.h(rowKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, rowMaterialized);
            vj7 icon = zj7.a(iconRes, dirty & 0xe, composerImpl);
            ln6 iconModifier = v3a.i(modifierCompanion, 20.0F);
            // dirty >> 9 moves iconTint's slot (0x380000) to 0x1c00, the tint slot of bw4.b. It
            // also moves caption's slot (0x1c00) to 0xe for ProfileCaption.
            int shiftedDirty = dirty >> 9;
            bw4.b(icon, null, iconModifier, iconTint, composerImpl, 0x1b8 | shiftedDirty & 0x1c00, 0);
            ks2.a(v3a.m(modifierCompanion, 8.0F), composerImpl);
            yn5 weight = new yn5(1.0F, true);
            x12 textColumnPolicy = v12.a(ar.e, start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.T);
            dq7 textLocals = composerImpl.S();
            ln6 textMaterialized = n92.c(weight, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, textColumnPolicy);
            khb.b(setLocals, composerImpl, textLocals);
            me2.h(textKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, textMaterialized);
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
                    composerImpl.J(1876194735);
                    // dirty >> 15 & 0x380 moves captionColor's slot (0x1c00000) to 0x380, which is
                    // ProfileCaption's colour slot.
                    ProfileCaption(caption, null, captionColor, composerImpl, shiftedDirty & 0xe | dirty >> 15 & 0x380);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(1876289874);
                    composerImpl.X(false);
                }
            } else {
                composerImpl.J(1876036945);
                ProfileDescription(value == null ? "" : value, tz9.a(modifierCompanion, loading, null, composerImpl, 6),
                        composerImpl, 0);
                composerImpl.X(false);
            }
            // Trailing content is left out while loading, even when supplied.
            if (!loading) {
                composerImpl.J(337622552);
                if (trailingContent == null) {
                    composerImpl.J(1876364521);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(337622552);
                    // dirty1 >> 9 & 0xe passes trailing's slot (0x1c00) on as the lambda's first
                    // slot.
                    trailingContent.invoke(composerImpl, dirty1 >> 9 & 0xe);
                    composerImpl.X(false);
                    zfb unit = zfb.a;
                }
                composerImpl.X(false);
            } else {
                composerImpl.J(1876390066);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            // The action button appears when showAction is set, or when both a value and an action
            // click exist. It is active only when actionEnabled holds and the row is not loading.
            if (!showAction && (value == null || actionClick == null)) {
                composerImpl.J(-1490261688);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1490931505);
                boolean actionActive;
                if (actionEnabled && !loading) {
                    actionActive = true;
                } else {
                    actionActive = false;
                }
                ed4 resolvedActionClick;
                // With no action click, a fallback is built only on the first pass, when u()
                // returns the empty marker. It is stored with q(), so later passes hand the button
                // the same instance.
                if (actionClick == null) {
                    composerImpl.J(-1490813178);
                    Object remembered = composerImpl.u();
                    if (remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new DefaultValueProvider2(17);
                        composerImpl.q(remembered);
                    }
                    resolvedActionClick = (ed4) remembered;
                    composerImpl.X(false);
                } else {
                    composerImpl.J(-325185877);
                    composerImpl.X(false);
                    resolvedActionClick = actionClick;
                }
                yv4.a(resolvedActionClick, null, actionActive, null, null,
                        b52.b(-619430125, new CallButtonContent(actionActive, 3), composerImpl), composerImpl, 1572864, 58);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            ks2.a(v3a.d(modifierCompanion, 12.0F), composerImpl);
            if (showDivider) {
                composerImpl.J(223767528);
                e63.a(cd.O(fillMaxWidth, 40.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, aq.a(composerImpl).r, composerImpl, 54, 0);
                composerImpl.X(false);
            } else {
                composerImpl.J(224017388);
                composerImpl.X(false);
            }
            composerImpl.X(true);
        } else {
            composerImpl.B();
            trailingContent = trailing;
            actionClick = onActionClick;
        }
        ln6 finalModifier = modifier;
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new FieldRowRestart(iconRes, title, value, caption, finalModifier, loading, iconTint, captionColor,
                    onClick, actionClick, showAction, actionEnabled, showDivider, trailingContent, changed, changed1, defaults);
        }
    }

    public static final void ProfileCaption(String text, ln6 modifier, long color, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1237698870);
        // The modifier slot is forced to 0x30 and is never checked.
        int dirty = ((changed & 6) == 0 ? (composerImpl.I(text) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        ln6 resolvedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.x0();
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.B();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = ln6.a.b;
            }
            composerImpl.Y();
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            ln6 textModifier = resolvedModifier.g(v3a.a_4);
            aq.a.getClass();
            // 0x38e forwards the text and colour slots and drops the modifier slot.
            qxa.b(text, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bq.g, composerImpl,
                    dirty & 0x38e, 0, 131064);
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new ComposableLambdaWrapper2(text, resolvedModifier, color, changed);
        }
    }

    public static final void ProfileDescription(String text, ln6 modifier, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(807861917);
        // Both slots are always checked and ORed into changed, whatever bits the caller already
        // set.
        int dirty = changed | (composerImpl.I(text) ? 4 : 2) | (composerImpl.I(modifier) ? 32 : 16);
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            aq.a.getClass();
            eza style = bq.g;
            qxa.b(text, modifier, aq.a(composerImpl).c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty & 0x7e, 0, 131064);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TextRestart(text, modifier, changed, 8);
        }
    }

    public static final void ProfileLabel(String text, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1813597084);
        // The modifier slot is forced to 0x30; only the text slot can trigger a redraw.
        int dirty = changed | (composerImpl.I(text) ? 4 : 2) | 0x30;
        ln6 resolvedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            aq.a.getClass();
            eza style = bq.h;
            qxa.b(text, fillMaxWidth, aq.a(composerImpl).e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, dirty & 0xe, 0, 131064);
            resolvedModifier = ln6.a.b;
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TextRestart(text, resolvedModifier, changed, 9);
        }
    }

    public static final void LogoutDialog(ed4<zfb> onDismiss, ed4<zfb> onConfirm, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1716905585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.v(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onConfirm) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            long containerColor = aq.a(composerImpl).m;
            a52 confirmButton = b52.b(1350265017, new ContentLambda(onConfirm, 10, (byte) 0), composerImpl);
            a52 dismissButton = b52.b(1194284475, new ContentLambda(onDismiss, 9, (byte) 0), composerImpl);
            ComposableSingletons.INSTANCE.getClass();
            mb.a(onDismiss, confirmButton, null, dismissButton, ComposableSingletons.logoutDialogTitle,
                    ComposableSingletons.logoutDialogText, null, containerColor, 0L, 0L, 0L, null, composerImpl,
                    dirty & 0xe | 0x1b0c30, 16020);
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TwoCallbackRestart(onDismiss, onConfirm, changed, 1);
        }
    }

    public static final void ProfileScreen(ProfileSettingsViewState state, ed4 onBack, ed4 onTwoFactorClick,
            ed4 onUniqueNameClick, ed4 onPhoneClick, ed4 onEmailConfirmClick, ed4 onEmailChangeClick, ed4 onLogoutClick,
            boolean showLogoutDialog, ed4 onLogoutDialogDismiss, ed4 onLogoutConfirm, boolean showStatusSheet,
            ed4 onStatusSheetDismiss, StatusOption selectedStatus, hd4 onStatusSelect, ed4 onStatusConfirm,
            boolean statusSaving, boolean showVisibilitySheet, ed4 onVisibilitySheetDismiss,
            VisibilityOption selectedVisibility, hd4 onVisibilitySelect, ed4 onVisibilityConfirm, boolean visibilitySaving,
            ed4 onTelegramClick, ed4 onTelegramAction, boolean showTelegramInfo, ed4 onTelegramInfoDismiss,
            boolean showDisconnectDialog, ed4 onDisconnectDismiss, ed4 onDisconnectConfirm, boolean showTwoFactorSuccess,
            ed4 onTwoFactorSuccessDismiss, ed4 onVisibilityLinkClick, boolean visibilityLinkEnabled, ln6 modifier,
            androidx.compose.runtime.a composer, int changed, int changed1, int changed2, int changed3) {
        ProfileErrorState errorState = state.errorState;
        String phone = state.phone;
        androidx.compose.runtime.c composerImpl = composer.h(-520541470);
        mq applier = composerImpl.a_4;
        boolean stateChanged = composerImpl.I(state);
        int changedBit0 = 4;
        int dirtyFirst = changed | (stateChanged ? 4 : 2);
        int unchangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirtyFirst |= composerImpl.v(onBack) ? 32 : 16;
        }
        int unchangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyFirst |= composerImpl.v(onTwoFactorClick) ? 256 : 128;
        }
        int unchangedBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyFirst |= composerImpl.v(onUniqueNameClick) ? 2048 : 1024;
        }
        int unchangedBit4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFirst |= composerImpl.v(onPhoneClick) ? 16384 : 8192;
        }
        int unchangedBit5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyFirst |= composerImpl.v(onEmailConfirmClick) ? 131072 : 65536;
        }
        int unchangedBit6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyFirst |= composerImpl.v(onEmailChangeClick) ? 1048576 : 524288;
        }
        int unchangedBit7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyFirst |= composerImpl.v(onLogoutClick) ? 8388608 : 4194304;
        }
        int unchangedBit8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyFirst |= composerImpl.a(showLogoutDialog) ? 67108864 : 33554432;
        }
        int unchangedBit9 = 268435456;
        int dirty = (changed & 0x30000000) == 0
                ? dirtyFirst | (composerImpl.v(onLogoutDialogDismiss) ? 536870912 : 268435456) : dirtyFirst;
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composerImpl.v(onLogoutConfirm) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composerImpl.a(showStatusSheet) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composerImpl.v(onStatusSheetDismiss) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composerImpl.d(selectedStatus.ordinal()) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composerImpl.v(onStatusSelect) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composerImpl.v(onStatusConfirm) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= composerImpl.a(statusSaving) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composerImpl.a(showVisibilitySheet) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtySecond |= composerImpl.v(onVisibilitySheetDismiss) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirtySecond | (composerImpl.d(selectedVisibility.ordinal()) ? 536870912 : 268435456) : dirtySecond;
        int dirtyThird;
        if ((changed2 & 6) == 0) {
            dirtyThird = changed2 | (composerImpl.v(onVisibilitySelect) ? 4 : 2);
        } else {
            dirtyThird = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtyThird |= composerImpl.v(onVisibilityConfirm) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyThird |= composerImpl.a(visibilitySaving) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyThird |= composerImpl.v(onTelegramClick) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyThird |= composerImpl.v(onTelegramAction) ? 16384 : unchangedBit4;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtyThird |= composerImpl.a(showTelegramInfo) ? 131072 : unchangedBit5;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtyThird |= composerImpl.v(onTelegramInfoDismiss) ? 1048576 : unchangedBit6;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtyThird |= composerImpl.a(showDisconnectDialog) ? 8388608 : unchangedBit7;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtyThird |= composerImpl.v(onDisconnectDismiss) ? 67108864 : unchangedBit8;
        }
        int dirty2 = (changed2 & 0x30000000) == 0
                ? dirtyThird | (composerImpl.v(onDisconnectConfirm) ? 536870912 : unchangedBit9) : dirtyThird;
        int dirtyFourth;
        if ((changed3 & 6) == 0) {
            dirtyFourth = changed3 | (!composerImpl.a(showTwoFactorSuccess) ? 2 : changedBit0);
        } else {
            dirtyFourth = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirtyFourth |= composerImpl.v(onTwoFactorSuccessDismiss) ? 32 : unchangedBit1;
        }
        if ((changed3 & 0x180) == 0) {
            dirtyFourth |= composerImpl.v(onVisibilityLinkClick) ? 256 : unchangedBit2;
        }
        int dirty3 = ((changed3 & 0xc00) == 0
                ? dirtyFourth | (composerImpl.a(visibilityLinkEnabled) ? 2048 : unchangedBit3) : dirtyFourth) | 0x6000;
        ln6 resolvedModifier;
        // The body runs unless every parameter reports "unchanged" and bit 0 of dirty is clear.
        // 0x12492493 selects bit 0 plus the low bit of ten 3-bit slots, and 306783378 (0x12492492)
        // is the value when all ten low bits are set. dirty3 uses only five slots, so it is tested
        // with 0x2493 against 9362.
        if (composerImpl.p(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            // The status-list flag is created once from Boolean.FALSE and stored with q(); later
            // passes get the same nt6 back.
            Object rememberedVisible = composerImpl.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedVisible == empty) {
                rememberedVisible = androidx.compose.runtime.d.h(Boolean.FALSE);
                composerImpl.q(rememberedVisible);
            }
            nt6 statusSheetVisible = (nt6) rememberedVisible;
            pz9 sheetState = vm6.f(null, composerImpl, 0, 3);
            // The coroutine scope is created once and reused by the dismiss action below.
            Object rememberedScope = composerImpl.u();
            if (rememberedScope == empty) {
                rememberedScope = ne3.g(composerImpl);
                composerImpl.q(rememberedScope);
            }
            yi2 coroutineScope = (yi2) rememberedScope;
            sx3 fillMaxSize = v3a.c;
            ln6 backgroundModifier = ju6.g(fillMaxSize, aq.a(composerImpl).o, ry8.a);
            ea.a_4.getClass();
            xb0 topStart = ea.a.b;
            lb6 boxPolicy = ai0.d(topStart, false);
            int keyHash = Long.hashCode(composerImpl.k());
            dq7 locals = composerImpl.S();
            ln6 materialized = n92.c(backgroundModifier, composerImpl);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, boxPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, keyHashBoxed);
            n82 reconcile = i92.a.h;
            khb.a(reconcile, composerImpl);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            ln6 scrollModifier = ii9.c(fillMaxSize, ii9.a(composerImpl), 14);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.k());
            dq7 columnLocals = composerImpl.S();
            ln6 columnMaterialized = n92.c(scrollModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            khb.b(setLocals, composerImpl, columnLocals);
            me2.h(columnKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, columnMaterialized);
            d73.a dpCompanion = d73.b;
            ln6.a modifierCompanion = ln6.a.b;
            ks2.a(v3a.d(modifierCompanion, 24.0F), composerImpl);
            sx3 fillMaxWidth = v3a.a_4;
            xb0.b centerVertically = ea.a.k;
            bd9 avatarRowPolicy = ad9.a(ar.e, centerVertically, composerImpl, 6);
            int avatarRowKeyHash = Long.hashCode(composerImpl.k());
            dq7 avatarRowLocals = composerImpl.S();
            ln6 avatarRowMaterialized = n92.c(fillMaxWidth, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, avatarRowPolicy);
            khb.b(setLocals, composerImpl, avatarRowLocals);
            me2.h(avatarRowKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, avatarRowMaterialized);
            lb6 avatarBoxPolicy = ai0.d(topStart, false);
            int avatarBoxKeyHash = Long.hashCode(composerImpl.k());
            dq7 avatarBoxLocals = composerImpl.S();
            ln6 avatarBoxMaterialized = n92.c(modifierCompanion, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, avatarBoxPolicy);
            khb.b(setLocals, composerImpl, avatarBoxLocals);
            me2.h(avatarBoxKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, avatarBoxMaterialized);
            sy4.a requestBuilder = new sy4.a((Context) composerImpl.j(dd.b));
            requestBuilder.c = state.avatar;
            uy4.a(requestBuilder, true);
            sy4 request = requestBuilder.a();
            // Uses the same AvatarSize as ProfileSwitchPlaceholder, so the placeholder and the
            // loaded avatar match.
            ln6 avatarSizeModifier = v3a.i(modifierCompanion, ProfileSettingsKt.AvatarSize);
            lc9 circle = mc9.a;
            ln6 avatarModifier = ju6.m(avatarSizeModifier, circle);
            wf2.a_4.getClass();
            wf2 contentScale = wf2.a.b;
            ComposableSingletons.INSTANCE.getClass();
            k3a.a(request, "Avatar", avatarModifier, ComposableSingletons.avatarLoading,
                    b52.b(-2142089825, new AvatarContent(state, 5), composerImpl), contentScale, null, composerImpl, 1597488,
                    63400);
            UserPresence presence = state.presence;
            // With no presence, no badge is drawn. Otherwise the badge colour comes from the
            // presence status.
            if (presence == null) {
                composerImpl.J(1526306175);
                composerImpl.X(false);
            } else {
                composerImpl.J(1526306176);
                ln6 badgeModifier = v3a.i(cd.K(modifierCompanion, 8.0F), 16.0F);
                xb0 bottomEnd = ea.a.j;
                ai0.a(ju6.g(cd.K(ju6.g(gi0.a_4.f(badgeModifier, bottomEnd), aq.a(composerImpl).m, circle), 2.0F),
                        y02.b(presence.getStatus().getColor()), circle), composerImpl, 0);
                zfb unit = zfb.a;
                composerImpl.X(false);
            }
            composerImpl.X(true);
            composerImpl.X(true);
            d73.a dpCompanion1 = d73.b;
            ks2.a(v3a.d(modifierCompanion, 20.0F), composerImpl);
            // The name placeholder is shown only while loading and while yha.B holds for the name.
            boolean nameLoading = state.isLoading() && yha.B(state.name);
            List<Character> characters = lza.a;
            String formattedName = lza.e(state.name);
            // When formatting returns null, an empty name is drawn.
            String nameText = formattedName == null ? "" : formattedName;
            aq.a.getClass();
            eza nameStyle = bq.b;
            long nameColor = aq.a(composerImpl).c;
            xb0.a centerHorizontally = ea.a.o;
            ln6 nameModifier = tz9.a(new gt4(centerHorizontally), nameLoading, null, composerImpl, 6);
            cta.b.getClass();
            int centerAlign = cta.e;
            qxa.b(nameText, nameModifier, nameColor, 0L, null, null, 0L, new cta(centerAlign), 0L, 0, false, 0, 0, null,
                    nameStyle, composerImpl, 0, 0, 130040);
            ks2.a(v3a.d(modifierCompanion, 20.0F), composerImpl);
            e63.a(v3a.c(modifierCompanion), 0.5F, aq.a(composerImpl).r, composerImpl, 54, 0);
            int emailIcon = DrawableResourceIds._ic_email_20;
            String emailTitle = ks2.J(composerImpl, StringResourceIds7.profile_fragment_email);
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
            String emailValue = !yha.B(email) ? email : null;
            String emailCaption;
            // The "add" caption is shown only for the CHANGE action.
            if (state.getEmailAction() == EmailAction.CHANGE) {
                composerImpl.J(1636734945);
                emailCaption = ks2.J(composerImpl, StringResourceIds7.profile_fragment_email_add);
                composerImpl.D();
            } else {
                composerImpl.J(1636829712);
                composerImpl.D();
                emailCaption = null;
            }
            EmailAction emailAction = state.getEmailAction();
            ed4 emailClick;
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
                    a73.f();
                    return;
            }
            ProfileErrorState noError = ProfileErrorState.NONE;
            // dirty << 9 & 0x70000000 moves onEmailChangeClick's slot (0x380000) into
            // ProfileFieldRow's onActionClick slot. The 6 marks the literal showAction as
            // unchanged. defaults 4304 (0x10d0) sets 0x10, 0x40, 0x80 and 0x1000, so both 0L
            // colours become theme defaults and showDivider resolves to true. The warning trailing
            // appears only on a NETWORK error before data has loaded, with a non-blank email.
            ProfileFieldRow(emailIcon, emailTitle, emailValue, emailCaption, null, emailLoading, 0L, 0L, emailClick,
                    onEmailChangeClick, true, errorState != noError, false,
                    (state.errorState == ProfileErrorState.NETWORK && !state.dataLoaded && !yha.B(state.email) ? 1 : 0) != 0
                            ? ComposableSingletons.emailWarning : null,
                    composerImpl, dirty << 9 & 0x70000000, 6, 4304);
            int phoneIcon = DrawableResourceIds._ic_phone_20;
            String phoneTitle = ks2.J(composerImpl, StringResourceIds7.phone_number);
            // && binds tighter than ||: the row is loading while refreshing without error, or
            // while the state is loading and yha.B holds for the phone.
            boolean phoneLoading = state.refreshing && errorState == noError || yha.B(phone) && state.isLoading();
            String phoneValue = !yha.B(phone) ? phone : null;
            String phoneCaption;
            // The "add" caption appears only for an editable account without two-factor.
            if (state.isEditable() && !state.isTwoFactorEnabled()) {
                composerImpl.J(1638025506);
                phoneCaption = ks2.J(composerImpl, StringResourceIds7.phone_number_fragment_add);
                composerImpl.D();
            } else {
                composerImpl.J(1638119312);
                composerImpl.D();
                phoneCaption = null;
            }
            // With two-factor on, an editable phone row shows the trailing content and has no
            // click targets. Without two-factor, a phone for which yha.B holds makes the whole row
            // clickable; any other phone uses only the action button.
            a52 phoneTrailing = state.isEditable() && state.isTwoFactorEnabled() ? ComposableSingletons.phoneTrailing : null;
            ed4 phoneClick = state.isEditable() && yha.B(phone) && !state.isTwoFactorEnabled() ? onPhoneClick : null;
            ed4 phoneActionClick = state.isEditable() && !yha.B(phone) && !state.isTwoFactorEnabled() ? onPhoneClick : null;
            boolean phoneShowAction = !yha.B(phone);
            boolean phoneActionEnabled = state.isEditable() && !state.isTwoFactorEnabled();
            long phoneIconTint;
            // While the phone is updating, its icon and caption use the b() colour at half alpha.
            if (state.isPhoneUpdating()) {
                composerImpl.J(1639064192);
                phoneIconTint = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.D();
            } else {
                composerImpl.J(1639160602);
                phoneIconTint = aq.a(composerImpl).b();
                composerImpl.D();
            }
            long phoneCaptionColor;
            if (state.isPhoneUpdating()) {
                composerImpl.J(1639287392);
                phoneCaptionColor = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.D();
            } else {
                composerImpl.J(1639383616);
                phoneCaptionColor = aq.a(composerImpl).a();
                composerImpl.D();
            }
            // defaults 4112 (0x1010) defaults only the modifier and showDivider; both colours are
            // passed explicitly.
            ProfileFieldRow(phoneIcon, phoneTitle, phoneValue, phoneCaption, null, phoneLoading, phoneIconTint,
                    phoneCaptionColor, phoneClick, phoneActionClick, phoneShowAction, phoneActionEnabled, false,
                    phoneTrailing, composerImpl, 0, 0, 4112);
            int uniqueNameIcon = DrawableResourceIds._ic_email_nick_20;
            String uniqueNameTitle = ks2.J(composerImpl, StringResourceIds7.change_uniquename_title);
            // This row shows loading only while the state is loading and yha.B holds for
            // uniqueName.
            boolean uniqueNameLoading = state.isLoading() && yha.B(state.uniqueName);
            // dirty << 18 & 0x70000000 moves onUniqueNameClick's slot (0x1c00) into the
            // onActionClick slot. 0x6000c00 marks the null caption and null onClick as unchanged.
            // defaults 13520 (0x34d0) covers both colours, showAction, showDivider and trailing.
            ProfileFieldRow(uniqueNameIcon, uniqueNameTitle, cz0.e("@", state.uniqueName), null, null, uniqueNameLoading,
                    0L, 0L, null, onUniqueNameClick, false, !yha.B(state.uniqueName), false, null, composerImpl,
                    dirty << 18 & 0x70000000 | 0x6000c00, 0, 13520);
            int twoFactorIcon = DrawableResourceIds._ic_2fa_20;
            String twoFactorTitle = ks2.J(composerImpl, StringResourceIds7.profile_fragment_2step_text);
            boolean twoFactorLoading = state.isLoading();
            String twoFactorCaption;
            // No caption for a read-only account. Otherwise the caption offers to disable or to
            // enable two-factor, depending on its current state.
            if (!state.isEditable()) {
                composerImpl.J(1640235991);
                composerImpl.D();
                twoFactorCaption = null;
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.J(-362729534);
                twoFactorCaption = ks2.J(composerImpl, StringResourceIds7.profile_fragment_2step_text_disable);
                composerImpl.D();
            } else {
                composerImpl.J(-362726687);
                twoFactorCaption = ks2.J(composerImpl, StringResourceIds7.profile_fragment_2step_text_enable);
                composerImpl.D();
            }
            ed4 twoFactorClick = state.isEditable() ? onTwoFactorClick : null;
            long twoFactorIconTint;
            // Updating takes precedence over enabled for both tint and caption colour; an enabled
            // row uses theme values f and l instead.
            if (state.isTwoFactorUpdating()) {
                composerImpl.J(-362717569);
                twoFactorIconTint = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.D();
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.J(-362714837);
                twoFactorIconTint = aq.a(composerImpl).f;
                composerImpl.D();
            } else {
                composerImpl.J(-362713232);
                twoFactorIconTint = aq.a(composerImpl).b();
                composerImpl.D();
            }
            long twoFactorCaptionColor;
            if (state.isTwoFactorUpdating()) {
                composerImpl.J(-362708769);
                twoFactorCaptionColor = r02.b(aq.a(composerImpl).b(), 0.5F);
                composerImpl.D();
            } else if (state.isTwoFactorEnabled()) {
                composerImpl.J(-362706039);
                twoFactorCaptionColor = aq.a(composerImpl).l;
                composerImpl.D();
            } else {
                composerImpl.J(-362704502);
                twoFactorCaptionColor = aq.a(composerImpl).a();
                composerImpl.D();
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
            boolean telegramLoading = da5.b(botState, loadingState);
            TelegramBotState currentBotState = state.telegramBotState;
            boolean telegramEnabled;
            // Loading disables the row and Available enables it. Limited enables it only when
            // there is an error and either data has loaded or Telegram is connected. Any other
            // state returns early.
            if (!da5.b(currentBotState, loadingState)) {
                if (!da5.b(currentBotState, TelegramBotState.Available.INSTANCE)) {
                    if (!(currentBotState instanceof TelegramBotState.Limited)) {
                        a73.f();
                        return;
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
            ks2.a(new yn5(1.0F, true), composerImpl);
            ln6 logoutWidth = v3a.c(modifierCompanion);
            d73.a dpCompanion2 = d73.b;
            ln6 logoutModifier = cd.K(logoutWidth, 12.0F);
            // dirty >> 9 & 0xe000 moves onLogoutClick's slot (0x1c00000) to 0xe000.
            um0.f(ks2.J(composerImpl, StringResourceIds7.profile_logout), logoutModifier, false, false, onLogoutClick,
                    composerImpl, dirty >> 9 & 0xe000 | 0x30, 12);
            composerImpl.r();
            ln6 toolbarModifier = cd.M(v3a.c(modifierCompanion), 10.0F, 0.0F, 2);
            bd9 toolbarPolicy = ad9.a(ar.a, centerVertically, composerImpl, 0);
            int toolbarKeyHash = Long.hashCode(cd.E(composerImpl));
            dq7 toolbarLocals = composerImpl.m();
            ln6 toolbarMaterialized = n92.c(toolbarModifier, composerImpl);
            rq4 toolbarFactory = i92.a.b();
            if (composerImpl.i() == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(toolbarFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.d(), composerImpl, toolbarPolicy);
            khb.b(i92.a.f(), composerImpl, toolbarLocals);
            Integer toolbarKeyHashBoxed = toolbarKeyHash;
            khb.b(i92.a.c(), composerImpl, toolbarKeyHashBoxed);
            khb.a(i92.a.a(), composerImpl);
            khb.b(i92.a.e(), composerImpl, toolbarMaterialized);
            // dirty >> 3 & 0xe passes onBack's slot (0x70) on as the first slot.
            yv4.a(onBack, null, false, null, null, ComposableSingletons.backIcon, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 62);
            ks2.a(new yn5(1.0F, true), composerImpl);
            // The toolbar action that opens the status list is built once around
            // statusSheetVisible.
            Object rememberedShow = composerImpl.u();
            nt6 statusVisible;
            if (rememberedShow == empty) {
                rememberedShow = new ShowSheetAction(statusVisible = statusSheetVisible, 1);
                composerImpl.q(rememberedShow);
            } else {
                statusVisible = statusSheetVisible;
            }
            yv4.a((ed4) rememberedShow, null, false, null, null, ComposableSingletons.statusIcon, composerImpl, 1572870,
                    62);
            composerImpl.r();
            composerImpl.r();
            // This status list sheet is driven by local state and is separate from the
            // showStatusSheet parameter. Both can be shown in the same pass.
            if ((Boolean) statusVisible.getValue()) {
                composerImpl.J(1686893086);
                v05<StatusItem> statuses = state.statuses;
                // The dismiss action is rebuilt on the first pass or when the scope or sheet state
                // changes, so it never holds stale ones.
                boolean dismissChanged = composerImpl.v(coroutineScope) | composerImpl.I(sheetState);
                Object rememberedDismiss = composerImpl.u();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new HideSheetAction(coroutineScope, sheetState, statusVisible, 1);
                    composerImpl.q(rememberedDismiss);
                }
                StatusListSheetKt.StatusListSheet(sheetState, statuses, (ed4) rememberedDismiss, null, composerImpl, 0);
                composerImpl.D();
            } else {
                composerImpl.J(1687233280);
                composerImpl.D();
            }
            if (showLogoutDialog) {
                composerImpl.J(1687265365);
                // dirty >> 27 & 0xe moves onLogoutDialogDismiss's slot (0x70000000) to 0xe. dirty1
                // << 3 & 0x70 moves onLogoutConfirm's slot (0xe) to 0x70.
                LogoutDialog(onLogoutDialogDismiss, onLogoutConfirm, composerImpl, dirty >> 27 & 0xe | dirty1 << 3 & 0x70);
                composerImpl.D();
            } else {
                composerImpl.J(1687398944);
                composerImpl.D();
            }
            if (showStatusSheet) {
                composerImpl.J(1687439802);
                int shiftedDirty1 = dirty1 >> 6;
                // dirty1 >> 9 moves selectedStatus (0x1c00) and onStatusSelect (0xe000) into 0x7e.
                // The dismiss slot 0x380 stays in place. >> 6 moves onStatusConfirm (0x70000) and
                // statusSaving (0x380000) into 0x1c00 and 0xe000.
                ProfileStatusSheet(selectedStatus, onStatusSelect, onStatusSheetDismiss, onStatusConfirm, statusSaving,
                        composerImpl,
                        dirty1 >> 9 & 0x7e | dirty1 & 0x380 | shiftedDirty1 & 0x1c00 | shiftedDirty1 & 0xe000);
                composerImpl.D();
            } else {
                composerImpl.J(1687722336);
                composerImpl.D();
            }
            if (showVisibilitySheet) {
                composerImpl.J(1687768123);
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
                composerImpl.D();
            } else {
                composerImpl.J(1688234208);
                composerImpl.D();
            }
            if (showDisconnectDialog) {
                composerImpl.J(1688282196);
                // dirty2 >> 24 & 0x7e moves onDisconnectDismiss (0xe000000) and
                // onDisconnectConfirm (0x70000000) into the first two slots.
                DisconnectDialog(onDisconnectDismiss, onDisconnectConfirm, composerImpl, dirty2 >> 24 & 0x7e);
                composerImpl.D();
            } else {
                composerImpl.J(1688447488);
                composerImpl.D();
            }
            if (showTwoFactorSuccess) {
                composerImpl.J(1688484161);
                // onTwoFactorSuccessDismiss's slot (0x70) is passed on without shifting.
                lka.a(ks2.J(composerImpl, StringResourceIds7.two_fa_enabled_success), onTwoFactorSuccessDismiss, null,
                        null, composerImpl, dirty3 & 0x70, 12);
                composerImpl.D();
            } else {
                composerImpl.J(1688636960);
                composerImpl.D();
            }
            mc7 sourceInfoEnd = androidx.compose.runtime.b.a_4;
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.e(new ProfileSettingsComposable(state, onBack, onTwoFactorClick, onUniqueNameClick, onPhoneClick,
                    onEmailConfirmClick, onEmailChangeClick, onLogoutClick, showLogoutDialog, onLogoutDialogDismiss,
                    onLogoutConfirm, showStatusSheet, onStatusSheetDismiss, selectedStatus, onStatusSelect,
                    onStatusConfirm, statusSaving, showVisibilitySheet, onVisibilitySheetDismiss, selectedVisibility,
                    onVisibilitySelect, onVisibilityConfirm, visibilitySaving, onTelegramClick, onTelegramAction,
                    showTelegramInfo, onTelegramInfoDismiss, showDisconnectDialog, onDisconnectDismiss,
                    onDisconnectConfirm, showTwoFactorSuccess, onTwoFactorSuccessDismiss, onVisibilityLinkClick,
                    visibilityLinkEnabled, resolvedModifier, changed, changed1, changed2, changed3));
        }
    }

    public static final void TelegramBotRow(boolean connected, ed4 onClick, ed4 onActionClick, boolean showInfo,
            ed4 onInfoDismiss, ln6 modifier, boolean loading, boolean enabled, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1167797991);
        mq applier = composerImpl.a_4;
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composerImpl.a(connected) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.v(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.v(onActionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composerImpl.a(showInfo) ? 2048 : 1024;
        }
        // The modifier slot is forced to 0x30000, so the modifier alone never triggers a redraw.
        int dirty = ((changed & 0x6000) == 0 ? dirtyPartial | (composerImpl.v(onInfoDismiss) ? 16384 : 8192)
                : dirtyPartial) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.a(loading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.a(enabled) ? 8388608 : 4194304;
        }
        ln6 resolvedModifier;
        // 0x492493 against 4793490 (0x492492) covers bit 0 and the eight parameter slots.
        if (composerImpl.p(dirty & 1, (0x492493 & dirty) != 4793490)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            boolean darkTheme = dxd.M(composerImpl);
            d73.a dpCompanion = d73.b;
            ln6.a modifierCompanion = ln6.a.b;
            // !loading turns the row's click off while loading.
            ln6 clickableModifier = jy1.c(v3a.f(modifierCompanion, 56.0F, 0.0F, 2), !loading, null, null, onClick, 14);
            ar.k top = ar.c;
            ea.a_4.getClass();
            xb0.a start = ea.a.n;
            x12 columnPolicy = v12.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            dq7 locals = composerImpl.S();
            ln6 materialized = n92.c(clickableModifier, composerImpl);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, locals);
            Integer keyHashBoxed = keyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, keyHashBoxed);
            n82 reconcile = i92.a.h;
            khb.a(reconcile, composerImpl);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            ln6 fillMaxWidth = v3a.a_4;
            ln6 rowModifier = cd.O(fillMaxWidth.g(v3a.b), 12.0F, 12.0F, 12.0F, 0.0F, 8);
            xb0.b centerVertically = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            dq7 rowLocals = composerImpl.S();
            ln6 rowMaterialized = n92.c(rowModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, rowPolicy);
            khb.b(setLocals, composerImpl, rowLocals);
            me2.h(rowKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, rowMaterialized);
            // The connected icon is used whenever connected. Otherwise the icon follows darkTheme.
            vj7 icon = zj7.a(connected ? DrawableResourceIds._ic_tg_active_20
                    : darkTheme ? DrawableResourceIds._ic_tg_20_dark : DrawableResourceIds._ic_tg_20_light, 0, composerImpl);
            // A disabled row draws its icon at half alpha.
            ln6 iconModifier = ju6.f(v3a.i(modifierCompanion, 20.0F), enabled ? 1.0F : 0.5F);
            r02.b.getClass();
            long unspecifiedColor = r02.i;
            resolvedModifier = modifierCompanion;
            bw4.b(icon, null, iconModifier, unspecifiedColor, composerImpl, 3128, 0);
            ks2.a(v3a.m(resolvedModifier, 8.0F), composerImpl);
            yn5 weight = new yn5(1.0F, true);
            x12 textColumnPolicy = v12.a(ar.e, start, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.T);
            dq7 textLocals = composerImpl.S();
            ln6 textMaterialized = n92.c(weight, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, textColumnPolicy);
            khb.b(setLocals, composerImpl, textLocals);
            me2.h(textKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, textMaterialized);
            String title = ks2.J(composerImpl, StringResourceIds7.telegram_bot_title);
            aq.a.getClass();
            eza titleStyle = bq.f;
            qxa.b(title, fillMaxWidth, aq.a(composerImpl).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 48, 0, 131064);
            ln6 statusModifier = tz9.a(resolvedModifier, loading, null, composerImpl, 6);
            String statusText;
            if (connected) {
                composerImpl.J(-1290937991);
                statusText = ks2.J(composerImpl, StringResourceIds7.telegram_bot_disconnect);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1290836900);
                statusText = ks2.J(composerImpl, StringResourceIds7.telegram_bot_connect);
                composerImpl.X(false);
            }
            eza statusStyle = bq.g;
            long statusColor;
            // Disabled takes precedence: theme value d at half alpha, then l when connected, else
            // a.
            if (!enabled) {
                composerImpl.J(-2119841694);
                statusColor = r02.b(aq.a(composerImpl).d, 0.5F);
                composerImpl.X(false);
            } else if (connected) {
                composerImpl.J(-2119839124);
                statusColor = aq.a(composerImpl).l;
                composerImpl.X(false);
            } else {
                composerImpl.J(-2119837459);
                statusColor = aq.a(composerImpl).a;
                composerImpl.X(false);
            }
            qxa.b(statusText, statusModifier, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composerImpl, 0, 0, 131064);
            composerImpl.X(true);
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            dq7 boxLocals = composerImpl.S();
            ln6 boxMaterialized = n92.c(resolvedModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, boxPolicy);
            khb.b(setLocals, composerImpl, boxLocals);
            me2.h(boxKeyHash, composerImpl, setKeyHash, composerImpl, reconcile);
            khb.b(setModifier, composerImpl, boxMaterialized);
            ComposableSingletons.INSTANCE.getClass();
            a52 actionIcon = ComposableSingletons.telegramActionIcon;
            // dirty >> 6 moves onActionClick (0x380) to 0xe and onInfoDismiss (0xe000) to 0x380.
            // dirty >> 9 & 0xe moves showInfo (0x1c00) to 0xe for w35.a.
            int shiftedDirty = dirty >> 6;
            yv4.a(onActionClick, null, false, null, null, actionIcon, composerImpl, shiftedDirty & 0xe | 0x180000, 62);
            w35.a(dirty >> 9 & 0xe | shiftedDirty & 0x380, onInfoDismiss, null, composerImpl,
                    ks2.J(composerImpl, StringResourceIds7.telegram_bot_info), showInfo);
            composerImpl.X(true);
            composerImpl.X(true);
            ks2.a(v3a.d(resolvedModifier, 12.0F), composerImpl);
            composerImpl.X(true);
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TelegramRowRestart(connected, onClick, onActionClick, showInfo, onInfoDismiss,
                    resolvedModifier, loading, enabled, changed);
        }
    }
}
