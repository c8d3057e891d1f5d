/*
 * Key that wraps any non-null object. Its digest bytes come from the object's toString in
 * DigestKey.CHARSET, while equals and hashCode defer to the object itself.
 */
package unnamed;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectKey implements DigestKey {

    public final Object object;

    public ObjectKey(Object object) {
        super();
        // A null argument fails here with the message "Argument must not be null".
        Intrinsics.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        byte[] bytes = this.object.toString().getBytes(DigestKey.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // Only another ObjectKey can be equal; a bare object equal to the wrapped one is not.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            result = this.object.equals(other.object);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
