/*
 * Protocol-message class with a shared default instance that is registered with cuc when the class
 * initializes. parse turns a byte array into a message through the runtime schema for this class,
 * then checks that the message is initialized. It returns null or throws zzer on failure. The
 * runtime drives the class through s, whose operation codes return the memoized flag, the schema
 * description, a fresh instance, a builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

import java.io.IOException;

public final class ProtoMessage6 extends cuc<ProtoMessage6, acd> implements byc {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private tuc unknownFields;
    private int version;
    private String label;
    private int bitField;
    private hqc extensions;

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        cuc.o(ProtoMessage6.class, defaultInstance);
    }

    public ProtoMessage6() {
        this.unknownFields = dzc.d;
        this.label = "";
        this.extensions = hqc.a;
    }

    public static ProtoMessage6 parse(byte[] bytes, dsc registry) throws zzer {
        ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
        cuc message = defaultInstance;
        int size = bytes.length;
        if (size != 0) {
            // Code 4 reaches case 3 of s and yields a new empty message. Empty input skips this
            // and continues with DEFAULT_INSTANCE.
            message = (cuc) DEFAULT_INSTANCE.s(4, null);
            try {
                t0d schema = azc.c.a(message.getClass());
                schema.f(message, bytes, 0, size, new hoc(registry));
                schema.a(message);
            } catch (zzer e) {
                throw e;
            } catch (zzgr e) {
                lkc.h(e.getMessage());
                return null;
            } catch (IOException e) {
                if (e.getCause() instanceof zzer) {
                    throw (zzer) e.getCause();
                }
                throw new zzer(e);
            } catch (IndexOutOfBoundsException e) {
                lkc.h("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return null;
            }
        }
        // A null message skips the initialization check.
        boolean isInitialized = message == null;
        if (!isInitialized) {
            isInitialized = cuc.q(message, true);
            if (!isInitialized) {
                lkc.h(new zzgr(message).getMessage());
                return null;
            }
        }
        return (ProtoMessage6) message;
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    public final Object s(int methodToInvoke, cuc arg) {
        int i;
        byte b;
        // Codes are shifted down by one: 1 returns memoizedIsInitialized (initially 2), 3 the
        // schema info, 4 a new instance, 5 a builder and 6 DEFAULT_INSTANCE. Any other code, 2
        // included, hits the default branch. That branch stores 1 when arg is non-null and 0
        // otherwise, then returns null.
        switch (methodToInvoke - 1) {
            case 0:
                b = this.memoizedIsInitialized;
                return Byte.valueOf(b);

            default:
                if (arg == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;

            case 2:
                Object[] objects = new Object[]{"", "", olc.class, "", hec.c, "", ""};
                ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new hzc(defaultInstance, "", objects);

            case 3:
                return new ProtoMessage6();

            case 4:
                acd builder = new acd(13, DEFAULT_INSTANCE);
                return builder;

            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final tuc getUnknownFields() {
        return this.unknownFields;
    }
}
