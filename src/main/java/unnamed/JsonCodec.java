/*
 * Holds a JSON configuration, a type resolver and a SymbolTable per codec, and converts values to
 * and from text through a ValueSerializer. parse runs an ObjectDecoder over a lexer built from the
 * input and then requires that nothing follows the decoded value. write runs an ObjectEncoder into
 * a StringOutput and returns its text. Default is the shared instance with a fixed configuration.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JsonCodec {

    public static final Default DEFAULT = new Default(null);

    public final JsonConfig config;
    public final TypeResolver typeResolver;
    public final SymbolTable symbols;

    public JsonCodec(JsonConfig config, TypeResolver typeResolver, DefaultConstructorMarker marker) {
        this.config = config;
        this.typeResolver = typeResolver;
        this.symbols = new SymbolTable();
    }

    public final Object parse(ValueSerializer klass, String input) {
        TextLexer charSource = LexerFactory.create(this, input);
        Object result = new ObjectDecoder(this, StructureMode.OBJ, charSource, klass.getDescriptor(), null).decode(klass);
        // Any token other than 10 after the value is treated as trailing input. The error message
        // quotes the character just before the lexer position.
        if (charSource.consumeNextToken() != 10) {
            LexerErrors.fail(charSource, "Expected EOF after parsing, but had " + charSource.source.charAt(charSource.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String write(ValueSerializer klass, Object input) {
        StringOutput writer = new StringOutput();
        try {
            // One slot per StructureMode entry is allocated up front for nested structure
            // encoders.
            new ObjectEncoder(writer, this, StructureMode.OBJ, new StructureEncoder[StructureMode.ENTRIES.count()]).encode(klass, input);
            return writer.toString();
        } finally {
            // The writer is released whether or not encoding throws. On success its text has
            // already been taken.
            writer.release();
        }
    }

    public static final class Default extends JsonCodec {
        public Default(DefaultConstructorMarker marker) {
            super(new JsonConfig(
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    false,
                    null,
                    false,
                    262143,
                    null), DefaultTypes.INSTANCE, null);
        }
    }
}
