/*
 * Shared placeholder PrioritizedItem that holds the value -1, exposed as the EMPTY singleton.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyResult extends PrioritizedItem<Object> {

	public static final EmptyResult EMPTY = new EmptyResult(-1, null);

	public EmptyResult(int value, DefaultConstructorMarker marker) {

		super(value, marker);
	}

}
