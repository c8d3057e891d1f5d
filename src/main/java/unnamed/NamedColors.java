package unnamed;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Locale;

/**
 * Maps CSS-style color names to "#RRGGBB" strings. parseColor checks this table first and hands
 * anything else to Color.parseColor.
 */
public final class NamedColors {
    /**
     * Keys are all lower case, so lookups must lower-case first. Several spellings share one
     * value, such as gray/grey, aqua/cyan and fuchsia/magenta.
     */
    public static final HashMap<String, String> COLOR_NAMES;

    /**
     * The pattern is anchored and needs exactly six hex digits after '#', in either case. So
     * "#fff" and eight-digit "#80FF0000" do not count as hex here.
     */
    public static boolean isHexColor(String colorString) {
        return new gz8("^#[0-9A-F]{6}$", jz8.IGNORE_CASE).d(colorString);
    }

    /**
     * Looks up names case-insensitively, for example "Navy" gives "navy", then "#000080", then
     * 0xFF000080. A null input throws at toLowerCase. Strings not in the table throw
     * IllegalArgumentException from Color.parseColor if it cannot read them.
     */
    public static int parseColor(String colorString) {
        int jniStartHereWith;
        // Locale.ROOT keeps lower-casing the same in every device locale, so a name with 'I' still
        // matches its key.
        String color = colorString.toLowerCase(Locale.ROOT);
        color.getClass();
        String color2 = COLOR_NAMES.get(color);
        if (color2 != null) {
            jniStartHereWith = Color.parseColor(color2);
        } else {
            // The original string is passed unchanged, so hex forms Color.parseColor reads, such
            // as "#AARRGGBB", still work.
            jniStartHereWith = Color.parseColor(colorString);
        }
        return jniStartHereWith;
    }

