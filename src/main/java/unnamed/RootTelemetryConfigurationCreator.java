/*
 * Rebuilds a RootTelemetryConfiguration from a Parcel written in the SafeParcel layout.
 * validateObjectHeader yields the end position, the loop reads one field header at a time and
 * dispatches on its id, and ensureAtEnd checks that reading stopped exactly there. Fields missing
 * from the parcel keep their defaults of false or 0, and unknown ids are skipped, so parcels with
 * extra or absent fields still decode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        int firstInt = 0;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; e.g. a header of 0x00040003
            // selects case 3.
            switch ((char) header) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
