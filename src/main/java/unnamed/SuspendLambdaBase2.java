package unnamed;

/**
 * Base for suspend lambdas that report a fixed arity.
 */
public abstract class SuspendLambdaBase2 extends InterceptedContinuation implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambdaBase2(int arity) {
        this(arity, null);
    }

    public SuspendLambdaBase2(int arity, Continuation3<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion the object prints as a lambda signature; once bound to one, it
        // prints as its superclass does.
        if (getCompletion() == null) {
            return ClassReference.renderLambdaToString(this);
        }
        return super.toString();
    }
}
