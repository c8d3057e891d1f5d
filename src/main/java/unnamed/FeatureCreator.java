/*
 * Rebuilds a Feature from a parcel in the SafeParcel layout. It validates the object header to
 * find where the object ends, then reads fields until the parcel position reaches that end. Each
 * field is dispatched by its id, fields with unknown ids are skipped, and the finished Feature is
 * built from the values read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int i = 0;
        boolean z = false;
        // The defaults hold when a field is absent: null for the name, 0 for the int, -1 for the
        // long and false for the boolean.
        long j = -1;
        while (parcel.dataPosition() < x) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word, which hold the field id.
            // The full word is still passed to the readers, which use it to find the field size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            z = SafeParcelReader.readBoolean(parcel, readInt);
                        }
                    } else {
                        j = SafeParcelReader.readLong(parcel, readInt);
                    }
                } else {
                    i = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                name = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // ensureAtEnd requires the position to land exactly on the end offset found from the
        // header, so a field length that overruns or underruns is rejected there.
        SafeParcelReader.ensureAtEnd(parcel, x);
        return new Feature(name, i, j, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
