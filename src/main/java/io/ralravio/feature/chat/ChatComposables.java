package io.ralravio.feature.chat;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import unnamed.AvatarFallback;
import unnamed.AvatarPlaceholder;
import unnamed.Avatars;
import unnamed.UiText;
import unnamed.ad9;
import unnamed.ai0;
import unnamed.am;
import unnamed.aq;
import unnamed.ar;
import unnamed.b52;
import unnamed.baa;
import unnamed.bca;
import unnamed.bd9;
import unnamed.bq;
import unnamed.bw4;
import unnamed.cd;
import unnamed.cs6;
import unnamed.cta;
import unnamed.d73;
import unnamed.dd;
import unnamed.dq7;
import unnamed.e63;
import unnamed.ea;
import unnamed.eza;
import unnamed.hs0;
import unnamed.i92;
import unnamed.im0;
import unnamed.jy1;
import unnamed.jya;
import unnamed.khb;
import unnamed.kq1;
import unnamed.ks2;
import unnamed.lb6;
import unnamed.ln6;
import unnamed.lq1;
import unnamed.mc7;
import unnamed.me2;
import unnamed.mq;
import unnamed.n92;
import unnamed.pn1;
import unnamed.qxa;
import unnamed.sx3;
import unnamed.t9;
import unnamed.tm0;
import unnamed.v12;
import unnamed.v3a;
import unnamed.vj7;
import unnamed.x12;
import unnamed.xb0;
import unnamed.yn5;
import unnamed.yv4;
import unnamed.zj7;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeInterop;

/**
 * Composables for the chat top bar: selection bar, header, branch icon and "#" title. Each one
 * takes a composer and a changed bitmask, and ends by storing a restart object built from its own
 * arguments.
 */
