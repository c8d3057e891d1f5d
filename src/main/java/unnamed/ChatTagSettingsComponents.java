/*
 * Builds the Jetpack Compose screen for choosing which chats belong to a tag, together with its
 * smaller parts: chat chips, detail rows, the search field and the two lists.
 * ChatTagSettingsContent reads everything from the state object. Field c switches search mode on
 * and off, b feeds the query, d and e feed the two counts, f and g supply the attached and found
 * chats, and h marks a deletion in progress. User actions leave only through the callbacks; the
 * cancel and add actions are first wrapped together with a focus manager read from the
 * composition. Each composable follows one pattern: fold argument changes into a dirty bitmask,
 * then either skip or emit nested nodes, then register a restart object that carries its arguments
 * so it can run again.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.PersistentList;

/**
 * Holds only static composables and shared size constants. It has no instance state, so all data
 * arrives through parameters and leaves through callbacks.
 */
public final class ChatTagSettingsComponents {
    /** Corner shape of the chat chip. */
    public static final lc9 smallSpacing;

    /** Height of the chat chip. */
    public static final float minItemHeight;

    /** Size of the chip's remove button. */
    public static final float avatarSize;

    /** Height of a chat row. */
    public static final float rowHeight;

    /** Avatar size in a chat row. */
    public static final float iconSize;

    /** Size of the chip's progress indicator. */
    public static final float smallIconSize;

    static {
        d73.a dpCompanion = d73.b;
        // mc9.a builds smallSpacing once from 4.0F. ChatTagItem reuses that same object as the
        // shape for both its outline and its fill. minItemHeight and rowHeight share the value 44,
        // so a chip and a detail row come out equally tall.
        smallSpacing = mc9.a(4.0F);
        minItemHeight = 44.0F;
        avatarSize = 48.0F;
        rowHeight = 44.0F;
        iconSize = 28.0F;
        smallIconSize = 18.0F;
    }

