/*
 * Asks a bound auth service for a token for one account and scope. fetchToken turns the given
 * binder into a ResultListener, passes it the stored account, scope and extras, and hands any
 * returned Bundle to TokenBundleParser.parseTokenData. A null Bundle is logged as a warning and
 * gives null instead of an exception.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.TokenData;

import java.io.IOException;

public final class AccountTokenFetcher
{
    public final Account account;
    public final String scope;
    public final Bundle extras;
    
    public AccountTokenFetcher(final Account account, final String scope, final Bundle extras) {
            this.account = account;
            this.scope = scope;
            this.extras = extras;
        }
    
    public final TokenData fetchToken(final IBinder binder) throws RemoteException, GoogleAuthException, IOException {
        final String[] keys = TokenBundleParser.keys;
        final int defaultValue = AbstractBaseWrapper.defaultValue;
        ResultListener listener;
        if (binder == null) {
            listener = null;
        } else {
            // A local object registered under this descriptor is used directly when it implements
            // ResultListener; any other binder is wrapped in an AccountManagerProxy for the same
            // descriptor.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (queryLocalInterface instanceof ResultListener) {
                listener = (ResultListener)queryLocalInterface;
            } else {
                listener = new AccountManagerProxy(binder, "com.google.android.auth.IAuthManagerService", 4);
            }
        }
        final Bundle result = listener.getTokenBundle(this.account, this.scope, this.extras);
        if (result != null) {
            return TokenBundleParser.parseTokenData(result);
        }
        AuthLog.warn("Service call returned null");
        return null;
    }
}
