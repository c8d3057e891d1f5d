package io.ralravio.feature.forward;

import androidx.compose.runtime.f;

import unnamed.ad9;
import unnamed.ai0;
import unnamed.aq;
import unnamed.ar;
import unnamed.bd9;
import unnamed.bq;
import unnamed.cd;
import unnamed.cg1;
import unnamed.d7;
import unnamed.d73;
import unnamed.dq7;
import unnamed.e63;
import unnamed.ea;
import unnamed.ed4;
import unnamed.ei6;
import unnamed.eza;
import unnamed.fo5;
import unnamed.hd4;
import unnamed.i92;
import unnamed.jr8;
import unnamed.ju6;
import unnamed.jv9;
import unnamed.khb;
import unnamed.ks2;
import unnamed.ln6;
import unnamed.mc7;
import unnamed.me2;
import unnamed.mq;
import unnamed.n82;
import unnamed.n92;
import unnamed.p82;
import unnamed.qxa;
import unnamed.rj9;
import unnamed.rq4;
import unnamed.ry8;
import unnamed.sr8;
import unnamed.sx3;
import unnamed.v12;
import unnamed.v3a;
import unnamed.x12;
import unnamed.x95;
import unnamed.yha;
import unnamed.yn;
import unnamed.yn5;
import unnamed.z03;

public final class ForwardScreenKt {
    /**
     * Horizontal padding in dp for the search field and the info row, and the end inset of
     * InsetDivider. Vertical padding there is a separate 8 dp.
     */
    public static final float padding;

    static {
        d73.a dpCompanion = d73.b;
        padding = 12.0F;
    }

