package unnamed;

public abstract class ListenerHolder<A extends com.google.android.gms.common.api.a.b, L> {}
