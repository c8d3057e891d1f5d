/*
 * A single shared function object that passes a ViewGroup to ThrowHelper.inflaterFor and returns
 * its result; a non-ViewGroup argument throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupMapper extends Lambda implements Function1 {
    public static final ViewGroupMapper instance;

    public ViewGroupMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ThrowHelper.inflaterFor((ViewGroup) obj);
    }

    static {
        instance = new ViewGroupMapper();
    }
}
