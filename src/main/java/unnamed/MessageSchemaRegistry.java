/*
 * Process-wide cache that maps protobuf message classes to Schema objects and builds each schema
 * on first request. On a cache miss, getSchema checks that the class extends GeneratedMessage or
 * the lite message class and asks the factory for its MessageInfo. It then chooses how to build
 * the schema: first by whether the info is fast-path and whether the class is a full
 * GeneratedMessage, then by whether the encoding is 1. The first schema stored for a class wins,
 * so callers that race on the same class all get one instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.text.Charsets;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE;
    /**
     * Raw map from message Class to built Schema, shared by all threads; null keys never reach it
     * because getSchema rejects them first.
     */
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final SchemaFactory schemaFactory;

    public final Schema getSchema(Class messageType) {
        Charset charset = Charsets.UTF_8;
        if (messageType != null) {
            ConcurrentHashMap cache = this.messageInfoCache;
            Schema cached = (Schema) cache.get(messageType);
            if (cached == null) {
                SchemaFactory factory = this.schemaFactory;
                factory.getClass();
                Class liteClass = SchemaDefaults.LITE_MESSAGE_CLASS;
                // The lite check applies only when the lite class is present; when
                // LITE_MESSAGE_CLASS is null, any class that is not a GeneratedMessage passes.
                if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
                    Class messageClass = SchemaDefaults.LITE_MESSAGE_CLASS;
                    if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
                        // If the report call returns, getSchema returns null and nothing is cached
                        // for this class.
                        CoroutineErrors.reportInvalidMessageClass("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                        return null;
                    }
                }
                MessageInfo info = factory.infoFactory.messageInfoFor(messageType);
                Schema schema;
                // Fast-path info builds a MessageSchema from an accessor, an extension schema and
                // the info's node provider. Full messages use the message accessor with FULL
                // extensions, and lite messages use the primary accessor with LITE extensions.
                if (info.isFastPath()) {
                    if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                        MessageAccessor accessor = SchemaDefaults.MESSAGE_ACCESSOR;
                        FullExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                        NodeProvider nodeProvider = info.getNodeProvider();
                        schema = new MessageSchema(accessor, extensionSchema, nodeProvider);
                    } else {
                        MemoryAccessor accessor = SchemaDefaults.PRIMARY_ACCESSOR;
                        LiteExtensionSchema extensionSchema = ExtensionSchemas.LITE;
                        // When LITE extensions are absent, the runtime error is reported and null
                        // is returned without caching.
                        if (extensionSchema == null) {
                            CoroutineErrors.reportMissingRuntime("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        NodeProvider nodeProvider = info.getNodeProvider();
                        schema = new MessageSchema(accessor, extensionSchema, nodeProvider);
                    }
                } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    if (info.getEncoding() == 1) {
                        int version = LayoutVersions.VERSION;
                        GeneratedFieldFactory fieldFactory = FieldFactories.GENERATED;
                        MessageAccessor accessor = SchemaDefaults.MESSAGE_ACCESSOR;
                        FullExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                        schema = MessageSchemas.newSchema(info, fieldFactory, accessor, MessageFlags.GENERATED_FLAGS);
                    } else {
                        int version = LayoutVersions.VERSION;
                        schema = MessageSchemas.newSchema(info, FieldFactories.GENERATED, SchemaDefaults.MESSAGE_ACCESSOR, MessageFlags.GENERATED_FLAGS);
                    }
                } else if (info.getEncoding() == 1) {
                    int version = LayoutVersions.VERSION;
                    LiteFieldFactory fieldFactory = FieldFactories.LITE;
                    MemoryAccessor accessor = SchemaDefaults.PRIMARY_ACCESSOR;
                    if (ExtensionSchemas.LITE == null) {
                        CoroutineErrors.reportMissingRuntime("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schema = MessageSchemas.newSchema(info, fieldFactory, accessor, MessageFlags.LITE_FLAGS);
                } else {
                    int version = LayoutVersions.VERSION;
                    schema = MessageSchemas.newSchema(info, FieldFactories.LITE, SchemaDefaults.SECONDARY_ACCESSOR, MessageFlags.LITE_FLAGS);
                }
                // putIfAbsent keeps the first schema built for the class. If another thread stored
                // one first, that schema is returned and this one is dropped, so every caller sees
                // the same instance.
                Schema existing = (Schema) cache.putIfAbsent(messageType, schema);
                if (existing == null) {
                    return schema;
                }
                return existing;
            }
            return cached;
        }
        // A null messageType is reported by parameter name; null is returned only if that call
        // returns.
        ConverterHolder.throwNullPointer("messageType");
        return null;
    }

    static {
        // Built eagerly when the class loads, so a failure in the SchemaFactory constructor
        // surfaces during class initialization.
        INSTANCE = new MessageSchemaRegistry();
    }

    public MessageSchemaRegistry() {
        try {
            schemaFactory = new SchemaFactory();
        } catch (Throwable thrown) {
            // Checked exceptions from the SchemaFactory constructor pass through unwrapped, even
            // though this constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
