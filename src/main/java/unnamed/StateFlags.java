/*
 * Defines two int constants, 1 and 2, that are set in a static initializer, and an empty Companion
 * that is created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateFlags {

  public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			super();
		}
	}

	public static final Companion Companion = new Companion(null);
	public static final int STATE_FIRST;
	public static final int STATE_SECOND;


	static {
		STATE_FIRST = 1;
		STATE_SECOND = 2;
	}
}
