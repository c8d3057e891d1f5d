package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        long j = Long.MAX_VALUE;
        zzd parcelable = null;
        int i = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    j = SafeParcelReader.t(parcel, readInt);
                    break;
                case '\u0002':
                    i = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\u0003':
                    z = SafeParcelReader.m(parcel, readInt);
                    break;
                case '\u0004':
                    str = SafeParcelReader.g(parcel, readInt);
                    break;
                case '\u0005':
                    parcelable = SafeParcelReader.f(parcel, readInt, zzd.CREATOR);
                    break;
                default:
                    SafeParcelReader.w(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        return new LastLocationRequest(j, i, z, str, parcelable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LastLocationRequest[i];
    }
}
