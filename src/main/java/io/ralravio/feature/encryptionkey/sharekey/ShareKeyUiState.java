/*
 * Holds the whole share-key form as one immutable value: target, ttl, once-only flag, both
 * password fields and their errors, sending flag, session picker, result and cancel-dialog flag.
 * Changes go through copy, which builds a new state from an old one with the chosen fields
 * replaced and the rest kept. The constructor with a mask fills defaults for the fields whose bit
 * is set, and the no-argument constructor gives the starting form: AllDevices, MINUTES_30, empty
 * passwords, no errors, no picker or result, and both flags false. equals, hashCode and toString
 * each cover all eleven fields.
 */
package io.ralravio.feature.encryptionkey.sharekey;

import unnamed.HashUtils;
import unnamed.SuccessState;
import unnamed.ErrorMessage;
import unnamed.ShareKeyTtl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A new field has to be added to both constructors, to copy with its own mask bit, and to equals,
 * hashCode and toString.
 */
public final class ShareKeyUiState {
    /**
     * Never null; the constructor checks target, ttl, password and confirmPassword and throws
     * NullPointerException for a null.
     */
    public final ShareKeyTarget target;
    public final ShareKeyTtl ttl;
    public final boolean onceOnly;
    public final String password;
    public final String confirmPassword;
    /**
     * The two errors, picker and result may be null, which is also their default; a null adds 0 in
     * hashCode.
     */
    public final ErrorMessage passwordError;
    public final ErrorMessage confirmPasswordError;
    public final boolean isSending;
    public final SessionPickerState picker;
    public final SuccessState result;
    public final boolean isCancelDialogVisible;

    public ShareKeyUiState() {
        // Passes every default explicitly and sets only bit 1024, whose default is the false
        // already given, so the result is the same as with no mask.
        this(ShareKeyTarget.AllDevices.instance, ShareKeyTtl.MINUTES_30, false, "", "", null, null, false, null, null, false, 1024, null);
    }

    public ShareKeyUiState(ShareKeyTarget target1, ShareKeyTtl ttl1, boolean onceOnly1, String password1, String confirmPassword1, ErrorMessage passwordError1, ErrorMessage confirmPasswordError1, boolean isSending1, SessionPickerState picker1, SuccessState result1, boolean isCancelDialogVisible1) {
        target1.getClass();
        ttl1.getClass();
        password1.getClass();
        confirmPassword1.getClass();
        this.target = target1;
        this.ttl = ttl1;
        this.onceOnly = onceOnly1;
        this.password = password1;
        this.confirmPassword = confirmPassword1;
        this.passwordError = passwordError1;
        this.confirmPasswordError = confirmPasswordError1;
        this.isSending = isSending1;
        this.picker = picker1;
        this.result = result1;
        this.isCancelDialogVisible = isCancelDialogVisible1;
    }

    /**
     * Each mask bit, from 1 for target up to 1024 for isCancelDialogVisible, replaces the matching
     * argument with its default; e.g. mask 8|16 = 24 empties both password fields and keeps the
     * rest as passed.
     */
    public ShareKeyUiState(ShareKeyTarget target1, ShareKeyTtl ttl1, boolean onceOnly1, String password1, String confirmPassword1, ErrorMessage passwordError1, ErrorMessage confirmPasswordError1, boolean isSending1, SessionPickerState picker1, SuccessState result1, boolean isCancelDialogVisible1, int $mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(($mask & 1) != 0 ? ShareKeyTarget.AllDevices.instance : target1, ($mask & 2) != 0 ? ShareKeyTtl.MINUTES_30 : ttl1, ($mask & 4) != 0 ? false : onceOnly1, ($mask & 8) != 0 ? "" : password1, ($mask & 16) != 0 ? "" : confirmPassword1, ($mask & 32) != 0 ? null : passwordError1, ($mask & 64) != 0 ? null : confirmPasswordError1, ($mask & 128) != 0 ? false : isSending1, ($mask & 256) != 0 ? null : picker1, ($mask & 512) != 0 ? null : result1, ($mask & 1024) != 0 ? false : isCancelDialogVisible1);
    }

