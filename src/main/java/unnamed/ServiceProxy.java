/*
 * Wraps an IBinder so it can act as RemoteInterface; asBinder returns the binder given at
 * construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public ServiceProxy(IBinder iBinder) {

        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {

        return this.binder;
    }
}
