/*
 * Serves as the base for Play services API clients. The constructor passes the context, looper,
 * connection callbacks and failure listener up to the i80 superclass, with each callback wrapped
 * before it is passed. It also copies the account and the scope set out of the ClientSettings. The
 * accessors then hand these stored values back to the superclass, and none of them recomputes
 * anything.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public abstract class AbstractGmsClient<T extends IInterface> extends i80<T> implements Api.Client {
    public final Account accountField;
    public final ClientSettings clientSettings;
    public final Set scopes;

    public AbstractGmsClient(Context context, Looper looper, int i, ClientSettings clientSettings, jc2 connectionCallbacks, eb7 onConnectionFailedListener) {
        // The callbacks are passed through r88.g before they are wrapped, and the settings field g
        // also goes to the superclass.
        super(context, looper, xi4.a(context), dj4.e, i, new g9c((jc2) r88.g(connectionCallbacks)), new h9c((eb7) r88.g(onConnectionFailedListener)), clientSettings.g);
        this.clientSettings = clientSettings;
        this.accountField = clientSettings.a;
        Set set = clientSettings.c;
        // Each scope is checked for membership in the same set that is being iterated, before that
        // set is stored.
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                Intrinsics.throwIllegalArgument("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set<Scope> h() {
        // Callers see the scopes only while f() returns true. Otherwise they get the shared
        // immutable empty set, whereas s() always returns the stored set.
        if (f()) {
            return this.scopes;
        }
        return Collections.EMPTY_SET;
    }

    @Override
    public final Account o() {
        return this.accountField;
    }

    @Override
    public final Executor q() {
        return null;
    }

    @Override
    public final Set<Scope> s() {
        return this.scopes;
    }
}
