/*
 * Wraps a row click as a no-argument action: invoking it reads the bound item's id, passes that
 * Integer to the stored callback, then returns Unit.
 */
package io.ralravio.feature.search;

import unnamed.ChatRowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
	public final Function1<Integer, Unit> onClick;
	public final ChatRowState item;

	public ItemClickAction(Function1<? super Integer, Unit> onClick, ChatRowState item) {
		this.onClick = (Function1<Integer, Unit>) onClick;
		this.item = item;
	}

	@Override
	public final Object invoke() {
		Integer integer0 = this.item.id;
		this.onClick.invoke(integer0);
		return Unit.INSTANCE;
	}
}
