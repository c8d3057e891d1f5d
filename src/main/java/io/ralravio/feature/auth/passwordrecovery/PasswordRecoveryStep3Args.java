/*
 * Carries the verified recovery code to the last recovery step through a Parcel, writing and
 * reading the single string in the same order. Equality and hashing follow the code string, so two
 * args with the same code are equal.
 */
package io.ralravio.feature.auth.passwordrecovery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class PasswordRecoveryStep3Args implements Parcelable {
    public static final Creator<PasswordRecoveryStep3Args> CREATOR = new ArgsCreator();
    public final String code;

    public PasswordRecoveryStep3Args(String code) {
        // Rejects a null code with a NullPointerException, which also covers a parcel whose string
        // reads back as null.
        code.getClass();
        this.code = code;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordRecoveryStep3Args)) return false;
        final PasswordRecoveryStep3Args that = (PasswordRecoveryStep3Args) other;
        if (!this.code.equals(that.code)) return false;
        return true;
    }

    @Override public @NonNull String toString() {
        // The code appears in full in the string form.
        return "PasswordRecoveryStep3Args(code=" + this.code + ")";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public int hashCode() {
        return this.code.hashCode();
    }

    @Override public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.code);
    }

    public static final class ArgsCreator implements Creator<PasswordRecoveryStep3Args> {
        @Override public PasswordRecoveryStep3Args createFromParcel(@NonNull Parcel parcel) {
            parcel.getClass();
            return new PasswordRecoveryStep3Args(parcel.readString());
        }

        @Override public PasswordRecoveryStep3Args[] newArray(int size) {
            return new PasswordRecoveryStep3Args[size];
        }
    }
}
