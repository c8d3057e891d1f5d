/*
 * Looks up a flag in a lazily loaded config and wraps its value in the FlipperValue subtype of the
 * first conversion that succeeds. Each step runs only while parse is still null. Each step catches
 * IllegalArgumentException, so a failed conversion falls through to the next. The shared INSTANCE
 * and the static lazy config are the only state.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Resolves a flag name to a typed FlipperValue from the lazily loaded config. Conversion is tried
 * in a fixed order (boolean, double, long, string, bytes) and the first that succeeds wins.
 */
public final class ConfigValueParser implements FlipperValueSource {

    public static final ConfigValueParser INSTANCE = new ConfigValueParser();

    public static final Lazy lazyConfig = LazyKt.lazy(new IndexedFactory(25));

    @Override
    public final FlipperValue parse(String str) {
        // Reading the Lazy's value loads the config on the first call, and later calls reuse the
        // same object.
        hz3 config = (hz3) lazyConfig.getValue();
        // The replace is case-sensitive and turns every dot into an underscore, so "a.b.c" is
        // looked up as "a_b_c".
        String key = StringsKt.replace(str, ".", "_", false);
        kz3 configValue = config.b(key);
        String stringValue = null;
        // Only values with source 2 are used
        if (configValue.a != 2) {
            configValue = null;
        }
        // A missing or filtered value returns null here, unlike the NoValue returned when every
        // conversion fails.
        if (configValue == null) {
            return null;
        }
        int source = configValue.a;
        Object parse = null;
        // A trimmed value matching rb2.f gives true and one matching rb2.g gives false. Anything
        // else goes to Failures.fail, and an IllegalArgumentException from there is swallowed and
        // leaves parse null.
        try {
            boolean booleanValue = false;
            if (configValue.a != 0) {
                String trimmed = configValue.a().trim();
                if (rb2.f.matcher(trimmed).matches()) {
                    booleanValue = true;
                } else if (!rb2.g.matcher(trimmed).matches()) {
                    Failures.fail(("[Value: " + trimmed + "] cannot be converted to a boolean."));
                }
            }
            parse = booleanValue;
        } catch (IllegalArgumentException unused) {
        }
        if (parse == null) {
            parse = null;
            try {
                double doubleValue;
                if (source == 0) {
                    doubleValue = 0.0;
                } else {
                    String trimmed = configValue.a().trim();
                    // NumberFormatException is rewrapped as IllegalArgumentException so the
                    // surrounding catch swallows it. For example, "abc" fails here and moves on to
                    // the long step.
                    try {
                        doubleValue = Double.valueOf(trimmed);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("[Value: " + trimmed + "] cannot be converted to a double.", e);
                    }
                }
                parse = doubleValue;
            } catch (IllegalArgumentException unused2) {
            }
            if (parse == null) {
                parse = null;
                try {
                    long longValue;
                    if (source == 0) {
                        longValue = 0L;
                    } else {
                        String trimmed = configValue.a().trim();
                        try {
                            longValue = Long.valueOf(trimmed);
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException("[Value: " + trimmed + "] cannot be converted to a long.", e);
                        }
                    }
                    parse = longValue;
                } catch (IllegalArgumentException unused3) {
                }
                if (parse == null) {
                    parse = null;
                    try {
                        stringValue = configValue.a();
                    } catch (IllegalArgumentException unused4) {
                    }
                    // A non-null string always ends the chain here, so bytes are tried only when
                    // a() yields null.
                    parse = stringValue;
                    if (parse == null) {
                        try {
                            // Bytes come from the raw b field cast to String and encoded with the
                            // charset rb2.e.
                            parse = source == 0 ? hz3.k : ((String) configValue.b).getBytes(rb2.e);
                        } catch (IllegalArgumentException unused5) {
                        }
                    }
                }
            }
        }
        // The runtime type of parse picks the wrapper, and NoValue covers the case where every
        // step left it null.
        if (parse instanceof Boolean) {
            return new FlipperValue.BooleanValue(((Boolean) parse).booleanValue());
        }
        if (parse instanceof Double) {
            return new FlipperValue.DoubleValue(((Number) parse).doubleValue());
        }
        if (parse instanceof Long) {
            return new FlipperValue.LongValue(((Number) parse).longValue());
        }
        if (parse instanceof String) {
            return new FlipperValue.StringValue((String) parse);
        }
        if (parse instanceof byte[]) {
            return new FlipperValue.ByteArrayValue((byte[]) parse);
        }
        return FlipperValue.NoValue.INSTANCE;
    }
}
