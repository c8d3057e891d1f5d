/*
 * Rebuilds a zzaz from a parcel in the SafeParcelable layout. It walks field headers up to the end
 * offset from the object header, keeps field 2 as a string and field 3 as a byte array, reads and
 * discards field 1, and skips every other field. Fields that are absent stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaz;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; the header is also passed to each
            // reader for the size it encodes.
            char fieldId = (char) header;
            if (fieldId == 1) {
                SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaz(text, bytes, 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
