package unnamed;

/**
 * Both composables hand their incoming changed flags to the restart lambda, so a restart repeats
 * the call with the same input.
 */
public final class QrSignInScreens {
    public static final void QrSignInPreview(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(752113264);
        if (composerImpl.p(changed & 1, changed != 0)) {
            mc7 trace = androidx.compose.runtime.b.a_4;
            sx3 fillModifier = v3a.c;
            // The draw block is remembered across recompositions
            Object onDraw = composerImpl.u();
            if (onDraw == androidx.compose.runtime.a.a_2.a) {
                // Created only on first composition and stored; later compositions reuse the same
                // object.
                onDraw = new DrawLambda(25);
                composerImpl.q(onDraw);
            }
            ju6.a(fillModifier, (hd4) onDraw, composerImpl, 54);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 14);
        }
    }

    public static final void QrSignInContent(QrSignInState state, ed4 onSignInClick, hd4 onCodeScanned, ln6 modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1965328616);
        mq applier = composerImpl.a_4;
        // Each parameter gets a bit pair: state 4 or 2, onSignInClick 32 or 16, onCodeScanned 256
        // or 128, with 0xc00 added for the modifier slot.
        int dirty = changed | (composerImpl.I(state) ? 4 : 2) | (composerImpl.v(onSignInClick) ? 32 : 16)
                | (composerImpl.v(onCodeScanned) ? 256 : 128) | 0xc00;
        ln6 restartModifier;
        // Under mask 0x493 the value is 1170 only when every check picked the lower bit (2 + 16 +
        // 128 + 1024) and bit 1 is clear.
        if (composerImpl.p(dirty & 1, (dirty & 0x493) != 1170)) {
            mc7 trace = androidx.compose.runtime.b.a_4;
            ln6 fillModifier = v3a.c;
            ln6 columnModifier = ju6.g(fillModifier, aq.a(composerImpl).o, ry8.a);
            ar.k verticalArrangement = ar.c;
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            dq7 columnLocals = composerImpl.S();
            ln6 materializedColumn = n92.c(columnModifier, composerImpl);
            rq4 nodeFactory = i92.a.b;
            // cd.F() is called for a null applier; if it returns, throw null raises a
            // NullPointerException.
            if (applier == null) {
                cd.F();
                throw null;
            }
            // Column node: created when inserting, reused otherwise
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            p82 setLocals = i92.a.e;
            khb.b(setLocals, composerImpl, columnLocals);
            Integer columnKeyValue = columnKey;
            p82 setCompositeKey = i92.a.g;
            khb.b(setCompositeKey, composerImpl, columnKeyValue);
            n82 applyCompositeKey = i92.a.h;
            khb.a(applyCompositeKey, composerImpl);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materializedColumn);
            // The button is emitted before the box, so it comes first in the column; the box gets
            // weightedModifier with weight 1.0.
            yn.a(ks2.J(composerImpl, StringIds.auth_fragment_qr_signin_button), onSignInClick, null, 0, null,
                    composerImpl, dirty & 0x70, 28);
            ln6 weightedModifier = fillModifier.g(new yn5(1.0F, true));
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int boxKey = Long.hashCode(composerImpl.T);
            dq7 boxLocals = composerImpl.S();
            ln6 materializedBox = n92.c(weightedModifier, composerImpl);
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
            me2.h(boxKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            khb.b(setModifier, composerImpl, materializedBox);
            // The two branches open groups with different keys, 1682923920 and 1683227627, and
            // each closes its own with X(false).
            if (state.cameraPermissionGranted) {
                composerImpl.J(1682923920);
                // The scan callback is rebuilt when onCodeScanned's bits read 256 or nothing is
                // stored yet; otherwise the stored one is kept.
                boolean callbackChanged = (dirty & 0x380) == 256;
                Object onScanned = composerImpl.u();
                if (callbackChanged || onScanned == androidx.compose.runtime.a.a_2.a) {
                    onScanned = new ScanResultLambda(8, onCodeScanned);
                    composerImpl.q(onScanned);
                }
                aj.b((hd4) onScanned, fillModifier, null, composerImpl, 48);
                // The preview is emitted after the scanner inside the same box.
                QrSignInPreview(composerImpl, 0);
                composerImpl.X(false);
            } else {
                composerImpl.J(1683227627);
                lb6 centerPolicy = ai0.d(ea.a.f, false);
                int textBoxKey = Long.hashCode(composerImpl.T);
                dq7 textBoxLocals = composerImpl.S();
                ln6 materializedTextBox = n92.c(fillModifier, composerImpl);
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
                khb.b(setMeasurePolicy, composerImpl, centerPolicy);
                khb.b(setLocals, composerImpl, textBoxLocals);
                me2.h(textBoxKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
                khb.b(setModifier, composerImpl, materializedTextBox);
                String message = ks2.J(composerImpl, StringIds.qr_scan_permission_required);
                eza textStyle = bq.d_3;
                long textColor = aq.a(composerImpl).d;
                int textAlign = cta.e;
                qxa.b(message, null, textColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 0, 0, 130042);
                // X(true) closes the text box node, then X(false) the branch group; closes must
                // stay in reverse order of opening.
                composerImpl.X(true);
                composerImpl.X(false);
            }
            // These close the outer box and then the column.
            composerImpl.X(true);
            composerImpl.X(true);
            // When the body runs the modifier argument is never read, and the restart gets ln6.a.b
            // in its place.
            restartModifier = ln6.a.b;
        } else {
            composerImpl.B();
            restartModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // The incoming changed is passed on, not dirty.
            scope.d = new ContentRestartLambda(state, onSignInClick, onCodeScanned, restartModifier, changed, 14);
        }
    }
}
