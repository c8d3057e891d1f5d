/*
 * Rebuilds a Credential from a Parcel in the safe-parcel layout: validateObjectHeader gives the
 * end position, each loop step reads one field header and hands it to the matching
 * SafeParcelReader call, and ensureAtEnd checks that reading stopped exactly at that end. Fields
 * may come in any order; absent ones stay null, and a repeated id overwrites the earlier value.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        Uri uri = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            // Ids 3 and 4 are tested before the switch: 3 is a Uri, 4 a typed list of IdToken.
            if (c == 3) {
                uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (c != 4) {
                switch (c) {
                    case 1:
                        str = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        str2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        str3 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        str4 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                    // Id 7 and unknown ids are skipped by their encoded size, so a parcel carrying
                    // fields this reader does not use still parses.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                    case 9:
                        str5 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 10:
                        str6 = SafeParcelReader.createString(parcel, header);
                        break;
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Strings from ids 1, 2, 5, 6, 9 and 10 fill the string arguments in that order around the
        // Uri and the token list.
        return new Credential(str, str2, uri, arrayList, str3, str4, str5, str6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a Credential array of length i with every slot null.
        return new Credential[i];
    }
}
