/*
 * Rebuilds an AuthenticatorErrorResponse from a SafeParcel-encoded Parcel. It reads field headers
 * until the object's end position and dispatches on each field id: 2 is the error code, 3 the
 * message, and 4 a second int. A field that never appears keeps 0 or null, and an unknown id is
 * skipped by its declared size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int extraCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int errorCode = 0;
        String errorMessage = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a SafeParcel header hold the field id, so the char cast extracts
            // it and drops the size bits above.
            char field = (char) header;
            if (field == 2) {
                errorCode = SafeParcelReader.readInt(parcel, header);
            } else if (field == 3) {
                errorMessage = SafeParcelReader.createString(parcel, header);
            } else if (field != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                extraCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorErrorResponse(errorCode, errorMessage, extraCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorErrorResponse[size];
    }
}
