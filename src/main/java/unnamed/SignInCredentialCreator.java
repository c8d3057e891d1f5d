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
        int startActivity = SafeParcelReader.x(from);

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
            switch ((char) hashTable) {
                case 1:
                    firstText = SafeParcelReader.g(from, hashTable);
                    break;
                case 2:
                    getEnvironment = SafeParcelReader.g(from, hashTable);
                    break;
                case 3:
                    tokenCallback = SafeParcelReader.g(from, hashTable);
                    break;
                case 4:
                    name = SafeParcelReader.g(from, hashTable);
                    break;
                case 5:
                    uri = SafeParcelReader.f(from, hashTable, Uri.CREATOR);
                    break;
                case 6:
                    sixthText = SafeParcelReader.g(from, hashTable);
                    break;
                case 7:
                    serverConfig = SafeParcelReader.g(from, hashTable);
                    break;
                case '\b':
                    logInfo = SafeParcelReader.g(from, hashTable);
                    break;
                case '\t':
                    httpsUri = SafeParcelReader.f(from, hashTable, PublicKeyCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.w(from, hashTable);
                    break;
            }
        }
        SafeParcelReader.l(from, startActivity);
        return new SignInCredential(firstText, getEnvironment, tokenCallback, name, uri, sixthText, serverConfig, logInfo, httpsUri);
    }

    @Override
    public final Object[] newArray(int skipBits) {
        return new SignInCredential[skipBits];
    }
}
