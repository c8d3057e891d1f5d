/*
 * Fills a 256-entry lookup table once, at class load, for a most-significant-bit-first CRC with
 * the constant polynomial below.
 */
package unnamed;

public final class Crc32Table {
    public static final int[] TABLE = new int[256];
    
    static {
        for (int n = 0; n < 256; n++) {
            // Each byte value is moved into the top 8 bits and shifted eight times, XORing the
            // polynomial whenever the top bit is set; n = 0 stays 0.
            int crc = n << 24;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x80000000) != 0) {
                    crc = (crc << 1) ^ 0x04c11db7;
                } else {
                    crc <<= 1;
                }
            }
            TABLE[n] = crc;
        }
    }
}
