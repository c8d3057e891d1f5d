/*
 * Base for suspend lambdas that report their arity through FunctionBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase2 extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambdaBase2(int arity) {
        this(arity, null);
    }

    public SuspendLambdaBase2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // When no completion is attached, the object is printed in lambda form through Reflection;
        // otherwise ContinuationImpl's string is used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
