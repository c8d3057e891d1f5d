package unnamed;

import android.view.ViewGroup;

public final class ViewGroupMapper extends ArityLambda implements UnaryFunction {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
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
