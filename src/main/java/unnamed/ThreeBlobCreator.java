/*
 * Rebuilds a zzq from a SafeParcel-encoded Parcel. It reads one long and three byte arrays by
 * field id, in whatever order they appear.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;

public final class ThreeBlobCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long number = 0;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        // Fields absent from the parcel keep their defaults, 0 for the long and null for each
        // array. Unknown ids are skipped, so extra fields do not stop reading.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; the full
            // header is still passed to each reader call.
            switch ((char) header) {
                case 1:
                    number = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the loop did not stop exactly at the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzq(number, firstBytes, secondBytes, thirdBytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