public final class ChatComposables {
    /**
     * This is the bar shown while items are selected: close button, count text, copy and delete
     * buttons, then a thin divider. All three callbacks must be non-null, or the getClass calls
     * throw a NullPointerException.
     */
    public static final void SelectionBar(int selectedCount, Function0 onClose, Function0 onCopy, Function0 onDelete, Modifier modifier, Composer composer, int changed) {
        onClose.getClass();
        onCopy.getClass();
        onDelete.getClass();
        Composer restart = composer.startRestartGroup(-183766720);
        Applier applier = restart.getApplier();
        // Each argument owns a 3-bit slot: selectedCount 2/4, onClose 16/32, onCopy 128/256,
        // onDelete 1024/2048, modifier 8192/16384. It takes the higher value when its check
        // returns true. Here changed is OR'ed in without testing each slot first.
        int dirty = (restart.changed(selectedCount) ? 4 : 2) | changed | (restart.changedInstance(onClose) ? 32 : 16) | (restart.changedInstance(onCopy) ? 256 : 128) | (restart.changedInstance(onDelete) ? 2048 : 1024) | (restart.changed(modifier) ? 16384 : 8192);
        // 9363 keeps bit 0 plus the low bit of every slot (1+2+16+128+1024+8192). The second
        // argument is false only when the masked value equals 9362, meaning every slot sits at its
        // lower value and bit 0 is clear.
        if (restart.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = modifier.g(fillWidth);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), restart, 0);
            int columnHash = Long.hashCode(restart.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = restart.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restart, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier, cd.F() is called, and if it returns, a NullPointerException is
            // thrown. Nothing below runs.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(nodeFactory);
            } else {
                restart.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restart, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restart, columnLocals, setLocals);
            Integer hashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restart, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restart, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restart, columnMaterialized, setModifier);
            Modifier rowModifier = ComposeInterop.padding(v3a.f(fillWidth, 56.0f, 0.0f, 2), 12.0f, 0.0f, 12.0f, 0.0f, 10);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restart, 48);
            int rowHash = Long.hashCode(restart.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = restart.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restart, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(nodeFactory);
            } else {
                restart.useNode();
            }
            ComposeInterop.set(restart, rowPolicy, setPolicy);
            ComposeInterop.set(restart, rowLocals, setLocals);
            // These are the same hash steps as the column above, given setHash and applyHash in
            // one call.
            ComposeInterop.set(restart, Integer.valueOf(rowHash), setHash);
            ComposeInterop.reconcile(restart, applyHash);
            ComposeInterop.set(restart, rowMaterialized, setModifier);
            vj7 cancelPainter = PainterResources_androidKt.painterResource(R.drawable._ic_cancel_28, restart, 0);
            String closeDescription = StringResources_androidKt.stringResource(R.string.chat_cd_close_selection, restart, 0);
            long closeTint = aq.a(restart).l;
            Modifier closeModifier = ComposeInterop.size(Modifier.Companion, 28.0f);
            Object remembered = restart.rememberedValue();
            // The click modifier reuses whatever u() returns, unless it is the empty marker, in
            // which case bca.h supplies one.
            bw4.b(cancelPainter, closeDescription,
                    jy1.b(closeModifier, (cs6) (remembered == Composer.Companion.getEmpty() ? bca.h(restart) : remembered), null, false, null, onClose, 28),
                    closeTint, restart, 8, 0);
            // selectedCount is the only format argument of the count string.
            String countText = ks2.I(R.string.chat_selection_selected_count, new Object[]{Integer.valueOf(selectedCount)}, restart);
            aq.a.getClass();
            eza countStyle = bq.f;
            long countColor = aq.a(restart).c;
            qxa.b(countText, ComposeInterop.padding(new yn5(1.0f, true), 8.0f, 0.0f, 8.0f, 0.0f, 10), countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, restart, 0, 0, 131064);
            ChatBarIcons.INSTANCE.getClass();
            // (dirty >> 6) & 14 moves onCopy's 128/256 slot down to 2/4, the first slot of yv4.a.
            // 1572864 is OR'ed in as fixed bits.
            yv4.a(onCopy, null, false, null, null, ChatBarIcons.copyIcon, restart, ((dirty >> 6) & 14) | 1572864, 62);
            // onDelete's 1024/2048 slot shifted by 9 lands on 2/4.
            yv4.a(onDelete, null, false, null, null, ChatBarIcons.deleteIcon, restart, ((dirty >> 9) & 14) | 1572864, 62);
            // This X(true) pairs with the row's z(), and the one after the divider pairs with the
            // column's, so the divider is emitted inside the column after the row.
            restart.endNode();
            e63.a(fillWidth, 0.5f, aq.a(restart).r, restart, 54, 0);
            restart.endNode();
        } else {
            restart.skipToGroupEnd();
        }
        // The restart object gets the original arguments and changed, not dirty, so a re-run
        // recomputes every slot.
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t9(selectedCount, onClose, onCopy, onDelete, modifier, changed));
        }
    }

    /**
     * Header bar. A thread shows back, a "#" title, a thread action and info. Otherwise it shows
     * back, avatar, a clickable title, an optional call button and an optional branches icon.
     * defaults bits 64, 128 and 256 mark modifier, onThreadActionClick and isInCall as omitted.
     * The first six arguments must be non-null.
     */
    public static final void ChatItemContent(ChatUiState.HeaderState state, Function0<Unit> onBack, Function0<Unit> onBranchesClick, Function0<Unit> onInfoClick, Function0<Unit> onAvatarClick, Function0<Unit> onCallClick, Modifier modifier, Function0<Unit> onThreadActionClick, boolean isInCall, Composer composer, int changed, int defaults) {
        state.getClass();
        onBack.getClass();
        onBranchesClick.getClass();
        onInfoClick.getClass();
        onAvatarClick.getClass();
        onCallClick.getClass();
        Composer restart = composer.startRestartGroup(1113811061);
        Applier applier = restart.getApplier();
        int dirty = (restart.changed(state) ? 4 : 2) | changed;
        // From here on, a slot is filled from its check only when the caller left it empty in
        // changed. Otherwise the caller's bits stand.
        if ((changed & 48) == 0) {
            dirty |= restart.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restart.changedInstance(onBranchesClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restart.changedInstance(onInfoClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restart.changedInstance(onAvatarClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restart.changedInstance(onCallClick) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            // An omitted parameter sets both bits of its slot (3 × 524288 = 1572864), so it never
            // reads as the lower value. Likewise 12582912 = 3 × 4194304 and 100663296 = 3 ×
            // 33554432 below.
            dirty |= 1572864;
        } else {
            dirty |= restart.changed(modifier) ? 1048576 : 524288;
        }
        int threadActionDefault = defaults & 128;
        Function0 threadAction = onThreadActionClick;
        if (threadActionDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= restart.changedInstance(onThreadActionClick) ? 8388608 : 4194304;
        }
        int inCallDefault = defaults & 256;
        if (inCallDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= restart.changed(isInCall) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the low bit of all nine slots (2+16+…+33554432 = 38347922). The
        // second argument is false only when every slot sits at its lower value.
        if (restart.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier appliedModifier;
            if (modifierDefault != 0) {
                appliedModifier = emptyModifier;
            } else {
                appliedModifier = modifier;
            }
            Object empty = Composer.Companion.getEmpty();
            // An omitted thread action becomes one pn1(2) instance. It is created on the first
            // pass and stored with q, so later passes get the same object back.
            if (threadActionDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == empty) {
                    remembered = new pn1(2);
                    restart.updateRememberedValue(remembered);
                }
                threadAction = (Function0) remembered;
            }
            if (inCallDefault != 0) {
                // An omitted isInCall means not in a call.
                isInCall = false;
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = appliedModifier.g(fillWidth);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // modifier is overwritten with the resolved value, so the restart object below
            // receives the default modifier instead of the omitted one.
            modifier = appliedModifier;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, restart, 0);
            int columnHash = Long.hashCode(restart.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = restart.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restart, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(nodeFactory);
            } else {
                restart.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restart, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restart, columnLocals, setLocals);
            Integer hashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restart, hashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restart, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restart, columnMaterialized, setModifier);
            Modifier rowModifier = ComposeInterop.padding(v3a.f(fillWidth, 56.0f, 0.0f, 2), 2.0f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restart, 48);
            int rowHash = Long.hashCode(restart.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = restart.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restart, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(nodeFactory);
            } else {
                restart.useNode();
            }
            ComposeInterop.set(restart, rowPolicy, setPolicy);
            ComposeInterop.set(restart, rowLocals, setLocals);
            ComposeInterop.set(restart, Integer.valueOf(rowHash), setHash);
            ComposeInterop.reconcile(restart, applyHash);
            ComposeInterop.set(restart, rowMaterialized, setModifier);
            ChatBarIcons.INSTANCE.getClass();
            // (dirty >> 3) & 14 moves onBack's 16/32 slot down to 2/4.
            yv4.a(onBack, null, false, null, null, ChatBarIcons.backIcon, restart, ((dirty >> 3) & 14) | 1572864, 62);
            // Thread headers never show avatar, call or branches.
            if (state.isThread) {
                restart.startReplaceGroup(-644673231);
                TitleWithSubtitle(state.title, state.threadSubtitle, new yn5(1.0f, true), restart, 0);
                // (dirty >> 21) & 14 moves the thread action's 4194304/8388608 slot to 2/4. When
                // omitted, both bits are set, so this yields 6.
                yv4.a(threadAction, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(814983490, true, new hs0(state, 21), restart, 0), restart,
                        ((dirty >> 21) & 14) | 1572864, 62);
                // onInfoClick's 1024/2048 slot shifted by 9 lands on 2/4.
                yv4.a(onInfoClick, null, false, null, null, ChatBarIcons.infoIcon, restart, ((dirty >> 9) & 14) | 1572864, 62);
                restart.endReplaceGroup();
            } else {
                restart.startReplaceGroup(-643519628);
                String avatarUrl = state.avatarUrl;
                // An empty avatarUrl is passed as null.
                String url = avatarUrl.length() > 0 ? avatarUrl : null;
                AvatarPlaceholder placeholder = state.avatarPlaceholder;
                // Without a placeholder, no fallback is passed.
                AvatarFallback fallback = placeholder != null ? new AvatarFallback(placeholder, null, null, 6, null) : null;
                Object avatarInteraction = restart.rememberedValue();
                Avatars.Avatar(url, fallback, jy1.b(emptyModifier, (cs6) (avatarInteraction == empty ? bca.h(restart) : avatarInteraction), null, false, null, onAvatarClick, 28), 36.0f, 0.0f, 0.0f,
                        restart, 3072, 48);
                SpacerKt.Spacer(ComposeInterop.width(emptyModifier, 8.0f), restart, 0);
                yn5 titleWeight = new yn5(1.0f, true);
                Object titleInteraction = restart.rememberedValue();
                // The click is attached to the whole title column, so tapping the subtitle also
                // calls onInfoClick.
                Modifier titleModifier = ComposeInterop.padding(jy1.b(titleWeight, (cs6) (titleInteraction == empty ? bca.h(restart) : titleInteraction), null, false, null, onInfoClick, 28), 4.0f, 0.0f, 2);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, restart, 48);
                int titleHash = Long.hashCode(restart.getCompositeKeyHashCode());
                CompositionLocalMap titleLocals = restart.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(restart, titleModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restart.startReusableNode();
                if (restart.getInserting()) {
                    restart.createNode(nodeFactory);
                } else {
                    restart.useNode();
                }
                ComposeInterop.set(restart, titlePolicy, setPolicy);
                ComposeInterop.set(restart, titleLocals, setLocals);
                ComposeInterop.set(restart, Integer.valueOf(titleHash), setHash);
                ComposeInterop.reconcile(restart, applyHash);
                ComposeInterop.set(restart, titleMaterialized, setModifier);
                String title = state.title;
                aq.a.getClass();
                eza titleStyle = bq.c;
                long titleColor = aq.a(restart).c;
                jya.a.getClass();
                int maxLinesMode = jya.c;
                int overflow = cta.g;
                qxa.b(title, null, titleColor, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, titleStyle, restart, 0, 24960, 109562);
                UiText subtitleText = state.subtitle;
                // With a null subtitle, the else branch still calls J with its own key followed by
                // X(false), just as this branch does.
                if (subtitleText != null) {
                    restart.startReplaceGroup(466283056);
                    Resources resources = ((Context) restart.consume(dd.b)).getResources();
                    resources.getClass();
                    // UiText is resolved against the Resources of the current Context.
                    String subtitle = subtitleText.asString(resources);
                    eza subtitleStyle = bq.h;
                    long subtitleColor;
                    if (state.isSubtitleAccented) {
                        restart.startReplaceGroup(466561870);
                        subtitleColor = aq.a(restart).l;
                        restart.endReplaceGroup();
                    } else {
                        restart.startReplaceGroup(466650375);
                        subtitleColor = aq.a(restart).d;
                        restart.endReplaceGroup();
                    }
                    qxa.b(subtitle, null, subtitleColor, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, subtitleStyle, restart, 0, 24960, 109562);
                    restart.endReplaceGroup();
                } else {
                    restart.startReplaceGroup(466945185);
                    restart.endReplaceGroup();
                }
                restart.endNode();
                // The call button appears only when isCallAvailable is true. isInCall switches the
                // icon, the hangup or call description, and the tint.
                if (state.isCallAvailable) {
                    restart.startReplaceGroup(-641394020);
                    Modifier callSize = ComposeInterop.size(emptyModifier, 48.0f);
                    Object callInteraction = restart.rememberedValue();
                    Modifier callModifier = jy1.b(callSize, (cs6) (callInteraction == empty ? bca.h(restart) : callInteraction), null, false, null, onCallClick, 28);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(restart.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = restart.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restart, callModifier);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    restart.startReusableNode();
                    if (restart.getInserting()) {
                        restart.createNode(nodeFactory);
                    } else {
                        restart.useNode();
                    }
                    ComposeInterop.set(restart, boxPolicy, setPolicy);
                    ComposeInterop.set(restart, boxLocals, setLocals);
                    ComposeInterop.set(restart, Integer.valueOf(boxHash), setHash);
                    ComposeInterop.reconcile(restart, applyHash);
                    ComposeInterop.set(restart, boxMaterialized, setModifier);
                    vj7 callPainter = PainterResources_androidKt.painterResource(isInCall ? R.drawable._ic_call_decline_28 : R.drawable.phone_answer, restart, 0);
                    String callDescription = StringResources_androidKt.stringResource(isInCall ? R.string.chat_cd_hangup : R.string.chat_cd_call, restart, 0);
                    long callTint;
                    if (isInCall) {
                        restart.startReplaceGroup(-379158407);
                        callTint = aq.a(restart).l;
                    } else {
                        restart.startReplaceGroup(-379157602);
                        callTint = aq.a(restart).c;
                    }
                    // One X(false) here serves whichever of the two tint branches called J.
                    restart.endReplaceGroup();
                    bw4.b(callPainter, callDescription, null, callTint, restart, 8, 4);
                    restart.endNode();
                    restart.endReplaceGroup();
                } else {
                    restart.startReplaceGroup(-640368633);
                    restart.endReplaceGroup();
                }
                if (state.hasBranches) {
                    restart.startReplaceGroup(-640315127);
                    // dirty & 896 keeps onBranchesClick's 128/256/512 bits unshifted. That is also
                    // onClick's slot position in BranchIcon.
                    BranchIcon(state.hasBranchMessages, state.hasBranchMentions, onBranchesClick, restart, dirty & 896);
                    restart.endReplaceGroup();
                } else {
                    restart.startReplaceGroup(-640071033);
                    restart.endReplaceGroup();
                }
                restart.endReplaceGroup();
            }
            restart.endNode();
            e63.a(fillWidth, 0.5f, aq.a(restart).r, restart, 54, 0);
            restart.endNode();
        } else {
            restart.skipToGroupEnd();
        }
        // The resolved modifier, thread action and isInCall go to the restart object along with
        // the original changed and defaults.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new im0(state, onBack, onBranchesClick, onInfoClick, onAvatarClick, onCallClick, finalModifier, threadAction, isInCall, changed, defaults));
        }
    }

    /**
     * Clickable branches icon, picked from hasMentions and hasMessages.
     */
    public static final void BranchIcon(boolean hasMessages, boolean hasMentions, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty;
        Composer restart = composer.startRestartGroup(-1141797124);
        // A slot already set in changed is kept; only empty slots are filled from the checks.
        if ((changed & 6) == 0) {
            dirty = (restart.changed(hasMessages) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restart.changed(hasMentions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restart.changedInstance(onClick) ? 256 : 128;
        }
        // 147 = 1+2+16+128, so the masked value equals 146 only when all three slots sit at their
        // lower value and bit 0 is clear.
        if (restart.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Mentions take precedence over plain messages when picking the icon.
            int iconRes = hasMentions ? R.drawable._ic_branches_mention_28 : hasMessages ? R.drawable._ic_branches_message_28 : R.drawable._ic_branches_default_28;
            // (dirty >> 6) & 14 moves onClick's 128/256 slot to 2/4.
            yv4.a(onClick, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1947651942, true, new tm0(iconRes, 1), restart, 0), restart, ((dirty >> 6) & 14) | 1572864, 62);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lq1(hasMessages, hasMentions, onClick, changed));
        }
    }

    /**
     * Draws a single-line "#" plus title, with an optional subtitle line below. subtitle must be
     * non-null because its length is read.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1173655356);
        int dirty = changed | (restart.changed(title) ? 4 : 2) | (restart.changed(subtitle) ? 32 : 16) | (restart.changed(modifier) ? 256 : 128);
        if (restart.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            final long hashColor = aq.a(restart).a;
            final long titleColor = aq.a(restart).c;
            am.b builder = new am.b(0, 1, null);
            // "#" prefix and the title are drawn in different colors.
            int hashSpan = builder.f(new baa(hashColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            // The index returned by f always reaches e, even if appending throws, so each pushed
            // style is matched.
            try {
                builder.c("#");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.e(hashSpan);
            }
            int titleSpan = builder.f(new baa(titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.c(title);
            } finally {
                builder.e(titleSpan);
            }
            am annotatedTitle = builder.g();
            Modifier paddedModifier = ComposeInterop.padding(modifier, 4.0f, 0.0f, 2);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, restart, 48);
            int columnHash = Long.hashCode(restart.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = restart.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restart, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restart.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(nodeFactory);
            } else {
                restart.useNode();
            }
            ComposeInterop.set(restart, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(restart, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = columnHash;
            ComposeInterop.set(restart, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(restart, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(restart, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            aq.a.getClass();
            eza titleStyle = bq.c;
            jya.a.getClass();
            int maxLinesMode = jya.c;
            int overflow = cta.g;
            qxa.c(annotatedTitle, null, 0L, 0L, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, null, titleStyle, restart, 0, 24960, 240638);
            // An empty subtitle draws no second line.
            if (subtitle.length() > 0) {
                restart.startReplaceGroup(-807935607);
                eza subtitleStyle = bq.h;
                // (dirty >> 3) & 14 passes the subtitle's 16/32 slot as the first slot of qxa.b,
                // whose first argument is that subtitle.
                qxa.b(subtitle, null, aq.a(restart).d, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, subtitleStyle, restart, (dirty >> 3) & 14, 24960, 109562);
                restart.endReplaceGroup();
            } else {
                restart.startReplaceGroup(-807649880);
                restart.endReplaceGroup();
            }
            restart.endNode();
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original changed, not dirty.
            scope.updateScope(new kq1(title, subtitle, modifier, changed, 0));
        }
    }
}
