package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends com.google.android.gms.common.api.a.a_2 {

    /**
     * The options cast throws ClassCastException for any other options type, and the new client is
     * never given those options.
     */
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, uy1 settings, Object obj, c7c callbacks, c7c failureCallbacks) {
        com.google.android.gms.common.api.a.d.c apiOptions = (com.google.android.gms.common.api.a.d.c) obj;
        return new lpc(context, looper, settings, callbacks, failureCallbacks);
    }
}
