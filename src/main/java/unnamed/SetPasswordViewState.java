/*
 * Immutable UI state for a set-password screen: two password inputs, an error text for each, a
 * loading flag and a success-dialog flag. The mask constructor and copy$default give each
 * parameter one bit, in declaration order, which selects a default or keeps an existing value.
 * Both end in the six-argument constructor, which rejects null strings. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordViewState {
    public final String confirmPassword;
    public final String confirmPasswordError;
    public final boolean isLoading;
    public final String newPassword;
    public final String newPasswordError;
    public final boolean showSuccessDialog;

    /**
     * Bit 1 defaults newPassword to an empty string, 2 does the same for confirmPassword, 4 sets
     * isLoading to false, 8 and 0x10 empty the two error texts, and 0x20 sets showSuccessDialog to
     * false. For example, mask 0x09 defaults newPassword and newPasswordError and keeps the other
     * four arguments as passed.
     */
    public SetPasswordViewState(String newPassword, String confirmPassword, boolean isLoading, String newPasswordError,
            String confirmPasswordError, boolean showSuccessDialog, int $changed, DefaultConstructorMarker marker) {
        this(($changed & 1) != 0 ? "" : newPassword, ($changed & 2) != 0 ? "" : confirmPassword,
                ($changed & 4) != 0 ? false : isLoading, ($changed & 8) != 0 ? "" : newPasswordError,
                ($changed & 0x10) != 0 ? "" : confirmPasswordError, ($changed & 0x20) != 0 ? false : showSuccessDialog);
    }

    /**
     * Here a set bit keeps the source state's field instead of the argument. For example, mask
     * 0x3E replaces only newPassword and copies the other five fields from the source.
     */
    public static SetPasswordViewState copy$default(SetPasswordViewState setYourPasswordViewState, String newPassword, String newPassword1, boolean isLoading, String newPasswordError, String confirmPasswordError, boolean showSuccessDialog, int $changed) {
        String withNewPassword = ($changed & 1) != 0 ? setYourPasswordViewState.newPassword : newPassword;
        String withConfirmPassword = ($changed & 2) != 0 ? setYourPasswordViewState.confirmPassword : newPassword1;
        boolean withIsLoading = ($changed & 4) != 0 ? setYourPasswordViewState.isLoading : isLoading;
        String withErrors = ($changed & 8) != 0 ? setYourPasswordViewState.newPasswordError : newPasswordError;
        String withErrors2 = ($changed & 16) != 0 ? setYourPasswordViewState.confirmPasswordError : confirmPasswordError;
        boolean withSuccess = ($changed & 32) != 0 ? setYourPasswordViewState.showSuccessDialog : showSuccessDialog;
        // These getClass calls act as null checks: a null source, or a null string that survives
        // the mask, throws NullPointerException before anything is constructed.
        setYourPasswordViewState.getClass();
        withNewPassword.getClass();
        withConfirmPassword.getClass();
        withErrors.getClass();
        withErrors2.getClass();
        return new SetPasswordViewState(withNewPassword, withConfirmPassword, withIsLoading, withErrors, withErrors2, withSuccess);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordViewState)) {
            return false;
        }
        SetPasswordViewState other2 = (SetPasswordViewState) other;
        if (!Intrinsics.areEqual(this.newPassword, other2.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPassword, other2.confirmPassword)) {
            return false;
        }
        if (this.isLoading != other2.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPasswordError, other2.newPasswordError)) {
            return false;
        }
        // Once confirmPasswordError matches, the success flags alone decide the result.
        if (Intrinsics.areEqual(this.confirmPasswordError, other2.confirmPasswordError)) {
            return this.showSuccessDialog == other2.showSuccessDialog;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields that equals compares, starting from newPassword times 31 and
        // adding the hash of the success flag last.
        return Boolean.hashCode(this.showSuccessDialog) + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.newPassword.hashCode() * 31, 31, this.confirmPassword), 31, this.isLoading), 31, this.newPasswordError), 31, this.confirmPasswordError);
    }

    @Override
    public final String toString() {
        StringBuilder o = new StringBuilder("SetYourPasswordViewState(newPassword=" + this.newPassword + ", confirmPassword=" + this.confirmPassword + ", isLoading=");
        o.append(this.isLoading);
        o.append(", newPasswordError=");
        o.append(this.newPasswordError);
        o.append(", confirmPasswordError=");
        o.append(this.confirmPasswordError);
        o.append(", showSuccessDialog=");
        o.append(this.showSuccessDialog);
        o.append(")");
        return o.toString();
    }

    /**
     * Each string is null-checked through getClass and throws NullPointerException on null; the
     * two booleans need no check.
     */
    public SetPasswordViewState(String newPassword, String confirmPassword, boolean isLoading, String newPasswordError, String confirmPasswordError, boolean showSuccessDialog) {
        newPassword.getClass();
        confirmPassword.getClass();
        newPasswordError.getClass();
        confirmPasswordError.getClass();
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.isLoading = isLoading;
        this.newPasswordError = newPasswordError;
        this.confirmPasswordError = confirmPasswordError;
        this.showSuccessDialog = showSuccessDialog;
    }

    /**
     * Mask 63 sets all six bits, so every field takes its default, empty strings and false flags,
     * and the null arguments are never read.
     */
    public SetPasswordViewState() {
        this(null, null, false, null, null, false, 63, null);
    }
}
