/*
 * Parcelable creator that rebuilds a FidoAppIdExtension from a SafeParcel-encoded parcel. It reads
 * only field 2, as the app id, and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

/**
 * Creator for FidoAppIdExtension
 */
public final class FidoAppIdExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        String appId = null;
        
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
                // If field 2 appears more than once, the last value wins. If it never appears,
                // appId stays null.
                appId = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        
        // Reading stops at parcelSize, and this checks that the position ended exactly there.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new FidoAppIdExtension(appId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FidoAppIdExtension[size];
    }
}
