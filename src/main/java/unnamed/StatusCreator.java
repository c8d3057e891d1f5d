/*
 * Parcelable creator that rebuilds a zzg from a SafeParcel-encoded Parcel holding an optional
 * Status field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzg;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        // Reads field headers until the object's end position; only field 1 is read, and every
        // other field is skipped.
        while (parcel.dataPosition() < validateObjectHeader) {
            int position = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            if ((char) position != 1) {
                SafeParcelReader.skipUnknownField(parcel, position);
            } else {
                status = SafeParcelReader.createParcelable(parcel, position, Status.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 1 never appeared, status stays null and the zzg is built with null.
        return new zzg(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzg[size];
    }
}
