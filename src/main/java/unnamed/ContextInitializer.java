package unnamed;

import android.content.Context;

/**
 * Component that is set up with a {@link Context}.
 */
public interface ContextInitializer {

    /**
     * Called with the context that the component needs for setup.
     */
    void initialize(Context context);

}
