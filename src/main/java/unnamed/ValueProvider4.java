/*
 * A Function0 whose invoke returns the result of the held e8b's e(), asked again on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider4 implements Function0 {

    public final e8b source;

    public ValueProvider4(e8b source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.e();
    }
}
