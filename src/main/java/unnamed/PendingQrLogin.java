/*
 * Holds a QR login code and an optional host, with value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingQrLogin {
    public final String code;
    public final String host;

    public PendingQrLogin(String code, String host) {
        // Only code is null-checked; host may be null, and equals and hashCode both accept that.
        code.getClass();
        this.code = code;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PendingQrLogin) {
            PendingQrLogin pendingQrLogin = (PendingQrLogin) other;
            return this.code.equals(pendingQrLogin.code) && Intrinsics.areEqual(this.host, pendingQrLogin.host);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode() * 31;
        String str = this.host;
        // A null host adds 0, so a code whose hash is 5 with no host hashes to 155.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return ("PendingQrLogin(code=" + this.code + ", host=" + this.host + ")");
    }
}
