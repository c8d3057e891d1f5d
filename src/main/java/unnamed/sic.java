/*
 * A Play services client for the auth service. It starts through the START action, binds to the
 * IAuthService descriptor, and wraps the returned binder in ejc. f() reports true only when the
 * client settings name an account and, after extra scopes are merged in, carry at least one scope.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class sic extends wi4 {
    /**
     * Created once, empty, in the constructor and returned by r() on each call.
     */
    public final Bundle B;

    public sic(Context context, Looper looper, ClientSettings clientSettings, bx options, jc2 connectionCallbacks, eb7 listener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, listener);
        if (options != null) {
            throw null;
        }
        this.B = new Bundle();
    }

    @Override
    public final boolean f() {
        ClientSettings settings = this.y;
        Account account = settings.a;
        String name = account != null ? account.name : null;
        if (!TextUtils.isEmpty(name)) {
            Api api = ax.a;
            Set scopes = settings.b;
            // Extra scopes come from the entry for ax.a in settings.d, if there is one. For
            // example, base scopes {a} with extra {b} give {a, b}, and empty base scopes with
            // extra {b} still give true.
            k8c optionalApi = (k8c) settings.d.get(api);
            if (optionalApi != null) {
                Set extraScopes = optionalApi.a;
                if (!extraScopes.isEmpty()) {
                    // The union goes into a new HashSet, so settings.b is left unmodified.
                    HashSet merged = new HashSet(scopes);
                    merged.addAll(extraScopes);
                    scopes = merged;
                }
            }
            if (!scopes.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int k() {
        return 12451000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        // A local object that is already an ejc is reused; any other binder, including a local
        // object of another type, is wrapped in a new ejc with the same descriptor.
        return localInterface instanceof ejc ? (ejc) localInterface : new ejc(binder, "com.google.android.gms.auth.api.internal.IAuthService", 4);
    }

    @Override
    public final Bundle r() {
        return this.B;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean x() {
        return true;
    }
}
