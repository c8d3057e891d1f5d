/*
 * Base for a mutable-property reflection adapter built without a bound receiver.
 */
package unnamed;

public abstract class MutablePropertyAdapter extends ReflectiveAdapter implements MutableProperty {
    public MutablePropertyAdapter(Class owner, String name, String signature, int flags) {
        super(ReflectiveReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // computeReflected answers with this adapter itself.
        ClassRef.INSTANCE.getClass();
        return this;
    }

    /**
     * Forwards to whatever getReflected returns, which must implement MutableProperty or the cast
     * throws.
     */
    @Override
    public final void invokeSetter() {
        ((MutableProperty) getReflected()).invokeSetter();
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        ((MutablePropertyAdapterImpl) this).invokeSetter();
        throw null;
    }

    public MutablePropertyAdapter() {}
}
