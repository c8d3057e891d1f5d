/*
 * Rebuilds a zzj from a safe parcel by reading field headers until the end position given by the
 * object header. Field ids 1 to 4 fill four fields and any other id is skipped. Fields absent from
 * the parcel stay null, or 0 for the int.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int i = 0;
        while (parcel.dataPosition() < x) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header goes to each reader.
            char c = (char) readInt;
            // Id 1 fills the Bundle, 2 the Feature array, 3 the int and 4 the
            // ConnectionTelemetryConfiguration.
            if (c == 1) {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            } else if (c == 2) {
                featureArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
            } else if (c != 3) {
                if (c != 4) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, x);
        zzj info = new zzj(0);
        info.a = bundle;
        info.b = featureArr;
        info.c = i;
        info.d = connectionTelemetryConfiguration;
        return info;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every entry null.
        return new com.google.android.gms.common.internal.zzj[i];
    }
}
