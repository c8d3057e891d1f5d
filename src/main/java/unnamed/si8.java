/*
 * Builds ri8 references with NO_RECEIVER, or with an explicit receiver in the last form. The first
 * form casts the owner to jx1 to get the class, and passes flag 1 unless the owner is a KClass, in
 * which case it passes 0.
 */
package unnamed;

import kotlin.reflect.KClass;

public class si8 extends ri8 {
    public si8(ph5 owner, String name, String signature) {
        super(mv0.NO_RECEIVER, ((jx1) owner).b(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    public si8(Class cls, String name, String signature, int flags) {
        super(mv0.NO_RECEIVER, cls, name, signature, flags);
    }

    public si8(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }
}
