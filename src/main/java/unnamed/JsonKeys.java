/*
 * Lottie JsonReader options naming the "nm", "r" and "hd" keys.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
    public static final JsonReader.Options jsonFieldNames = JsonReader.Options.of("nm", "r", "hd");
}
