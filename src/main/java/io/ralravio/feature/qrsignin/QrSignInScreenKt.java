package io.ralravio.feature.qrsignin;

import android.content.Context;

import androidx.compose.runtime.f;

import unnamed.ai0;
import unnamed.aq;
import unnamed.ar;
import unnamed.b52;
import unnamed.bq;
import unnamed.cd;
import unnamed.cna;
import unnamed.cta;
import unnamed.d73;
import unnamed.dd;
import unnamed.dq7;
import unnamed.ea;
import unnamed.ed4;
import unnamed.ei8;
import unnamed.eza;
import unnamed.hs7;
import unnamed.i92;
import unnamed.ic6;
import unnamed.StringResources5;
import unnamed.ju6;
import unnamed.k3a;
import unnamed.khb;
import unnamed.ks2;
import unnamed.lb6;
import unnamed.ld0;
import unnamed.ln6;
import unnamed.m23;
import unnamed.mc7;
import unnamed.mc9;
import unnamed.me2;
import unnamed.mq;
import unnamed.n82;
import unnamed.n92;
import unnamed.og0;
import unnamed.p82;
import unnamed.qxa;
import unnamed.ro0;
import unnamed.rq4;
import unnamed.sy4;
import unnamed.t02;
import unnamed.t9;
import unnamed.uy4;
import unnamed.v12;
import unnamed.v3a;
import unnamed.wf2;
import unnamed.x12;
import unnamed.xb0;
import unnamed.xf;
import unnamed.yn;
import unnamed.yn5;
import unnamed.yv4;
import unnamed.zfb;

/**
 * Screen composables for QR sign-in. Each function turns the caller's flag word i into i2. For the
 * parameter at slot n (from 0), bits 3n+1 to 3n+3 hold 4 when it changed and 2 when it did not.
 */
