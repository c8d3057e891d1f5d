/*
 * Cache key that wraps another key with an int salt, so the same inner key under different salts
 * gives distinct digests, equality and hashes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedDigestKey implements CacheKey {
    public final int salt;
    public final CacheKey key;

    public SaltedDigestKey(int salt, CacheKey key) {
        this.salt = salt;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The inner key is digested first, then the salt as four big-endian bytes; salt 1 adds 00
        // 00 00 01, and swapping the order would change every digest.
        this.key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.salt).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SaltedDigestKey) {
            SaltedDigestKey saltedDigestKey = (SaltedDigestKey) obj;
            // Both salt and inner key must match, and objects of any other class never compare
            // equal.
            if (this.salt == saltedDigestKey.salt) {
                if (this.key.equals(saltedDigestKey.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.salt, this.key);
    }
}