    public static final void ForwardScreen(ForwardMessagesViewState forwardMessagesViewState, ed4 onBack, hd4 onSearchChange,
            hd4 onChatToggle, hd4 onCommentChange, ed4 onSend, ln6 modifier, androidx.compose.runtime.a composer,
            int $changed) {
        // getClass() throws NullPointerException on null, so every non-null parameter is checked
        // before composing.
        forwardMessagesViewState.getClass();
        int forwardCount = forwardMessagesViewState.forwardCount;
        onBack.getClass();
        onSearchChange.getClass();
        onChatToggle.getClass();
        onCommentChange.getClass();
        onSend.getClass();
        androidx.compose.runtime.c $composer = composer.h(-1081323036);
        // Each parameter has a 3-bit slot starting at bit 1: 4 << 3i means changed and 2 << 3i
        // means unchanged. Slot 0 is the state and slot 5 is onSend.
        int $dirty = $changed | ($composer.I(forwardMessagesViewState) ? 4 : 2) | ($composer.v(onBack) ? 32 : 16)
                | ($composer.v(onSearchChange) ? 256 : 128) | ($composer.v(onChatToggle) ? 2048 : 1024)
                | ($composer.v(onCommentChange) ? 16384 : 8192) | ($composer.v(onSend) ? 131072 : 65536) | 0x180000;
        ln6 resolvedModifier;
        // The body is skipped only when every slot reads unchanged (the mask 0x92493 gives
        // 0x92492) and bit 0 is clear. Any changed argument recomposes the whole column.
        if ($composer.p($dirty & 1, (0x92493 & $dirty) != 599186)) {
            mc7 sourceMarker = androidx.compose.runtime.b.a_4;
            ln6 backgroundModifier = ju6.g(v3a.c, aq.a($composer).o, ry8.a);
            ar.k verticalArrangement = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, $composer, 0);
            int keyHash = Long.hashCode($composer.T);
            dq7 locals = $composer.S();
            ln6 materialized = n92.c(backgroundModifier, $composer);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            // A null applier ends here with a throw, before any node is emitted.
            if ($composer.a_4 == null) {
                cd.F();
                throw null;
            }
            // The node group opened here is closed by X(true) after the comment field.
            $composer.z();
            if ($composer.S) {
                $composer.w(nodeFactory);
            } else {
                $composer.o();
            }
            khb.b(i92.a.f, $composer, columnPolicy);
            khb.b(i92.a.e, $composer, locals);
            Integer keyHashBoxed = keyHash;
            khb.b(i92.a.g, $composer, keyHashBoxed);
            khb.a(i92.a.h, $composer);
            khb.b(i92.a.d, $composer, materialized);
            // 0x70 passes onBack's change bits (slot 1) through unchanged, since it is also the
            // second argument here.
            yn.a(ks2.J($composer, sr8.forward_title), onBack, null, 0, null, $composer, $dirty & 0x70, 28);
            String searchQuery = forwardMessagesViewState.searchQuery;
            String searchHint = ks2.J($composer, sr8.forward_search_hint);
            sx3 widthFill = v3a.a_4;
            d73.a dpCompanion = d73.b;
            // ">> 3" moves onSearchChange's slot (bits 7-9) into bits 4-6 (0x70), which match its
            // second-argument position in rj9.a.
            rj9.a(searchQuery, onSearchChange, cd.L(widthFill, padding, 8.0F), searchHint, false, $composer,
                    $dirty >> 3 & 0x70 | 0x180, 16);
            SectionDivider($composer, 0);
            yn5 listWeight = new yn5(1.0F, true);
            // Recreate the chat click callback only when the state or the toggle callback changed
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
            Object onChatClick = $composer.u();
            // The cached callback is also rebuilt on first composition, when the slot still holds
            // the empty sentinel.
            if (invalid != 0 || onChatClick == androidx.compose.runtime.a.a_2.a) {
                onChatClick = new z03(20, forwardMessagesViewState, onChatToggle);
                $composer.q(onChatClick);
            }
            fo5.a(listWeight, null, null, false, null, null, null, false, null, (hd4) onChatClick, $composer, 0, 510);
            // The info block and both of its dividers appear only for a positive count. Zero or a
            // negative count shows nothing. Each branch uses its own group key so their slots
            // never mix.
            if (forwardCount > 0) {
                $composer.J(-1372045805);
                SectionDivider($composer, 0);
                ForwardInfo(forwardCount, forwardMessagesViewState.fromAuthors, $composer, 0);
                SectionDivider($composer, 0);
                $composer.X(false);
            } else {
                $composer.J(-1371902616);
                $composer.X(false);
            }
            String comment = forwardMessagesViewState.comment;
            String commentHint = ks2.J($composer, sr8.forward_comment_hint);
            // Send requires at least one selected chat and no send in progress. isSending is
            // passed separately as well.
            boolean sendEnabled = !forwardMessagesViewState.selectedChatIds.isEmpty() && !forwardMessagesViewState.isSending;
            boolean isSending = forwardMessagesViewState.isSending;
            // ">> 9" moves onCommentChange (bits 13-15) to 0x70 and onSend (bits 16-18) to 0x380,
            // matching their second and third argument positions in ei6.d.
            int shiftedDirty = $dirty >> 9;
            ei6.d(comment, onCommentChange, onSend, widthFill, null, commentHint, 0, false, false, null, null, 0L, true,
                    sendEnabled, isSending, null, null, null, null, $composer,
                    shiftedDirty & 0x70 | 0xc00c00 | shiftedDirty & 0x380, 3072, 2039632);
            $composer.X(true);
            resolvedModifier = ln6.a.b;
        } else {
            $composer.B();
            resolvedModifier = modifier;
        }
        // The scope keeps all arguments and the original $changed, not $dirty, so a restart
        // recomputes the change bits.
        f scope = $composer.Z();
        if (scope != null) {
            scope.d = new d7(forwardMessagesViewState, onBack, onSearchChange, onChatToggle, onCommentChange, onSend,
                    resolvedModifier, $changed, 3);
        }
    }

    /**
     * Shows the forwarded count, plus an author line when there is one, beside a 3 dp accent bar.
     */
    public static final void ForwardInfo(int fromCount, String fromAuthors, androidx.compose.runtime.a composer,
            int $changed) {
        androidx.compose.runtime.c $composer = composer.h(1311837387);
        // The applier is read once and checked before each of the two nodes, the row and the inner
        // column.
        mq applier = $composer.a_4;
        int $dirty = ($composer.d(fromCount) ? 4 : 2) | $changed | ($composer.I(fromAuthors) ? 32 : 16);
        // The body is skipped only when both slots are unchanged: 0x13 masks bits 0, 1 and 4, and
        // 18 means bits 1 and 4 set.
        if ($composer.p($dirty & 1, ($dirty & 0x13) != 18)) {
            mc7 sourceMarker = androidx.compose.runtime.b.a_4;
            sx3 widthFill = v3a.a_4;
            x95 intrinsicSize = x95.Min;
            ln6 sizedModifier = ju6.v(widthFill);
            long backgroundColor = aq.a($composer).m;
            jv9 shape = ry8.a;
            ln6 backgroundModifier = ju6.g(sizedModifier, backgroundColor, shape);
            d73.a dpCompanion = d73.b;
            // 12 dp horizontal and 8 dp vertical padding inside the tinted background.
            ln6 rowModifier = cd.L(backgroundModifier, padding, 8.0F);
            ar.e rowArrangement = ar.a;
            ea.a_4.getClass();
            bd9 rowPolicy = ad9.a(rowArrangement, ea.a.k, $composer, 0);
            int rowKeyHash = Long.hashCode($composer.T);
            dq7 rowLocals = $composer.S();
            ln6 rowMaterialized = n92.c(rowModifier, $composer);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(nodeFactory);
            } else {
                $composer.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, $composer, rowPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, $composer, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, $composer, rowKeyHashBoxed);
            n82 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, $composer);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, $composer, rowMaterialized);
            ln6.a emptyModifier = ln6.a.b;
            // Vertical accent bar in front of the text column
            ai0.a(ju6.g(v3a.m(emptyModifier, 3.0F).g(v3a.b), aq.a($composer).a, shape), $composer, 0);
            // 8 dp start padding keeps the text off the accent bar.
            ln6 columnModifier = cd.O(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            dq7 columnLocals = $composer.S();
            ln6 columnMaterialized = n92.c(columnModifier, $composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(nodeFactory);
            } else {
                $composer.o();
            }
            khb.b(setMeasurePolicy, $composer, columnPolicy);
            khb.b(setLocals, $composer, columnLocals);
            me2.h(columnKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            khb.b(setModifier, $composer, columnMaterialized);
            // fromCount is passed on its own and also as the only format argument.
            String countText = ks2.E(jr8.forward_forwarded_count, fromCount, new Object[]{fromCount}, $composer);
            aq.a.getClass();
            eza textStyle = bq.f;
            qxa.b(countText, null, aq.a($composer).c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                    $composer, 0, 0, 131066);
            // The author line depends only on yha.B(fromAuthors). Each branch has its own group
            // key.
            if (!yha.B(fromAuthors)) {
                $composer.J(-917174936);
                qxa.b(ks2.I(sr8.forward_from, new Object[]{fromAuthors}, $composer), null, aq.a($composer).d, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131066);
                $composer.X(false);
            } else {
                $composer.J(-916956355);
                $composer.X(false);
            }
            // These close the column first and then the row, the reverse of the order they were
            // opened.
            $composer.X(true);
            $composer.X(true);
        } else {
            $composer.B();
        }
        f scope = $composer.Z();
        if (scope != null) {
            scope.d = new cg1(fromCount, fromAuthors, $changed);
        }
    }

    /**
     * A full-width 1 dp divider in colour r. With no parameters, it runs whenever $changed is
     * non-zero.
     */
    public static final void SectionDivider(androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(-550376704);
        if ($composer.p($changed & 1, $changed != 0)) {
            mc7 sourceMarker = androidx.compose.runtime.b.a_4;
            d73.a dpCompanion = d73.b;
            e63.a(null, 1.0F, aq.a($composer).r, $composer, 48, 1);
        } else {
            $composer.B();
        }
        f scope = $composer.Z();
        if (scope != null) {
            scope.d = new p82($changed, 16);
        }
    }

    /**
     * A 1 dp divider inset by dividerStartPadding at the start and 12 dp at the end.
     */
    public static final void InsetDivider(androidx.compose.runtime.a composer, int $changed) {
        androidx.compose.runtime.c $composer = composer.h(1909714543);
        if ($composer.p($changed & 1, $changed != 0)) {
            mc7 sourceMarker = androidx.compose.runtime.b.a_4;
            float startPadding = ForwardDimens.dividerStartPadding;
            ln6 insetModifier = cd.O(ln6.a.b, startPadding, 0.0F, padding, 0.0F, 10);
            d73.a dpCompanion = d73.b;
            e63.a(insetModifier, 1.0F, aq.a($composer).r, $composer, 48, 0);
        } else {
            $composer.B();
        }
        f scope = $composer.Z();
        if (scope != null) {
            scope.d = new p82($changed, 17);
        }
    }
}
