/*
 * Parcelable creator that reads a safe-parceled object. The header gives the end position, then
 * fields are read one by one until that position, and the values go to the
 * com.google.android.gms.signin.internal.zaa constructor. Fields absent from the parcel leave
 * first and second at 0 and the Intent null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int first = 0;
        int second = 0;
        // Fields 1 and 2 are ints, field 3 is an Intent; others are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. The full header
            // is still passed to each reader call.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    second = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                first = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.signin.internal.zaa(first, second, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zaa[i];
    }
}
