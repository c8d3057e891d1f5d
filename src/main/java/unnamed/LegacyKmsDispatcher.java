/*
 * Bundles unrelated callbacks into one class whose behaviour is chosen by the int id fixed at
 * construction, which is the only state it holds. Every instance method switches on that id.
 * accept ignores values, hands them to presenters or shuts down an executor, while f, h, i, j and
 * m move legacy KMS keys for the Tink library between parameter and key objects, proto templates,
 * serializations and primitives. Each branch casts its argument to the type its id implies, so an
 * instance must only be called through the method its id was chosen for. The static helpers build
 * exception messages and throw, sum sizes or cast values.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import io.ralravio.ui.invites.InvitesPresenter;
import io.ralravio.ui.invites.acceptance.InviteAcceptancePresenter;
import io.ralravio.ui.invites.chat.InvitesChatPresenter;
import io.ralravio.ui.invites.details.InvitePresenter;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class LegacyKmsDispatcher implements re2, gb8.a, a0a, uk7.a, sk7.a, sj5.a, lj5.a, qe2, o46.b, MediaCodecSelector {

    /**
     * accept handles 0 to 5, m handles 10 and 11, f handles 15, j 16, h 17 and i 18; any other
     * value falls to each method's default branch.
     */
    public final int classId;

    public LegacyKmsDispatcher(int i) {
        this.classId = i;
    }

    /**
     * Adds i2, i3 and i4 to the value CodedOutputStream.e returns for i, using plain int addition,
     * so a total above Integer.MAX_VALUE wraps negative.
     */
    public static int computeSerializedSize(int i, int i2, int i3, int i4) {
        return i4 + i3 + i2 + CodedOutputStream.e(i);
    }

    /**
     * Only casts: an argument that is not a PerformancePoint throws ClassCastException, and null
     * comes back as null.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * Calls m45.b with the message first; if that returns, a new KotlinNothingValueException is
     * returned, not thrown, for the caller to throw.
     */
    public static KotlinNothingValueException failUnsupported(String str) {
        m45.b(str);
        return new KotlinNothingValueException();
    }

    /**
     * Hands each of the five values to t03.b in argument order, so if one call throws, the later
     * values are never passed.
     */
    public static void requireNonNegative(int i, int i2, int i3, int i4, int i5) {
        t03.b(i);
        t03.b(i2);
        t03.b(i3);
        t03.b(i4);
        t03.b(i5);
    }

    /**
     * The message is str followed by obj's text with no separator: "Unsupported key: " and 7 give
     * "Unsupported key: 7", and a null obj appends "null".
     */
    public static void throwSecurityException(Object obj, String str) throws GeneralSecurityException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new GeneralSecurityException(sb.toString());
    }

    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    /**
     * The message is str followed by the double's text, so "bad ratio: " and 0.5 give "bad ratio:
     * 0.5"; it always throws.
     */
    public static void throwIllegalArgument(String str, double d2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(d2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Changes the caller's builder by appending " at path " and obj before throwing kf5 with the
     * full text, so "Expected a name" and "$.user" become "Expected a name at path $.user".
     */
    public static void throwWithPath(StringBuilder sb, Object obj) {
        sb.append(" at path ");
        sb.append(obj);
        String sb2 = sb.toString();
        throw new kf5(sb2);
    }

    public static void throwClassCast(String str) {
        throw new ClassCastException(str);
    }

    /**
     * Passes the call straight to media3's MediaCodecUtil with the two flags in the same order; a
     * failed codec query surfaces as DecoderQueryException.
     */
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public List getDecoderInfos(String mimeType, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, z, z2);
    }

    /**
     * Ids 0 and 1 only cast the value, to Unit and Throwable, so a wrong type throws
     * ClassCastException. Ids 2 to 5 hand the value to a presenter's static ignore method. Every
     * other id, including 10 to 18, treats it as an ExecutorService and shuts it down.
     */
    @Override
    public void accept(Object obj) {

        switch (classId) {
            case 0:
                Unit value = (Unit) obj;
                Unit result = Unit.INSTANCE;
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                Unit result2 = Unit.INSTANCE;
                break;
            case 2:
                InviteAcceptancePresenter.ignore(obj);
                break;
            case 3:
                InvitePresenter.ignoreRemoveResult(obj);
                break;
            case 4:
                InvitesChatPresenter.ignoreRemoveInviteResult(obj);
                break;
            case 5:
                InvitesPresenter.ignoreValue(obj);
                break;
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }

    /**
     * Turns KMS parameters into a key template holding the type URL, the serialized format message
     * and a value from iu5.a or lu5.c, then wraps the template with dj8.b.
     */
    @Override
    public dj8 f(qk7 parameters) throws GeneralSecurityException {
        switch (classId) {
            case 15:
                hu5 kmsParameters = (hu5) parameters;
                yj5.a builder = yj5.J();
                builder.p("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                GeneratedMessageLite.Builder formatBuilder = jl5.F();
                // The key URI at a_4 is the one field set on the jl5 format, and that format
                // becomes the template's serialized value.
                String keyUri = kmsParameters.a_4;
                formatBuilder.l();
                jl5.C((jl5) formatBuilder.b_3, keyUri);
                builder.q(((jl5) formatBuilder.i()).a());
                builder.o(iu5.a(kmsParameters.b));
                return dj8.b(builder.i());
            // Any id other than 15 lands here and needs ku5 parameters; lu5.b builds the format
            // and lu5.c maps field a, the same helpers h uses for envelope keys.
            default:
                ku5 envelopeParameters = (ku5) parameters;
                yj5.a envelopeBuilder = yj5.J();
                envelopeBuilder.p("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                envelopeBuilder.q(lu5.b(envelopeParameters).a());
                envelopeBuilder.o(lu5.c(envelopeParameters.a));
                return dj8.b(envelopeBuilder.i());
        }
    }

    /**
     * Serializes a key into a cj8 record made of the type URL, the serialized key proto, the
     * REMOTE material constant, a value from iu5 or lu5, and the key's c field.
     */
    @Override
    public cj8 h(ji5 key) throws GeneralSecurityException {
        switch (classId) {
            case 17:
                gu5 kmsKey = (gu5) key;
                GeneratedMessageLite.Builder keyBuilder = il5.F();
                GeneratedMessageLite.Builder formatBuilder = jl5.F();
                // The KmsAeadKey proto wraps a jl5 format holding the URI at a_4.a_4, the same
                // format f builds for id 15.
                String keyUri = kmsKey.a_4.a_4;
                formatBuilder.l();
                jl5.C((jl5) formatBuilder.b_3, keyUri);
                jl5 format = (jl5) formatBuilder.i();
                keyBuilder.l();
                il5.C((il5) keyBuilder.b_3, format);
                return cj8.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((il5) keyBuilder.i()).a(), ri5.b.REMOTE, iu5.a(kmsKey.a_4.b), kmsKey.c);
            // Any id but 17: lu5.b turns the envelope key's parameters a into a pl5 format, which
            // is then wrapped in an ol5 key proto.
            default:
                ju5 envelopeKey = (ju5) key;
                GeneratedMessageLite.Builder envelopeKeyBuilder = ol5.F();
                pl5 envelopeFormat = lu5.b(envelopeKey.a);
                envelopeKeyBuilder.l();
                ol5.C((ol5) envelopeKeyBuilder.b_3, envelopeFormat);
                return cj8.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((ol5) envelopeKeyBuilder.i()).a(), ri5.b.REMOTE, lu5.c(envelopeKey.a.a), envelopeKey.c);
        }
    }

    @Override
    public ji5 i(cj8 serialization) throws GeneralSecurityException {
        // Reverses h by checking the type URL, parsing the key proto from serialization.c and
        // rebuilding the key with serialization.f. key is set only on the matching path, so null
        // is returned if ErrorHelper.fail returns normally.
        l7 key = null;
        switch (classId) {
            case 18:
                if (serialization.a.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        un0 value = serialization.c;
                        il5 proto = il5.G(okio.ByteString.a(), value);
                        // Only version 0 is accepted; this GeneralSecurityException passes
                        // through, because the catch below takes only
                        // InvalidProtocolBufferException.
                        if (proto.E() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + proto);
                        }
                        String keyUri = proto.D().E();
                        hu5.a variant = iu5.b(serialization.e);
                        key = gu5.a(new hu5(keyUri, variant), serialization.f);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    ErrorHelper.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                return key;
            // Any id but 18 takes the envelope path, which applies the same version rule and
            // builds parameters with lu5.a from the format and serialization.e.
            default:
                if (serialization.a.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        un0 envelopeValue = serialization.c;
                        ol5 envelopeProto = ol5.G(okio.ByteString.a(), envelopeValue);
                        if (envelopeProto.E() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + envelopeProto);
                        }
                        key = ju5.a(lu5.a(envelopeProto.D(), serialization.e), serialization.f);
                    } catch (InvalidProtocolBufferException e2) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e2);
                    }
                } else {
                    ErrorHelper.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public qk7 j(dj8 serialization) throws GeneralSecurityException {
        // Reverses f for templates; a wrong type URL goes to
        // CodecHelper.throwIllegalArgumentWithMessage with the URL found, and null comes back only
        // if that call returns.
        switch (classId) {
            case 16:
                yj5 template = serialization.b;
                if (!template.H().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    CodecHelper.throwIllegalArgumentWithMessage(template.H(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    // The first hu5 argument is the key URI, as in i, read from the jl5 format
                    // parsed out of the template value; iu5.b maps the template's G() value.
                    return new hu5(jl5.G(okio.ByteString.a(), template.I()).E(), iu5.b(template.G()));
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                }
            // Any id but 16 parses a pl5 envelope format, which lu5.a combines with G().
            default:
                yj5 envelopeTemplate = serialization.b;
                if (!envelopeTemplate.H().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    CodecHelper.throwIllegalArgumentWithMessage(envelopeTemplate.H(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    return lu5.a(pl5.I(okio.ByteString.a(), envelopeTemplate.I()), envelopeTemplate.G());
                } catch (InvalidProtocolBufferException e2) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e2);
                }
        }
    }

    @Override
    public boolean k() {
        // False whatever the id.
        return false;
    }

    @Override
    public Object m(ji5 key) throws GeneralSecurityException {
        // Ids 10 and 11 wrap a KMS-backed primitive in cu5, and every other id builds a primitive
        // from a legacy serialization.
        switch (classId) {
            case 10:
                gu5 kmsKey = (gu5) key;
                return new cu5(ml5.a(kmsKey.a_4.a_4).b(kmsKey.a_4.a_4), kmsKey.b.b());
            case 11:
                ju5 envelopeKey = (ju5) key;
                ku5 envelopeParameters = envelopeKey.a;
                String keyUri = envelopeParameters.b_3;
                m7 dekParameters = envelopeParameters.d;
                af remoteAead = ml5.a(keyUri).b(keyUri);
                byte[] unusedBytes = nl5.d;
                try {
                    // The DEK parameters are serialized and parsed back as a yj5 template for nl5,
                    // which also gets the remote primitive; a parse failure becomes a
                    // GeneralSecurityException that keeps the cause.
                    return new cu5(new nl5(yj5.L(MiscUtils.serializeKey(dekParameters), okio.ByteString.a()), remoteAead), envelopeKey.b_3.b());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException(e);
                }
            default:
                cj8 serialization = ((ou5) key).a;
                ou5.a(serialization, gk9.a);
                Integer idRequirement = serialization.f;
                // Copies the serialization's type URL, value bytes and material type into an ri5
                // keyset key, which vz8.a turns into a b56 primitive.
                GeneratedMessageLite.Builder keyBuilder = ri5.J();
                String typeUrl = serialization.a;
                keyBuilder.l();
                ri5.C((ri5) keyBuilder.b_3, typeUrl);
                un0 value = serialization.c;
                keyBuilder.l();
                ri5.D((ri5) keyBuilder.b_3, value);
                ri5.b materialType = serialization.d;
                keyBuilder.l();
                ri5.E((ri5) keyBuilder.b_3, materialType);
                ri5 keysetKey = (ri5) keyBuilder.i();
                vz8.a.getClass();
                b56 primitive = (b56) vz8.a(keysetKey, b56.class);
                ch7 outputPrefixType = serialization.e;
                // Ordinal 1 gives byte 0x01 then the id as four big-endian bytes, 2 and 4 give
                // 0x00 then the id, 3 gives no prefix, and any other ordinal throws. For id 258
                // and ordinal 1 the prefix is 01 00 00 01 02. Ordinals 1, 2 and 4 unbox the id, so
                // a null id throws NullPointerException.
                int ordinal = outputPrefixType.ordinal();
                byte[] prefix;
                if (ordinal == 1) {
                    prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array();
                } else if (ordinal == 2) {
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array();
                } else if (ordinal == 3) {
                    prefix = new byte[0];
                } else if (ordinal == 4) {
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array();
                } else {
                    throwGeneralSecurity("unknown output prefix type");
                    return null;
                }
                // eu5 keeps the primitive, the prefix type and the computed prefix together.
                return new eu5(primitive, outputPrefixType, prefix);
        }
    }

    public LegacyKmsDispatcher(int i, Function1 hd) {
        this.classId = i;
    }

}
