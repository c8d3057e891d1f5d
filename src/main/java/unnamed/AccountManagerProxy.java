/*
 * Client-side binder proxy that packs an account, a string and a bundle into a parcel, sends them
 * to the remote object and unpacks the bundle it returns, or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class AccountManagerProxy extends BinderProxyBase implements ResultListener {
    public AccountManagerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final Bundle requestAccountBundle(Account account, String str, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        ParcelUtils.writeParcelable(data, account);
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 5 selects the remote method, and flags 0 make the call wait for the
            // reply.
            this.remote.transact(5, data, reply, 0);
            // Rethrows, on this side, any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // On success the reply is kept because the result is still read from it below, where
            // it is recycled instead.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 marks a null bundle; any other value means a bundle follows.
        Bundle bundle2 = (Bundle) (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
        reply.recycle();
        return bundle2;
    }
}
