package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = Long.MAX_VALUE;
        zzd parcelable = null;
        int i = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0002':
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0003':
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0004':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0005':
                    parcelable = SafeParcelReader.createParcelable(parcel, readInt, zzd.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LastLocationRequest(j, i, z, str, parcelable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LastLocationRequest[i];
    }
}
