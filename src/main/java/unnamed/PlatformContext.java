/*
 * Abstract source of an Android Context plus a platform state that may be null.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class PlatformContext {
    @Nullable
    public abstract PlatformState getPlatformState();

    public abstract Context getContext();
}
