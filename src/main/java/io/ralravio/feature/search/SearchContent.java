package io.ralravio.feature.search;

import java.util.List;

import unnamed.Action;
import unnamed.Alignment;
import unnamed.AppTheme;
import unnamed.Arrangement;
import unnamed.BackgroundModifiers;
import unnamed.BoxDefaults;
import unnamed.CodecHelper;
import unnamed.CollectionsUtil;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableContent;
import unnamed.ComposeModifier;
import unnamed.ComposeNode;
import unnamed.ComposeNodeFactory;
import unnamed.CompositionHolder;
import unnamed.Dimension;
import unnamed.EmptyState;
import unnamed.FillModifier;
import unnamed.FillModifiers;
import unnamed.FilterChipsAction;
import unnamed.FilterRow;
import unnamed.FilterSectionHandler;
import unnamed.Function1;
import unnamed.HorizontalDivider;
import unnamed.ItemContentTypeMapper;
import unnamed.ItemKeyMapper;
import unnamed.ItemRowContent;
import unnamed.ListExpandItem;
import unnamed.ListItemHeader;
import unnamed.ListScope;
import unnamed.LoadingIndicatorBar;
import unnamed.LocalValueMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierExt;
import unnamed.ModifierMaterializer;
import unnamed.NodeApplier;
import unnamed.NodeKeyHelper;
import unnamed.NodeUpdate;
import unnamed.NodeUpdates;
import unnamed.NullContentType;
import unnamed.QueryContent;
import unnamed.QuerySectionHandler;
import unnamed.ScrollableList;
import unnamed.SearchBar;
import unnamed.SearchEventHandler;
import unnamed.SearchMode;
import unnamed.ShapeDefaults;
import unnamed.SubListable;
import unnamed.UiLambdaDispatcher;
import unnamed.Unit;

/**
 * Search screen: a column with the search bar, a divider, the filter row outside QUERY mode, an
 * optional loading bar and a box showing the current mode's content.
 */
public final class SearchContent {

