/*
 * An immutable holder for one select clause: a state object, the function returned by
 * selectHandler, the function returned by errorHandler, and a no-op interceptor. The getters hand
 * back the stored references unchanged. The interceptor is always NoOpTriFunction.INSTANCE,
 * whatever the constructor receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectClause implements SelectClauseBase {

    public final Object state;
    public final Function3<Object, SelectInstance<?>, Object, Unit> opResFunc;
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> regFunc;
    public final NoOpTriFunction interceptor;

    /**
     * The two casts only drop the wildcard generics; the functions are stored as passed.
     */
    public SelectClause(Object param, Function3<Object, ? super SelectInstance<?>, Object, Unit> clause, Function3<? super SelectInstance<?>, Object, Object, ? extends Function3<? super Throwable, Object, ? super CoroutineContext, Unit>> function3) {

        this.state = param;
        this.opResFunc = (Function3<Object, SelectInstance<?>, Object, Unit>) (Function3) clause;
        this.regFunc = (Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>>) (Function3) function3;
        SelectMarker marker = StateKeys.regState;
        this.interceptor = NoOpTriFunction.INSTANCE;
    }

    /**
     * When bit value 4 of n is set, the third function is replaced with null, and errorHandler
     * then returns null.
     */
    public SelectClause(Object param, Function3 clause, Function3 function3, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(param, clause, (n & 4) != 0 ? null : function3);
    }

    @Override // unnamed.SelectClauseBase
    public final Function3<Object, SelectInstance<?>, Object, Unit> selectHandler() {
        return this.opResFunc;
    }

    @Override // unnamed.SelectClauseBase
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> errorHandler() {
        return this.regFunc;
    }

    @Override // unnamed.SelectClauseBase
    public final Function3<Object, Object, Object, Object> interceptor() {
        return this.interceptor;
    }

    @Override // unnamed.SelectClauseBase
    public final Object state() {
        return this.state;
    }
}
