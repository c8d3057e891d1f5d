/*
 * Rebuilds a zzbr from a SafeParcel-encoded Parcel. It reads the object header to find where the
 * object ends, then loops over tagged fields until that position, storing fields 1 to 5 into
 * locals and skipping any other id. A field missing from the parcel keeps its default (false, 0.0f
 * or null) when passed to the zzbr constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbr;

public final class BarcodeOptionsCreator implements Parcelable.Creator<zzbr> {
    @Override // android.os.Parcelable.Creator
    public final zzbr createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag1 = false;
        boolean flag5 = false;
        boolean flag3 = false;
        float value = 0.0f;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id. The full
            // header is still passed to each reader so it can find the field's size.
            switch ((char) header) {
                case 1:
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbr(flag1, bytes, flag3, value, flag5);
    }

    @Override // android.os.Parcelable.Creator
    public final zzbr[] newArray(int i) {
        return new zzbr[i];
    }
}
