package unnamed;

public final class AppScopeIfReadyRef extends pe4 implements ed4 {
    public static final AppScopeIfReadyRef INSTANCE = new AppScopeIfReadyRef(0, WorkerScopeUtils.class, "appScopeIfReady", "appScopeIfReady()Ltoothpick/Scope;", 1);

    @Override // unnamed.ed4
    public final Object invoke() {
        return WorkerScopeUtils.appScopeIfReady();
    }

    public AppScopeIfReadyRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
