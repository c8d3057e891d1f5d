/*
 * Rebuilds a zzaq from a Parcel written in the SafeParcelable layout. It reads the object header
 * to find where the fields end, then loops over field headers, reading field ids 1 to 14 each as a
 * String and skipping any other id. Any of the fourteen strings that the parcel lacks stays null
 * in the result. newArray supplies the typed array that the Parcelable.Creator contract asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the data position where this object's fields end; the loop below reads field
        // headers until it reaches that position.
        int x = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < x) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the char cast keeps just those
            // bits, so '\b' is field 8, '\t' 9, '\n' 10, '\f' 12 and '\r' 13.
            switch ((char) readInt) {
                case 1:
                    // The whole header is passed on because the reader takes the field's length
                    // from it.
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\b':
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\t':
                    str9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\n':
                    str10 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    str11 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\f':
                    str12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\r':
                    str13 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    str14 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped over by their length, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, x);
        // A field id that appears twice keeps its last value.
        return new zzaq(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
