package unnamed;

/**
 * Holds a clause's state and handlers. The interceptor is always the shared no-op instance.
 */
public final class SelectClause implements SelectClauseBase {

    public final Object state;
    public final TriFunction<Object, SelectInstance<?>, Object, Unit> opResFunc;
    public final TriFunction<SelectInstance<?>, Object, Object, TriFunction<Throwable, Object, CoroutineContext, Unit>> regFunc;
    public final NoOpTriFunction interceptor;

    public SelectClause(Object param, TriFunction<Object, ? super SelectInstance<?>, Object, Unit> clause, TriFunction<? super SelectInstance<?>, Object, Object, ? extends TriFunction<? super Throwable, Object, ? super CoroutineContext, Unit>> function3) {

        this.state = param;
        this.opResFunc = (TriFunction<Object, SelectInstance<?>, Object, Unit>) (TriFunction) clause;
        this.regFunc = (TriFunction<SelectInstance<?>, Object, Object, TriFunction<Throwable, Object, CoroutineContext, Unit>>) (TriFunction) function3;
        SelectMarker marker = StateKeys.regState;
        this.interceptor = NoOpTriFunction.INSTANCE;
    }

    public SelectClause(Object param, TriFunction clause, TriFunction function3, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 4 of n is set, the third function counts as omitted and becomes null.
        // errorHandler then returns null.
        this(param, clause, (n & 4) != 0 ? null : function3);
    }

    @Override // unnamed.SelectClauseBase
    public final TriFunction<Object, SelectInstance<?>, Object, Unit> selectHandler() {
        return this.opResFunc;
    }

    @Override // unnamed.SelectClauseBase
    public final TriFunction<SelectInstance<?>, Object, Object, TriFunction<Throwable, Object, CoroutineContext, Unit>> errorHandler() {
        return this.regFunc;
    }

    @Override // unnamed.SelectClauseBase
    public final TriFunction<Object, Object, Object, Object> interceptor() {
        return this.interceptor;
    }

    @Override // unnamed.SelectClauseBase
    public final Object state() {
        return this.state;
    }
}
