package unnamed;

public final class LazyHolder<P, T> {

    public Object value;

    public hd4<? super P, ? extends T> initializer;

    public LazyHolder(hd4<? super P, ? extends T> initializer) {
        this.initializer = initializer;
        // Starts as the UNINITIALIZED marker, so a stored null stays distinct from "not yet
        // computed".
        this.value = FlowUtils.UNINITIALIZED;
    }
}
