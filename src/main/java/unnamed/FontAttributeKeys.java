/*
 * Prebuilt JsonReader name options, so a parser can match the four font keys by their index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontAttributeKeys {
    public static final JsonReader.Options fontKeys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