    static {
        // The array length must match the number of entries filled below. A larger size leaves
        // null slots for putAll, and a smaller one throws ArrayIndexOutOfBoundsException. Keep it
        // in step with the 148 passed to capacityFor.
        IdItemPair[] IdItemPairArr = new IdItemPair[148];
        IdItemPairArr[0] = new IdItemPair("black", "#000000");
        IdItemPairArr[1] = new IdItemPair("silver", "#C0C0C0");
        IdItemPairArr[2] = new IdItemPair("gray", "#808080");
        // Keys must stay distinct, because a repeated key would overwrite the earlier entry in the
        // map. Repeated values are fine.
        IdItemPairArr[3] = new IdItemPair("grey", "#808080");
        IdItemPairArr[4] = new IdItemPair("white", "#FFFFFF");
        IdItemPairArr[5] = new IdItemPair("maroon", "#800000");
        IdItemPairArr[6] = new IdItemPair("red", "#FF0000");
        IdItemPairArr[7] = new IdItemPair("purple", "#800080");
        IdItemPairArr[8] = new IdItemPair("fuchsia", "#FF00FF");
        IdItemPairArr[9] = new IdItemPair("green", "#008000");
        IdItemPairArr[10] = new IdItemPair("lime", "#00FF00");
        IdItemPairArr[11] = new IdItemPair("olive", "#808000");
        IdItemPairArr[12] = new IdItemPair("yellow", "#FFFF00");
        IdItemPairArr[13] = new IdItemPair("navy", "#000080");
        IdItemPairArr[14] = new IdItemPair("blue", "#0000FF");
        IdItemPairArr[15] = new IdItemPair("teal", "#008080");
        IdItemPairArr[16] = new IdItemPair("aqua", "#00FFFF");
        IdItemPairArr[17] = new IdItemPair("darkblue", "#00008B");
        IdItemPairArr[18] = new IdItemPair("mediumblue", "#0000CD");
        IdItemPairArr[19] = new IdItemPair("darkgreen", "#006400");
        IdItemPairArr[20] = new IdItemPair("darkcyan", "#008B8B");
        IdItemPairArr[21] = new IdItemPair("deepskyblue", "#00BFFF");
        IdItemPairArr[22] = new IdItemPair("darkturquoise", "#00CED1");
        IdItemPairArr[23] = new IdItemPair("mediumspringgreen", "#00FA9A");
        IdItemPairArr[24] = new IdItemPair("springgreen", "#00FF7F");
        IdItemPairArr[25] = new IdItemPair("cyan", "#00FFFF");
        IdItemPairArr[26] = new IdItemPair("midnightblue", "#191970");
        IdItemPairArr[27] = new IdItemPair("dodgerblue", "#1E90FF");
        IdItemPairArr[28] = new IdItemPair("lightseagreen", "#20B2AA");
        IdItemPairArr[29] = new IdItemPair("forestgreen", "#228B22");
        IdItemPairArr[30] = new IdItemPair("seagreen", "#2E8B57");
        IdItemPairArr[31] = new IdItemPair("darkslategray", "#2F4F4F");
        IdItemPairArr[32] = new IdItemPair("darkslategrey", "#2F4F4F");
        IdItemPairArr[33] = new IdItemPair("limegreen", "#32CD32");
        IdItemPairArr[34] = new IdItemPair("mediumseagreen", "#3CB371");
        IdItemPairArr[35] = new IdItemPair("turquoise", "#40E0D0");
        IdItemPairArr[36] = new IdItemPair("royalblue", "#4169E1");
        IdItemPairArr[37] = new IdItemPair("steelblue", "#4682B4");
        IdItemPairArr[38] = new IdItemPair("darkslateblue", "#483D8B");
        IdItemPairArr[39] = new IdItemPair("mediumturquoise", "#48D1CC");
        IdItemPairArr[40] = new IdItemPair("indigo", "#4B0082");
        IdItemPairArr[41] = new IdItemPair("darkolivegreen", "#556B2F");
        IdItemPairArr[42] = new IdItemPair("cadetblue", "#5F9EA0");
        IdItemPairArr[43] = new IdItemPair("cornflowerblue", "#6495ED");
        IdItemPairArr[44] = new IdItemPair("rebeccapurple", "#663399");
        IdItemPairArr[45] = new IdItemPair("mediumaquamarine", "#66CDAA");
        IdItemPairArr[46] = new IdItemPair("dimgray", "#696969");
        IdItemPairArr[47] = new IdItemPair("dimgrey", "#696969");
        IdItemPairArr[48] = new IdItemPair("slateblue", "#6A5ACD");
        IdItemPairArr[49] = new IdItemPair("olivedrab", "#6B8E23");
        IdItemPairArr[50] = new IdItemPair("slategray", "#708090");
        IdItemPairArr[51] = new IdItemPair("slategrey", "#708090");
        IdItemPairArr[52] = new IdItemPair("lightslategray", "#778899");
        IdItemPairArr[53] = new IdItemPair("lightslategrey", "#778899");
        IdItemPairArr[54] = new IdItemPair("mediumslateblue", "#7B68EE");
        IdItemPairArr[55] = new IdItemPair("lawngreen", "#7CFC00");
        IdItemPairArr[56] = new IdItemPair("chartreuse", "#7FFF00");
        IdItemPairArr[57] = new IdItemPair("aquamarine", "#7FFFD4");
        IdItemPairArr[58] = new IdItemPair("skyblue", "#87CEEB");
        IdItemPairArr[59] = new IdItemPair("lightskyblue", "#87CEFA");
        IdItemPairArr[60] = new IdItemPair("blueviolet", "#8A2BE2");
        IdItemPairArr[61] = new IdItemPair("darkred", "#8B0000");
        IdItemPairArr[62] = new IdItemPair("darkmagenta", "#8B008B");
        IdItemPairArr[63] = new IdItemPair("saddlebrown", "#8B4513");
        IdItemPairArr[64] = new IdItemPair("darkseagreen", "#8FBC8F");
        IdItemPairArr[65] = new IdItemPair("lightgreen", "#90EE90");
        IdItemPairArr[66] = new IdItemPair("mediumpurple", "#9370DB");
        IdItemPairArr[67] = new IdItemPair("darkviolet", "#9400D3");
        IdItemPairArr[68] = new IdItemPair("palegreen", "#98FB98");
        IdItemPairArr[69] = new IdItemPair("darkorchid", "#9932CC");
        IdItemPairArr[70] = new IdItemPair("yellowgreen", "#9ACD32");
        IdItemPairArr[71] = new IdItemPair("sienna", "#A0522D");
        IdItemPairArr[72] = new IdItemPair("brown", "#A52A2A");
        IdItemPairArr[73] = new IdItemPair("darkgray", "#A9A9A9");
        IdItemPairArr[74] = new IdItemPair("darkgrey", "#A9A9A9");
        IdItemPairArr[75] = new IdItemPair("lightblue", "#ADD8E6");
        IdItemPairArr[76] = new IdItemPair("greenyellow", "#ADFF2F");
        IdItemPairArr[77] = new IdItemPair("paleturquoise", "#AFEEEE");
        IdItemPairArr[78] = new IdItemPair("lightsteelblue", "#B0C4DE");
        IdItemPairArr[79] = new IdItemPair("powderblue", "#B0E0E6");
        IdItemPairArr[80] = new IdItemPair("firebrick", "#B22222");
        IdItemPairArr[81] = new IdItemPair("darkgoldenrod", "#B8860B");
        IdItemPairArr[82] = new IdItemPair("mediumorchid", "#BA55D3");
        IdItemPairArr[83] = new IdItemPair("rosybrown", "#BC8F8F");
        IdItemPairArr[84] = new IdItemPair("darkkhaki", "#BDB76B");
        IdItemPairArr[85] = new IdItemPair("mediumvioletred", "#C71585");
        IdItemPairArr[86] = new IdItemPair("indianred", "#CD5C5C");
        IdItemPairArr[87] = new IdItemPair("peru", "#CD853F");
        IdItemPairArr[88] = new IdItemPair("chocolate", "#D2691E");
        IdItemPairArr[89] = new IdItemPair("tan", "#D2B48C");
        IdItemPairArr[90] = new IdItemPair("lightgray", "#D3D3D3");
        IdItemPairArr[91] = new IdItemPair("lightgrey", "#D3D3D3");
        IdItemPairArr[92] = new IdItemPair("thistle", "#D8BFD8");
        IdItemPairArr[93] = new IdItemPair("orchid", "#DA70D6");
        IdItemPairArr[94] = new IdItemPair("goldenrod", "#DAA520");
        IdItemPairArr[95] = new IdItemPair("palevioletred", "#DB7093");
        IdItemPairArr[96] = new IdItemPair("crimson", "#DC143C");
        IdItemPairArr[97] = new IdItemPair("gainsboro", "#DCDCDC");
        IdItemPairArr[98] = new IdItemPair("plum", "#DDA0DD");
        IdItemPairArr[99] = new IdItemPair("burlywood", "#DEB887");
        IdItemPairArr[100] = new IdItemPair("lightcyan", "#E0FFFF");
        IdItemPairArr[101] = new IdItemPair("lavender", "#E6E6FA");
        IdItemPairArr[102] = new IdItemPair("darksalmon", "#E9967A");
        IdItemPairArr[103] = new IdItemPair("violet", "#EE82EE");
        IdItemPairArr[104] = new IdItemPair("palegoldenrod", "#EEE8AA");
        IdItemPairArr[105] = new IdItemPair("lightcoral", "#F08080");
        IdItemPairArr[106] = new IdItemPair("khaki", "#F0E68C");
        IdItemPairArr[107] = new IdItemPair("aliceblue", "#F0F8FF");
        IdItemPairArr[108] = new IdItemPair("honeydew", "#F0FFF0");
        IdItemPairArr[109] = new IdItemPair("azure", "#F0FFFF");
        IdItemPairArr[110] = new IdItemPair("sandybrown", "#F4A460");
        IdItemPairArr[111] = new IdItemPair("wheat", "#F5DEB3");
        IdItemPairArr[112] = new IdItemPair("beige", "#F5F5DC");
        IdItemPairArr[113] = new IdItemPair("whitesmoke", "#F5F5F5");
        IdItemPairArr[114] = new IdItemPair("mintcream", "#F5FFFA");
        IdItemPairArr[115] = new IdItemPair("ghostwhite", "#F8F8FF");
        IdItemPairArr[116] = new IdItemPair("salmon", "#FA8072");
        IdItemPairArr[117] = new IdItemPair("antiquewhite", "#FAEBD7");
        IdItemPairArr[118] = new IdItemPair("linen", "#FAF0E6");
        IdItemPairArr[119] = new IdItemPair("lightgoldenrodyellow", "#FAFAD2");
        IdItemPairArr[120] = new IdItemPair("oldlace", "#FDF5E6");
        IdItemPairArr[121] = new IdItemPair("magenta", "#FF00FF");
        IdItemPairArr[122] = new IdItemPair("deeppink", "#FF1493");
        IdItemPairArr[123] = new IdItemPair("orangered", "#FF4500");
        IdItemPairArr[124] = new IdItemPair("tomato", "#FF6347");
        IdItemPairArr[125] = new IdItemPair("hotpink", "#FF69B4");
        IdItemPairArr[126] = new IdItemPair("coral", "#FF7F50");
        IdItemPairArr[127] = new IdItemPair("darkorange", "#FF8C00");
        IdItemPairArr[128] = new IdItemPair("lightsalmon", "#FFA07A");
        IdItemPairArr[129] = new IdItemPair("orange", "#FFA500");
        IdItemPairArr[130] = new IdItemPair("lightpink", "#FFB6C1");
        IdItemPairArr[131] = new IdItemPair("pink", "#FFC0CB");
        IdItemPairArr[132] = new IdItemPair("gold", "#FFD700");
        IdItemPairArr[133] = new IdItemPair("peachpuff", "#FFDAB9");
        IdItemPairArr[134] = new IdItemPair("navajowhite", "#FFDEAD");
        IdItemPairArr[135] = new IdItemPair("moccasin", "#FFE4B5");
        IdItemPairArr[136] = new IdItemPair("bisque", "#FFE4C4");
        IdItemPairArr[137] = new IdItemPair("mistyrose", "#FFE4E1");
        IdItemPairArr[138] = new IdItemPair("blanchedalmond", "#FFEBCD");
        IdItemPairArr[139] = new IdItemPair("papayawhip", "#FFEFD5");
        IdItemPairArr[140] = new IdItemPair("lavenderblush", "#FFF0F5");
        IdItemPairArr[141] = new IdItemPair("seashell", "#FFF5EE");
        IdItemPairArr[142] = new IdItemPair("cornsilk", "#FFF8DC");
        IdItemPairArr[143] = new IdItemPair("lemonchiffon", "#FFFACD");
        IdItemPairArr[144] = new IdItemPair("floralwhite", "#FFFAF0");
        IdItemPairArr[145] = new IdItemPair("snow", "#FFFAFA");
        IdItemPairArr[146] = new IdItemPair("lightyellow", "#FFFFE0");
        IdItemPairArr[147] = new IdItemPair("ivory", "#FFFFF0");
        // The map is presized from the entry count so filling it does not trigger resizing.
        HashMap<String, String> INSTANCE = new HashMap<>(MapUtils.capacityFor(148));
        MapPopulator.putAll(INSTANCE, IdItemPairArr);
        // The field is assigned only after every entry is in, so readers never see a partly filled
        // map.
        COLOR_NAMES = INSTANCE;
    }
}
