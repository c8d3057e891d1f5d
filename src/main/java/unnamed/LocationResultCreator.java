/*
 * Parcelable.Creator that rebuilds a LocationResult from a SafeParcel-encoded parcel: it reads
 * field headers up to the object's end, takes the Location list under field id 1 and skips every
 * other field.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Default list kept when field 1 is absent.
        List<Location> list = LocationResult.b;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end, rejecting a parcel whose fields overran the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
