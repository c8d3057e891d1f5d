/*
 * A Kotlin property view that also exposes a setter, which works as a function from a value to
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface SetterProvider<V> extends ai5<V>, KProperty {
    Setter<V> getSetter();

    public interface Setter<V> extends VoidFuture<V>, Function1<V, Unit> {
    }
}
