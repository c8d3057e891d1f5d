/*
 * Three-argument Kotlin function that reports whether an adapter item is an Invite. The bridging
 * invoke unboxes the list and the index, and the typed overload ignores both.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InviteItemPredicate extends Lambda implements Function3 {
	public InviteItemPredicate() {
		super(3);
	}

	@Override
	public Object invoke(Object a, Object b, Object c) {
		return invoke(a, (List) b, ((Number) c).intValue());
	}

	public final Boolean invoke(Object obj, List<? extends Object> list, int n) {
		return Boolean.valueOf(obj instanceof Invite);
	}
}
