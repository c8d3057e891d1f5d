/*
 * Builds six fixed parameter objects once, when the class is initialized: two AES sets, two HMAC
 * sets and two HKDF sets, each through its own builder. Every build runs in its own try block, and
 * any exception is rethrown as TinkBugException. An exception escaping a static initializer
 * surfaces as ExceptionInInitializerError, so a single bad build makes the whole class unusable.
 * The four DEFAULT enum values are read once at the start and shared by every builder of the
 * matching kind.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;

/** Tink Templates */
public final class KeyTemplates {
    /**
     * Size 16 bytes with default IV size, tag size and key size enum; aes256Template differs only
     * in its size of 32 bytes.
     */
    public static final AesTemplateParameters aes128Template;

    public static final AesTemplateParameters aes256Template;

    /**
     * Both HMAC sets use the same default hash type and a 16-byte IV, and differ only in key size:
     * 16 bytes here and 32 bytes for hmacSha512Template.
     */
    public static final HmacTemplateParameters hmacSha256Template;

    public static final HmacTemplateParameters hmacSha512Template;

    /**
     * AES key 16, HMAC key 32, IV 16 and tag 16 bytes; the 256 variant changes the AES key and the
     * IV to 32 bytes and keeps the rest.
     */
    public static final HkdfTemplateParameters aesGcmHkdf128Template;

    public static final HkdfTemplateParameters aesGcmHkdf256Template;

    static {
        HkdfTemplateParameters.TagSize tagSize = HkdfTemplateParameters.TagSize.DEFAULT;
        HkdfTemplateParameters.HkdfHashType hkdfHashType = HkdfTemplateParameters.HkdfHashType.DEFAULT;
        HmacTemplateParameters.HashType hashType = HmacTemplateParameters.HashType.DEFAULT;
        AesTemplateParameters.KeySize keySize = AesTemplateParameters.KeySize.DEFAULT;
        // The build result goes into a local first, so each static final field is assigned exactly
        // once, after its try block succeeds.
        AesTemplateParameters aes128Template2;

        try {
            AesTemplateParameters.Builder aesBuilder = AesTemplateParameters.builder();

            aesBuilder.useDefaultIvSize();
            aesBuilder.setSizeBytes(16);
            aesBuilder.useDefaultTagSize();
            // The key size enum is written directly to the builder's field after the setter calls,
            // before build.
            aesBuilder.keySize = keySize;

            aes128Template2 = aesBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        aes128Template = aes128Template2;

        AesTemplateParameters aes256Template2;

        try {
            AesTemplateParameters.Builder aesBuilder = AesTemplateParameters.builder();

            aesBuilder.useDefaultIvSize();
            aesBuilder.setSizeBytes(32);
            aesBuilder.useDefaultTagSize();
            aesBuilder.keySize = keySize;

            aes256Template2 = aesBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        aes256Template = aes256Template2;

        HmacTemplateParameters hmacSha256Template2;

        try {
            HmacTemplateParameters.Builder hmacBuilder =
                    HmacTemplateParameters.builder();

            hmacBuilder.setIvSizeBytes(16);
            hmacBuilder.setKeySizeBytes(16);
            hmacBuilder.useDefaultTagSize();
            hmacBuilder.hashType = hashType;

            hmacSha256Template2 = hmacBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        hmacSha256Template = hmacSha256Template2;

        HmacTemplateParameters hmacSha512Template2;

        try {
            HmacTemplateParameters.Builder hmacBuilder =
                    HmacTemplateParameters.builder();

            hmacBuilder.setIvSizeBytes(16);
            hmacBuilder.setKeySizeBytes(32);
            hmacBuilder.useDefaultTagSize();
            hmacBuilder.hashType = hashType;

            hmacSha512Template2 = hmacBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        hmacSha512Template = hmacSha512Template2;

        HkdfTemplateParameters aesGcmHkdf128Template2;

        try {
            HkdfTemplateParameters.Builder aesGcmHkdfBuilder =
                    HkdfTemplateParameters.builder();

            aesGcmHkdfBuilder.setAesKeySizeBytes(16);
            aesGcmHkdfBuilder.setHmacKeySizeBytes(32);
            aesGcmHkdfBuilder.setIvSizeBytes(16);
            aesGcmHkdfBuilder.setTagSizeBytes(16);
            aesGcmHkdfBuilder.hkdfHashType = hkdfHashType;
            // The tag size enum is set alongside the explicit 16-byte tag size.
            aesGcmHkdfBuilder.tagSize = tagSize;

            aesGcmHkdf128Template2 = aesGcmHkdfBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        aesGcmHkdf128Template = aesGcmHkdf128Template2;

        HkdfTemplateParameters aesGcmHkdf256Template2;

        try {
            HkdfTemplateParameters.Builder aesGcmHkdfBuilder =
                    HkdfTemplateParameters.builder();

            aesGcmHkdfBuilder.setAesKeySizeBytes(32);
            aesGcmHkdfBuilder.setHmacKeySizeBytes(32);
            aesGcmHkdfBuilder.setIvSizeBytes(32);
            aesGcmHkdfBuilder.setTagSizeBytes(16);
            aesGcmHkdfBuilder.hkdfHashType = hkdfHashType;
            aesGcmHkdfBuilder.tagSize = tagSize;

            aesGcmHkdf256Template2 = aesGcmHkdfBuilder.build();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        aesGcmHkdf256Template = aesGcmHkdf256Template2;

        // Instances are created for their side effects only; the results are not kept.
        new VariantTemplateParameters(VariantTemplateParameters.Variant.DEFAULT);
        new ExtendedVariantTemplateParameters(ExtendedVariantTemplateParameters.Variant.DEFAULT);
    }
}
