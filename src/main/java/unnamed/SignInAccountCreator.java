/*
 * Reads a zaw from a SafeParcelable-format Parcel: fields are read in any order up to the object's
 * end, then passed to the zaw constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;

/** Creates zaw instances from parcels.  */
public final class SignInAccountCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        // validateObjectHeader returns the position where the object ends, which bounds the loop
        // and is checked again by ensureAtEnd.
        int n = SafeParcelReader.validateObjectHeader(paramParcel);
        int n2 = 0;
        Account account = null;
        int n4 = 0;
        GoogleSignInAccount googleSignInAccount = null;
        while (paramParcel.dataPosition() < n) {
            int n3 = paramParcel.readInt();
            // The char cast keeps the low 16 bits of the field header, the field id: 1 and 3 are
            // ints, 2 is an Account and 4 is a GoogleSignInAccount; other ids are skipped. Absent
            // fields stay 0 or null, and a repeated id keeps its last value.
            switch ((char) n3) {
                case 1:
                    n2 = SafeParcelReader.readInt(paramParcel, n3);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(paramParcel, n3, Account.CREATOR);
                    break;
                case 3:
                    n4 = SafeParcelReader.readInt(paramParcel, n3);
                    break;
                case 4:
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(paramParcel, n3, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, n3);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(paramParcel, n);
        return new zaw(n2, account, n4, googleSignInAccount);
    }


    @Override
    public final Object[] newArray(int n) {
        // Only allocates an array of n null entries.
        return new zaw[n];
    }




}
