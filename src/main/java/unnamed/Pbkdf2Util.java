/*
 * Derives key bytes from a password and salt with PBKDF2 at 10000 iterations, using HMAC-SHA256 or
 * HMAC-SHA1. It returns an empty array when the algorithm or the key spec is rejected.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Util {

    public static byte[] derive(
            char[] password, byte[] salt, int size, boolean useSHA256) {
        try {
            final String keyFactoryCipher;
            // size is the key length in bits, so 256 yields 32 bytes. An empty salt or a size that
            // is not positive makes PBEKeySpec throw IllegalArgumentException, which is not caught
            // here.
            final PBEKeySpec keySpec = new PBEKeySpec(password, salt, 10000, size);
            if (useSHA256) {
                keyFactoryCipher = "PBKDF2WithHmacSHA256";
            } else {
                keyFactoryCipher = "PBKDF2WithHmacSHA1";
            }
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyFactoryCipher);
            final SecretKey secretKey = keyFactory.generateSecret(keySpec);
            return secretKey.getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            AppLog.log("PBKDF2", "pbkdf exception : " + e.getMessage());
        }
        // A result of length 0 is how callers can tell that derivation failed.
        return new byte[0];
    }
}
