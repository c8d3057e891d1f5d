/*
 * Binder proxy for RemoteServiceApi that hands its IBinder to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder);
    }
}
