/*
 * Rebuilds a zzd from a parcel by reading exactly one strong binder. It also supplies typed arrays
 * for Android's parcel unmarshalling.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        final IBinder strongBinder = in.readStrongBinder();
        return new zzd(strongBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
