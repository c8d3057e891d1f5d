/*
 * Turns an index into a value: the Number argument is unboxed and used to read items, and that
 * element is passed to transform, whose result is returned.
 */
package io.ralravio.feature.search;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ListItemTransform implements Function1 {
	public final Function1 transform;
	public final List items;

	public ListItemTransform(Function1 transform, List items) {
		this.transform = transform;
		this.items = items;
	}

	@Override
	public final Object invoke(Object object0) {
		int index = ((Number) object0).intValue();
		Object object1 = this.items.get(index);
		return this.transform.invoke(object1);
	}
}
