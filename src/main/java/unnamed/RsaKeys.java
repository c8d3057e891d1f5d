/*
 * Rebuilds RSA keys from a '$'-separated text dump whose fields are unpadded URL-safe Base64
 * big-endian integers, and encodes integers in the same form. parsePublicKey needs at least 5
 * parts and reads the modulus and public exponent. parsePrivateKey needs at least 11 parts and
 * reads all eight CRT components. Both hand the values to the platform's RSA KeyFactory.
 */
package unnamed;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RsaKeys {
   public static final byte[] decodeUrlBase64(String value) {
      // The URL-safe decoder accepts '-' and '_', takes input with or without '=' padding, and
      // throws IllegalArgumentException on other characters.
      Base64.Decoder decoder = Base64.getUrlDecoder();
      byte[] decoded = decoder.decode(value);
      return decoded;
   }

   public static final String encodeUrlBase64(BigInteger value) {
      // toByteArray gives the minimal two's-complement form. For example, 255 yields {0x00, 0xFF},
      // which is trimmed to {0xFF} and encoded as "_w".
      byte[] bytes = value.toByteArray();
      byte[] trimmed;
      // Drop the leading sign byte that toByteArray adds for positive values.
      if (bytes[0] == 0 && bytes.length > 1) {
         trimmed = java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
      } else {
         trimmed = bytes;
      }

      // Output has no '=' padding, which decodeUrlBase64 still accepts.
      Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
      String encoded = encoder.encodeToString(trimmed);
      return encoded;
   }

   public static final PrivateKey parsePrivateKey(String dump) throws NoSuchAlgorithmException, InvalidKeySpecException {
      // The dump is '$'-separated; the last part may carry a ":::" suffix.
      List parts = StringsKt.split(dump, new String[]{"$"}, false, 0);
      boolean hasAllParts;
      // Kotlin's split with limit 0 keeps every part, empty ones included, so the count is the
      // number of '$' plus one. Parts beyond the eleventh are ignored.
      if (parts.size() >= 11) {
         hasAllParts = true;
      } else {
         hasAllParts = false;
      }

      PrivateKey key;
      if (!hasAllParts) {
         // throwIllegalState throws IllegalStateException with this message.
         Intrinsics.throwIllegalState(("Invalid private key dump format, expected 11 parts, got " + parts.size()));
         key = null;
      } else {
         // Part mapping: 1 public exponent, 4 modulus, 5 and 6 the primes, 7 CRT coefficient, 8
         // private exponent, 9 and 10 the prime exponents. Parts 0, 2 and 3 are not read. Signum 1
         // keeps each value non-negative whatever its top bit.
         byte[] modulusBytes = decodeUrlBase64((String)parts.get(4));
         BigInteger modulus = new BigInteger(1, modulusBytes);
         byte[] publicExponentBytes = decodeUrlBase64((String)parts.get(1));
         BigInteger publicExponent = new BigInteger(1, publicExponentBytes);
         byte[] primePBytes = decodeUrlBase64((String)parts.get(5));
         BigInteger primeP = new BigInteger(1, primePBytes);
         byte[] primeQBytes = decodeUrlBase64((String)parts.get(6));
         BigInteger primeQ = new BigInteger(1, primeQBytes);
         byte[] crtCoefficientBytes = decodeUrlBase64((String)parts.get(7));
         BigInteger crtCoefficient = new BigInteger(1, crtCoefficientBytes);
         byte[] privateExponentBytes = decodeUrlBase64((String)parts.get(8));
         BigInteger privateExponent = new BigInteger(1, privateExponentBytes);
         byte[] primeExponentPBytes = decodeUrlBase64((String)parts.get(9));
         BigInteger primeExponentP = new BigInteger(1, primeExponentPBytes);
         String lastPart = (String)parts.get(10);
         int separatorIndex = StringsKt.indexOf(lastPart, ":::", 0, false);
         // Only the text before the first ":::" is decoded. Without that separator, the whole part
         // is used.
         byte[] primeExponentQBytes = decodeUrlBase64(separatorIndex != -1 ? lastPart.substring(0, separatorIndex) : lastPart);
         BigInteger primeExponentQ = new BigInteger(1, primeExponentQBytes);
         // The spec takes its arguments in a different order from the dump's part order, so the
         // positions here must match the constructor, not the split list.
         RSAPrivateCrtKeySpec spec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                 primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
         // getInstance throws NoSuchAlgorithmException when no RSA provider exists.
         // generatePrivate throws InvalidKeySpecException when it rejects the values.
         KeyFactory factory = KeyFactory.getInstance("RSA");
         PrivateKey generated = factory.generatePrivate(spec);
         key = generated;
      }

      return key;
   }

   public static final PublicKey parsePublicKey(String dump) throws NoSuchAlgorithmException, InvalidKeySpecException {
      List parts = StringsKt.split(dump, new String[]{"$"}, false, 0);
      boolean hasAllParts;
      if (parts.size() >= 5) {
         hasAllParts = true;
      } else {
         hasAllParts = false;
      }

      PublicKey key;
      if (!hasAllParts) {
         // Fewer than 5 parts throws IllegalStateException before any decoding.
         Intrinsics.throwIllegalState(("Invalid public key dump format, expected 5 parts, got " + parts.size()));
         key = null;
      } else {
         // Uses the same positions as the private dump: part 4 is the modulus and part 1 the
         // public exponent.
         byte[] partBytes = decodeUrlBase64((String)parts.get(4));
         BigInteger modulus = new BigInteger(1, partBytes);
         partBytes = decodeUrlBase64((String)parts.get(1));
         BigInteger publicExponent = new BigInteger(1, partBytes);
         RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, publicExponent);
         key = KeyFactory.getInstance("RSA").generatePublic(spec);
      }

      return key;
   }
}
