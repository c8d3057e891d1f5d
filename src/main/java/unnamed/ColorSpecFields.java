/*
 * Holds Lottie JSON reader option tables for the key "ef" and the keys "nm" and "v", plus five
 * public mutable fields with no logic of their own.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ColorSpecFields {
    public static final JsonReader.Options EF_NAMES =
            JsonReader.Options.of("ef");
    public static final JsonReader.Options NM_V_NAMES = JsonReader.Options.of("nm", "v");

    public jj primaries;
    public kj transfer;
    public kj matrix;
    public kj range;
    public kj chromaSiting;
  }
