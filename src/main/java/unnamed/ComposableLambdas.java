/*
 * Holds a singleton and three shared a52 values. Each is made once from its own int key, a false
 * flag and a lambda object.
 */
package unnamed;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();

    public static final a52 lambdaNormal = new a52(-1268949547, false, new PolishQuantities(13));

    public static final a52 lambdaDim = new a52(-2136791135, false, new ComposeSwitchLambda(27));

    public static final a52 lambdaBold = new a52(1579803678, false, new ComposeSwitchLambda(28));
}