	// Column with the search bar, the filter row (outside query mode), an optional loading bar
	// and a box holding the content of the current mode.
	public static final void SearchScreen(
			ChatSearchUiState state, Function1 onQuery,
			Action onClose, Action onBack, Action onClear,
			Function1 onFilter, Action onFilterAction,
			Action onFirstHeaderClick, Action onSecondHeaderClick, Action onThirdHeaderClick,
			Action onFirstExpandClick, Action onSecondExpandClick, Action onThirdExpandClick,
			Function1 onFirstItemClick, Function1 onSecondItemClick, Function1 onThirdItemClick,
			Modifier modifier, androidx.compose.runtime.a composer, int changed) {
		// getClass on a null argument throws NullPointerException before anything is drawn; only
		// modifier is allowed to be null.
		state.getClass();
		onQuery.getClass();
		onClose.getClass();
		onBack.getClass();
		onClear.getClass();
		onFilter.getClass();
		onFilterAction.getClass();
		onFirstHeaderClick.getClass();
		onSecondHeaderClick.getClass();
		onThirdHeaderClick.getClass();
		onFirstExpandClick.getClass();
		onSecondExpandClick.getClass();
		onThirdExpandClick.getClass();
		onFirstItemClick.getClass();
		onSecondItemClick.getClass();
		onThirdItemClick.getClass();
		androidx.compose.runtime.c composerImpl = composer.h(-14763409);
		NodeApplier applier = composerImpl.a_4;
		// Each parameter owns a 3-bit slot starting at bit 1, and bit 0 comes from changed. Slot n
		// holds 4<<3n when the check returns true and 2<<3n otherwise. state is slot 0, and
		// onThirdHeaderClick is slot 9 (268435456/536870912), which fills the int.
		int dirty = changed | (composerImpl.I(state) ? 4 : 2);
		dirty = dirty | (composerImpl.v(onQuery) ? 32 : 16) | (composerImpl.v(onClose) ? 256 : 128)
				| (composerImpl.v(onBack) ? 2048 : 1024);
		dirty = dirty | (composerImpl.v(onClear) ? 16384 : 8192);
		dirty = dirty | (composerImpl.v(onFilter) ? 131072 : 65536)
				| (composerImpl.v(onFilterAction) ? 1048576 : 524288)
				| (composerImpl.v(onFirstHeaderClick) ? 8388608 : 4194304)
				| (composerImpl.v(onSecondHeaderClick) ? 67108864 : 33554432)
				| (composerImpl.v(onThirdHeaderClick) ? 536870912 : 268435456);
		// The other callbacks restart at slot 0 in dirty1, from onFirstExpandClick up to
		// onThirdItemClick in slot 5. The negated tests give the same 2/4 values. 0x180000 fills
		// slot 6 so its bit 19 always matches the test below.
		int dirty1 = (!composerImpl.v(onFirstExpandClick) ? 2 : 4)
				| (composerImpl.v(onSecondExpandClick) ? 32 : 16)
				| (composerImpl.v(onThirdExpandClick) ? 256 : 128)
				| (!composerImpl.v(onFirstItemClick) ? 1024 : 2048)
				| (composerImpl.v(onSecondItemClick) ? 16384 : 8192)
				| (!composerImpl.v(onThirdItemClick) ? 65536 : 131072) | 0x180000;
		Modifier resultModifier;
		// 0x12492493 keeps bit 0 plus the low bit of every slot. 306783378 (0x12492492) is the
		// value when every slot holds 2 and bit 0 is clear, so the body runs if any slot in either
		// word differs.
		if (composerImpl.p(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x92493) != 599186)) {
			ComposeModifier marker = androidx.compose.runtime.b.a_4;
			FillModifier fillMaxSize = FillModifiers.fillMaxSize;
			Modifier background = BackgroundModifiers.background(fillMaxSize, AppTheme.colors(composerImpl).background,
					ShapeDefaults.rectangle);
			Arrangement.Vertical top = Arrangement.top;
			Alignment.Companion.getClass();
			ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignment.AlignmentConstants.Start,
					composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.T);
			LocalValueMap locals = composerImpl.S();
			Modifier materialized = ModifierMaterializer.materialize(background, composerImpl);
			ComposeNode.Companion.getClass();
			ComposeNodeFactory factory = ComposeNode.Constructor.factory;
			// No node is emitted without an applier. The throw is reached only if illegalState
			// returns.
			if (applier == null) {
				ModifierExt.illegalState();
				throw null;
			}
			composerImpl.z();
			if (composerImpl.S) {
				composerImpl.w(factory);
			}
			else {
				composerImpl.o();
			}
			CompositionHolder setMeasurePolicy = ComposeNode.Constructor.setMeasurePolicy;
			NodeUpdates.set(setMeasurePolicy, composerImpl, columnPolicy);
			CompositionHolder setLocals = ComposeNode.Constructor.setLocals;
			NodeUpdates.set(setLocals, composerImpl, locals);
			Integer keyHashValue = keyHash;
			CompositionHolder setKeyHash = ComposeNode.Constructor.setKeyHash;
			NodeUpdates.set(setKeyHash, composerImpl, keyHashValue);
			NodeUpdate updateNode = ComposeNode.Constructor.updateNode;
			NodeUpdates.update(updateNode, composerImpl);
			CompositionHolder setModifier = ComposeNode.Constructor.setModifier;
			NodeUpdates.set(setModifier, composerImpl, materialized);
			// dirty & 0x3f0 passes slots 1 and 2 unshifted, because onQuery and onClose are also
			// the second and third arguments here.
			SearchBar.draw(state.query, onQuery, onClose, null, composerImpl, dirty & 0x3f0);
			Dimension.Companion dimensionCompanion = Dimension.companion;
			HorizontalDivider.draw(null, 0.5F, AppTheme.colors(composerImpl).divider, composerImpl, 48, 1);
			// The filter row and its divider appear only outside QUERY mode. FILTER mode is passed
			// to it as a flag.
			if (state.getMode() != SearchMode.QUERY) {
				// Every branch, including the empty one, pairs its own J key with X(false), so
				// both paths make the same calls.
				composerImpl.J(-748782958);
				FilterRow.draw(state.filters, state.selectedFilter, state.getMode() == SearchMode.FILTER, onBack,
						onClear, onFilter, onFilterAction, null, composerImpl, dirty & 0x3ffc00);
				HorizontalDivider.draw(null, 0.5F, AppTheme.colors(composerImpl).divider, composerImpl, 48, 1);
				composerImpl.X(false);
			}
			else {
				composerImpl.J(-748280355);
				composerImpl.X(false);
			}
			if (state.isLoading) {
				composerImpl.J(-748242907);
				LoadingIndicatorBar.draw(FillModifiers.fillMaxWidth, AppTheme.colors(composerImpl).primary,
						AppTheme.colors(composerImpl).divider, 0, 0.0F, composerImpl, 6);
				composerImpl.X(false);
			}
			else {
				composerImpl.J(-748035331);
				composerImpl.X(false);
			}
			MeasurePolicy boxPolicy = BoxDefaults.measurePolicy(Alignment.AlignmentConstants.TopStart, false);
			int boxKeyHash = Long.hashCode(composerImpl.T);
			LocalValueMap boxLocals = composerImpl.S();
			Modifier boxModifier = ModifierMaterializer.materialize(fillMaxSize, composerImpl);
			if (applier == null) {
				ModifierExt.illegalState();
				throw null;
			}
			composerImpl.z();
			if (composerImpl.S) {
				composerImpl.w(factory);
			}
			else {
				composerImpl.o();
			}
			NodeUpdates.set(setMeasurePolicy, composerImpl, boxPolicy);
			NodeUpdates.set(setLocals, composerImpl, boxLocals);
			NodeKeyHelper.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
			NodeUpdates.set(setModifier, composerImpl, boxModifier);
			SearchMode mode = state.getMode();
			// IDLE leaves the box empty. Any other unlisted mode throws.
			switch (mode) {
				case IDLE:
				{
					composerImpl.J(-1382762417);
					composerImpl.X(false);
					Unit unit = Unit.INSTANCE;
					break;
				}
				case FILTER:
				{
					composerImpl.J(-1382760835);
					// onFirstItemClick becomes FilterSection's callback. Its dirty1 slot 3 (bits
					// 10–12) is shifted right by 6 into slot 1 (bits 4–6).
					FilterSection(state, onFirstItemClick, composerImpl, dirty & 0xe | dirty1 >> 6 & 0x70);
					composerImpl.X(false);
					Unit unit = Unit.INSTANCE;
					break;
				}
				case QUERY:
				{
					composerImpl.J(-1382755398);
					// Header slots 7–9 move down 18 bits to slots 1–3; for example, 8388608
					// becomes 32. The dirty1 slots 0–5 move up 12 bits to slots 4–9; for example,
					// onThirdItemClick's 131072 becomes 536870912.
					int shifted = dirty >> 18;
					int shifted1 = dirty1 << 12;
					QuerySection(state, onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick,
							onFirstExpandClick, onSecondExpandClick, onThirdExpandClick,
							onFirstItemClick, onSecondItemClick, onThirdItemClick, composerImpl,
							dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted1
							| 0x70000 & shifted1 | 0x380000 & shifted1 | 0x1c00000 & shifted1
							| 0xe000000 & shifted1 | shifted1 & 0x70000000);
					composerImpl.X(false);
					Unit unit = Unit.INSTANCE;
					break;
				}
				default:
					throw CodecHelper.createNoWhenBranchException(composerImpl, -1382763444, false);
			}
			// One X(true) for each of the two nodes started above, the box first and then the
			// column.
			composerImpl.X(true);
			composerImpl.X(true);
			// After running the body, EMPTY is stored for the next call. After skipping, the
			// caller's modifier is kept.
			resultModifier = Modifier.Companion.EMPTY;
		}
		else {
			composerImpl.B();
			resultModifier = modifier;
		}
		androidx.compose.runtime.f scope = composerImpl.Z();
		if (scope != null) {
			// The handler receives the original changed value, not dirty.
			scope.d = new SearchEventHandler(state, onQuery, onClose, onBack, onClear, onFilter, onFilterAction,
					onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick, onFirstExpandClick,
					onSecondExpandClick, onThirdExpandClick, onFirstItemClick, onSecondItemClick, onThirdItemClick,
					resultModifier, changed);
		}
	}

	/**
	 * Shows EmptyState when filterResults is empty, otherwise a full-size scrollable list whose
	 * content comes from FilterChipsAction.
	 */
	public static final void FilterSection(
			ChatSearchUiState state, Function1<? super Integer, Unit> onFilter,
			androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c composerImpl = composer.h(117977801);
		int dirty = (composerImpl.I(state) ? 4 : 2) | changed;
		// onFilter is checked only when the caller left its slot (0x30) zero; state is always
		// checked.
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.v(onFilter) ? 32 : 16;
		}
		// 0x13 covers bit 0 and the low bits of slots 0 and 1; 18 means both slots hold 2.
		if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
			ComposeModifier marker = androidx.compose.runtime.b.a_4;
			if (state.filterResults.isEmpty()) {
				composerImpl.J(1393546116);
				EmptyState.draw(null, composerImpl, 0);
				composerImpl.X(false);
				androidx.compose.runtime.f scope = composerImpl.Z();
				if (scope != null) {
					// The empty path installs a handler tagged 0 and returns early; the normal end
					// installs one tagged 1.
					scope.d = new FilterSectionHandler(state, onFilter, changed, 0);
					return;
				}
				return;
			}
			composerImpl.J(1393597049);
			composerImpl.X(false);
			FillModifier fillMaxSize = FillModifiers.fillMaxSize;
			// The content is rebuilt when state or onFilter reads 4, or when u() returns a_2.a.
			int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
			Object content = composerImpl.u();
			if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
				content = new FilterChipsAction(9, state, onFilter);
				composerImpl.q(content);
			}
			ScrollableList.draw(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) content,
					composerImpl, 6, 510);
		}
		else {
			composerImpl.B();
		}
		androidx.compose.runtime.f scope = composerImpl.Z();
		if (scope != null) {
			scope.d = new FilterSectionHandler(state, onFilter, changed, 1);
		}
	}

	/**
	 * Shows EmptyState only for a finished search with no results; otherwise a scrollable list
	 * built by QueryContent.
	 */
	public static final void QuerySection(
			ChatSearchUiState state, Action<Unit> onFirstHeaderClick, Action<Unit> onSecondHeaderClick,
			Action<Unit> onThirdHeaderClick, Action<Unit> onFirstExpandClick, Action<Unit> onSecondExpandClick,
			Action<Unit> onThirdExpandClick, Function1<? super Integer, Unit> onFirstItemClick,
			Function1<? super Integer, Unit> onSecondItemClick, Function1<? super Integer, Unit> onThirdItemClick,
			androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c composerImpl = composer.h(455085751);
		int dirty = (composerImpl.I(state) ? 4 : 2) | changed;
		// Each callback is checked only when changed leaves its slot zero, e.g. 0x180 for
		// onSecondHeaderClick.
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.v(onFirstHeaderClick) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.v(onSecondHeaderClick) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerImpl.v(onThirdHeaderClick) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerImpl.v(onFirstExpandClick) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composerImpl.v(onSecondExpandClick) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composerImpl.v(onThirdExpandClick) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composerImpl.v(onFirstItemClick) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composerImpl.v(onSecondItemClick) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composerImpl.v(onThirdItemClick) ? 536870912 : 268435456;
		}
		androidx.compose.runtime.f scope;
		QuerySectionHandler handler;
		if (composerImpl.p(dirty & 1, (dirty & 0x12492493) != 306783378)) {
			ComposeModifier marker = androidx.compose.runtime.b.a_4;
			// While loading, an empty result still takes the list path instead of EmptyState.
			if (state.noResults && !state.isLoading) {
				composerImpl.J(-1751731114);
				EmptyState.draw(null, composerImpl, 0);
				composerImpl.X(false);
				scope = composerImpl.Z();
				if (scope != null) {
					handler = new QuerySectionHandler(state, onFirstHeaderClick, onSecondHeaderClick,
							onThirdHeaderClick, onFirstExpandClick, onSecondExpandClick, onThirdExpandClick,
							onFirstItemClick, onSecondItemClick, onThirdItemClick, changed, 0);
					scope.d = handler;
					return;
				}
				return;
			}
			composerImpl.J(-1751680181);
			composerImpl.X(false);
			FillModifier fillMaxSize = FillModifiers.fillMaxSize;
			// invalid is set if any of the ten slots holds 4. The order of the terms does not
			// matter.
			int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
					| ((0xe000 & dirty) == 16384 ? 1 : 0)
					| ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
					| ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
					| ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
					| ((dirty & 0x70000000) == 536870912 ? 1 : 0);
			Object content = composerImpl.u();
			if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
				// QueryContent takes the header and expand callbacks interleaved per section,
				// unlike this method's order. Swapping them pairs a header with the wrong expand
				// action.
				QueryContent queryContent = new QueryContent(state, onFirstHeaderClick, onFirstExpandClick,
						onSecondHeaderClick, onSecondExpandClick, onThirdHeaderClick, onThirdExpandClick,
						onFirstItemClick, onSecondItemClick, onThirdItemClick);
				composerImpl.q(queryContent);
				content = queryContent;
			}
			ScrollableList.draw(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) content,
					composerImpl, 6, 510);
		}
		else {
			composerImpl.B();
		}
		scope = composerImpl.Z();
		if (scope == null) {
			return;
		}
		handler = new QuerySectionHandler(state, onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick,
				onFirstExpandClick, onSecondExpandClick, onThirdExpandClick, onFirstItemClick, onSecondItemClick,
				onThirdItemClick, changed, 1);
		scope.d = handler;
	}

	/**
	 * Full-width box on the surface background, with 56 as its first padding value, holding a
	 * single divider.
	 */
	public static final void LoadingIndicator(androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c composerImpl = composer.h(-1580425821);
		// With no parameters, any nonzero changed value lets the body run.
		if (composerImpl.p(changed & 1, changed != 0)) {
			ComposeModifier marker = androidx.compose.runtime.b.a_4;
			Modifier background = BackgroundModifiers.background(FillModifiers.fillMaxWidth,
					AppTheme.colors(composerImpl).surfaceBackground, ShapeDefaults.rectangle);
			Dimension.Companion dimensionCompanion = Dimension.companion;
			Modifier padded = ModifierExt.padding(background, 56.0F, 0.0F, 0.0F, 0.0F, 14);
			Alignment.Companion.getClass();
			MeasurePolicy boxPolicy = BoxDefaults.measurePolicy(Alignment.AlignmentConstants.TopStart, false);
			int keyHash = Long.hashCode(composerImpl.T);
			LocalValueMap locals = composerImpl.S();
			Modifier materialized = ModifierMaterializer.materialize(padded, composerImpl);
			ComposeNode.Companion.getClass();
			ComposeNodeFactory factory = ComposeNode.Constructor.factory;
			if (composerImpl.a_4 == null) {
				ModifierExt.illegalState();
				throw null;
			}
			composerImpl.z();
			if (composerImpl.S) {
				composerImpl.w(factory);
			}
			else {
				composerImpl.o();
			}
			NodeUpdates.set(ComposeNode.Constructor.setMeasurePolicy, composerImpl, boxPolicy);
			NodeUpdates.set(ComposeNode.Constructor.setLocals, composerImpl, locals);
			Integer keyHashValue = keyHash;
			NodeUpdates.set(ComposeNode.Constructor.setKeyHash, composerImpl, keyHashValue);
			NodeUpdates.update(ComposeNode.Constructor.updateNode, composerImpl);
			NodeUpdates.set(ComposeNode.Constructor.setModifier, composerImpl, materialized);
			HorizontalDivider.draw(null, 0.5F, AppTheme.colors(composerImpl).divider, composerImpl, 48, 1);
			composerImpl.X(true);
		}
		else {
			composerImpl.B();
		}
		androidx.compose.runtime.f scope = composerImpl.Z();
		if (scope != null) {
			scope.d = new UiLambdaDispatcher(changed, 17);
		}
	}

	// Adds a section header, the items (only the first five unless expanded) and,
	// when there are more than five, an expand row.
	public static final void addResultsItems(
			ListScope scope, String keyPrefix, int titleRes,
			SubListable items, int totalCount, boolean collapsed, boolean expanded,
			boolean hideWhenEmpty, Function1 onItemClick, Action onShowAll,
			Action onShowLess, ComposableContent itemBuilder) {
		List shownItems = items;
		// The section is dropped only when totalCount is 0 and hideWhenEmpty is set; otherwise
		// even a zero count shows the header.
		if (totalCount != 0 || !hideWhenEmpty) {
			// Keys are keyPrefix plus "_header" or "_expand", so sections in one list need
			// different prefixes to keep keys distinct.
			String headerKey = keyPrefix.concat("_header");
			ListItemHeader header = new ListItemHeader(titleRes, totalCount, onShowAll, collapsed);
			ListScope.item(scope, headerKey, new ComposableContent(1536466716, true, header), 2);
			// A collapsed section shows only its header.
			if (!collapsed) {
				if (!expanded) {
					// 12 items are cut to 5, while 3 items stay 3.
					shownItems = CollectionsUtil.take(items, 5);
				}
				NullContentType contentType = NullContentType.INSTANCE;
				int size = shownItems.size();
				ItemKeyMapper keyMapper = new ItemKeyMapper(onItemClick, shownItems);
				ItemContentTypeMapper typeMapper = new ItemContentTypeMapper(contentType, shownItems);
				ItemRowContent rowContent = new ItemRowContent(shownItems, itemBuilder);
				scope.items(size, keyMapper, typeMapper, new ComposableContent(802480018, true, rowContent));
				// The expand row follows totalCount, not items.size(). With 12 total it appears in
				// both expanded and unexpanded states.
				if (totalCount > 5) {
					String expandKey = keyPrefix.concat("_expand");
					ListExpandItem expandItem = new ListExpandItem(expanded, onShowLess, 2);
					ListScope.item(scope, expandKey, new ComposableContent(-2058142615, true, expandItem), 2);
				}
			}
		}
	}
}
