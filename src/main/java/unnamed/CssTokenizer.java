package unnamed;

import java.util.regex.Pattern;
import androidx.media3.common.util.ParsableByteArray;

public final class CssTokenizer
{
    public static final Pattern voiceTagPattern;
    public static final Pattern lengthPattern;
    public final ParsableByteArray reader;
    public final StringBuilder buffer;
    
    static {
        voiceTagPattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
        // Group 1 is the number, whose digits before a '.' may be absent, and group 2 is the unit:
        // ".5px" gives ".5" and "px", while "5.px" does not match.
        lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    }
    
    public CssTokenizer() {
        this.reader = new ParsableByteArray();
        this.buffer = new StringBuilder();
    }
    
    public static String readIdent(final ParsableByteArray parsableByteArray, final StringBuilder sb) {
        sb.setLength(0);
        int i = parsableByteArray.b;
        final int c = parsableByteArray.c;
        boolean b = false;
        while (i < c && !b) {
            final char c2 = (char)parsableByteArray.a_4[i];
            // Any byte outside letters, digits, '#', '-', '.' and '_' ends the identifier; on
            // "color: red" the scan stops at ':' and returns "color".
            if ((c2 < 'A' || c2 > 'Z') && (c2 < 'a' || c2 > 'z') && (c2 < '0' || c2 > '9') && c2 != '#' && c2 != '-' && c2 != '.' && c2 != '_') {
                b = true;
            }
            else {
                ++i;
                sb.append(c2);
            }
        }
        parsableByteArray.O(i - parsableByteArray.b);
        return sb.toString();
    }
    
    public static String readToken(final ParsableByteArray parsableByteArray, final StringBuilder sb) {
        skipWhitespaceAndComments(parsableByteArray);
        if (parsableByteArray.a() == 0) {
            return null;
        }
        final String ident = readIdent(parsableByteArray, sb);
        if (!ident.isEmpty()) {
            return ident;
        }
        return "" + (char)parsableByteArray.A();
    }
    
    public static void skipWhitespaceAndComments(final ParsableByteArray parsableByteArray) {
        int n = 1;
        while (parsableByteArray.a() > 0 && n != 0) {
            final int position = parsableByteArray.b;
            final byte[] data = parsableByteArray.a_4;
            final byte b2 = data[position];
            if ((char)b2 == '\t' || (char)b2 == '\n' || (char)b2 == '\f' || (char)b2 == '\r' || (char)b2 == ' ') {
                parsableByteArray.O(1);
            }
            else {
                n = 0;
                int limit = parsableByteArray.c;
                int i = position + 2;
                // Skips a "/* ... */" comment, or up to the limit when it is not closed
                if (i <= limit && b2 == 47 && data[position + 1] == 42) {
                    while (i + 1 < limit) {
                        if ((char)data[i] == '*' && (char)data[i + 1] == '/') {
                            i += 2;
                            limit = i;
                        }
                        else {
                            ++i;
                        }
                    }
                    parsableByteArray.O(limit - parsableByteArray.b);
                    // Keeps looping, so whitespace or another comment right after this comment is
                    // skipped too.
                    n = 1;
                }
            }
        }
    }
    
}
