/*
 * Rebuilds a zzai from a SafeParcel-encoded Parcel whose field 1 holds an array of byte arrays.
 * Every other field id is skipped, and a missing field leaves the array null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzai;

public final class ByteArraysCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[][] arrays = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                int size = SafeParcelReader.readSize(parcel, header);
                int start = parcel.dataPosition();
                // A zero-size field means null was written, so the result stays null.
                if (size != 0) {
                    // Inside the field the layout is an element count followed by each byte array
                    // in turn.
                    int count = parcel.readInt();
                    byte[][] result = new byte[count][];
                    for (int index = 0; index < count; index++) {
                        result[index] = parcel.createByteArray();
                    }
                    arrays = result;
                    // Jumps to the field's declared end so the next header is read from the right
                    // place, whatever createByteArray consumed.
                    parcel.setDataPosition(start + size);
                } else {
                    arrays = null;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzai(arrays);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzai[size];
    }
}
