/*
 * Rebuilds a SignInCredential from a safe-parcel. It reads field headers up to the object's end
 * position and fills seven strings, a Uri and a PublicKeyCredential by field id. Unknown ids are
 * skipped, and the end position is checked before the credential is constructed.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class SignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel from) {
        // validateObjectHeader returns the data position where this object ends, and the loop
        // stops there.
        int startActivity = SafeParcelReader.validateObjectHeader(from);

        // Any field absent from the parcel stays null in the credential.
        String firstText = null;
        String getEnvironment = null;
        String tokenCallback = null;
        String name = null;
        Uri uri = null;
        String sixthText = null;
        String serverConfig = null;
        String logInfo = null;
        PublicKeyCredential httpsUri = null;
        while (from.dataPosition() < startActivity) {
            int hashTable = from.readInt();
            // The header's low 16 bits hold the field id, so the char cast selects the field; for
            // example, a header whose low bits are 5 reads the Uri through Uri.CREATOR.
            switch ((char) hashTable) {
                case 1:
                    firstText = SafeParcelReader.createString(from, hashTable);
                    break;
                case 2:
                    getEnvironment = SafeParcelReader.createString(from, hashTable);
                    break;
                case 3:
                    tokenCallback = SafeParcelReader.createString(from, hashTable);
                    break;
                case 4:
                    name = SafeParcelReader.createString(from, hashTable);
                    break;
                case 5:
                    uri = SafeParcelReader.createParcelable(from, hashTable, Uri.CREATOR);
                    break;
                case 6:
                    sixthText = SafeParcelReader.createString(from, hashTable);
                    break;
                case 7:
                    serverConfig = SafeParcelReader.createString(from, hashTable);
                    break;
                // The escapes '\b' and '\t' are ids 8 and 9.
                case '\b':
                    logInfo = SafeParcelReader.createString(from, hashTable);
                    break;
                case '\t':
                    httpsUri = SafeParcelReader.createParcelable(from, hashTable, PublicKeyCredential.CREATOR);
                    break;
                default:
                    // Unknown ids are stepped over instead of failing the read.
                    SafeParcelReader.skipUnknownField(from, hashTable);
                    break;
            }
        }
        // ensureAtEnd fails the read if parsing did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(from, startActivity);
        // The constructor arguments follow field ids 1 to 9 in order.
        return new SignInCredential(firstText, getEnvironment, tokenCallback, name, uri, sixthText, serverConfig, logInfo, httpsUri);
    }

    @Override
    public final Object[] newArray(int skipBits) {
        // Returns an empty array of the requested length, as Parcelable creators must.
        return new SignInCredential[skipBits];
    }
}
