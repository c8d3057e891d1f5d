package unnamed;

/**
 * The base-64 numbers of the post id lists (PostIdCodec): digits 0-9, a-z, A-Z, '_' and '.', most
 * significant first.
 */
public final class Radix64 {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_.";

    private Radix64() {
    }

    /** A negative number gives an empty string, as in PostIdCodec's own loops. */
    public static String encode(long number) {
        if (number < 0L) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        long rest = number;
        do {
            digits.append(DIGITS.charAt((int) (rest % 64L)));
            rest /= 64L;
        } while (rest != 0L);
        return digits.reverse().toString();
    }

    public static long decode(String text) {
        long value = 0L;
        for (int i = 0; i < text.length(); i++) {
            value = value * 64L + DIGITS.indexOf(text.charAt(i));
        }
        return value;
    }
}
