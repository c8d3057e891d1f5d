package unnamed;

import android.content.Context;

public final class AvatarComposables {
    public static final void ProfileIcon(ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.h(-1485756364);
        int dirty = changed | 6;
        // The body runs only when p allows it; otherwise B() skips it and the previous output
        // stands.
        if (restartComposer.p(dirty & 1, (dirty & 3) != 2)) {
            d73.a dpCompanion = d73.b;
            // The drawn box is always 36 in size, and this rebuilt modifier is what the restart
            // lambda receives.
            modifier = v3a.i(ln6.a.b, 36.0F);
            mc7 invocationKey = androidx.compose.runtime.b.a_4;
            ai0.a(ju6.g(modifier, aq.a(restartComposer).r, mc9.a), restartComposer, 0);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            // The lambda lets this function recompose on its own with the same arguments.
            scope.d = new RestartLambda(modifier, changed, 14);
        }
    }

    public static final void Avatar(String url, UserPresence presence, ln6 modifier, float size, float borderSize, float glowSize, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c restartComposer = composer.h(-1776899644);
        mq applier = restartComposer.a_4;
        int dirty;
        // Each parameter has its own bit slot in dirty, for example 4 or 2 for url and 32 or 16
        // for presence. Any slot the caller already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.I(presence) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ln6 resolvedModifier;
        // A defaulted parameter gets a fixed slot value (0x180, 0xc00), so its argument is not
        // compared.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.I(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(size) ? 2048 : 1024;
        }
        // 0x36000 fixes the border and glow slots. Output is redone when dirtyAll masked with
        // 0x12493 differs from 74898, which is 0x12492.
        int dirtyAll = dirty | 0x36000;
        if (restartComposer.p(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            ln6.a empty = ln6.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            if (sizeDefault != 0) {
                d73.a defaultDpCompanion = d73.b;
                // 36 is used only when the caller left size to its default.
                size = 36.0F;
            }
            d73.a dpCompanion = d73.b;
            mc7 invocationKey = androidx.compose.runtime.b.a_4;
            ln6 outerModifier = v3a.i(resolvedModifier, size);
            ea.a_4.getClass();
            xb0 alignment = ea.a.b;
            lb6 outerPolicy = ai0.d(alignment, false);
            int outerHash = Long.hashCode(restartComposer.T);
            dq7 outerLocals = restartComposer.S();
            ln6 outerMaterialized = n92.c(outerModifier, restartComposer);
            i92.G.getClass();
            rq4 constructor = i92.a.b;
            // The applier must exist. Otherwise cd.F() is called and "throw null" raises
            // NullPointerException.
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            // While S is true a new node is built from constructor; otherwise the existing node is
            // reused.
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            // The node setters run in this order: measure policy, locals, hash, then modifier.
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, restartComposer, outerPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, restartComposer, outerLocals);
            Integer outerHashKey = outerHash;
            p82 setHash = i92.a.g;
            khb.b(setHash, restartComposer, outerHashKey);
            n82 applyHash = i92.a.h;
            khb.a(applyHash, restartComposer);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, restartComposer, outerMaterialized);
            ln6 circleSized = v3a.i(empty, size);
            lc9 shape = mc9.a;
            ln6 innerModifier = ju6.g(ju6.m(circleSized, shape), aq.a(restartComposer).r, shape);
            lb6 innerPolicy = ai0.d(alignment, false);
            int innerHash = Long.hashCode(restartComposer.T);
            dq7 innerLocals = restartComposer.S();
            ln6 innerMaterialized = n92.c(innerModifier, restartComposer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            khb.b(setMeasurePolicy, restartComposer, innerPolicy);
            khb.b(setLocals, restartComposer, innerLocals);
            me2.h(innerHash, restartComposer, setHash, restartComposer, applyHash);
            khb.b(setModifier, restartComposer, innerMaterialized);
            sy4.a requestBuilder = new sy4.a((Context) restartComposer.j(dd.b));
            requestBuilder.c = url;
            uy4.a(requestBuilder, true);
            sy4 request = requestBuilder.a();
            // The image is requested at 60 whatever size is passed.
            ln6 imageModifier = ju6.m(v3a.i(empty, 60.0F), shape);
            wf2.a_4.getClass();
            wf2 contentScale = wf2.a.b;
            r82.a.getClass();
            k3a.a(request, "Avatar", imageModifier, r82.b, r82.c, contentScale, null, restartComposer, 1597488, 63400);
            restartComposer.X(true);
            // The two branches use distinct group keys, so showing or hiding the badge never
            // reuses the other branch's slots.
            if (presence == null) {
                restartComposer.J(2115235802);
                restartComposer.X(false);
            } else {
                restartComposer.J(2115235803);
                long statusColor = y02.b(presence.getStatus().getColor());
                ln6 badgeSized = v3a.i(empty, 12.0F);
                xb0 badgeAlignment = ea.a.j;
                ln6 badgeModifier = ju6.g(gi0.a_4.f(badgeSized, badgeAlignment), aq.a(restartComposer).o, shape);
                lb6 badgePolicy = ai0.d(ea.a.f, false);
                int badgeHash = Long.hashCode(restartComposer.T);
                dq7 badgeLocals = restartComposer.S();
                ln6 badgeMaterialized = n92.c(badgeModifier, restartComposer);
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                restartComposer.z();
                if (restartComposer.S) {
                    restartComposer.w(constructor);
                } else {
                    restartComposer.o();
                }
                khb.b(setMeasurePolicy, restartComposer, badgePolicy);
                khb.b(setLocals, restartComposer, badgeLocals);
                me2.h(badgeHash, restartComposer, setHash, restartComposer, applyHash);
                khb.b(setModifier, restartComposer, badgeMaterialized);
                ai0.a(ju6.g(v3a.i(empty, 8.0F), statusColor, shape), restartComposer, 0);
                restartComposer.X(true);
                zfb done = zfb.a;
                restartComposer.X(false);
            }
            restartComposer.X(true);
            // Border and glow are fixed at 8 and 12 once the body runs, and these values reach the
            // restart lambda.
            borderSize = 8.0F;
            glowSize = 12.0F;
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new AvatarRestartLambda(url, presence, resolvedModifier, size, borderSize, glowSize, changed, defaults);
        }
    }
}
