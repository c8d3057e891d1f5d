/*
 * Groups several unrelated single-method implementations in one class. The int mode chosen at
 * construction steers only the reflective constructor lookup in a(), and the other methods ignore
 * it. The static helpers append text or throw, c builds a zw2 from a set and a lazily created
 * shared hi4, and m turns key parameters into a du5 with an output prefix. The sa.a constructors
 * record a fixed or given mode and discard their other arguments.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import io.ralravio.ui.deferredposts.send.DeferredPostsSendPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import androidx.media3.exoplayer.source.LoadEventInfo;

public final class DispatchHolder implements az5.a, pu2.a.a_2, n42, re2, gb8.a {

    public final int mode;

    public DispatchHolder(int mode) {
        this.mode = mode;
    }

    /**
     * Appends the four values with no separators, and a null num is written as the text null.
     */
    public static void appendParts(StringBuilder sb, String str, String str2, Integer num, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(num);
        sb.append(str3);
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    @Override
    public void accept(Object obj) {
        DeferredPostsSendPresenter.ignoreEditValues(obj);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The message is str followed directly by the string forms of the two objects, e.g. str "bad:
     * " with 1 and 2 gives "bad: 12".
     */
    public static void throwIllegalState(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    @Override
    public Object c(c89 container) {
        Set set = container.e(gm8.a(fv5.class));
        // This is double-checked lazy creation. The unlocked read skips the lock once hi4.b is
        // set, and the second read inside the lock keeps two threads from each creating an
        // instance.
        hi4 registry = hi4.b;
        if (registry == null) {
            synchronized (hi4.class) {
                registry = hi4.b;
                if (registry == null) {
                    registry = new hi4();
                    hi4.b = registry;
                }
            }
        }
        return new zw2(set, registry);
    }

    @Override
    public Object m(ji5 key) throws GeneralSecurityException {
        cj8 parameters = ((ou5) key).a;
        ou5.a(parameters, gk9.a);
        // This value is unboxed below for output prefix ordinals 1, 2 and 4, so it must be
        // non-null for those kinds.
        Integer idRequirement = parameters.f;
        GeneratedMessageLite.Builder builder = ri5.J();
        String typeUrl = parameters.a;
        builder.l();
        ri5.C((ri5) builder.b_3, typeUrl);
        un0 value = parameters.c;
        builder.l();
        ri5.D((ri5) builder.b_3, value);
        ri5.b prefixKind = parameters.d;
        builder.l();
        ri5.E((ri5) builder.b_3, prefixKind);
        ri5 template = (ri5) builder.i();
        vz8.a.getClass();
        t13 parsed = (t13) vz8.a(template, t13.class);
        ch7 outputPrefixType = parameters.e;
        byte[] prefix;
        // The prefix is one marker byte followed by the id as a big-endian int, e.g. ordinal 1
        // with id 258 gives the bytes 01 00 00 01 02. Ordinal 3 gets an empty prefix, and ordinal
        // 0 or any unlisted ordinal throws.
        switch (outputPrefixType.ordinal()) {
            case 1:
                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array();
                break;
            case 2:
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array();
                break;
            case 3:
                prefix = new byte[0];
                break;
            case 4:
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array();
                break;
            default:
                throw new GeneralSecurityException("unknown output prefix type " + outputPrefixType.a());
        }
        return new du5(parsed, outputPrefixType, prefix);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = this.mode;
        int[] order = pu2.g;
        // Any mode except 18 returns the no-argument constructor of the MIDI extractor. Mode 18
        // returns the FLAC extractor's constructor taking one int, or null when
        // FlacLibrary.isAvailable does not return true.
        if (i != 18) {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(js3.class).getConstructor(new Class[0]);
        }
        if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return null;
        }
        Class<?> extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(js3.class);
        return extractorClass.getConstructor(new Class[]{Integer.TYPE});
    }

    @Override
    public void invoke(Object obj) {
        // Every event kind is ignored.
        sa listener = (sa) obj;
    }

    /**
     * Each sa.a constructor keeps only a mode, either fixed by its signature (10 here) or taken
     * from its mode argument. The event time and the other values are discarded.
     */
    public DispatchHolder(sa.a eventTime, int value) {
        this.mode = 10;
    }

    public DispatchHolder(sa.a eventTime, int mode, byte marker) {
        this.mode = mode;
    }

    public DispatchHolder(sa.a eventTime, int value, int other) {
        this.mode = 1;
    }

    public DispatchHolder(sa.a eventTime, int value, long first, long second) {
        this.mode = 5;
    }

    public DispatchHolder(sa.a eventTime, long value) {
        this.mode = 6;
    }

    public DispatchHolder(sa.a eventTime, LoadEventInfo source, rc6 data, int value) {
        this.mode = 14;
    }

    public DispatchHolder(sa.a eventTime, Object value, int mode) {
        this.mode = mode;
    }

    public DispatchHolder(sa.a eventTime, boolean value, int mode) {
        this.mode = mode;
    }
}
