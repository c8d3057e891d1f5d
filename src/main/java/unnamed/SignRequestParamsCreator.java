/*
 * Rebuilds SignRequestParams from a Parcel in the SafeParcel layout. createFromParcel reads field
 * headers up to the object's end offset, keeps each known field by id and skips the rest. It then
 * checks that reading stopped exactly at the end and builds the object. newArray supplies typed
 * arrays for the Parcelable.Creator contract.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Integer num = null;
        Double d = null;
        Uri uri = null;
        byte[] bArr = null;
        ArrayList<RegisteredKey> arrayList = null;
        ChannelIdValue channelIdValue = null;
        // Fields absent from the parcel stay null and reach the constructor as null.
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; for example, low bits
            // equal to 5 select the byte array. A field id seen twice keeps the later value.
            switch ((char) header) {
                case 2:
                    num = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 3:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                case 4:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 6:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                    break;
                case 7:
                    channelIdValue = SafeParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 1, are skipped by the reader using the header so the
                    // loop stays aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignRequestParams(num, d, uri, bArr, arrayList, channelIdValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignRequestParams[size];
    }
}
