/*
 * Pairs a public int length field with a RingDeque of char arrays.
 */
package unnamed;

public class CharArrayCache {
    public int length;
    public final RingDeque<char[]> pool = new RingDeque<>();
}
