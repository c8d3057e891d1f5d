/*
 * Rebuilds a RegisteredKey from a SafeParcel-encoded Parcel. validateObjectHeader gives the end
 * position, and the loop reads one field header at a time and dispatches on its id. ensureAtEnd
 * then checks the read stopped exactly there. newArray supplies typed RegisteredKey arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        KeyHandle keyHandle = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < x) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id: 2 is the KeyHandle, 3 and 4 are the
            // two strings, and other ids are skipped.
            char c = (char) readInt;
            if (c == 2) {
                keyHandle = SafeParcelReader.createParcelable(parcel, readInt, KeyHandle.CREATOR);
            } else if (c == 3) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str2 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, x);
        // Fields absent from the parcel reach the constructor as null.
        return new RegisteredKey(keyHandle, str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
