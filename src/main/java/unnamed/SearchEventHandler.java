/*
 * Holds every argument of one SearchContent.SearchScreen call and redraws the screen with them
 * when Compose invokes it as a Composer-and-flags function. The constructor captures the state,
 * fifteen callbacks, the modifier and the caller's changed flags. invoke passes them back in the
 * same order together with the composer it is given. All fields are final, so each redraw uses
 * exactly the values captured when the object was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.SearchContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the search screen with the arguments it was last drawn with.
 */
public final class SearchEventHandler implements Function2<Composer, Integer, Unit> {
	public final ChatSearchUiState state;
	public final Function1 onQuery;
	public final Function0 onClose;
	public final Function0 onBack;
	public final Function0 onClear;
	public final Function1 onFilter;
	public final Function0 onFilterAction;
	public final Function0 onFirstHeaderClick;
	public final Function0 onSecondHeaderClick;
	public final Function0 onThirdHeaderClick;
	public final Function0 onFirstExpandClick;
	public final Function0 onSecondExpandClick;
	public final Function0 onThirdExpandClick;
	public final Function1 onFirstItemClick;
	public final Function1 onSecondItemClick;
	public final Function1 onThirdItemClick;
	public final Modifier modifier;
	/**
	 * These are the changed flags of the first call, and they are reused on every redraw in place
	 * of the flags argument of invoke.
	 */
	public final int changed;

	public SearchEventHandler(ChatSearchUiState state, Function1 onQuery, Function0 onClose, Function0 onBack, Function0 onClear,
			Function1 onFilter, Function0 onFilterAction, Function0 onFirstHeaderClick, Function0 onSecondHeaderClick,
			Function0 onThirdHeaderClick, Function0 onFirstExpandClick, Function0 onSecondExpandClick, Function0 onThirdExpandClick,
			Function1 onFirstItemClick, Function1 onSecondItemClick, Function1 onThirdItemClick, Modifier modifier, int changed) {
		this.state = state;
		this.onQuery = onQuery;
		this.onClose = onClose;
		this.onBack = onBack;
		this.onClear = onClear;
		this.onFilter = onFilter;
		this.onFilterAction = onFilterAction;
		this.onFirstHeaderClick = onFirstHeaderClick;
		this.onSecondHeaderClick = onSecondHeaderClick;
		this.onThirdHeaderClick = onThirdHeaderClick;
		this.onFirstExpandClick = onFirstExpandClick;
		this.onSecondExpandClick = onSecondExpandClick;
		this.onThirdExpandClick = onThirdExpandClick;
		this.onFirstItemClick = onFirstItemClick;
		this.onSecondItemClick = onSecondItemClick;
		this.onThirdItemClick = onThirdItemClick;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Unit invoke(Composer composer, Integer flags) {
		// The lowest bit is set on the stored flags before updateChangedFlags adapts them. Compose
		// reads that bit as a forced redraw, so the screen is drawn again even if no argument
		// changed.
		SearchContent.SearchScreen(this.state, this.onQuery, this.onClose, this.onBack, this.onClear, this.onFilter, this.onFilterAction,
				this.onFirstHeaderClick, this.onSecondHeaderClick, this.onThirdHeaderClick, this.onFirstExpandClick,
				this.onSecondExpandClick, this.onThirdExpandClick, this.onFirstItemClick, this.onSecondItemClick, this.onThirdItemClick,
				this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
