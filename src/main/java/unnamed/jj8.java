/*
 * Resolves and caches a protobuf schema per message class in a concurrent map, shared through the
 * singleton c. On a cache miss it checks that the class extends an accepted message base and asks
 * the factory for the class's message info. It then picks one of four schema constructions,
 * depending on whether the class is a subtype of n and whether the info's a() flag is set. The
 * built schema is stored with putIfAbsent, so concurrent callers for the same class end up with
 * one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class jj8 {
    public static final jj8 c = new jj8();
    /**
     * Cache of built schemas keyed by message Class, read and written without external locking.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    /**
     * Factory whose inner a supplies the message info for classes not yet cached.
     */
    public final h76 a;

    public jj8() {
        this.a = new h76();
    }

    public final <T> ch9<T> a(Class<T> messageType) {
        androidx.datastore.preferences.protobuf.p.a(messageType, "messageType");
        ConcurrentHashMap schemaCache = this.b;
        ch9 cached = (ch9) schemaCache.get(messageType);
        // A cache hit returns at once without touching the factory.
        if (cached != null) {
            return cached;
        }
        h76 schemaFactory = this.a;
        schemaFactory.getClass();
        Class<?> baseClass = androidx.datastore.preferences.protobuf.c0.a;
        // A class that is not a subtype of n is rejected with IllegalStateException only when c0.a
        // is non-null and the class is not a subtype of it. If c0.a is null, the check passes.
        if (!androidx.datastore.preferences.protobuf.n.class.isAssignableFrom(messageType)) {
            Class requiredBase = androidx.datastore.preferences.protobuf.c0.a;
            if (requiredBase != null && !requiredBase.isAssignableFrom(messageType)) {
                Intrinsics.throwIllegalState("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        qh6 messageInfo = schemaFactory.a.a(messageType);
        ch9<T> schema;
        // When a() is set, the schema is a z built from the info's default instance. Subtypes of n
        // pair c0.c with bs3.a; all other classes pair c0.b with bs3.b, which must be non-null.
        if (messageInfo.a()) {
            if (androidx.datastore.preferences.protobuf.n.class.isAssignableFrom(messageType)) {
                androidx.datastore.preferences.protobuf.h0 fieldSchema = androidx.datastore.preferences.protobuf.c0.c;
                androidx.datastore.preferences.protobuf.k extensionSchema = bs3.a;
                gi6 defaultInstance = messageInfo.b();
                schema = new androidx.datastore.preferences.protobuf.z<>(fieldSchema, extensionSchema, defaultInstance);
            } else {
                androidx.datastore.preferences.protobuf.f0 fieldSchema = androidx.datastore.preferences.protobuf.c0.b;
                androidx.datastore.preferences.protobuf.j extensionSchema = bs3.b;
                if (extensionSchema == null) {
                    Intrinsics.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                gi6 defaultInstance = messageInfo.b();
                schema = new androidx.datastore.preferences.protobuf.z<>(fieldSchema, extensionSchema, defaultInstance);
            }
        } else if (androidx.datastore.preferences.protobuf.n.class.isAssignableFrom(messageType)) {
            nx6 instantiator = px6.b;
            androidx.datastore.preferences.protobuf.r listSchema = iy5.b;
            androidx.datastore.preferences.protobuf.h0 fieldSchema = androidx.datastore.preferences.protobuf.c0.c;
            // When the info's c() value has ordinal 1, no extension schema is attached; any other
            // ordinal uses bs3.a.
            androidx.datastore.preferences.protobuf.k extensionSchema = messageInfo.c().ordinal() != 1 ? bs3.a : null;
            androidx.datastore.preferences.protobuf.w mapSchema = a86.b;
            if (!(messageInfo instanceof ju8)) {
                int[] emptyInts = androidx.datastore.preferences.protobuf.y.p_2;
                hia rawInfo = (hia) messageInfo;
                throw null;
            }
            schema = androidx.datastore.preferences.protobuf.y.x((ju8) messageInfo, instantiator, listSchema, fieldSchema, extensionSchema, mapSchema);
        } else {
            lx6 instantiator = px6.a;
            hy5 listSchema = iy5.a;
            androidx.datastore.preferences.protobuf.f0 fieldSchema = androidx.datastore.preferences.protobuf.c0.b;
            androidx.datastore.preferences.protobuf.j extensionSchema;
            // Same ordinal rule as above, but here a needed extension schema throws
            // IllegalStateException when bs3.b is null.
            if (messageInfo.c().ordinal() != 1) {
                extensionSchema = bs3.b;
                if (extensionSchema == null) {
                    Intrinsics.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                extensionSchema = null;
            }
            androidx.datastore.preferences.protobuf.v mapSchema = a86.a;
            if (!(messageInfo instanceof ju8)) {
                int[] emptyInts = androidx.datastore.preferences.protobuf.y.p_2;
                hia rawInfo = (hia) messageInfo;
                throw null;
            }
            schema = androidx.datastore.preferences.protobuf.y.x((ju8) messageInfo, instantiator, listSchema, fieldSchema, extensionSchema, mapSchema);
        }
        // If another thread cached a schema first, that instance is returned and the one just
        // built is discarded.
        ch9 existing = (ch9) schemaCache.putIfAbsent(messageType, schema);
        if (existing != null) {
            return existing;
        }
        return schema;
    }
}
