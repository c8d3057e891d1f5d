/*
 * Parcelable arguments for the confirmation code screen: the target email and an EmailConfirmMode.
 * equals and hashCode combine both fields. The mode crosses a Parcel as its enum constant name,
 * and the nested creator restores it by name.
 */
package io.ralravio.feature.emailconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EmailConfirmMode;

public final class EmailConfirmCodeArgs
implements Parcelable {
    public static final Parcelable.Creator<EmailConfirmCodeArgs> CREATOR = new EmailConfirmCodeArgsCreator();
    public final String email;
    public final EmailConfirmMode mode;

    public EmailConfirmCodeArgs(String email, EmailConfirmMode mode) {
        this.email = email;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EmailConfirmCodeArgs) {
            EmailConfirmCodeArgs emailConfirmCodeArgs = (EmailConfirmCodeArgs)object;
            // The mode is compared by identity, which is correct for enum constants.
            return this.email.equals(emailConfirmCodeArgs.email) && this.mode == emailConfirmCodeArgs.mode;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. A null email makes hashCode and equals throw
        // NullPointerException.
        return 31 * this.email.hashCode() + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailConfirmCodeArgs(email=" + this.email + ", mode=" + this.mode + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.email);
        // Fields are written as email, then mode; createFromParcel reads them in the same order.
        parcel.writeString(this.mode.name());
    }

    public static final class EmailConfirmCodeArgsCreator
    implements Parcelable.Creator<EmailConfirmCodeArgs> {
        @Override
        public final EmailConfirmCodeArgs createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed.
            return new EmailConfirmCodeArgs(parcel.readString(), EmailConfirmMode.valueOf(parcel.readString()));
        }

        @Override
        public final EmailConfirmCodeArgs[] newArray(int size) {
            return new EmailConfirmCodeArgs[size];
        }
    }
}
