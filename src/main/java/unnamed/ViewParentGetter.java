/*
 * Function reference to ViewParent.getParent. The singleton INSTANCE maps a view parent to its own
 * parent, so repeated application climbs the hierarchy. The arity, owner, name and signature
 * passed to the base describe the referenced method.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewParent p0 = (ViewParent) obj;
        // A null argument throws NullPointerException here.
        p0.getClass();
        return p0.getParent();
    }
}
