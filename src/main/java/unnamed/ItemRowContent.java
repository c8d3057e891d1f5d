package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A list's row content: draws items[index] with the item builder. Argument order: item scope,
 * index, composer, changed mask.
 */
public final class ItemRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
	public final List items;
	public final ComposableLambda itemBuilder;

	public ItemRowContent(List items, ComposableLambda itemBuilder) {
		this.items = items;
		this.itemBuilder = itemBuilder;
	}

	@Override
	public final Unit invoke(LazyItemScope itemScope, Integer index, Composer composer, Integer changed) {
		this.itemBuilder.invoke(this.items.get(index), composer, 0);
		return Unit.INSTANCE;
	}
}
