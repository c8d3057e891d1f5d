/*
 * Abstract base whose only constructor takes an unused marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextHolderBase {
    public ContextHolderBase(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
