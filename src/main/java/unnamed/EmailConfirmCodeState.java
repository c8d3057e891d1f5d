/*
 * Holds the values of an email confirmation code step: the email, a mode, the entered code, an
 * optional code error, a loading flag and a resend cooldown in seconds. Instances never change;
 * copy builds a new one by taking each value from either the old state or the arguments, chosen by
 * a bit mask. Equality, hashing and the text form cover all six values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmCodeState {

    public static final int STABLE = 0;
    public final boolean isLoading;
    public final String email;
    public final EmailConfirmMode mode;
    public final String code;
    public final ErrorMessage codeError;
    public final int resendCooldownSeconds;

    static {
        new Companion(null);
    }

    /**
     * email, mode and code must be non-null, or a NullPointerException is thrown; codeError may be
     * null, and the cooldown is stored without a range check.
     */
    public EmailConfirmCodeState(
            String email,
            EmailConfirmMode mode,
            String code,
            ErrorMessage codeError,
            boolean isLoading,
            int resendCooldownSeconds) {

        email.getClass();
        mode.getClass();
        code.getClass();
        this.email = email;
        this.mode = mode;
        this.code = code;
        this.codeError = codeError;
        this.isLoading = isLoading;
        this.resendCooldownSeconds = resendCooldownSeconds;
    }

    // Bits of the mask select which arguments fall back to their default values.
    public EmailConfirmCodeState(
            String email, EmailConfirmMode mode, String code,
            ErrorMessage codeError, boolean isLoading,
            int resendCooldownSeconds, int mask, DefaultConstructorMarker marker) {

        // Bits 1, 2, 4, 8, 16 and 32 map to email, mode, code, codeError, isLoading and
        // resendCooldownSeconds, in that order.
        this(
                (mask & 1) != 0 ? "" : email,
                (mask & 2) != 0 ? EmailConfirmMode.REQUEST_NOW : mode,
                (mask & 4) != 0 ? "" : code,
                (mask & 8) != 0 ? null : codeError,
                (mask & 16) != 0 ? false : isLoading,
                (mask & 32) != 0 ? 0 : resendCooldownSeconds
        );
    }

    // Bits of the mask select which values are taken from the given state.
    public static EmailConfirmCodeState copy(
            EmailConfirmCodeState state,
            String email,
            EmailConfirmMode mode,
            String code,
            ErrorMessage codeError,
            boolean isLoading,
            int resendCooldownSeconds,
            int mask) {

        // Example: mask 59 sets every bit except 4, so only code comes from the argument and the
        // other five values are kept from state.
        String newEmail = (mask & 1) != 0 ? state.email : email;
        EmailConfirmMode newMode = (mask & 2) != 0 ? state.mode : mode;
        String newCode = (mask & 4) != 0 ? state.code : code;
        ErrorMessage newCodeError = (mask & 8) != 0 ? state.codeError : codeError;
        boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
        int newResendCooldownSeconds = (mask & 32) != 0 ? state.resendCooldownSeconds : resendCooldownSeconds;
        // The null checks run after selection, so a null argument is accepted wherever its bit
        // takes the old value instead.
        state.getClass();
        newEmail.getClass();
        newMode.getClass();
        newCode.getClass();
        return new EmailConfirmCodeState(newEmail, newMode, newCode, newCodeError, newIsLoading, newResendCooldownSeconds);
    }

    public EmailConfirmCodeState() {
        // Mask 63 sets all six bits, giving an empty email and code, REQUEST_NOW mode, no error,
        // not loading and a zero cooldown.
        this(null, null, null, null, false, 0, 63, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailConfirmCodeState)) {
            return false;
        }
        EmailConfirmCodeState state = (EmailConfirmCodeState) other;
        if (!Intrinsics.areEqual((Object) this.email, (Object) state.email)) {
            return false;
        }
        // Mode is compared by reference, which is enough for enum constants.
        if (this.mode != state.mode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.code, (Object) state.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeError, (Object) state.codeError)) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        return this.resendCooldownSeconds == state.resendCooldownSeconds;
    }

    public final int hashCode() {
        // Fields are folded in with a factor of 31 at each step; a null codeError adds 0, which
        // keeps it consistent with equals.
        int hashCodeCombine = HashUtils.hash((this.mode.hashCode() + (this.email.hashCode() * 31)) * 31, 31, this.code);
        ErrorMessage errorMessage = this.codeError;
        return Integer.hashCode(this.resendCooldownSeconds) + HashUtils.hash((hashCodeCombine + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31, this.isLoading);
    }

    public final String toString() {
        return "EmailConfirmCodeViewState(email=" + this.email + ", mode=" + this.mode + ", code=" + this.code + ", codeError=" + this.codeError + ", isLoading=" + this.isLoading + ", resendCooldownSeconds=" + this.resendCooldownSeconds + ")";
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
