/*
 * Holds a result section header's title resource, count, click action and collapsed flag in final
 * fields, and, when the lazy list calls it as item content, passes all four unchanged to
 * SearchRows.header.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A result section's header: its title with the count; a click collapses or opens the section.
 */
public final class ListItemHeader implements Function3<LazyItemScope, Composer, Integer, Unit> {
	public final int titleRes;
	public final int totalCount;
	public final Function0<Unit> onClick;
	public final boolean collapsed;

	public ListItemHeader(int titleRes, int totalCount, Function0<Unit> onClick, boolean collapsed) {
		this.titleRes = titleRes;
		this.totalCount = totalCount;
		this.onClick = onClick;
		this.collapsed = collapsed;
	}

	@Override
	public final Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
		// The item scope and the incoming changed value are not forwarded; 0 is passed in place of
		// the changed flags.
		SearchRows.header(this.titleRes, this.totalCount, this.onClick, this.collapsed, composer, 0);
		return Unit.INSTANCE;
	}
}
