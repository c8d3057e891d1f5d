package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The row under a long section: shows all of it, or only the first rows again once expanded.
 */
public final class ListExpandItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
	public final boolean expanded;
	public final Function0<Unit> onClick;

	public ListExpandItem(boolean expanded, Function0<Unit> onClick) {
		this.expanded = expanded;
		this.onClick = onClick;
	}

	@Override
	public final Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
		SearchRows.expandRow(this.expanded, this.onClick, composer, 0);
		return Unit.INSTANCE;
	}
}