    /**
     * A set bit keeps the field from state and a clear bit takes the argument, the reverse of the
     * constructor's mask; e.g. to change only the password, pass 2047 minus 8, which is 2039, so
     * ten fields come from state and password from the argument.
     */
    public static ShareKeyUiState copy(ShareKeyUiState state, ShareKeyTarget target, ShareKeyTtl ttl, boolean onceOnly, String password, String confirmPassword, ErrorMessage passwordError, ErrorMessage confirmPasswordError, boolean isSending, SessionPickerState picker, SuccessState result, boolean isCancelDialogVisible, int mask) {
        ShareKeyTarget newTarget;
        ShareKeyTtl newTtl;
        boolean newOnceOnly;
        String newPassword;
        String newConfirmPassword;
        ErrorMessage newPasswordError;
        ErrorMessage newConfirmPasswordError;
        boolean newIsSending;
        SessionPickerState newPicker;
        SuccessState newResult;
        if ((mask & 1) != 0) {
            newTarget = state.target;
        } else {
            newTarget = target;
        }
        if ((mask & 2) != 0) {
            newTtl = state.ttl;
        } else {
            newTtl = ttl;
        }
        if ((mask & 4) != 0) {
            newOnceOnly = state.onceOnly;
        } else {
            newOnceOnly = onceOnly;
        }
        if ((mask & 8) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        if ((mask & 16) != 0) {
            newConfirmPassword = state.confirmPassword;
        } else {
            newConfirmPassword = confirmPassword;
        }
        if ((mask & 32) != 0) {
            newPasswordError = state.passwordError;
        } else {
            newPasswordError = passwordError;
        }
        if ((mask & 64) != 0) {
            newConfirmPasswordError = state.confirmPasswordError;
        } else {
            newConfirmPasswordError = confirmPasswordError;
        }
        if ((mask & 128) != 0) {
            newIsSending = state.isSending;
        } else {
            newIsSending = isSending;
        }
        if ((mask & 256) != 0) {
            newPicker = state.picker;
        } else {
            newPicker = picker;
        }
        if ((mask & 512) != 0) {
            newResult = state.result;
        } else {
            newResult = result;
        }
        boolean newIsCancelDialogVisible = (mask & 1024) != 0 ? state.isCancelDialogVisible : isCancelDialogVisible;
        // The required fields are checked again after merging, so a null passed for a field whose
        // bit is clear throws NullPointerException here instead of yielding a state with a null
        // target, ttl or password.
        state.getClass();
        newTarget.getClass();
        newTtl.getClass();
        newPassword.getClass();
        newConfirmPassword.getClass();
        return new ShareKeyUiState(newTarget, newTtl, newOnceOnly, newPassword, newConfirmPassword, newPasswordError, newConfirmPasswordError, newIsSending, newPicker, newResult, newIsCancelDialogVisible);
    }

    /**
     * Compares fields in declaration order and stops at the first difference; ttl is compared by
     * reference and the booleans by ==, the rest through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareKeyUiState)) {
            return false;
        }
        ShareKeyUiState other = (ShareKeyUiState) o;
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        if (this.ttl != other.ttl) {
            return false;
        }
        if (this.onceOnly != other.onceOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPassword, other.confirmPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordError, other.passwordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPasswordError, other.confirmPasswordError)) {
            return false;
        }
        if (this.isSending != other.isSending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picker, other.picker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return this.isCancelDialogVisible == other.isCancelDialogVisible;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, passing the booleans and
     * Strings through HashUtils.hash; the four nullable fields add 0 when null.
     */
    public final int hashCode() {
        int result1 = HashUtils.hash(HashUtils.hash(HashUtils.hash((this.ttl.hashCode() + this.target.hashCode() * 31) * 31, 31, this.onceOnly), 31, this.password), 31, this.confirmPassword);
        ErrorMessage errorMessage = this.passwordError;
        int result2 = (result1 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        ErrorMessage errorMessage2 = this.confirmPasswordError;
        int result3 = HashUtils.hash((result2 + (errorMessage2 == null ? 0 : errorMessage2.hashCode())) * 31, 31, this.isSending);
        SessionPickerState pickerState = this.picker;
        int result4 = (result3 + (pickerState == null ? 0 : pickerState.hashCode())) * 31;
        SuccessState successState = this.result;
        int result5 = (result4 + (successState != null ? successState.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isCancelDialogVisible) + result5;
    }

    /**
     * Prints every field with its name in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareKeyUIViewState(target=");
        sb.append(this.target);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(", onceOnly=");
        sb.append(this.onceOnly);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", passwordError=");
        sb.append(this.passwordError);
        sb.append(", confirmPasswordError=");
        sb.append(this.confirmPasswordError);
        sb.append(", isSending=");
        sb.append(this.isSending);
        sb.append(", picker=");
        sb.append(this.picker);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", isCancelDialogVisible=");
        return sb.append(this.isCancelDialogVisible).append(")").toString();
    }
}
