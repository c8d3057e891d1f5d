/*
 * Holds the serialised form of a key together with its type URL, also kept as bytes, its template,
 * its output prefix type and an optional id requirement. create checks that the id requirement
 * matches the prefix type before calling the constructor, which does no checking of its own.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class PrefixedKey implements KeySerialization {
    public final PrefixType outputPrefixType;
    @Nullable
    public final Integer idRequirement;
    public final EncodedValue parameters;
    public final String typeUrl;
    public final ByteSequence typeUrlBytes;
    public final KeyDataInfo.MaterialType keyTemplate;

    public PrefixedKey(String typeUrl, EncodedValue parameters, KeyDataInfo.MaterialType keyTemplate, PrefixType outputPrefixType, @Nullable Integer idRequirement) {
        super();
        this.typeUrl = typeUrl;
        this.typeUrlBytes = ByteUtil.toBytes(this.typeUrl);
        this.parameters = parameters;
        this.keyTemplate = keyTemplate;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static PrefixedKey create(String typeUrl, EncodedValue parameters, KeyDataInfo.MaterialType keyTemplate, PrefixType outputPrefixType, @Nullable Integer idRequirement) throws GeneralSecurityException {
        // RAW must come with a null id requirement, and every other prefix type with a non-null
        // one. For example, RAW with id 5 and a non-RAW type with null both go to
        // throwGeneralSecurity.
        if(outputPrefixType == PrefixType.RAW) {
            if(idRequirement != null) {
                LegacyKmsDispatcher.throwGeneralSecurity("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        }
        else if(idRequirement == null) {
            LegacyKmsDispatcher.throwGeneralSecurity("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }

        return new PrefixedKey(typeUrl, parameters, keyTemplate, outputPrefixType, idRequirement);
    }
}
