/*
 * Works out the running Java major version once, at class load, from the java.version system
 * property, and stores it in MAJOR_VERSION.
 */
package unnamed;

public final class JavaMajorVersion {
    public static final int MAJOR_VERSION;

    static {
        final String append = System.getProperty("java.version");
        int t;
        try {
            // Splits on dots or underscores into at most three parts. For example, "17.0.2" gives
            // 17, and "1.8.0_292" gives a first part of 1.
            final String[] array = append.split("[._]", 3);
            t = Integer.parseInt(array[0]);
            // A leading 1 means the older 1.x naming, so the second part is used instead, e.g.
            // "1.8.0_292" gives 8.
            if (t == 1 && array.length > 1) {
                t = Integer.parseInt(array[1]);
            }
        }
        catch (NumberFormatException ex) {
            t = -1;
        }
        // Falls back to the leading digits of the version string
        if (t == -1) {
            t = -1;
            try {
                final StringBuilder sb = new StringBuilder();
                // Stops at the first non-digit, so "21-ea" yields "21". An input starting with a
                // non-digit leaves an empty string, whose parse fails and keeps -1.
                for (int n = 0; n < append.length(); n++) {
                    final char char1 = append.charAt(n);
                    if (!Character.isDigit(char1)) {
                        break;
                    }
                    sb.append(char1);
                }
                t = Integer.parseInt(sb.toString());
            }
            catch (NumberFormatException ex2) {
            }
        }
        // When neither parse succeeds, the version defaults to 6.
        MAJOR_VERSION = t == -1 ? 6 : t;
    }
}
