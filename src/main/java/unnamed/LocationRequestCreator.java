/*
 * Rebuilds a location object from a Parcel written in the SafeParcel field format, and allocates
 * typed arrays for Parcelable. createFromParcel reads the object header to find where the object's
 * data ends. It then reads field headers one at a time and dispatches on field id to fill nine
 * locals. Finally it checks that reading stopped exactly at that end before calling the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0, false or null.
        long durationMillis = 0;
        long minUpdateDistanceMeters = 0;
        boolean hideFromAppOps = false;
        boolean maxUpdateAgeMillis = false;
        WorkSource maxUpdates = null;
        String granularity = null;
        int[] waitForAccurateLocation = null;
        String workSource = null;
        String maxUpdateDelayMillis = null;

        // Returns the end position of this object's data; the loop reads until dataPosition
        // reaches it.
        int header = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < header) {
            int position = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field id. For
            // example, a header of 0x00080001 selects id 1 and reads a long into durationMillis.
            switch ((char) position) {
                case 1:
                    durationMillis = SafeParcelReader.readLong(parcel, position);
                    continue;
                case 2:
                    hideFromAppOps = SafeParcelReader.readBoolean(parcel, position);
                    continue;
                case 3:
                    maxUpdates = SafeParcelReader.createParcelable(parcel, position, WorkSource.CREATOR);
                    continue;
                case 4:
                    granularity = SafeParcelReader.createString(parcel, position);
                    continue;
                case 5:
                    waitForAccurateLocation = SafeParcelReader.createIntArray(parcel, position);
                    continue;
                case 6:
                    maxUpdateAgeMillis = SafeParcelReader.readBoolean(parcel, position);
                    continue;
                case 7:
                    workSource = SafeParcelReader.createString(parcel, position);
                    continue;
                case 8:
                    minUpdateDistanceMeters = SafeParcelReader.readLong(parcel, position);
                    continue;
                case 9:
                    maxUpdateDelayMillis = SafeParcelReader.createString(parcel, position);
                    continue;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        // Fails if reading ended anywhere other than the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, header);

        // Values are passed in field-id order, 1 through 9.
        return new com.google.android.gms.location.zzb(durationMillis, hideFromAppOps, maxUpdates, granularity, waitForAccurateLocation, maxUpdateAgeMillis, workSource, minUpdateDistanceMeters, maxUpdateDelayMillis);
    }

    /**
     * Returns an array of the given size with every element null.
     */
    public final Object[] newArray(int size) {
        return new com.google.android.gms.location.zzb[size];
    }
}
