/*
 * Rebuilds an AuthenticatorSelectionCriteria from a SafeParcel-encoded Parcel, and sizes arrays of
 * it for the Parcelable machinery. createFromParcel reads the object header to learn where the
 * object ends. It then reads field headers until that position, storing each known field in a
 * local that starts as null. Finally it builds the object from the four locals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String authenticatorAttachment = null;
    Boolean requireResidentKey = null;
    String userVerification = null;
    String residentKeyRequirement = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the low 16 bits of the header, which hold the field id. Unknown ids
      // are skipped by their size, so extra fields don't stop the read.
      switch ((char) header) {
        case 2:
          authenticatorAttachment = SafeParcelReader.createString(parcel, header);
          continue;
        case 3:
          int length = SafeParcelReader.readSize(parcel, header);
          // A zero-size field leaves requireResidentKey null rather than false.
          if (length == 0) {
            requireResidentKey = null;
            continue;
          }
          SafeParcelReader.z(parcel, length, 4);
          requireResidentKey = parcel.readInt() != 0;
          continue;
        case 4:
          userVerification = SafeParcelReader.createString(parcel, header);
          continue;
        case 5:
          residentKeyRequirement = SafeParcelReader.createString(parcel, header);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticatorSelectionCriteria(authenticatorAttachment, requireResidentKey, userVerification,
        residentKeyRequirement);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AuthenticatorSelectionCriteria[size];
  }
}
