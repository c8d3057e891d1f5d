/*
 * Exposes WorkerScopeUtils.openAppScope as a shared, reusable zero-argument function object that
 * returns an application Scope when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppScopeIfReadyRef extends FunctionReferenceImpl implements Function0 {
    public static final AppScopeIfReadyRef INSTANCE = new AppScopeIfReadyRef(0, WorkerScopeUtils.class, "appScopeIfReady", "appScopeIfReady()Ltoothpick/Scope;", 1);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call delegates again to openAppScope, so this object caches no scope.
        return WorkerScopeUtils.openAppScope();
    }

    public AppScopeIfReadyRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
