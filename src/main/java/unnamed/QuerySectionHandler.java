/*
 * Restart lambda for SearchContent.QuerySection. It stores the ten arguments and the caller's
 * changed flags, and each invoke calls QuerySection again with them and the composer it is given.
 * Its constructor takes the three header callbacks, then the three expand callbacks, unlike
 * QueryContent's alternating header and expand order, so arguments must be passed in this class's
 * own order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.SearchContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the query section with the arguments it was last drawn with; exit says which of its
 * two exits installed it (0 the empty state, 1 the list), and both redraw the same way.
 */
public final class QuerySectionHandler implements Function2<Composer, Integer, Unit> {
	public final ChatSearchUiState state;
	public final Function0 onFirstHeaderClick;
	public final Function0 onSecondHeaderClick;
	public final Function0 onThirdHeaderClick;
	public final Function0 onFirstExpandClick;
	public final Function0 onSecondExpandClick;
	public final Function0 onThirdExpandClick;
	public final Function1 onFirstItemClick;
	public final Function1 onSecondItemClick;
	public final Function1 onThirdItemClick;
	/**
	 * The changed flags of the call being restarted, reused as the base flags of the repeated
	 * call.
	 */
	public final int changed;
	public final int exit;

	public QuerySectionHandler(ChatSearchUiState state, Function0 onFirstHeaderClick, Function0 onSecondHeaderClick,
			Function0 onThirdHeaderClick, Function0 onFirstExpandClick, Function0 onSecondExpandClick, Function0 onThirdExpandClick,
			Function1 onFirstItemClick, Function1 onSecondItemClick, Function1 onThirdItemClick, int changed, int exit) {
		this.state = state;
		this.onFirstHeaderClick = onFirstHeaderClick;
		this.onSecondHeaderClick = onSecondHeaderClick;
		this.onThirdHeaderClick = onThirdHeaderClick;
		this.onFirstExpandClick = onFirstExpandClick;
		this.onSecondExpandClick = onSecondExpandClick;
		this.onThirdExpandClick = onThirdExpandClick;
		this.onFirstItemClick = onFirstItemClick;
		this.onSecondItemClick = onSecondItemClick;
		this.onThirdItemClick = onThirdItemClick;
		this.changed = changed;
		this.exit = exit;
	}

	@Override
	public final Unit invoke(Composer composer, Integer flags) {
		SearchContent.QuerySection(this.state, this.onFirstHeaderClick, this.onSecondHeaderClick, this.onThirdHeaderClick,
				this.onFirstExpandClick, this.onSecondExpandClick, this.onThirdExpandClick, this.onFirstItemClick,
				this.onSecondItemClick, this.onThirdItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
