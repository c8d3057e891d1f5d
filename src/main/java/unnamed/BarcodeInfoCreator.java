/*
 * Rebuilds a zzao from a SafeParcelable-format Parcel in one pass over field headers, up to the
 * end offset from validateObjectHeader. Ids 1 to 5 are strings, and ids 6 and 7 are nested zzan
 * objects built through zzan.CREATOR. The seven values are handed to the zzao constructor in id
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;

public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a parcel that omits an id yields null in that constructor
        // position. If an id appears twice, the later read overwrites the earlier one.
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        zzan firstDetail = null;
        zzan secondDetail = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the case, since the cast to char drops the
            // rest.
            switch(((char)header)) {
                case 1: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    fifthString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    firstDetail = SafeParcelReader.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                }
                case 7: {
                    secondDetail = SafeParcelReader.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                }
                default: {
                    // Unrecognised ids are skipped by their encoded size, so parcels carrying
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzao(firstString, secondString, thirdString, fourthString, fifthString, firstDetail, secondDetail);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzao[size];
    }
}
