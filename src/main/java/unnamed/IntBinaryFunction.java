/*
 * Passes a Function2 from two Integers to an Integer on to BinaryFunctionBase, with null as the
 * second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntBinaryFunction extends BinaryFunctionBase {
    public IntBinaryFunction(Function2<? super Integer, ? super Integer, Integer> function2) {
        super(function2, null);
    }
}
