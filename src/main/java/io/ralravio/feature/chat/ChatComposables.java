/*
 * Draws the chat screen's bars: a selection bar with a count of selected items and close, copy and
 * delete actions, and a header that shows either a thread layout (a "#" title, thread action and
 * info button) or a contact layout (avatar, clickable title with an optional subtitle, call button
 * and branch icon). Each function builds a dirty bitmask with one 3-bit slot per argument from the
 * caller's changed flags, and passes restart.p a flag that is false only when every argument
 * reports unchanged. The two bars then build a column that holds a row of controls followed by a
 * divider. Every function ends by storing a restart object with its arguments. ChatItemContent
 * hands thread titles to TitleWithSubtitle and branch state to BranchIcon, passing each the
 * matching slice of its own dirty mask.
 */
package io.ralravio.feature.chat;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.a$a_2$a;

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

/**
 * Holds only static composable functions and declares no fields, so each call depends only on its
 * arguments and the composer it is given.
 */
public final class ChatComposables {
    /**
     * Formats selectedCount into a string resource and passes onClose to a cancel icon and onCopy
     * and onDelete to two icon buttons. There is no defaults mask, so the caller must always
     * supply modifier.
     */
    public static final void SelectionBar(int selectedCount, Function0 onClose, Function0 onCopy, Function0 onDelete, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        // Each callback must be non-null: getClass on a null reference throws NullPointerException
        // before the composer is touched.
        onClose.getClass();
        onCopy.getClass();
        onDelete.getClass();
        androidx.compose.runtime.c restart = composer.h(-183766720);
        mq applier = restart.a_4;
        // Slots are selectedCount in bits 1–3, onClose 4–6, onCopy 7–9, onDelete 10–12 and
        // modifier 13–15. In each slot the higher flag (4, 32, 256, 2048, 16384) marks a changed
        // value and the lower one (2, 16, 128, 1024, 8192) an unchanged one, so a new onCopy with
        // all else equal puts 256 into its slot.
        int dirty = (restart.d(selectedCount) ? 4 : 2) | changed | (restart.v(onClose) ? 32 : 16) | (restart.v(onCopy) ? 256 : 128) | (restart.v(onDelete) ? 2048 : 1024) | (restart.I(modifier) ? 16384 : 8192);
        // 9363 is bit 0 plus the unchanged bit of all five slots (1+2+16+128+1024+8192). The
        // masked value equals 9362 only when bit 0 is clear and every argument reported unchanged,
        // and only then is the else branch reached.
        if (restart.p(dirty & 1, (dirty & 9363) != 9362)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            sx3 fillWidth = v3a.a_4;
            ln6 columnModifier = modifier.g(fillWidth);
            ar.k verticalArrangement = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, restart, 0);
            int columnHash = Long.hashCode(restart.T);
            dq7 columnLocals = restart.S();
            ln6 columnMaterialized = n92.c(columnModifier, restart);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            // With a null applier, cd.F() is called and the following throw null raises
            // NullPointerException if that call returns. The same guard comes before every nested
            // node below.
            if (applier == null) {
                cd.F();
                throw null;
            }
            restart.z();
            // restart.S decides whether the node goes through w(nodeFactory) or o(). The setters
            // that follow run in both cases.
            if (restart.S) {
                restart.w(nodeFactory);
            } else {
                restart.o();
            }
            // The column node gets its policy, locals, hash key and materialized modifier in this
            // order. The same setter functions are reused for the row and for every later node.
            Function2 setPolicy = i92.a.f;
            khb.b(setPolicy, restart, columnPolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, restart, columnLocals);
            Integer hashKey = columnHash;
            Function2 setHash = i92.a.g;
            khb.b(setHash, restart, hashKey);
            Function1 applyHash = i92.a.h;
            khb.a(applyHash, restart);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, restart, columnMaterialized);
            d73.a dpCompanion = d73.b;
            // The row is built on the same fillWidth modifier as the column, then takes 56.0f and
            // 12.0f on both sides through v3a.f and cd.O.
            ln6 rowModifier = cd.O(v3a.f(fillWidth, 56.0f, 0.0f, 2), 12.0f, 0.0f, 12.0f, 0.0f, 10);
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, restart, 48);
            int rowHash = Long.hashCode(restart.T);
            dq7 rowLocals = restart.S();
            ln6 rowMaterialized = n92.c(rowModifier, restart);
            if (applier == null) {
                cd.F();
                throw null;
            }
            restart.z();
            if (restart.S) {
                restart.w(nodeFactory);
            } else {
                restart.o();
            }
            khb.b(setPolicy, restart, rowPolicy);
            khb.b(setLocals, restart, rowLocals);
            me2.h(rowHash, restart, setHash, restart, applyHash);
            khb.b(setModifier, restart, rowMaterialized);
            vj7 cancelPainter = zj7.a(R.drawable._ic_cancel_28, 0, restart);
            String closeDescription = ks2.J(restart, R.string.chat_cd_close_selection);
            long closeTint = aq.a(restart).l;
            ln6 closeModifier = v3a.i(ln6.a.b, 28.0f);
            // The remembered slot value becomes the close icon's interaction source. While it
            // still holds the empty marker, bca.h supplies one instead.
            Object remembered = restart.u();
            bw4.b(cancelPainter, closeDescription,
                    jy1.b(closeModifier, (cs6) (remembered == androidx.compose.runtime.a.a_2.a ? bca.h(restart) : remembered), null, false, null, onClose, 28),
                    closeTint, restart, 8, 0);
            // selectedCount is the only format argument, so a count of 3 fills the resource's
            // placeholder with 3.
            String countText = ks2.I(R.string.chat_selection_selected_count, new Object[]{Integer.valueOf(selectedCount)}, restart);
            aq.a.getClass();
            eza countStyle = bq.f;
            long countColor = aq.a(restart).c;
            qxa.b(countText, cd.O(new yn5(1.0f, true), 8.0f, 0.0f, 8.0f, 0.0f, 10), countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, restart, 0, 0, 131064);
            ChatBarIcons.INSTANCE.getClass();
            // (dirty >> 6) & 14 moves onCopy's slot (bits 7–9) into bits 1–3, the slot for yv4.a's
            // first argument. For example, a changed onCopy contributes 256, which becomes 4. The
            // next line does the same for onDelete with >> 9.
            yv4.a(onCopy, null, false, null, null, ChatBarIcons.copyIcon, restart, ((dirty >> 6) & 14) | 1572864, 62);
            yv4.a(onDelete, null, false, null, null, ChatBarIcons.deleteIcon, restart, ((dirty >> 9) & 14) | 1572864, 62);
            // The first X(true) follows the row's children and the second follows the divider,
            // pairing with the two z() calls made for the row and the column.
            restart.X(true);
            // The divider is the column's item after the row, drawn with fillWidth, 0.5f and the
            // theme's r color. The header uses the same call.
            e63.a(fillWidth, 0.5f, aq.a(restart).r, restart, 54, 0);
            restart.X(true);
        } else {
            restart.B();
        }
        // The restart object is made only when Z returns a scope. It receives the arguments as
        // received and the caller's changed value, not dirty.
        androidx.compose.runtime.f scope = restart.Z();
        if (scope != null) {
            scope.d = new t9(selectedCount, onClose, onCopy, onDelete, modifier, changed);
        }
    }

    /**
     * Always puts a back button first, then the layout that state.isThread selects, then a
     * divider. In defaults, bit 64 marks modifier as omitted, 128 onThreadActionClick and 256
     * isInCall.
     */
    public static final void ChatItemContent(ChatUiState.HeaderState state, Function0<Unit> onBack, Function0<Unit> onBranchesClick, Function0<Unit> onInfoClick, Function0<Unit> onAvatarClick, Function0<Unit> onCallClick, ln6 modifier, Function0<Unit> onThreadActionClick, boolean isInCall, androidx.compose.runtime.a composer, int changed, int defaults) {
        state.getClass();
        onBack.getClass();
        onBranchesClick.getClass();
        onInfoClick.getClass();
        onAvatarClick.getClass();
        onCallClick.getClass();
        androidx.compose.runtime.c restart = composer.h(1113811061);
        mq applier = restart.a_4;
        // state's slot is always derived from restart.I and ORed with changed, whatever the caller
        // put in bits 1–2. The later parameters are checked only when their slot in changed is
        // zero.
        int dirty = (restart.I(state) ? 4 : 2) | changed;
        // When the caller already set this slot in changed, its bits are kept as given and the
        // callback is not compared.
        if ((changed & 48) == 0) {
            dirty |= restart.v(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restart.v(onBranchesClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restart.v(onInfoClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restart.v(onAvatarClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restart.v(onCallClick) ? 131072 : 65536;
        }
        // An omitted parameter sets both flags of its slot (1572864 = 1048576 + 524288 for
        // modifier). Its unchanged bit is therefore set, so an omitted parameter alone never makes
        // the mask differ.
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else {
            dirty |= restart.I(modifier) ? 1048576 : 524288;
        }
        int threadActionDefault = defaults & 128;
        Function0 threadAction = onThreadActionClick;
        if (threadActionDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= restart.v(onThreadActionClick) ? 8388608 : 4194304;
        }
        int inCallDefault = defaults & 256;
        if (inCallDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= restart.a(isInCall) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the unchanged bit of all nine slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304, 33554432). The else branch is reached only when all nine have
        // that bit and bit 0 is clear.
        if (restart.p(dirty & 1, (38347923 & dirty) != 38347922)) {
            ln6 emptyModifier = ln6.a.b;
            ln6 appliedModifier;
            if (modifierDefault != 0) {
                appliedModifier = emptyModifier;
            } else {
                appliedModifier = modifier;
            }
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The default thread action is kept in the composer. When u() returns the empty
            // marker, a new pn1(2) is made and handed to q; otherwise the value from u() is used
            // as is.
            if (threadActionDefault != 0) {
                Object remembered = restart.u();
                if (remembered == empty) {
                    remembered = new pn1(2);
                    restart.q(remembered);
                }
                threadAction = (Function0) remembered;
            }
            if (inCallDefault != 0) {
                isInCall = false;
            }
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            sx3 fillWidth = v3a.a_4;
            ln6 columnModifier = appliedModifier.g(fillWidth);
            ar.k verticalArrangement = ar.c;
            ea.a_4.getClass();
            xb0.a startAlignment = ea.a.n;
            // modifier is overwritten with the resolved value, so the restart object at the end
            // gets ln6.a.b instead of the unused default argument when bit 64 was set.
            modifier = appliedModifier;
            x12 columnPolicy = v12.a(verticalArrangement, startAlignment, restart, 0);
            int columnHash = Long.hashCode(restart.T);
            dq7 columnLocals = restart.S();
            ln6 columnMaterialized = n92.c(columnModifier, restart);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            restart.z();
            if (restart.S) {
                restart.w(nodeFactory);
            } else {
                restart.o();
            }
            Function2 setPolicy = i92.a.f;
            khb.b(setPolicy, restart, columnPolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, restart, columnLocals);
            Integer hashKey = columnHash;
            Function2 setHash = i92.a.g;
            khb.b(setHash, restart, hashKey);
            Function1 applyHash = i92.a.h;
            khb.a(applyHash, restart);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, restart, columnMaterialized);
            d73.a dpCompanion = d73.b;
            ln6 rowModifier = cd.M(v3a.f(fillWidth, 56.0f, 0.0f, 2), 2.0f, 0.0f, 2);
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, restart, 48);
            int rowHash = Long.hashCode(restart.T);
            dq7 rowLocals = restart.S();
            ln6 rowMaterialized = n92.c(rowModifier, restart);
            if (applier == null) {
                cd.F();
                throw null;
            }
            restart.z();
            if (restart.S) {
                restart.w(nodeFactory);
            } else {
                restart.o();
            }
            khb.b(setPolicy, restart, rowPolicy);
            khb.b(setLocals, restart, rowLocals);
            me2.h(rowHash, restart, setHash, restart, applyHash);
            khb.b(setModifier, restart, rowMaterialized);
            ChatBarIcons.INSTANCE.getClass();
            // (dirty >> 3) & 14 moves onBack's slot (bits 4–6) into bits 1–3 for yv4.a's first
            // argument.
            yv4.a(onBack, null, false, null, null, ChatBarIcons.backIcon, restart, ((dirty >> 3) & 14) | 1572864, 62);
            // A thread header shows the "#" title with the thread subtitle, the thread action and
            // the info button. Every other case takes the contact layout.
            if (state.isThread) {
                restart.J(-644673231);
                TitleWithSubtitle(state.title, state.threadSubtitle, new yn5(1.0f, true), restart, 0);
                // threadAction's slot is bits 22–24, so (dirty >> 21) & 14 brings it to bits 1–3.
                // The button content is built by b52.b from the whole state.
                yv4.a(threadAction, null, false, null, null, b52.b(814983490, new hs0(state, 21), restart), restart,
                        ((dirty >> 21) & 14) | 1572864, 62);
                yv4.a(onInfoClick, null, false, null, null, ChatBarIcons.infoIcon, restart, ((dirty >> 9) & 14) | 1572864, 62);
                restart.X(false);
            } else {
                restart.J(-643519628);
                String avatarUrl = state.avatarUrl;
                // avatarUrl must be non-null because length() is called on it. An empty URL
                // becomes null, and a null placeholder gives a null fallback, so the avatar can
                // receive neither.
                String url = avatarUrl.length() > 0 ? avatarUrl : null;
                AvatarPlaceholder placeholder = state.avatarPlaceholder;
                AvatarFallback fallback = placeholder != null ? new AvatarFallback(placeholder, null, null, 6, null) : null;
                Object avatarInteraction = restart.u();
                Avatars.Avatar(url, fallback, jy1.b(emptyModifier, (cs6) (avatarInteraction == empty ? bca.h(restart) : avatarInteraction), null, false, null, onAvatarClick, 28), 36.0f, 0.0f, 0.0f,
                        restart, 3072, 48);
                ks2.a(v3a.m(emptyModifier, 8.0f), restart);
                yn5 titleWeight = new yn5(1.0f, true);
                Object titleInteraction = restart.u();
                // The title column's modifier is built with onInfoClick, the same callback the
                // thread layout gives its info button.
                ln6 titleModifier = cd.M(jy1.b(titleWeight, (cs6) (titleInteraction == empty ? bca.h(restart) : titleInteraction), null, false, null, onInfoClick, 28), 4.0f, 0.0f, 2);
                x12 titlePolicy = v12.a(verticalArrangement, startAlignment, restart, 48);
                int titleHash = Long.hashCode(restart.T);
                dq7 titleLocals = restart.S();
                ln6 titleMaterialized = n92.c(titleModifier, restart);
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                restart.z();
                if (restart.S) {
                    restart.w(nodeFactory);
                } else {
                    restart.o();
                }
                khb.b(setPolicy, restart, titlePolicy);
                khb.b(setLocals, restart, titleLocals);
                me2.h(titleHash, restart, setHash, restart, applyHash);
                khb.b(setModifier, restart, titleMaterialized);
                String title = state.title;
                aq.a.getClass();
                eza titleStyle = bq.c;
                long titleColor = aq.a(restart).c;
                jya.a.getClass();
                int maxLinesMode = jya.c;
                cta.b.getClass();
                int overflow = cta.g;
                qxa.b(title, null, titleColor, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, titleStyle, restart, 0, 24960, 109562);
                UiText subtitleText = state.subtitle;
                // A null subtitle draws nothing, but that arm still makes its own J call with a
                // separate key, followed by X(false).
                if (subtitleText != null) {
                    restart.J(466283056);
                    // UiText needs Resources to produce its string. They come from the Context
                    // read through dd.b.
                    Resources resources = ((Context) restart.j(dd.b)).getResources();
                    resources.getClass();
                    String subtitle = subtitleText.asString(resources);
                    eza subtitleStyle = bq.h;
                    long subtitleColor;
                    // An accented subtitle uses the theme's l color, the same one used for the
                    // selection bar's close icon and for the in-call tint. Otherwise it uses d.
                    if (state.isSubtitleAccented) {
                        restart.J(466561870);
                        subtitleColor = aq.a(restart).l;
                        restart.X(false);
                    } else {
                        restart.J(466650375);
                        subtitleColor = aq.a(restart).d;
                        restart.X(false);
                    }
                    qxa.b(subtitle, null, subtitleColor, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, subtitleStyle, restart, 0, 24960, 109562);
                    restart.X(false);
                } else {
                    restart.J(466945185);
                    restart.X(false);
                }
                restart.X(true);
                // The call button appears only when isCallAvailable is true. isInCall then
                // switches icon, description and tint together: true gives the decline icon,
                // chat_cd_hangup and color l, and false gives phone_answer, chat_cd_call and color
                // c.
                if (state.isCallAvailable) {
                    restart.J(-641394020);
                    ln6 callSize = v3a.i(emptyModifier, 48.0f);
                    Object callInteraction = restart.u();
                    ln6 callModifier = jy1.b(callSize, (cs6) (callInteraction == empty ? bca.h(restart) : callInteraction), null, false, null, onCallClick, 28);
                    lb6 boxPolicy = ai0.d(ea.a.f, false);
                    int boxHash = Long.hashCode(restart.T);
                    dq7 boxLocals = restart.S();
                    ln6 boxMaterialized = n92.c(callModifier, restart);
                    if (applier == null) {
                        cd.F();
                        throw null;
                    }
                    restart.z();
                    if (restart.S) {
                        restart.w(nodeFactory);
                    } else {
                        restart.o();
                    }
                    khb.b(setPolicy, restart, boxPolicy);
                    khb.b(setLocals, restart, boxLocals);
                    me2.h(boxHash, restart, setHash, restart, applyHash);
                    khb.b(setModifier, restart, boxMaterialized);
                    vj7 callPainter = zj7.a(isInCall ? R.drawable._ic_call_decline_28 : R.drawable.phone_answer, 0, restart);
                    String callDescription = ks2.J(restart, isInCall ? R.string.chat_cd_hangup : R.string.chat_cd_call);
                    long callTint;
                    if (isInCall) {
                        restart.J(-379158407);
                        callTint = aq.a(restart).l;
                    } else {
                        restart.J(-379157602);
                        callTint = aq.a(restart).c;
                    }
                    // One X(false) follows whichever tint arm ran, because both arms open with J.
                    restart.X(false);
                    bw4.b(callPainter, callDescription, null, callTint, restart, 8, 4);
                    // X(true) follows the box contents, then X(false) ends the isCallAvailable
                    // arm.
                    restart.X(true);
                    restart.X(false);
                } else {
                    restart.J(-640368633);
                    restart.X(false);
                }
                if (state.hasBranches) {
                    restart.J(-640315127);
                    // dirty & 896 keeps onBranchesClick's slot (bits 7–9) unshifted, because
                    // BranchIcon reads its third argument from the same bits (changed & 384).
                    BranchIcon(state.hasBranchMessages, state.hasBranchMentions, onBranchesClick, restart, dirty & 896);
                    restart.X(false);
                } else {
                    restart.J(-640071033);
                    restart.X(false);
                }
                restart.X(false);
            }
            restart.X(true);
            e63.a(fillWidth, 0.5f, aq.a(restart).r, restart, 54, 0);
            restart.X(true);
        } else {
            restart.B();
        }
        // finalModifier and threadAction hold the resolved values, so the restart object gets them
        // together with the original defaults mask.
        ln6 finalModifier = modifier;
        androidx.compose.runtime.f scope = restart.Z();
        if (scope != null) {
            scope.d = new im0(state, onBack, onBranchesClick, onInfoClick, onAvatarClick, onCallClick, finalModifier, threadAction, isInCall, changed, defaults);
        }
    }

    /**
     * Shows a branches button whose icon depends on hasMentions and hasMessages, and passes
     * onClick to yv4.a.
     */
    public static final void BranchIcon(boolean hasMessages, boolean hasMentions, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed) {
        int dirty;
        androidx.compose.runtime.c restart = composer.h(-1141797124);
        // Each slot is computed only when the caller left it zero in changed; otherwise the
        // caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (restart.a(hasMessages) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restart.a(hasMentions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restart.v(onClick) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, which is bit 0 plus the unchanged bit of the three slots.
        if (restart.p(dirty & 1, (dirty & 147) != 146)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            // Mentions take precedence over plain messages when picking the icon.
            int iconRes = hasMentions ? R.drawable._ic_branches_mention_28 : hasMessages ? R.drawable._ic_branches_message_28 : R.drawable._ic_branches_default_28;
            // (dirty >> 6) & 14 moves onClick's slot (bits 7–9) to bits 1–3. The icon content is
            // built by b52.b from iconRes, so with hasMentions false and hasMessages true it uses
            // the message icon.
            yv4.a(onClick, null, false, null, null, b52.b(-1947651942, new tm0(iconRes, 1), restart), restart, ((dirty >> 6) & 14) | 1572864, 62);
        } else {
            restart.B();
        }
        androidx.compose.runtime.f scope = restart.Z();
        if (scope != null) {
            scope.d = new lq1(hasMessages, hasMentions, onClick, changed);
        }
    }

    /**
     * Lays out "#" plus title as one styled text and, after it in the column, subtitle when
     * non-empty. subtitle must be non-null, since length() is called on it.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restart = composer.h(-1173655356);
        // Every slot is computed here, and changed is simply ORed in, even when the caller had
        // already filled a slot.
        int dirty = changed | (restart.I(title) ? 4 : 2) | (restart.I(subtitle) ? 32 : 16) | (restart.I(modifier) ? 256 : 128);
        if (restart.p(dirty & 1, (dirty & 147) != 146)) {
            mc7 sourceInfo = androidx.compose.runtime.b.a_4;
            // Both theme colors are read first: a for the "#" sign and c for the title.
            final long hashColor = aq.a(restart).a;
            final long titleColor = aq.a(restart).c;
            am.b builder = new am.b(0, 1, null);
            // "#" prefix and the title are drawn in different colors.
            int hashSpan = builder.f(new baa(hashColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            // Each index returned by f is handed to e in a finally block, so the "#" span ends
            // before the title span starts even if c throws.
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
            // For a title "general", the result reads "#general", with "#" in color a and the rest
            // in color c.
            am annotatedTitle = builder.g();
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.M(modifier, 4.0f, 0.0f, 2);
            ea.a_4.getClass();
            xb0.a startAlignment = ea.a.n;
            x12 columnPolicy = v12.a(ar.c, startAlignment, restart, 48);
            int columnHash = Long.hashCode(restart.T);
            dq7 columnLocals = restart.S();
            ln6 columnMaterialized = n92.c(paddedModifier, restart);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (restart.a_4 == null) {
                cd.F();
                throw null;
            }
            restart.z();
            if (restart.S) {
                restart.w(nodeFactory);
            } else {
                restart.o();
            }
            khb.b(i92.a.f, restart, columnPolicy);
            khb.b(i92.a.e, restart, columnLocals);
            Integer hashKey = columnHash;
            khb.b(i92.a.g, restart, hashKey);
            khb.a(i92.a.h, restart);
            khb.b(i92.a.d, restart, columnMaterialized);
            aq.a.getClass();
            eza titleStyle = bq.c;
            jya.a.getClass();
            int maxLinesMode = jya.c;
            cta.b.getClass();
            int overflow = cta.g;
            qxa.c(annotatedTitle, null, 0L, 0L, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, null, titleStyle, restart, 0, 24960, 240638);
            // An empty subtitle leaves only the title. Otherwise the subtitle's slot is passed
            // along through (dirty >> 3) & 14.
            if (subtitle.length() > 0) {
                restart.J(-807935607);
                eza subtitleStyle = bq.h;
                qxa.b(subtitle, null, aq.a(restart).d, 0L, null, null, 0L, new cta(overflow), 0L, maxLinesMode, false, 1, 0, null, subtitleStyle, restart, (dirty >> 3) & 14, 24960, 109562);
                restart.X(false);
            } else {
                restart.J(-807649880);
                restart.X(false);
            }
            restart.X(true);
        } else {
            restart.B();
        }
        androidx.compose.runtime.f scope = restart.Z();
        if (scope != null) {
            // The restart object receives the three arguments and changed, plus a constant 0.
            scope.d = new kq1(title, subtitle, modifier, changed, 0);
        }
    }
}
