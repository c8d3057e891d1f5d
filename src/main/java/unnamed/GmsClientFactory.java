/*
 * Play services client builder that makes an lpc client from the context, looper, settings and
 * both callback objects.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class GmsClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings settings, Object obj, c7c callbacks, c7c failureCallbacks) {
        // The cast throws ClassCastException for any other options type, but lpc never receives
        // the options.
        Api.d.c apiOptions = (Api.d.c) obj;
        return new lpc(context, looper, settings, callbacks, failureCallbacks);
    }
}
