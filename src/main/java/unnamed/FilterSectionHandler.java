package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.SearchContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the filter section with the arguments it was last drawn with; exit says which of its
 * two exits installed it (0 the empty state, 1 the list), and both redraw the same way.
 */
public final class FilterSectionHandler implements Function2<Composer, Integer, Unit> {
	public final ChatSearchUiState state;
	public final Function1 onFilter;
	public final int changed;
	public final int exit;

	public FilterSectionHandler(ChatSearchUiState state, Function1 onFilter, int changed, int exit) {
		this.state = state;
		this.onFilter = onFilter;
		this.changed = changed;
		this.exit = exit;
	}

	@Override
	public final Unit invoke(Composer composer, Integer flags) {
		SearchContent.FilterSection(this.state, this.onFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
