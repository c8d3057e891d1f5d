/*
 * Holds the single QR sign-in state the screen shows, rejecting null and defaulting to Loading;
 * two instances are equal exactly when their states are equal.
 */
package io.ralravio.feature.qrsignin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class QrSignInViewState {
    public final QrSignInState qrCodeState;

    public QrSignInViewState(QrSignInState qrSignInState) {
        qrSignInState.getClass();
        this.qrCodeState = qrSignInState;
    }

    /**
     * Bit 0 of i selects the default: with i = 1, as in the no-argument constructor, state is
     * ignored and Loading is used.
     */
    public QrSignInViewState(QrSignInState state, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? QrSignInState.Loading.INSTANCE : state);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrSignInViewState)) {
            return false;
        }
        QrSignInViewState state = (QrSignInViewState) obj;
        return Intrinsics.areEqual(qrCodeState, state.qrCodeState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return qrCodeState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QrSignInViewState(qrCodeState=" + qrCodeState + ")";
    }

    public QrSignInViewState() {
        this(null, 1, null);
    }
}
