package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;

public final class LatLngCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    double latitude = 0.0;
    double longitude = 0.0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        }
        longitude = SafeParcelReader.readDouble(parcel, header);
        continue;
      }
      latitude = SafeParcelReader.readDouble(parcel, header);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzas(latitude, longitude);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzas[size];
  }
}
