/*
 * A property reference base with three constructors. The first passes an explicit owner; the other
 * two use NO_RECEIVER.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class PropertyRefImpl extends BasePropertyReference {


    public PropertyRefImpl(Object owner, Class oClass, String name, String signature, int flags) {
        super(owner, oClass, name, signature, flags);
    }

    public PropertyRefImpl(Class oClass, String name, String signature, int flags) {
        super(FunctionReferenceImpl.NO_RECEIVER, oClass, name, signature, flags);
    }

    /**
     * flags is 1 when holder is not a MutableHolder and 0 when it is. holder must also be a
     * TypeProvider, or the cast throws ClassCastException.
     */
    public PropertyRefImpl(PropertyHolder holder, String name, String signature) {
        super(FunctionReferenceImpl.NO_RECEIVER,
                ((TypeProvider) holder).getType(),
                name, signature,
                !(holder instanceof MutableHolder) ? 1 : 0);
    }



    @Override
    public Object get(Object param1Object) {
        getGetter();
        throw null;
    }
}
