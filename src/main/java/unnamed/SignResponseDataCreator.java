/*
 * Parcelable creator that rebuilds SignResponseData from a SafeParcel-encoded parcel. It reads
 * fields by id until the object's end offset, then passes the collected values to the constructor.
 * Any field that was absent stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        String string = null;
        byte[] bytes2 = null;
        byte[] bytes3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, which hold the field id. Ids
            // 2 to 5 fill the constructor arguments in order.
            switch ((char) readInt) {
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 3:
                    string = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    bytes2 = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    bytes3 = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignResponseData(bytes, string, bytes2, bytes3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignResponseData[size];
    }
}
