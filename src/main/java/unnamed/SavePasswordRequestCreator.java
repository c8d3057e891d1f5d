/*
 * Rebuilds a SavePasswordRequest from a Parcel in the safe-parcel layout: field 1 is a
 * SignInPassword, 2 a string and 3 an int, read in any order up to the end from
 * validateObjectHeader, with ensureAtEnd checking the stop position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SignInPassword signInPassword = null;
        String str = null;
        // A missing field 3 leaves 0, and a missing 1 or 2 leaves null; unknown ids are skipped by
        // size.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c == 1) {
                signInPassword = (SignInPassword) SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
            } else if (c == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SavePasswordRequest(signInPassword, str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a SavePasswordRequest array of length i with every slot null.
        return new SavePasswordRequest[i];
    }
}
