/*
 * Adapts one key type, named by its type URL, to a KeyManager for a primitive class, leaving the
 * real work to global registries. createPrimitive wraps the serialized key bytes with the stored
 * key material type and a RAW output prefix. It parses them into a key through
 * SerializationRegistry, then asks PrimitiveRegistry for an instance of the primitive class.
 * newKeyData turns a serialized key format into a RAW key template, parses that into parameters
 * and creates a new key through KeyCreationRegistry. It serializes the new key back and copies its
 * type URL, value and material type into a KeyData proto.
 */
package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.KeyData;

public final class PrimitiveKeyManager<P> implements KeyManager<P> {
    public final Class<P> primitiveClass;
    public final String typeUrl;
    /**
     * Despite its name, this field holds a KeyMaterialType, which is passed on whenever a key is
     * wrapped for parsing.
     */
    public final KeyData.KeyMaterialType outputPrefixType;
    public final ProtoParser<? extends com.google.crypto.tink.shaded.protobuf.a0> keyFormatSupplier;

    public PrimitiveKeyManager(String typeUrl, Class<P> primitiveClass, KeyData.KeyMaterialType outputPrefixType,
            ProtoParser<? extends com.google.crypto.tink.shaded.protobuf.a0> keyFormatSupplier) {
        this.keyFormatSupplier = keyFormatSupplier;
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }

    @Override
    public final String getTypeUrl() {
        return this.typeUrl;
    }

    @Override
    public final P createPrimitive(ByteString serializedKeyFormat) throws GeneralSecurityException {
        OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
        PrefixedKey prefixedKey = PrefixedKey.create(this.typeUrl, serializedKeyFormat, this.outputPrefixType, outputPrefixType, null);
        CryptoKey keyData = SerializationRegistry.GLOBAL.parseKey(prefixedKey);
        return PrimitiveRegistry.GLOBAL.getPrimitive(keyData, this.primitiveClass);
    }

    @Override
    public final KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyTemplateProto.Builder keyFormat = KeyTemplateProto.newBuilder();
        String str = this.typeUrl;
        keyFormat.setTypeUrl(str);
        keyFormat.setValue(serializedKeyFormat);
        OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
        keyFormat.setOutputPrefixType(outputPrefixType);
        // keyFormat.i() builds the template proto, which is then wrapped so the registry can parse
        // it into parameters.
        ParametersSerialization keyFormatProto = ParametersSerialization.create(keyFormat.i());
        SerializationRegistry registry = SerializationRegistry.GLOBAL;
        KeyParameters keyData = registry.parseParameters(keyFormatProto);
        // The created key is serialized back into a PrefixedKey, and its three fields fill the
        // returned KeyData.
        PrefixedKey prefixedKey = (PrefixedKey) registry.serializeKey(KeyCreationRegistry.GLOBAL.createKey(keyData));
        GeneratedMessageLite.Builder newKey = KeyData.newBuilder();
        String typeUrl = prefixedKey.typeUrl;
        // l() is called on the builder before each of the three writes into its message b_3,
        // always in the same order.
        newKey.l();
        KeyData.setTypeUrl((KeyData) newKey.b_3, typeUrl);
        ByteString parameters = prefixedKey.parameters;
        newKey.l();
        KeyData.setValue((KeyData) newKey.b_3, parameters);
        KeyData.KeyMaterialType keyTemplate = prefixedKey.keyTemplate;
        newKey.l();
        KeyData.setKeyMaterialType((KeyData) newKey.b_3, keyTemplate);
        return (KeyData) newKey.i();
    }
}