    /**
     * Draws one attached chat as an outlined row. The row shows a progress box when chat.e is set
     * and the chat title otherwise, followed by a box of side avatarSize that runs onRemove and
     * holds the trash icon.
     */
    public static final void ChatTagItem(ChatTagInfo chat, Function0 onRemove, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1195829470);
        mq applier = composerImpl.a_4;
        // Each argument owns a group of bits. chat adds 4 when composerImpl.I reports a difference
        // and 2 otherwise, onRemove adds 32 or 16, and 0x180 is always set for the modifier slot.
        // The leading OR keeps the caller's own changed bits.
        int dirty = changed | (composerImpl.I(chat) ? 4 : 2) | (composerImpl.v(onRemove) ? 32 : 16) | 0x180;
        ln6 usedModifier;
        // Worked example: with changed = 0, chat reporting 2 and onRemove reporting 16, dirty &
        // 0x93 is 2 + 16 + 128 = 146, so the second argument is false. If chat reports 4 instead,
        // bit 1 drops out and the second argument becomes true.
        if (composerImpl.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            // The factor is 0.56 while chat.d is true and 1.0 otherwise. It goes to ju6.f at the
            // very start of the modifier chain that becomes the row's modifier.
            float alpha = chat.d ? 0.56F : 1.0F;
            ln6.a companion = ln6.a.b;
            ln6 sizedModifier = v3a.d(ju6.f(companion, alpha).g(v3a.a_4), minItemHeight);
            d73.a dpCompanion = d73.b;
            long borderColor = aq.a(composerImpl).r;
            lc9 shape = ChatTagSettingsComponents.smallSpacing;
            // The same shape object goes to og0.a (with 1.0F and color field r) and to ju6.g (with
            // color field m), so both layers use one set of corners.
            ln6 rowModifier = cd.O(ju6.g(og0.a(sizedModifier, 1.0F, borderColor, shape), aq.a(composerImpl).m, shape), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ea.a_4.getClass();
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, composerImpl, 48);
            // The key hash, local map and materialized modifier are read before the node is
            // started, because the setters below store exactly these values into the new node.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(rowModifier, composerImpl);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            // With a null applier, cd.F() is called and throw null ends the method, so nothing
            // below runs without an applier. The same guard is repeated before every nested node.
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            // nodeFactory is passed to w only when S is true; otherwise o() is called. The setters
            // that follow run on either path.
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            // The five setters are fetched once and kept in locals, because each nested node below
            // applies them again in this same order: measure policy, local map, key hash, key-hash
            // apply step, modifier.
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = i92.a.g;
            khb.b(setCompositeKeyHash, composerImpl, keyHash);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            // chat.e picks the content of the first slot. Each branch opens its own J group with a
            // distinct key and closes it with X(false), so switching chat.e swaps one group for
            // the other.
            if (chat.e) {
                // Progress indicator while the chat is being processed
                composerImpl.J(1516304221);
                // This box gets the same yn5(1.0F, true) value that the title text receives in the
                // other branch. Progress and title therefore take the same place ahead of the
                // remove box.
                yn5 weight = new yn5(1.0F, true);
                lb6 boxPolicy = ai0.d(ea.a.e, false);
                int progressKeyHash = Long.hashCode(composerImpl.T);
                dq7 progressLocalMap = composerImpl.S();
                ln6 progressMaterialized = n92.c(weight, composerImpl);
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
                khb.b(setLocalMap, composerImpl, progressLocalMap);
                // me2.h receives the same hash inputs and the same two key-hash setters that the
                // outer row applied one by one.
                me2.h(progressKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                khb.b(setModifier, composerImpl, progressMaterialized);
                // The indicator is sized by smallIconSize (18) and tinted with color field a, the
                // color the title uses in the other branch.
                ei8.a(v3a.i(companion, smallIconSize), aq.a(composerImpl).a, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                // X(true) ends the box node started by z(); X(false) then ends the J group opened
                // for this branch.
                composerImpl.X(true);
                composerImpl.X(false);
            } else {
                composerImpl.J(1516701796);
                List<Character> symbols = TextUtils2.a;
                // TextUtils2.e may return null for chat.b. The empty-string fallback keeps qxa.b
                // from ever receiving null.
                String title = TextUtils2.e(chat.b);
                String text = title == null ? "" : title;
                aq.a.getClass();
                eza textStyle = bq.d_3;
                long textColor = aq.a(composerImpl).a;
                jya.a.getClass();
                int overflow = jya.c;
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, textStyle, composerImpl, 0,
                        24960, 110584);
                composerImpl.X(false);
            }
            // onRemove goes to jy1.c on a modifier sized by avatarSize (48), so the tap area is
            // the whole box even though the trash icon inside is drawn at 24.
            ln6 removeModifier = jy1.c(v3a.i(companion, avatarSize), false, null, null, onRemove, 15);
            lb6 removeBoxPolicy = ai0.d(ea.a.g, false);
            int removeKeyHash = Long.hashCode(composerImpl.T);
            dq7 removeLocalMap = composerImpl.S();
            ln6 removeMaterialized = n92.c(removeModifier, composerImpl);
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
            khb.b(setMeasurePolicy, composerImpl, removeBoxPolicy);
            khb.b(setLocalMap, composerImpl, removeLocalMap);
            me2.h(removeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            khb.b(setModifier, composerImpl, removeMaterialized);
            vj7 trashIcon = zj7.a(oo8._ic_trash_24, 0, composerImpl);
            long iconTint = aq.a(composerImpl).c;
            bw4.b(trashIcon, null, v3a.i(cd.O(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), iconTint, composerImpl, 440, 0);
            // The first X(true) ends the remove box node and the second ends the outer row node.
            // Without either, the row would stay open for whatever the caller emits next.
            composerImpl.X(true);
            composerImpl.X(true);
            // On the drawn path the restart stores the companion value. The caller's modifier is
            // carried forward only on a skipped pass.
            usedModifier = companion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        // The restart captures the original changed value, not dirty, so a rerun recomputes every
        // bit. lp1 is shared with ChatTagDetailRow, which passes 0; the trailing 1 keeps the two
        // calls apart.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new lp1(chat, onRemove, usedModifier, changed, 1);
        }
    }

    /**
     * Shows the attached chats, or a SectionTitle with the empty message when chats has no
     * entries. Unlike ChatTagItem, it inspects an argument only when the caller's bits for that
     * slot are zero. A parent that already knows whether chats or onRemove changed can therefore
     * pass that knowledge down.
     */
    public static final void AttachedChatsList(PersistentList chats, Function1 onRemove, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1947633755);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.I(chats) : composerImpl.v(chats)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onRemove is compared only if the caller left bits 0x30 empty. 0x180 is forced for the
        // modifier slot, exactly as in ChatTagItem.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.v(onRemove) ? 32 : 16) : dirty) | 0x180;
        int changedFlag = 1;
        androidx.compose.runtime.f scope;
        jp1 restart;
        ln6 usedModifier;
        if (composerImpl.p(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            boolean empty = chats.isEmpty();
            ln6.a companion = ln6.a.b;
            // The empty branch sets its own restart and returns early, so the restart registration
            // at the end of the method is skipped for that pass.
            if (empty) {
                composerImpl.J(1244171576);
                SectionTitle(ks2.J(composerImpl, wr8.chat_tag_settings_attached_empty), null, composerImpl, 0);
                composerImpl.X(false);
                scope = composerImpl.Z();
                if (scope != null) {
                    restart = new jp1(chats, onRemove, companion, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // J and X(false) run back to back, leaving an empty group whose key differs from the
            // empty branch's. The two outcomes are therefore kept in differently keyed groups.
            composerImpl.J(1244278247);
            composerImpl.X(false);
            sx3 fillMax = v3a.c;
            ar.e horizontalStart = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g spacing = ar.e(8.0F);
            fi7 contentPadding = cd.g(16.0F, 0.0F, 16.0F, 12.0F);
            // invalid is 1 when chats reports 4, when the value-8 bit is set and v(chats) is true,
            // or when onRemove reports 32; changedFlag is simply the constant 1. Example: with
            // chats at 2 and onRemove at 16, invalid is 0 and the cached content is kept.
            int invalid = ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.v(chats)) ? 0 : 1) | ((dirtyAll & 0x70) != 32 ? 0 : changedFlag);
            // u() returns the value stored on the previous pass. A new kp1 is built and stored
            // with q() only if an input changed or nothing has been stored yet (the empty marker).
            Object content = composerImpl.u();
            if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
                content = new kp1(chats, onRemove, 0);
                composerImpl.q(content);
            }
            // The item content passed here is the cached kp1 (tag 0, built from chats and
            // onRemove). fillMax, the padding values 16/0/16/12 and the spacing of 8 go to the
            // fo5.a container.
            fo5.a(fillMax, null, contentPadding, false, spacing, null, null, false, null, (Function1) content, composerImpl, 24960, 490);
            usedModifier = companion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        restart = new jp1(chats, onRemove, usedModifier, changed, 1);
        scope.d = restart;
    }

    /**
     * Assembles the settings screen in one column. It shows a header only outside search mode,
     * then the search field and a divider call, then either the hint, summary row and attached
     * list or the search results. Outside search mode it ends with a second divider call and the
     * delete control. The flag state.c, read once as searching, drives each of these switches and
     * also the gap above the field.
     */
    public static final void ChatTagSettingsContent(ChatTagSettingsViewState state, Function0 onHeaderAction, Function1 onQueryChange, Function1 onSearchFocusChange, Function0 onCancelSearch, Function1 onAddChat, Function1 onRemoveChat, Function0 onDeleteTag, ln6 modifier,
            androidx.compose.runtime.a composer, int changed) {
        // getClass() on each reference throws a NullPointerException for a null argument before
        // any composition work starts.
        state.getClass();
        boolean searching = state.c;
        onHeaderAction.getClass();
        onQueryChange.getClass();
        onSearchFocusChange.getClass();
        onCancelSearch.getClass();
        onAddChat.getClass();
        onRemoveChat.getClass();
        onDeleteTag.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-1895053606);
        mq applier = composerImpl.a_4;
        // Each parameter has a three-bit slot: state at 0xe, onHeaderAction 0x70, onQueryChange
        // 0x380, onSearchFocusChange 0x1c00, onCancelSearch 0xe000, onAddChat 0x70000,
        // onRemoveChat 0x380000 and onDeleteTag 0x1c00000. 0x6000000 is forced for modifier. In
        // each pair the higher code (4, 32, 256 and so on) marks a difference.
        int dirty = changed | (composerImpl.I(state) ? 4 : 2) | (composerImpl.v(onHeaderAction) ? 32 : 16) | (composerImpl.v(onQueryChange) ? 256 : 128) | (composerImpl.v(onSearchFocusChange) ? 2048 : 1024)
                | (composerImpl.v(onCancelSearch) ? 16384 : 8192) | (composerImpl.v(onAddChat) ? 131072 : 65536) | (composerImpl.v(onRemoveChat) ? 1048576 : 524288)
                | (composerImpl.v(onDeleteTag) ? 8388608 : 4194304) | 0x6000000;
        ln6 usedModifier;
        // 0x2492493 keeps bit 0 and the low bit of every slot. 38347922 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304 + 33554432, the value when all eight arguments report
        // their unchanged codes and the modifier slot holds its forced bits.
        if (composerImpl.p(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            // The focus manager is read once here because both the cancel wrapper and the add
            // wrapper below capture it together with the caller's callback.
            b64 focusManager = (b64) composerImpl.j(ua2.i);
            ln6 rootModifier = jl.a(ju6.g(v3a.c, aq.a(composerImpl).o, ry8.a));
            ar.k vertical = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(vertical, ea.a.n, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(rootModifier, composerImpl);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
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
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = i92.a.g;
            khb.b(setCompositeKeyHash, composerImpl, keyHash);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            wl3 enterTransition = wk3.d(null, 3).b(wk3.c(null, 15));
            pp3 exitTransition = wk3.e(null, 3).b(wk3.i(null, 15));
            Function3 headerContent = b52.b(-850553304, new hn1(12, state, onHeaderAction), composerImpl);
            // The header built from hn1 with state and onHeaderAction is shown only while
            // searching is false. The transitions built just above are passed along with it.
            zk.b(z12.a, !searching, null, enterTransition, exitTransition, null, headerContent, composerImpl, 1600518, 18);
            String query = state.b;
            boolean isSearching = state.c;
            // The cancel wrapper is rebuilt when onCancelSearch's slot reads 16384 or the focus
            // manager changed. Otherwise the kj1 cached on the previous pass is reused, so the
            // callback instance stays stable across passes.
            boolean cancelChanged = (dirty & 0xe000) == 16384 | composerImpl.v(focusManager);
            Object cancel = composerImpl.u();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (cancelChanged || cancel == emptyMarker) {
                cancel = new kj1(14, focusManager, onCancelSearch);
                composerImpl.q(cancel);
            }
            Function0 cancelAction = (Function0) cancel;
            d73.a dpCompanion = d73.b;
            // The gap above the field is 10 while searching and 16 otherwise.
            float topPadding = searching ? 10.0F : 16.0F;
            ln6.a companion = ln6.a.b;
            // dirty & 0x1f80 passes the onQueryChange (0x380) and onSearchFocusChange (0x1c00)
            // slots unshifted, because SearchField takes those callbacks as its third and fourth
            // arguments, the same slot positions. The query and showCancel slots stay zero, so
            // SearchField compares them itself.
            SearchField(query, isSearching, onQueryChange, onSearchFocusChange, cancelAction, cd.N(companion, 16.0F, topPadding, 16.0F, 8.0F), composerImpl, dirty & 0x1f80);
            e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
            if (!searching) {
                composerImpl.J(-542213020);
                String hint = ks2.J(composerImpl, wr8.chat_tag_settings_choose_chats_hint);
                aq.a.getClass();
                // The hint style is a copy of bq.g with two values replaced, 12 and 16, each
                // passed through u63.C.
                eza hintStyle = eza.a(bq.g, 0L, u63.C(12), null, null, 0L, 0, 0, u63.C(16), null, null, 16646141);
                long hintColor = aq.a(composerImpl).d;
                sx3 fillWidth = v3a.a_4;
                qxa.b(hint, cd.O(fillWidth, 16.0F, 8.0F, 16.0F, 0.0F, 8), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composerImpl, 48, 0, 131064);
                ks2.a(v3a.d(companion, 20.0F), composerImpl);
                ln6 summaryRowModifier = cd.M(fillWidth, 16.0F, 0.0F, 2);
                bd9 summaryRowPolicy = ad9.a(ar.f, ea.a.l, composerImpl, 54);
                int summaryKeyHash = Long.hashCode(composerImpl.T);
                dq7 summaryLocalMap = composerImpl.S();
                ln6 summaryMaterialized = n92.c(summaryRowModifier, composerImpl);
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
                khb.b(setMeasurePolicy, composerImpl, summaryRowPolicy);
                khb.b(setLocalMap, composerImpl, summaryLocalMap);
                me2.h(summaryKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                khb.b(setModifier, composerImpl, summaryMaterialized);
                String attachedTitle = ks2.J(composerImpl, wr8.chat_tag_settings_attached_title);
                eza labelStyle = bq.f;
                long titleColor = aq.a(composerImpl).d;
                // summaryArgs gets two strings, each built by ks2.E from a plural resource whose
                // quantity is also its single format argument. For example, d = 3 and e = 1 give
                // ks2.E(count resource, 3, [3]) and ks2.E(hidden resource, 1, [1]). ks2.I then
                // places both into the summary resource.
                Object[] summaryArgs = new Object[2];
                qxa.b(attachedTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                int chat_tag_settings_attached_summary = wr8.chat_tag_settings_attached_summary;
                int chat_tag_settings_attached_count = kr8.chat_tag_settings_attached_count;
                Object[] countArgs = new Object[1];
                int attachedCount = state.d;
                countArgs[0] = attachedCount;
                summaryArgs[0] = ks2.E(chat_tag_settings_attached_count, attachedCount, countArgs, composerImpl);
                int chat_tag_settings_attached_hidden_count = kr8.chat_tag_settings_attached_hidden_count;
                Object[] hiddenArgs = new Object[1];
                int hiddenCount = state.e;
                hiddenArgs[0] = hiddenCount;
                summaryArgs[1] = ks2.E(chat_tag_settings_attached_hidden_count, hiddenCount, hiddenArgs, composerImpl);
                String summary = ks2.I(chat_tag_settings_attached_summary, summaryArgs, composerImpl);
                long summaryColor = aq.a(composerImpl).d;
                cta.b.getClass();
                int textAlign = cta.h;
                qxa.b(summary, null, summaryColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 130042);
                // X(true) ends the summary row node. The 20-high spacer after it still belongs to
                // the group that X(false) then closes.
                composerImpl.X(true);
                ks2.a(v3a.d(companion, 20.0F), composerImpl);
                composerImpl.X(false);
            } else {
                // The search branch opens and closes an empty group, so both values of searching
                // map to keyed groups.
                composerImpl.J(-540292942);
                composerImpl.X(false);
            }
            // The list box gets y12.a(companion, 1.0F) followed by fillWidth. Both list variants
            // below are placed in this one box, so switching modes changes only its content.
            ln6 weighted = y12.a(companion, 1.0F);
            sx3 fillWidth = v3a.a_4;
            ln6 listModifier = weighted.g(fillWidth);
            lb6 listBoxPolicy = ai0.d(ea.a.b, false);
            int listKeyHash = Long.hashCode(composerImpl.T);
            dq7 listLocalMap = composerImpl.S();
            ln6 listMaterialized = n92.c(listModifier, composerImpl);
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
            khb.b(setMeasurePolicy, composerImpl, listBoxPolicy);
            khb.b(setLocalMap, composerImpl, listLocalMap);
            me2.h(listKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            khb.b(setModifier, composerImpl, listMaterialized);
            if (searching) {
                composerImpl.J(-2146450158);
                PersistentList<ChatTagInfo> results = state.g;
                // The add wrapper captures the focus manager and onAddChat. It is rebuilt when
                // either changes, with onAddChat counted as changed when its slot reads 131072.
                boolean addChanged = composerImpl.v(focusManager) | (dirty & 0x70000) == 131072;
                Object add = composerImpl.u();
                if (addChanged || add == emptyMarker) {
                    add = new vf1(13, focusManager, onAddChat);
                    composerImpl.q(add);
                }
                // SearchResultsList receives 0 as changed; it compares results and the add wrapper
                // itself.
                SearchResultsList(results, (Function1) add, null, composerImpl, 0);
                composerImpl.X(false);
            } else {
                composerImpl.J(-2146167872);
                // dirty >> 15 & 0x70 moves onRemoveChat's slot into AttachedChatsList's second
                // slot: 1048576 >> 15 = 32 and 524288 >> 15 = 16, so the child can skip comparing
                // onRemove. The chats slot stays zero and is checked there.
                AttachedChatsList(state.f, onRemoveChat, null, composerImpl, dirty >> 15 & 0x70);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            if (!searching) {
                composerImpl.J(-539615561);
                e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
                String deleteLabel = ks2.J(composerImpl, wr8.chat_tag_settings_delete_tag);
                // deleting is passed once negated and once as is, so the two flags are always
                // opposite.
                boolean deleting = state.h;
                // dirty >> 9 & 0xe000 moves onDeleteTag's slot to um0.f's fifth-argument slot:
                // 8388608 >> 9 = 16384 and 4194304 >> 9 = 8192. 0x30 fills the second-argument
                // slot used by the modifier built here.
                um0.f(deleteLabel, cd.N(fillWidth, 16.0F, 8.0F, 16.0F, 8.0F), !deleting, deleting, onDeleteTag, composerImpl, dirty >> 9 & 0xe000 | 0x30, 0);
                composerImpl.X(false);
            } else {
                composerImpl.J(-539066830);
                composerImpl.X(false);
            }
            // This X(true) ends the root column node opened before the header.
            composerImpl.X(true);
            usedModifier = companion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // bq0 captures every argument and the original changed value. It receives the
            // companion after a drawn pass and the caller's modifier after a skipped one.
            scope.d = new bq0(state, onHeaderAction, onQueryChange, onSearchFocusChange, onCancelSearch, onAddChat, onRemoveChat, onDeleteTag, usedModifier, changed);
        }
    }

    /**
     * Shows one line of text in a box on fillMax with 24.0F passed to cd.K, using style bq.f,
     * color field d and alignment cta.e. AttachedChatsList uses it for the empty message.
     */
    public static final void SectionTitle(String text, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1504374871);
        // Only text is compared; 0x30 is forced for the modifier. Mask 0x13 yields 18 (2 + 16)
        // when text reports 2 and bit 0 is clear.
        int dirty = changed | (composerImpl.I(text) ? 4 : 2) | 0x30;
        ln6 usedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            sx3 fillMax = v3a.c;
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.K(fillMax, 24.0F);
            ea.a_4.getClass();
            lb6 boxPolicy = ai0.d(ea.a.f, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(paddedModifier, composerImpl);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (composerImpl.a_4 == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, boxPolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            khb.b(i92.a.g, composerImpl, keyHash);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            aq.a.getClass();
            eza textStyle = bq.f;
            long textColor = aq.a(composerImpl).d;
            cta.b.getClass();
            int textAlign = cta.e;
            // dirty & 0xe passes text's slot through unchanged, because text is also the first
            // argument of qxa.b.
            qxa.b(text, null, textColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe, 0, 130042);
            composerImpl.X(true);
            usedModifier = ln6.a.b;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new wp0(text, usedModifier, changed, 4);
        }
    }

    /**
     * Draws a full-width clickable row of height rowHeight (44). It holds the image for chat.f at
     * iconSize (28), then a column with the one-line title, a 10-high spacer and an e63.a call
     * with 0.5F and color field r. ChatTagSettingsContent uses that same e63.a call between its
     * sections.
     */
    public static final void ChatTagDetailRow(ChatTagInfo chat, Function0 onClick, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-1205040098);
        mq applier = composerImpl.a_4;
        int dirty = changed | (composerImpl.I(chat) ? 4 : 2) | (composerImpl.v(onClick) ? 32 : 16) | 0x180;
        ln6 usedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            sx3 fillWidth = v3a.a_4;
            float height = ChatTagSettingsComponents.rowHeight;
            // onClick goes to jy1.c on the full-width modifier of height rowHeight, so the whole
            // row is the tap area.
            ln6 clickableModifier = jy1.c(v3a.d(fillWidth, height), false, null, null, onClick, 15);
            d73.a dpCompanion = d73.b;
            ln6 rowModifier = cd.O(clickableModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ea.a_4.getClass();
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(rowModifier, composerImpl);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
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
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = i92.a.g;
            khb.b(setCompositeKeyHash, composerImpl, keyHash);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materialized);
            // The image is emitted before the column node starts, so it comes first in the row.
            ojb.b(chat.f, null, null, iconSize, 0.0F, 0.0F, composerImpl, 3120, 52);
            ln6.a companion = ln6.a.b;
            // The column repeats the height value and adds the same yn5(1.0F, true) value
            // ChatTagItem gives its title, after 16.0F is passed to cd.O.
            ln6 columnModifier = v3a.d(cd.O(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14).g(new yn5(1.0F, true)), height);
            x12 columnPolicy = v12.a(ar.e, ea.a.n, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            dq7 columnLocalMap = composerImpl.S();
            ln6 columnMaterialized = n92.c(columnModifier, composerImpl);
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
            khb.b(setLocalMap, composerImpl, columnLocalMap);
            me2.h(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            khb.b(setModifier, composerImpl, columnMaterialized);
            List<Character> symbols = TextUtils2.a;
            String title = TextUtils2.e(chat.b);
            String text = title == null ? "" : title;
            aq.a.getClass();
            eza textStyle = bq.d_3;
            // The title here uses color field c, whereas ChatTagItem's title uses color field a.
            long textColor = aq.a(composerImpl).c;
            jya.a.getClass();
            qxa.b(text, null, textColor, 0L, null, null, 0L, null, 0L, jya.c, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110586);
            ks2.a(v3a.d(companion, 10.0F), composerImpl);
            e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
            // The first X(true) ends the column node and the second ends the row node.
            composerImpl.X(true);
            composerImpl.X(true);
            usedModifier = companion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // This is the same lp1 class ChatTagItem uses, with tag 0 instead of 1.
            scope.d = new lp1(chat, onClick, usedModifier, changed, 0);
        }
    }

    public static final void SearchResultsList(PersistentList results, Function1 onChatClick, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1844234327);
        int dirty = changed | (composerImpl.I(results) ? 4 : 2) | (composerImpl.v(onChatClick) ? 32 : 16) | 0x180;
        int unchangedFlag = 0;
        androidx.compose.runtime.f scope;
        np1 restart;
        ln6 usedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            boolean empty = results.isEmpty();
            ln6.a companion = ln6.a.b;
            if (empty) {
                composerImpl.J(363358889);
                uh3.a(ks2.J(composerImpl, wr8.nothing_found), null, null, false, composerImpl, 0, 14);
                composerImpl.X(false);
                scope = composerImpl.Z();
                if (scope != null) {
                    restart = new np1(results, onChatClick, companion, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composerImpl.J(363453067);
            composerImpl.X(false);
            sx3 fillMax = v3a.c;
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchangedFlag);
            Object content = composerImpl.u();
            if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
                // Tag 1 on kp1 keeps this item content apart from AttachedChatsList's tag 0.
                content = new kp1(results, onChatClick, 1);
                composerImpl.q(content);
            }
            fo5.a(fillMax, null, null, false, null, null, null, false, null, (Function1) content, composerImpl, 0, 510);
            usedModifier = companion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        restart = new np1(results, onChatClick, usedModifier, changed, 1);
        scope.d = restart;
    }

    /**
     * A row holding a text field and a cancel control that is shown only while showCancel is true.
     * Each argument, including modifier, is compared only when the caller's bits for its slot are
     * zero. The modifier is applied to the row and carried into the restart on both paths.
     */
    public static final void SearchField(String query, boolean showCancel, Function1 onQueryChange, Function1 onFocusChange, Function0 onCancel, ln6 modifier, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1261527014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.a(showCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onFocusChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.v(onCancel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.I(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of all six slots. 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536, the value when every argument reports its unchanged code.
        if (composerImpl.p(dirty & 1, (0x12493 & dirty) != 74898)) {
            mc7 traceInfo = androidx.compose.runtime.b.a_4;
            ln6 rowModifier = modifier.g(v3a.a_4);
            ea.a_4.getClass();
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(rowModifier, composerImpl);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            if (composerImpl.a_4 == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, rowPolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            khb.b(i92.a.g, composerImpl, keyHash);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            ln6.a companion = ln6.a.b;
            dd9 rowScope = dd9.a;
            ln6 fieldModifier = rowScope.a(companion, true);
            // The focus listener is rebuilt only when onFocusChange's slot reads 2048. That slot
            // comes either from the caller or from v above, so a stable callback keeps the cached
            // mp1.
            int focusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object focusListener = composerImpl.u();
            if (focusChanged != 0 || focusListener == androidx.compose.runtime.a.a_2.a) {
                focusListener = new mp1(0, onFocusChange);
                composerImpl.q(focusListener);
            }
            // Bits for rj9.a: query's slot passes as is through dirty & 0xe, and onQueryChange
            // moves from 0x380 to 0x70 by >> 3 (256 >> 3 = 32, 128 >> 3 = 16). 0x6000 is fixed for
            // the fifth argument, the literal true.
            rj9.a(query, onQueryChange, ju6.z(fieldModifier, (Function1) focusListener), ks2.J(composerImpl, wr8.chat_tag_settings_search_hint), true, composerImpl,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70, 0);
            // Cancel button, shown only while searching
            zk.c(rowScope, showCancel, null, wk3.d(null, 3), wk3.e(null, 3), null, b52.b(548864042, new gf4(3, onCancel), composerImpl), composerImpl,
                    0x186c06 | dirty & 0x70, 18);
            // X(true) ends the row node. The cancel control before it received showCancel's slot
            // unchanged through dirty & 0x70, because showCancel is also its second argument.
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // Unlike the other composables here, the restart receives the caller's modifier on
            // both paths, and ta0 is given tag 2.
            scope.d = new ta0(query, showCancel, onQueryChange, onFocusChange, onCancel, modifier, changed, 2);
        }
    }
}
