/*
 * Immutable value for a password-change form: three entered passwords, a loading flag, one error
 * string per input and a flag for the success dialog. The no-argument constructor goes through the
 * mask constructor with all eight bits set, so a fresh state has every string empty and both flags
 * false. Updates are made with copy$default. It returns a new instance that keeps chosen fields of
 * an old one and takes the rest from its arguments. equals and hashCode both use all eight fields,
 * and toString lists them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordViewState {
    public final String currentPassword;
    public final String newPassword;
    public final String confirmPassword;
    public final boolean isLoading;
    public final String currentPasswordError;
    public final String newPasswordError;
    public final String confirmPasswordError;
    public final boolean showSuccessDialog;

    // Each set bit of mask replaces the matching argument with its default value.
    public ChangePasswordViewState(String currentPassword, String newPassword, String confirmPassword, boolean isLoading, String currentPasswordError, String newPasswordError, String confirmPasswordError, boolean showSuccessDialog, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 is currentPassword, 2 newPassword, 4 confirmPassword, 8
        // isLoading, 16 to 64 the three error strings, and 128 showSuccessDialog. Strings default
        // to "" and flags to false. For example, mask 8 keeps every argument except isLoading,
        // which becomes false, and mask 255 resets all eight.
        this((mask & 1) != 0 ? "" : currentPassword, (mask & 2) != 0 ? "" : newPassword, (mask & 4) != 0 ? "" : confirmPassword, (mask & 8) != 0 ? false : isLoading, (mask & 16) != 0 ? "" : currentPasswordError, (mask & 32) != 0 ? "" : newPasswordError, (mask & 64) != 0 ? "" : confirmPasswordError, (mask & 128) != 0 ? false : showSuccessDialog);
    }

    // Each set bit of mask keeps the matching value of state instead of the argument.
    public static ChangePasswordViewState copy$default(ChangePasswordViewState state, String currentPassword, String newPassword, String confirmPassword, boolean isLoading, String currentPasswordError, String newPasswordError, String confirmPasswordError, boolean showSuccessDialog, int mask) {
        String resolvedCurrentPassword;
        String resolvedNewPassword;
        String resolvedConfirmPassword;
        boolean resolvedIsLoading;
        String resolvedCurrentPasswordError;
        String resolvedNewPasswordError;
        String resolvedConfirmPasswordError;
        boolean resolvedShowSuccessDialog;
        // Bits use the same order as the mask constructor. To change only isLoading, a caller
        // passes mask 247 (255 minus 8). Bits 1, 2, 4, 16, 32, 64 and 128 then keep the old
        // values, and only the isLoading argument is taken.
        if ((mask & 1) != 0) {
            resolvedCurrentPassword = state.currentPassword;
        } else {
            resolvedCurrentPassword = currentPassword;
        }
        if ((mask & 2) != 0) {
            resolvedNewPassword = state.newPassword;
        } else {
            resolvedNewPassword = newPassword;
        }
        if ((mask & 4) != 0) {
            resolvedConfirmPassword = state.confirmPassword;
        } else {
            resolvedConfirmPassword = confirmPassword;
        }
        if ((mask & 8) != 0) {
            resolvedIsLoading = state.isLoading;
        } else {
            resolvedIsLoading = isLoading;
        }
        if ((mask & 16) != 0) {
            resolvedCurrentPasswordError = state.currentPasswordError;
        } else {
            resolvedCurrentPasswordError = currentPasswordError;
        }
        if ((mask & 32) != 0) {
            resolvedNewPasswordError = state.newPasswordError;
        } else {
            resolvedNewPasswordError = newPasswordError;
        }
        if ((mask & 64) != 0) {
            resolvedConfirmPasswordError = state.confirmPasswordError;
        } else {
            resolvedConfirmPasswordError = confirmPasswordError;
        }
        if ((mask & 128) != 0) {
            resolvedShowSuccessDialog = state.showSuccessDialog;
        } else {
            resolvedShowSuccessDialog = showSuccessDialog;
        }
        // The source state is only read, so a copy never changes the instance it came from.
        return new ChangePasswordViewState(resolvedCurrentPassword, resolvedNewPassword, resolvedConfirmPassword, resolvedIsLoading, resolvedCurrentPasswordError, resolvedNewPasswordError, resolvedConfirmPasswordError, resolvedShowSuccessDialog);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Strings go
     * through Intrinsics.areEqual, which accepts nulls on either side, and the two flags are
     * compared directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordViewState)) {
            return false;
        }
        ChangePasswordViewState changePasswordViewState = (ChangePasswordViewState) obj;
        if (!Intrinsics.areEqual(this.currentPassword, changePasswordViewState.currentPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, changePasswordViewState.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPassword, changePasswordViewState.confirmPassword)) {
            return false;
        }
        if (this.isLoading != changePasswordViewState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPasswordError, changePasswordViewState.currentPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPasswordError, changePasswordViewState.newPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPasswordError, changePasswordViewState.confirmPasswordError)) {
            return false;
        }
        return this.showSuccessDialog == changePasswordViewState.showSuccessDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields before showSuccessDialog through nested HashUtils.hash calls with
        // multiplier 31, starting from currentPassword.hashCode() * 31, then adds the hash of
        // showSuccessDialog. currentPassword is dereferenced directly, so it must be non-null when
        // hashing.
        return Boolean.hashCode(this.showSuccessDialog) + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.currentPassword.hashCode() * 31, 31, this.newPassword), 31, this.confirmPassword), 31, this.isLoading), 31, this.currentPasswordError), 31, this.newPasswordError), 31, this.confirmPasswordError);
    }

    @Override
    public final String toString() {
        // Produces ChangePasswordViewState(currentPassword=..., ..., showSuccessDialog=...) with
        // each field in declaration order, separated by ", ".
        StringBuilder sb = new StringBuilder("ChangePasswordViewState(currentPassword=");
        sb.append(this.currentPassword);
        sb.append(", newPassword=");
        sb.append(this.newPassword);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", currentPasswordError=");
        sb.append(this.currentPasswordError);
        sb.append(", newPasswordError=");
        sb.append(this.newPasswordError);
        sb.append(", confirmPasswordError=");
        sb.append(this.confirmPasswordError);
        sb.append(", showSuccessDialog=");
        sb.append(this.showSuccessDialog);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no validation or null checks; every other construction
     * path ends here.
     */
    public ChangePasswordViewState(String currentPassword, String newPassword, String confirmPassword, boolean isLoading, String currentPasswordError, String newPasswordError, String confirmPasswordError, boolean showSuccessDialog) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.isLoading = isLoading;
        this.currentPasswordError = currentPasswordError;
        this.newPasswordError = newPasswordError;
        this.confirmPasswordError = confirmPasswordError;
        this.showSuccessDialog = showSuccessDialog;
    }

    public ChangePasswordViewState() {
        // 255 sets all eight mask bits, so each null or false passed here is replaced by its
        // default.
        this(null, null, null, false, null, null, null, false, 255, null);
    }
}
