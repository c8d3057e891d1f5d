/*
 * Carries the email and a request-code flag into the second recovery step, and survives a trip
 * through a Parcel. writeToParcel writes the email and then the flag as an int, and ArgsCreator
 * reads them back in that same order, so the two must change together. Equality and hashing cover
 * both fields.
 */
package io.ralravio.feature.auth.passwordrecovery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class PasswordRecoveryStep2Args implements Parcelable {
    public static final Creator<PasswordRecoveryStep2Args> CREATOR = new ArgsCreator();
    public final String email;
    public final boolean shouldRequestCode;

    public PasswordRecoveryStep2Args(String email, boolean shouldRequestCode) {
        email.getClass();
        this.email = email;
        this.shouldRequestCode = shouldRequestCode;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordRecoveryStep2Args)) return false;
        final PasswordRecoveryStep2Args that = (PasswordRecoveryStep2Args) other;
        if (!this.email.equals(that.email)) return false;
        if (this.shouldRequestCode != that.shouldRequestCode) return false;
        return true;
    }

    @Override public @NonNull String toString() {
        return "PasswordRecoveryStep2Args(email=" + this.email + ", shouldRequestCode=" + this.shouldRequestCode + ")";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public int hashCode() {
        int result = this.email.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an email hashing to 97 with
        // the flag set yields 97 * 31 + 1231 = 4238.
        result = result * 31 + Boolean.hashCode(this.shouldRequestCode);
        return result;
    }

    @Override public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.email);
        parcel.writeInt((this.shouldRequestCode ? 1 : 0));
    }

    public static final class ArgsCreator implements Creator<PasswordRecoveryStep2Args> {
        @Override public PasswordRecoveryStep2Args createFromParcel(@NonNull Parcel parcel) {
            boolean booleanValue;
            parcel.getClass();
            // A null string read from the parcel makes the constructor throw NullPointerException.
            final String email = parcel.readString();
            // Any nonzero int reads as true, matching the 1 written for true.
            if (parcel.readInt() != 0) booleanValue = true; else booleanValue = false;
            return new PasswordRecoveryStep2Args(email, booleanValue);
        }

        @Override public PasswordRecoveryStep2Args[] newArray(int size) {
            return new PasswordRecoveryStep2Args[size];
        }
    }
}
