/*
 * Client-side Binder proxy that sends numbered transactions to a remote service and reads typed
 * replies. Code 2 reads back an int version, and code 1 reads a strong binder that is wrapped as
 * an IService.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderServiceProxy extends BinderProxyBase implements ServiceInterface {
    @Override
    public final int getVersion() throws RemoteException {
        // The value is read before recycle, because a recycled Parcel must not be read again.
        Parcel reply = transactAndReadReply(obtainData(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IService getService() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 1);
        IService service = IService.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