public final class QrSignInScreenKt {
    /**
     * Shows the icon button held in QrSignInComposableSingletons and calls onClick.
     */
    public static final void CloseButton(final ed4<zfb> onClick, androidx.compose.runtime.a composer, final int i) {
        final int i2;
        androidx.compose.runtime.c composerImpl = composer.h(152751110);
        // onClick's change bits are worked out here only when the caller left them at 0. Otherwise
        // i already carries them.
        if ((i & 6) == 0) {
            i2 = (composerImpl.v(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The second argument is false only when onClick is reported unchanged and bit 0 is clear.
        // For example, i2 = 2 takes the else branch.
        if (composerImpl.p(i2 & 1, (i2 & 3) != 2)) {
            mc7 marker = androidx.compose.runtime.b.a_4;
            ea.a_4.getClass();
            lb6 measurePolicy = ai0.d(ea.a.f, false);
            // Folds the long into an int by XORing its high and low halves. For example,
            // 0x1_00000002 gives 3.
            int hashCode = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6.a element = ln6.a.b;
            ln6 materialized = n92.c(element, composerImpl);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
            // The throw makes sure nothing below runs while this field is null, even if the
            // preceding call returns.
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
            // These setters run on both branches above. A reused node therefore still gets the
            // current measure policy, locals, key hash and modifier.
            khb.b(i92.a.f, composerImpl, measurePolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            khb.b(i92.a.g, composerImpl, (Integer) hashCode);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            d73.a companion = d73.b;
            ln6 buttonModifier = ju6.g(v3a.i(element, 56.0f), aq.a(composerImpl).a, mc9.a);
            QrSignInComposableSingletons.INSTANCE.getClass();
            // i2 & 14 forwards only onClick's change bits, which sit in the same slot as the
            // callee's first parameter.
            yv4.a(onClick, buttonModifier, false, null, null, QrSignInComposableSingletons.buttonIcon, composerImpl, (i2 & 14) | 1572864, 60);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            // The stored lambda replays this call with the caller's original i, not i2, so the
            // change bits are worked out again on the re-run.
            scope.d = new m23(i, 1, onClick);
        }
    }

    /**
     * Has no parameters, so only the caller's flag word i decides the branch. QrSignInContent
     * passes 0.
     */
    public static final void LoadingIndicator(androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c composerImpl = composer.h(742344850);
        if (composerImpl.p(i & 1, i != 0)) {
            mc7 marker = androidx.compose.runtime.b.a_4;
            ea.a_4.getClass();
            lb6 measurePolicy = ai0.d(ea.a.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6.a element = ln6.a.b;
            ln6 materialized = n92.c(element, composerImpl);
            i92.G.getClass();
            rq4 nodeFactory = i92.a.b;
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
            khb.b(i92.a.f, composerImpl, measurePolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            khb.b(i92.a.g, composerImpl, (Integer) hashCode);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            ei8.a(v3a.i(element, 48.0f), aq.a(composerImpl).a, 4.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new hs7(i, 15);
        }
    }

    /**
     * Shows a title bar, then a frame holding the current QR state, then a description. The
     * modifier argument is never applied to the layout.
     */
    public static final void QrSignInContent(QrSignInViewState viewState, ed4 onNavigationClick, ed4 onRetryClick, ln6 modifier, androidx.compose.runtime.a composer, final int i) {
        ln6 restartModifier;
        // Each null argument fails at once with a NullPointerException.
        viewState.getClass();
        onNavigationClick.getClass();
        onRetryClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-920011037);
        mq applier = composerImpl.a_4;
        // viewState's change bits are always computed, whatever i already carries for it.
        int i2 = (composerImpl.v(viewState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.v(onNavigationClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.v(onRetryClick) ? 256 : 128;
        }
        // 3072 fills both bits of the modifier slot, so the modifier can never prevent the skip.
        i2 |= 3072;
        // 1171 masks bit 0 plus one bit per slot. 1170 = 2 + 16 + 128 + 1024 means all three
        // arguments are unchanged. Only that value leads to the else branch.
        if (composerImpl.p(i2 & 1, (i2 & 1171) != 1170)) {
            mc7 marker = androidx.compose.runtime.b.a_4;
            ln6 fillMaxSize = v3a.c;
            ar.k top = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(top, ea.a.n, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(fillMaxSize, composerImpl);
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
            // The updaters are held in locals because each nested node below reuses them.
            p82 measurePolicyUpdater = i92.a.f;
            khb.b(measurePolicyUpdater, composerImpl, columnPolicy);
            p82 localMapUpdater = i92.a.e;
            khb.b(localMapUpdater, composerImpl, localMap);
            p82 keyHashUpdater = i92.a.g;
            khb.b(keyHashUpdater, composerImpl, (Integer) hashCode);
            n82 deactivatedCheck = i92.a.h;
            khb.a(deactivatedCheck, composerImpl);
            p82 modifierUpdater = i92.a.d;
            khb.b(modifierUpdater, composerImpl, materialized);
            // i2 & 112 passes onNavigationClick's bits (16 or 32) unchanged, because it is also
            // the second argument here.
            yn.a(ks2.J(composerImpl, StringResources5.qr_signin_title), onNavigationClick, null, 0, null, composerImpl, i2 & 112, 28);
            ln6 weighted = fillMaxSize.g(new yn5(1.0f, true));
            xb0 center = ea.a.f;
            lb6 measurePolicy = ai0.d(center, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            dq7 localMap2 = composerImpl.S();
            ln6 materialized2 = n92.c(weighted, composerImpl);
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
            khb.b(measurePolicyUpdater, composerImpl, measurePolicy);
            khb.b(localMapUpdater, composerImpl, localMap2);
            me2.h(hashCode2, composerImpl, keyHashUpdater, composerImpl, deactivatedCheck);
            khb.b(modifierUpdater, composerImpl, materialized2);
            xb0.a centerHorizontally = ea.a.o;
            d73.a companion = d73.b;
            ln6.a element = ln6.a.b;
            ln6 paddedModifier = cd.M(element, 32.0f, 0.0f, 2);
            x12 innerColumnPolicy = v12.a(top, centerHorizontally, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.T);
            dq7 localMap3 = composerImpl.S();
            ln6 materialized3 = n92.c(paddedModifier, composerImpl);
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
            khb.b(measurePolicyUpdater, composerImpl, innerColumnPolicy);
            khb.b(localMapUpdater, composerImpl, localMap3);
            me2.h(hashCode3, composerImpl, keyHashUpdater, composerImpl, deactivatedCheck);
            khb.b(modifierUpdater, composerImpl, materialized3);
            // tintColor is read outside the Success branch and later feeds colorFilter.
            long borderColor = aq.a(composerImpl).a;
            long tintColor = aq.a(composerImpl).u;
            ln6 frameModifier = ju6.m(og0.a(v3a.i(element, 200.0f), 1.0f, borderColor, mc9.a(8.0f)), mc9.a(8.0f));
            lb6 frameMeasurePolicy = ai0.d(center, false);
            int hashCode4 = Long.hashCode(composerImpl.T);
            dq7 localMap4 = composerImpl.S();
            ln6 materialized4 = n92.c(frameModifier, composerImpl);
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
            khb.b(measurePolicyUpdater, composerImpl, frameMeasurePolicy);
            khb.b(localMapUpdater, composerImpl, localMap4);
            me2.h(hashCode4, composerImpl, keyHashUpdater, composerImpl, deactivatedCheck);
            khb.b(modifierUpdater, composerImpl, materialized4);
            QrSignInState qrCodeState = viewState.qrCodeState;
            // Exactly three states are handled. Any other QrSignInState subtype reaches the throw
            // below.
            if (qrCodeState instanceof QrSignInState.Loading) {
                composerImpl.J(664554013);
                LoadingIndicator(composerImpl, 0);
                composerImpl.X(false);
            } else if (qrCodeState instanceof QrSignInState.Error) {
                composerImpl.J(664677610);
                // In the Error state this button calls onRetryClick. (i2 >> 6) & 14 moves its bits
                // from slot 2 to slot 0: 256 becomes 4 and 128 becomes 2.
                CloseButton(onRetryClick, composerImpl, (i2 >> 6) & 14);
                composerImpl.X(false);
            } else {
                if (!(qrCodeState instanceof QrSignInState.Success)) {
                    throw ic6.k(composerImpl, -1225490407, false);
                }
                composerImpl.J(664876351);
                // A new request is built on every run of this branch, using the Context taken from
                // the composition.
                sy4.a builder = new sy4.a((Context) composerImpl.j(dd.b));
                builder.c = ((QrSignInState.Success) qrCodeState).qrCode;
                builder.k = new cna.b(false, false, false, 7, null);
                ro0 disabled = ro0.DISABLED;
                builder.p = disabled;
                builder.o = disabled;
                uy4.a(builder, false);
                sy4 request = builder.a();
                wf2.a_4.getClass();
                wf2 contentScale = wf2.a.c;
                ld0 colorFilter = ((t02.a) null).a(t02.b, tintColor);
                QrSignInComposableSingletons.INSTANCE.getClass();
                k3a.a(request, null, fillMaxSize, QrSignInComposableSingletons.imagePlaceholder, b52.b(433684696, new xf(onRetryClick, 6), composerImpl), contentScale, colorFilter, composerImpl, 1597872, 55208);
                composerImpl.X(false);
            }
            // Closes the frame. The spacer and description below still belong to the inner column.
            composerImpl.X(true);
            ks2.a(v3a.d(element, 20.0f), composerImpl);
            ln6 descriptionModifier = cd.M(element, 32.0f, 0.0f, 2);
            String description = ks2.J(composerImpl, StringResources5.qr_signin_description);
            aq.a.getClass();
            eza style = bq.d_3;
            long textColor = aq.a(composerImpl).d;
            cta.b.getClass();
            qxa.b(description, descriptionModifier, textColor, 0L, null, null, 0L, new cta(cta.e), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040);
            // These three close, innermost first, the inner column, the weighted box and the outer
            // column.
            composerImpl.X(true);
            composerImpl.X(true);
            composerImpl.X(true);
            // After a full run, the re-run receives the plain element. The skip path passes the
            // caller's modifier back unchanged.
            restartModifier = element;
        } else {
            composerImpl.B();
            restartModifier = modifier;
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new t9(viewState, onNavigationClick, onRetryClick, restartModifier, i, 16);
        }
    }
}
