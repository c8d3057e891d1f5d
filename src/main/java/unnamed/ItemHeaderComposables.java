/*
 * Composes a clickable header row for a GroupRowState: an avatar of size 36, a spacer of 8, and a
 * weighted column that shows name and uniqueName as two texts. The change bits of the arguments
 * decide whether the body runs or is skipped. Afterwards the restart scope is given a
 * ContentLambda2 that repeats the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemHeaderComposables {
    /**
     * Both groupRowState and action must be non-null, since getClass throws on null.
     */
    public static final void RenderItemHeader(GroupRowState groupRowState, Function0 action, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        groupRowState.getClass();
        action.getClass();
        androidx.compose.runtime.c restartComposer = composer.h(1978412141);
        mq applier = restartComposer.a_4;
        boolean stateChanged;
        int dirty;
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                stateChanged = restartComposer.I(groupRowState);
            } else {
                stateChanged = restartComposer.v(groupRowState);
            }
            dirty = changed | (stateChanged ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int actionBits;
            // The action adds 32 to dirty when v reports a change and 16 otherwise.
            if (restartComposer.v(action)) {
                actionBits = 32;
            } else {
                actionBits = 16;
            }
            dirty |= actionBits;
        }
        // The modifier is never compared; its bits are always set to 0x180.
        dirty |= 0x180;
        ln6 resultModifier;
        // The body runs when p returns true. Its second argument is false only when dirty & 0x93
        // equals 146. For example, changed 0 with both arguments reported unchanged gives dirty
        // 0x192, and 0x192 & 0x93 is 146.
        if (restartComposer.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 emptyValue = androidx.compose.runtime.b.a_4;
            // Clickable row: avatar, spacer, then a column with the name and the unique name.
            ln6 rowModifier = jy1.c(ju6.g(v3a.a_4, aq.a(restartComposer).o, ry8.a), false, null, null, action, 15);
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.L(rowModifier, 12.0F, 6.0F);
            ea.a_4.getClass();
            xb0.b verticalAlignment = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(restartComposer.T);
            dq7 rowLocals = restartComposer.S();
            ln6 rowMaterialized = n92.c(paddedModifier, restartComposer);
            i92.G.getClass();
            Function0 nodeFactory = i92.a.b;
            // A null applier ends in cd.F() and throw null before any node is started.
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            // When S is set, a new node is created with nodeFactory; otherwise o() is called.
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash, the
            // reuse hook, then the materialized modifier. The column below repeats this order,
            // with me2.h covering the key hash and the reuse hook.
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, restartComposer, rowPolicy);
            Function2 setLocals = i92.a.e;
            khb.b(setLocals, restartComposer, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, restartComposer, rowKey);
            Function1 reuseNode = i92.a.h;
            khb.a(reuseNode, restartComposer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, restartComposer, rowMaterialized);
            Balance.Avatar(groupRowState.avatarUrl, null, null, 36.0F, 0.0F, 0.0F, restartComposer, 3120, 52);
            ln6.a companion = ln6.a.b;
            ks2.a(v3a.m(companion, 8.0F), restartComposer);
            yn5 weight = new yn5(1.0F, true);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, restartComposer, 0);
            int columnKeyHash = Long.hashCode(restartComposer.T);
            dq7 columnLocals = restartComposer.S();
            ln6 columnMaterialized = n92.c(weight, restartComposer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(nodeFactory);
            } else {
                restartComposer.o();
            }
            khb.b(setMeasurePolicy, restartComposer, columnPolicy);
            khb.b(setLocals, restartComposer, columnLocals);
            me2.h(columnKeyHash, restartComposer, setKeyHash, restartComposer, reuseNode);
            khb.b(setModifier, restartComposer, columnMaterialized);
            String name = groupRowState.name;
            aq.a.getClass();
            eza titleStyle = bq.d_3;
            long titleColor = aq.a(restartComposer).c;
            jya.a.getClass();
            int overflow = jya.c;
            qxa.b(name, null, titleColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, titleStyle, restartComposer, 0, 24960, 110586);
            String uniqueName = groupRowState.uniqueName;
            eza subtitleStyle = bq.f;
            qxa.b(uniqueName, null, aq.a(restartComposer).i, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, subtitleStyle, restartComposer, 0, 24960, 110586);
            // One X(true) for each of the two nodes opened by z() above, column first.
            restartComposer.X(true);
            restartComposer.X(true);
            resultModifier = companion;
        } else {
            // When the body is skipped, the caller's modifier is kept for the restart lambda.
            restartComposer.B();
            resultModifier = modifier;
        }
        // When Z returns a scope, its d field gets a lambda that re-invokes this function with the
        // original changed value and 21.
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new ContentLambda2(groupRowState, action, resultModifier, changed, 21);
        }
    }
}
