/*
 * Turns color names or hex strings into Android color ints and tests strings for the #RRGGBB form.
 * A static initializer builds COLOR_NAMES once from a 148-entry pair table before either method
 * can run. parseColor lowercases its input, looks it up in that map, and passes either the mapped
 * hex string or the original text to Color.parseColor. isHexColor works independently with a
 * case-insensitive regular expression.
 */
package unnamed;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NamedColors {
    /**
     * Keys are lower-case color names and values are #RRGGBB strings. The map is filled once by
     * the static initializer and read by parseColor.
     */
    public static final HashMap<String, String> COLOR_NAMES;

    /**
     * True only for '#' plus exactly six hex digits of either case: "#1a2B3c" matches, while
     * "#FFF" and the eight-digit "#FF000000" do not.
     */
    public static boolean isHexColor(String colorString) {
        // matches requires the whole string to fit the pattern, and a new Regex is built on every
        // call.
        return new Regex("^#[0-9A-F]{6}$", RegexOption.IGNORE_CASE).matches(colorString);
    }

    /**
     * Returns an ARGB int from a table name or from any string Color.parseColor accepts. A null
     * input throws NullPointerException at toLowerCase.
     */
    public static int parseColor(String colorString) {
        int jniStartHereWith;
        // Locale.ROOT keeps lowercasing independent of the device locale, so "Red" and "RED" both
        // become "red" and hit the table.
        String color = colorString.toLowerCase(Locale.ROOT);
        color.getClass();
        String color2 = COLOR_NAMES.get(color);
        // A hit parses the mapped hex, so "Navy" becomes "navy" and then "#000080", giving an
        // opaque int with alpha 0xFF.
        if (color2 != null) {
            jniStartHereWith = Color.parseColor(color2);
        } else {
            // A miss passes the original, not the lowercased, string to Color.parseColor. It
            // throws IllegalArgumentException for text it cannot parse, such as "#12".
            jniStartHereWith = Color.parseColor(colorString);
        }
        return jniStartHereWith;
    }

    static {
        // The array length must equal the number of entries below. An unfilled slot stays null and
        // would fail in putAll, while an extra index throws ArrayIndexOutOfBoundsException.
        Pair[] IdItemPairArr = new Pair[148];
        // Indices 0 to 16 hold the basic names; from 17 on, entries run in ascending hex order,
        // which makes the place for a new name easy to find. HashMap lookups do not depend on this
        // order.
        IdItemPairArr[0] = new Pair("black", "#000000");
        IdItemPairArr[1] = new Pair("silver", "#C0C0C0");
        IdItemPairArr[2] = new Pair("gray", "#808080");
        // Each spelling is a separate key with the same value, so "grey" and "gray" resolve
        // identically. The same pairing recurs for the slate, dim, dark and light greys.
        IdItemPairArr[3] = new Pair("grey", "#808080");
        IdItemPairArr[4] = new Pair("white", "#FFFFFF");
        IdItemPairArr[5] = new Pair("maroon", "#800000");
        IdItemPairArr[6] = new Pair("red", "#FF0000");
        IdItemPairArr[7] = new Pair("purple", "#800080");
        // fuchsia and magenta (index 121) share #FF00FF, as aqua and cyan (index 25) share
        // #00FFFF, and each spelling needs its own key.
        IdItemPairArr[8] = new Pair("fuchsia", "#FF00FF");
        IdItemPairArr[9] = new Pair("green", "#008000");
        IdItemPairArr[10] = new Pair("lime", "#00FF00");
        IdItemPairArr[11] = new Pair("olive", "#808000");
        IdItemPairArr[12] = new Pair("yellow", "#FFFF00");
        IdItemPairArr[13] = new Pair("navy", "#000080");
        IdItemPairArr[14] = new Pair("blue", "#0000FF");
        IdItemPairArr[15] = new Pair("teal", "#008080");
        IdItemPairArr[16] = new Pair("aqua", "#00FFFF");
        IdItemPairArr[17] = new Pair("darkblue", "#00008B");
        IdItemPairArr[18] = new Pair("mediumblue", "#0000CD");
        IdItemPairArr[19] = new Pair("darkgreen", "#006400");
        IdItemPairArr[20] = new Pair("darkcyan", "#008B8B");
        IdItemPairArr[21] = new Pair("deepskyblue", "#00BFFF");
        IdItemPairArr[22] = new Pair("darkturquoise", "#00CED1");
        IdItemPairArr[23] = new Pair("mediumspringgreen", "#00FA9A");
        IdItemPairArr[24] = new Pair("springgreen", "#00FF7F");
        // cyan sits here in hex order, apart from its twin aqua among the basic names, so a search
        // by value finds both.
        IdItemPairArr[25] = new Pair("cyan", "#00FFFF");
        IdItemPairArr[26] = new Pair("midnightblue", "#191970");
        IdItemPairArr[27] = new Pair("dodgerblue", "#1E90FF");
        IdItemPairArr[28] = new Pair("lightseagreen", "#20B2AA");
        IdItemPairArr[29] = new Pair("forestgreen", "#228B22");
        IdItemPairArr[30] = new Pair("seagreen", "#2E8B57");
        IdItemPairArr[31] = new Pair("darkslategray", "#2F4F4F");
        IdItemPairArr[32] = new Pair("darkslategrey", "#2F4F4F");
        IdItemPairArr[33] = new Pair("limegreen", "#32CD32");
        IdItemPairArr[34] = new Pair("mediumseagreen", "#3CB371");
        IdItemPairArr[35] = new Pair("turquoise", "#40E0D0");
        IdItemPairArr[36] = new Pair("royalblue", "#4169E1");
        IdItemPairArr[37] = new Pair("steelblue", "#4682B4");
        IdItemPairArr[38] = new Pair("darkslateblue", "#483D8B");
        IdItemPairArr[39] = new Pair("mediumturquoise", "#48D1CC");
        IdItemPairArr[40] = new Pair("indigo", "#4B0082");
        IdItemPairArr[41] = new Pair("darkolivegreen", "#556B2F");
        IdItemPairArr[42] = new Pair("cadetblue", "#5F9EA0");
        IdItemPairArr[43] = new Pair("cornflowerblue", "#6495ED");
        IdItemPairArr[44] = new Pair("rebeccapurple", "#663399");
        IdItemPairArr[45] = new Pair("mediumaquamarine", "#66CDAA");
        IdItemPairArr[46] = new Pair("dimgray", "#696969");
        IdItemPairArr[47] = new Pair("dimgrey", "#696969");
        IdItemPairArr[48] = new Pair("slateblue", "#6A5ACD");
        IdItemPairArr[49] = new Pair("olivedrab", "#6B8E23");
        IdItemPairArr[50] = new Pair("slategray", "#708090");
        IdItemPairArr[51] = new Pair("slategrey", "#708090");
        IdItemPairArr[52] = new Pair("lightslategray", "#778899");
        IdItemPairArr[53] = new Pair("lightslategrey", "#778899");
        IdItemPairArr[54] = new Pair("mediumslateblue", "#7B68EE");
        IdItemPairArr[55] = new Pair("lawngreen", "#7CFC00");
        IdItemPairArr[56] = new Pair("chartreuse", "#7FFF00");
        IdItemPairArr[57] = new Pair("aquamarine", "#7FFFD4");
        IdItemPairArr[58] = new Pair("skyblue", "#87CEEB");
        IdItemPairArr[59] = new Pair("lightskyblue", "#87CEFA");
        IdItemPairArr[60] = new Pair("blueviolet", "#8A2BE2");
        IdItemPairArr[61] = new Pair("darkred", "#8B0000");
        IdItemPairArr[62] = new Pair("darkmagenta", "#8B008B");
        IdItemPairArr[63] = new Pair("saddlebrown", "#8B4513");
        IdItemPairArr[64] = new Pair("darkseagreen", "#8FBC8F");
        IdItemPairArr[65] = new Pair("lightgreen", "#90EE90");
        IdItemPairArr[66] = new Pair("mediumpurple", "#9370DB");
        IdItemPairArr[67] = new Pair("darkviolet", "#9400D3");
        IdItemPairArr[68] = new Pair("palegreen", "#98FB98");
        IdItemPairArr[69] = new Pair("darkorchid", "#9932CC");
        IdItemPairArr[70] = new Pair("yellowgreen", "#9ACD32");
        IdItemPairArr[71] = new Pair("sienna", "#A0522D");
        IdItemPairArr[72] = new Pair("brown", "#A52A2A");
        IdItemPairArr[73] = new Pair("darkgray", "#A9A9A9");
        IdItemPairArr[74] = new Pair("darkgrey", "#A9A9A9");
        IdItemPairArr[75] = new Pair("lightblue", "#ADD8E6");
        IdItemPairArr[76] = new Pair("greenyellow", "#ADFF2F");
        IdItemPairArr[77] = new Pair("paleturquoise", "#AFEEEE");
        IdItemPairArr[78] = new Pair("lightsteelblue", "#B0C4DE");
        IdItemPairArr[79] = new Pair("powderblue", "#B0E0E6");
        IdItemPairArr[80] = new Pair("firebrick", "#B22222");
        IdItemPairArr[81] = new Pair("darkgoldenrod", "#B8860B");
        IdItemPairArr[82] = new Pair("mediumorchid", "#BA55D3");
        IdItemPairArr[83] = new Pair("rosybrown", "#BC8F8F");
        IdItemPairArr[84] = new Pair("darkkhaki", "#BDB76B");
        IdItemPairArr[85] = new Pair("mediumvioletred", "#C71585");
        IdItemPairArr[86] = new Pair("indianred", "#CD5C5C");
        IdItemPairArr[87] = new Pair("peru", "#CD853F");
        IdItemPairArr[88] = new Pair("chocolate", "#D2691E");
        IdItemPairArr[89] = new Pair("tan", "#D2B48C");
        IdItemPairArr[90] = new Pair("lightgray", "#D3D3D3");
        IdItemPairArr[91] = new Pair("lightgrey", "#D3D3D3");
        IdItemPairArr[92] = new Pair("thistle", "#D8BFD8");
        IdItemPairArr[93] = new Pair("orchid", "#DA70D6");
        IdItemPairArr[94] = new Pair("goldenrod", "#DAA520");
        IdItemPairArr[95] = new Pair("palevioletred", "#DB7093");
        IdItemPairArr[96] = new Pair("crimson", "#DC143C");
        IdItemPairArr[97] = new Pair("gainsboro", "#DCDCDC");
        IdItemPairArr[98] = new Pair("plum", "#DDA0DD");
        IdItemPairArr[99] = new Pair("burlywood", "#DEB887");
        IdItemPairArr[100] = new Pair("lightcyan", "#E0FFFF");
        IdItemPairArr[101] = new Pair("lavender", "#E6E6FA");
        IdItemPairArr[102] = new Pair("darksalmon", "#E9967A");
        IdItemPairArr[103] = new Pair("violet", "#EE82EE");
        IdItemPairArr[104] = new Pair("palegoldenrod", "#EEE8AA");
        IdItemPairArr[105] = new Pair("lightcoral", "#F08080");
        IdItemPairArr[106] = new Pair("khaki", "#F0E68C");
        IdItemPairArr[107] = new Pair("aliceblue", "#F0F8FF");
        IdItemPairArr[108] = new Pair("honeydew", "#F0FFF0");
        IdItemPairArr[109] = new Pair("azure", "#F0FFFF");
        IdItemPairArr[110] = new Pair("sandybrown", "#F4A460");
        IdItemPairArr[111] = new Pair("wheat", "#F5DEB3");
        IdItemPairArr[112] = new Pair("beige", "#F5F5DC");
        IdItemPairArr[113] = new Pair("whitesmoke", "#F5F5F5");
        IdItemPairArr[114] = new Pair("mintcream", "#F5FFFA");
        IdItemPairArr[115] = new Pair("ghostwhite", "#F8F8FF");
        IdItemPairArr[116] = new Pair("salmon", "#FA8072");
        IdItemPairArr[117] = new Pair("antiquewhite", "#FAEBD7");
        IdItemPairArr[118] = new Pair("linen", "#FAF0E6");
        IdItemPairArr[119] = new Pair("lightgoldenrodyellow", "#FAFAD2");
        IdItemPairArr[120] = new Pair("oldlace", "#FDF5E6");
        IdItemPairArr[121] = new Pair("magenta", "#FF00FF");
        IdItemPairArr[122] = new Pair("deeppink", "#FF1493");
        IdItemPairArr[123] = new Pair("orangered", "#FF4500");
        IdItemPairArr[124] = new Pair("tomato", "#FF6347");
        IdItemPairArr[125] = new Pair("hotpink", "#FF69B4");
        IdItemPairArr[126] = new Pair("coral", "#FF7F50");
        IdItemPairArr[127] = new Pair("darkorange", "#FF8C00");
        IdItemPairArr[128] = new Pair("lightsalmon", "#FFA07A");
        IdItemPairArr[129] = new Pair("orange", "#FFA500");
        IdItemPairArr[130] = new Pair("lightpink", "#FFB6C1");
        IdItemPairArr[131] = new Pair("pink", "#FFC0CB");
        IdItemPairArr[132] = new Pair("gold", "#FFD700");
        IdItemPairArr[133] = new Pair("peachpuff", "#FFDAB9");
        IdItemPairArr[134] = new Pair("navajowhite", "#FFDEAD");
        IdItemPairArr[135] = new Pair("moccasin", "#FFE4B5");
        IdItemPairArr[136] = new Pair("bisque", "#FFE4C4");
        IdItemPairArr[137] = new Pair("mistyrose", "#FFE4E1");
        IdItemPairArr[138] = new Pair("blanchedalmond", "#FFEBCD");
        IdItemPairArr[139] = new Pair("papayawhip", "#FFEFD5");
        IdItemPairArr[140] = new Pair("lavenderblush", "#FFF0F5");
        IdItemPairArr[141] = new Pair("seashell", "#FFF5EE");
        IdItemPairArr[142] = new Pair("cornsilk", "#FFF8DC");
        IdItemPairArr[143] = new Pair("lemonchiffon", "#FFFACD");
        IdItemPairArr[144] = new Pair("floralwhite", "#FFFAF0");
        IdItemPairArr[145] = new Pair("snow", "#FFFAFA");
        IdItemPairArr[146] = new Pair("lightyellow", "#FFFFE0");
        // Index 147 is the last slot of the 148-element array, so adding a name means raising both
        // that length and the mapCapacity argument.
        IdItemPairArr[147] = new Pair("ivory", "#FFFFF0");
        // mapCapacity(148) sizes the table so all 148 entries fit under the default load factor
        // without a resize during putAll.
        HashMap<String, String> INSTANCE = new HashMap<>(MapsKt.mapCapacity(148));
        // Pairs are inserted in array order, so a key repeated later in the table would overwrite
        // the earlier value.
        MapsKt.putAll(INSTANCE, IdItemPairArr);
        // The map is assigned only after filling, so COLOR_NAMES is complete before any static
        // method can read it.
        COLOR_NAMES = INSTANCE;
    }
}
