/*
 * Computes the SHA-1 digest of an installed package's signing certificate, returning null unless
 * the package reports exactly one signature and a digest instance can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatures {
    @Deprecated
    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures; an unknown
        // package name throws NameNotFoundException.
        PackageInfo packageInfo = ContextWrappers.of(context).context.getPackageManager().getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null || signatureArr.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        // Up to two attempts to obtain the digest.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest2 = MessageDigest.getInstance("SHA1");
                if (messageDigest2 != null) {
                    messageDigest = messageDigest2;
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        if (messageDigest == null) {
            return null;
        }
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }
}
