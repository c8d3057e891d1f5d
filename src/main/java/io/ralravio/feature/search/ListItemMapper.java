/*
 * Maps a list position to a value: invoke unboxes the Number index, fetches that element from
 * items and returns what transform yields for it.
 */
package io.ralravio.feature.search;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ListItemMapper implements Function1 {
	public final Function1 transform;
	public final List items;

	public ListItemMapper(Function1 transform, List items) {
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
