/*
 * Two integer resource ids, one a compile-time constant and one set in the static initializer.
 */
package unnamed;

public final class ResourceIds5 {

	public static final int activity_endisable_service = 2131558429;
	public static final int hwpush_trans_activity;

	static {
		hwpush_trans_activity = 2131558519;
	}
}
