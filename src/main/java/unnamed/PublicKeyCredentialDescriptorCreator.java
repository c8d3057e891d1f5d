/*
 * Parcelable creator that rebuilds a FIDO PublicKeyCredentialDescriptor from a SafeParcel. It
 * reads the object header to get the end position, then loops over field headers until it reaches
 * that position. Field 2 is read as the type string, field 3 as the id bytes and field 4 as a list
 * of Transport; any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay null and reach the constructor as null.
        String type = null;
        byte[] id = null;
        ArrayList arrayList = null;
        // A field id that appears twice overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < validate) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    id = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against the end taken from the header before building the
        // result.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new PublicKeyCredentialDescriptor(type, id, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array with null entries, sized as requested, for reading Parcelable arrays.
        return new PublicKeyCredentialDescriptor[size];
    }
}
