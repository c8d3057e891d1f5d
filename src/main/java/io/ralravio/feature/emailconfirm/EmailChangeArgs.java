/*
 * Parcelable argument for the email change screen, carrying only whether the account has a
 * password. Equality and hash depend on that single flag. The value crosses a Parcel as one int,
 * which the nested creator reads back.
 */
package io.ralravio.feature.emailconfirm;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailChangeArgs
implements Parcelable {
    public static final Parcelable.Creator<EmailChangeArgs> CREATOR = new EmailChangeArgsCreator();
    public final boolean hasPassword;

    public EmailChangeArgs(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EmailChangeArgs) {
            EmailChangeArgs emailChangeArgs = (EmailChangeArgs)object;
            return this.hasPassword == emailChangeArgs.hasPassword;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two instances with the same flag give the same hash.
        return Boolean.hashCode(this.hasPassword);
    }

    @Override
    public final String toString() {
        return "EmailChangeArgs(hasPassword=" + this.hasPassword + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flag is written as 1 or 0. Reading treats any non-zero int as true, so a round trip
        // keeps the value.
        parcel.writeInt(this.hasPassword ? 1 : 0);
    }

    public static final class EmailChangeArgsCreator
    implements Parcelable.Creator<EmailChangeArgs> {
        @Override
        public final EmailChangeArgs createFromParcel(Parcel parcel) {
            return new EmailChangeArgs(parcel.readInt() != 0);
        }

        @Override
        public final EmailChangeArgs[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // requires.
            return new EmailChangeArgs[size];
        }
    }
}
