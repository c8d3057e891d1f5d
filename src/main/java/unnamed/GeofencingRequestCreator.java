package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int initialTrigger = 0;
        String dataCollectionDefaultChange = null;
        ArrayList zzcqList = null;
        String clientSupplierId = "";
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();

            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case '\u0001':
                    zzcqList = SafeParcelReader.createTypedList(parcel, readInt, zzdh.CREATOR);
                    break;
                case '\u0002':
                    initialTrigger = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0003':
                    clientSupplierId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0004':
                    dataCollectionDefaultChange = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofencingRequest(zzcqList, initialTrigger, clientSupplierId, dataCollectionDefaultChange);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeofencingRequest[size];
    }
}
