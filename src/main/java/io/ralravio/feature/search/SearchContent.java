/*
 * Builds the chat search screen in Compose. SearchScreen stacks the search bar, a divider, the
 * filter row outside query mode and a loading bar while loading, then fills a box according to the
 * search mode. FILTER mode shows FilterSection, a LazyColumn of the filtered chats, and QUERY mode
 * shows QuerySection, a LazyColumn of result sections; both show EmptyState when there is nothing
 * to list. SearchScreen, FilterSection, QuerySection and LoadingIndicator each pack per-argument
 * change flags into dirty ints, skip their body when nothing relevant changed and register a
 * restart lambda. addResultsItems adds one header, item and expand section to a LazyListScope.
 */
package io.ralravio.feature.search;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import unnamed.AppTheme;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.EmptyState;
import unnamed.FilterChipsAction;
import unnamed.FilterRow;
import unnamed.FilterSectionHandler;
import unnamed.HorizontalDivider;
import unnamed.ItemRowContent;
import unnamed.ListExpandItem;
import unnamed.ListItemHeader;
import unnamed.LoadingIndicatorBar;
import unnamed.QueryContent;
import unnamed.QuerySectionHandler;
import unnamed.SearchEventHandler;
import unnamed.SearchMode;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.ComposeInterop;
import unnamed.SearchBar;

public final class SearchContent {

	// Column with the search bar, the filter row (outside query mode), an optional loading bar
	// and a box holding the content of the current mode.
	public static final void SearchScreen(
			ChatSearchUiState state, Function1 onQuery,
			Function0 onClose, Function0 onBack, Function0 onClear,
			Function1 onFilter, Function0 onFilterAction,
			Function0 onFirstHeaderClick, Function0 onSecondHeaderClick, Function0 onThirdHeaderClick,
			Function0 onFirstExpandClick, Function0 onSecondExpandClick, Function0 onThirdExpandClick,
			Function1 onFirstItemClick, Function1 onSecondItemClick, Function1 onThirdItemClick,
			Modifier modifier, Composer composer, int changed) {
		// Each getClass() throws NullPointerException on a null argument, so a null state or
		// callback fails before any group is started.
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
		// The restart group opened here is closed by endRestartGroup() on both the run and the
		// skip path.
		Composer composerImpl = composer.startRestartGroup(-14763409);
		// The applier is read once and checked before each of the two nodes below.
		Applier applier = composerImpl.getApplier();
		// Each argument owns three bits of dirty, with 4 for changed and 2 for unchanged. state
		// sits in bits 1-3 (4 or 2), onQuery in bits 4-6 (32 or 16), onClose in bits 7-9, and so
		// on. The first ten arguments fill dirty and the last six callbacks go to dirty1. Unlike
		// the other composables here, every argument is compared regardless of changed.
		int dirty = changed | (composerImpl.changed(state) ? 4 : 2);
		dirty = dirty | (composerImpl.changedInstance(onQuery) ? 32 : 16) | (composerImpl.changedInstance(onClose) ? 256 : 128)
				| (composerImpl.changedInstance(onBack) ? 2048 : 1024);
		dirty = dirty | (composerImpl.changedInstance(onClear) ? 16384 : 8192);
		dirty = dirty | (composerImpl.changedInstance(onFilter) ? 131072 : 65536)
				| (composerImpl.changedInstance(onFilterAction) ? 1048576 : 524288)
				| (composerImpl.changedInstance(onFirstHeaderClick) ? 8388608 : 4194304)
				| (composerImpl.changedInstance(onSecondHeaderClick) ? 67108864 : 33554432)
				| (composerImpl.changedInstance(onThirdHeaderClick) ? 536870912 : 268435456);
		// The negated tests still give 4 for a changed onFirstExpandClick and 2048 or 131072 for
		// changed item clicks, the same values as the plain tests; 0x180000 fills the seventh slot
		// with fixed bits.
		int dirty1 = (!composerImpl.changedInstance(onFirstExpandClick) ? 2 : 4)
				| (composerImpl.changedInstance(onSecondExpandClick) ? 32 : 16)
				| (composerImpl.changedInstance(onThirdExpandClick) ? 256 : 128)
				| (!composerImpl.changedInstance(onFirstItemClick) ? 1024 : 2048)
				| (composerImpl.changedInstance(onSecondItemClick) ? 16384 : 8192)
				| (!composerImpl.changedInstance(onThirdItemClick) ? 65536 : 131072) | 0x180000;
		Modifier resultModifier;
		// The masks pick bit 0 and the unchanged bit of every slot, and the body is skipped only
		// when all unchanged bits are set and bit 0 is clear. For example, a changed onClose puts
		// 256 in bits 7-9, so bit 7 is clear, the masked value differs from 306783378 and the
		// column is rebuilt.
		if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
			// fillMaxSize is also the inner box's modifier below.
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			Modifier background = ComposeInterop.background(fillMaxSize, AppTheme.INSTANCE.getColors(composerImpl, 0).background, RectangleShapeKt.getRectangleShape());
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// On the first composition getInserting() is true and a new layout node is built from
			// factory; later passes reuse the existing node. This startReusableNode() is matched
			// by the second endNode() at the end.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			}
			else {
				composerImpl.useNode();
			}
			// The node is configured in this order: measure policy, composition locals, key hash,
			// deactivated-node check, modifier. The setter functions stay in locals so the inner
			// box can repeat the same sequence.
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeInterop.set(composerImpl, locals, setLocals);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeInterop.set(composerImpl, keyHashValue, setKeyHash);
			Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			ComposeInterop.reconcile(composerImpl, updateNode);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeInterop.set(composerImpl, materialized, setModifier);
			// dirty & 0x3f0 keeps bits 4-9, the flags of onQuery and onClose, which are also
			// SearchBar's second and third arguments; the query's slot is passed as 0.
			SearchBar.draw(state.query, onQuery, onClose, null, composerImpl, dirty & 0x3f0);
			HorizontalDivider.draw(null, 0.5F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 48, 1);
			if (state.getSearchMode() != SearchMode.QUERY) {
				// Every branch, including the empty one, pairs its own startReplaceGroup key with endReplaceGroup(), so
				// both paths make the same calls.
				composerImpl.startReplaceGroup(-748782958);
				// The third argument is true only in FILTER mode, so IDLE gets false. dirty &
				// 0x3ffc00 keeps bits 10-21, the slots of onBack, onClear, onFilter and
				// onFilterAction, which are FilterRow's fourth to seventh arguments at the same
				// positions.
				FilterRow.draw(state.availableTags, state.selectedFilter, state.getSearchMode() == SearchMode.FILTER, onBack,
						onClear, onFilter, onFilterAction, null, composerImpl, dirty & 0x3ffc00);
				HorizontalDivider.draw(null, 0.5F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 48, 1);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceGroup(-748280355);
				composerImpl.endReplaceGroup();
			}
			// The loading bar appears in every mode, between the filter row and the content box.
			if (state.isLoading) {
				composerImpl.startReplaceGroup(-748242907);
				LoadingIndicatorBar.draw(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(composerImpl, 0).main,
						AppTheme.INSTANCE.getColors(composerImpl, 0).separator, 0, 0.0F, composerImpl, 6);
				composerImpl.endReplaceGroup();
			}
			else {
				composerImpl.startReplaceGroup(-748035331);
				composerImpl.endReplaceGroup();
			}
			// The inner box holds the per-mode content, fills the remaining size and reuses the
			// column's factory and setters.
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
			int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
			Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			}
			else {
				composerImpl.useNode();
			}
			ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
			ComposeInterop.set(composerImpl, boxLocals, setLocals);
			ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
			ComposeInterop.reconcile(composerImpl, updateNode);
			ComposeInterop.set(composerImpl, boxModifier, setModifier);
			// IDLE leaves the box empty. Each mode has its own replace group, so changing mode
			// replaces the box's contents. A mode value with no case throws
			// NoWhenBranchMatchedException.
			SearchMode mode = state.getSearchMode();
			switch (mode) {
				case IDLE:
				{
					composerImpl.startReplaceGroup(-1382762417);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				case FILTER:
				{
					composerImpl.startReplaceGroup(-1382760835);
					// onFirstItemClick is passed as FilterSection's onFilter. dirty & 0xe keeps
					// state's slot, and dirty1 >> 6 & 0x70 moves onFirstItemClick's flags from
					// bits 10-12 to slot 1; for example, 2048 >> 6 = 32, which means changed.
					FilterSection(state, onFirstItemClick, composerImpl, dirty & 0xe | dirty1 >> 6 & 0x70);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				case QUERY:
				{
					composerImpl.startReplaceGroup(-1382755398);
					// dirty >> 18 moves the three header clicks from bits 22-30 to QuerySection's
					// slots 1-3 (for example, 4194304 >> 18 = 16). dirty1 << 12 moves the six
					// expand and item clicks from slots 0-5 to slots 4-9 (for example, 4 << 12 =
					// 16384). Each mask then keeps exactly one slot.
					int shifted = dirty >> 18;
					int shifted1 = dirty1 << 12;
					QuerySection(state, onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick,
							onFirstExpandClick, onSecondExpandClick, onThirdExpandClick,
							onFirstItemClick, onSecondItemClick, onThirdItemClick, composerImpl,
							dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted1
							| 0x70000 & shifted1 | 0x380000 & shifted1 | 0x1c00000 & shifted1
							| 0xe000000 & shifted1 | shifted1 & 0x70000000);
					composerImpl.endReplaceGroup();
					Unit unit = Unit.INSTANCE;
					break;
				}
				default:
					throw new NoWhenBranchMatchedException();
			}
			// One endNode() for each of the two nodes started above, the box first and then the
			// column.
			composerImpl.endNode();
			composerImpl.endNode();
			// After a full run the restart handler gets Modifier.Companion as modifier; after a
			// skip it gets the modifier passed in.
			resultModifier = Modifier.Companion;
		}
		else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		// endRestartGroup() may return null, and then no restart handler is set; otherwise
		// SearchEventHandler receives every argument and the original changed value.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SearchEventHandler(state, onQuery, onClose, onBack, onClear, onFilter, onFilterAction,
					onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick, onFirstExpandClick,
					onSecondExpandClick, onThirdExpandClick, onFirstItemClick, onSecondItemClick, onThirdItemClick,
					resultModifier, changed));
		}
	}

	/**
	 * Lists state.filteredChats in a full-size LazyColumn whose content is a remembered
	 * FilterChipsAction, or draws EmptyState when the list is empty. onFilter is compared only
	 * when the caller left its slot at 0.
	 */
	public static final void FilterSection(
			ChatSearchUiState state, Function1<? super Integer, Unit> onFilter,
			Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(117977801);
		int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(onFilter) ? 32 : 16;
		}
		// (dirty & 0x13) == 18 means both slots read unchanged and bit 0 is clear. For example, a
		// changed state gives 4 | 16 = 20, and 20 & 0x13 = 16, so the body runs.
		if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			// The empty branch ends the restart group itself and returns, with last handler
			// argument 0, so the endRestartGroup() at the bottom is never reached for it.
			if (state.filteredChats.isEmpty()) {
				composerImpl.startReplaceGroup(1393546116);
				EmptyState.draw(null, composerImpl, 0);
				composerImpl.endReplaceGroup();
				ScopeUpdateScope scope = composerImpl.endRestartGroup();
				if (scope != null) {
					scope.updateScope(new FilterSectionHandler(state, onFilter, changed, 0));
					return;
				}
				return;
			}
			// The non-empty branch opens an empty group with its own key, keeping its group key
			// different from the EmptyState branch.
			composerImpl.startReplaceGroup(1393597049);
			composerImpl.endReplaceGroup();
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			// The content is rebuilt when state or onFilter reads 4, or when rememberedValue() returns Composer.Companion.getEmpty().
			int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
			Object content = composerImpl.rememberedValue();
			if (invalid != 0 || content == Composer.Companion.getEmpty()) {
				content = new FilterChipsAction(state, onFilter);
				composerImpl.updateRememberedValue(content);
			}
			// Only the modifier and the remembered content are given; the other parameters get
			// null or false.
			LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) content,
					composerImpl, 6, 510);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		// Reached after a full list run or a skip; the handler here gets last argument 1.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new FilterSectionHandler(state, onFilter, changed, 1));
		}
	}

	/**
	 * Builds the query results list from a remembered QueryContent, or shows EmptyState when the
	 * search found nothing and loading has ended.
	 */
	public static final void QuerySection(
			ChatSearchUiState state, Function0<Unit> onFirstHeaderClick, Function0<Unit> onSecondHeaderClick,
			Function0<Unit> onThirdHeaderClick, Function0<Unit> onFirstExpandClick, Function0<Unit> onSecondExpandClick,
			Function0<Unit> onThirdExpandClick, Function1<? super Integer, Unit> onFirstItemClick,
			Function1<? super Integer, Unit> onSecondItemClick, Function1<? super Integer, Unit> onThirdItemClick,
			Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(455085751);
		// Only state is always compared; each callback is compared just when its slot in changed
		// is 0. With the flags SearchScreen passes, every callback slot already holds 2 or 4, so
		// none of those checks run for that call.
		int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(onFirstHeaderClick) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(onSecondHeaderClick) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerImpl.changedInstance(onThirdHeaderClick) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(onFirstExpandClick) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composerImpl.changedInstance(onSecondExpandClick) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composerImpl.changedInstance(onThirdExpandClick) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(onFirstItemClick) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(onSecondItemClick) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(onThirdItemClick) ? 536870912 : 268435456;
		}
		ScopeUpdateScope scope;
		QuerySectionHandler handler;
		// Skipping needs every unchanged bit set and bit 0 clear, as in SearchScreen but over ten
		// slots in one int.
		if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
			// While isLoading is true an empty result still takes the list branch, so the list,
			// not EmptyState, is composed during loading.
			if (state.isEmpty && !state.isLoading) {
				composerImpl.startReplaceGroup(-1751731114);
				EmptyState.draw(null, composerImpl, 0);
				composerImpl.endReplaceGroup();
				scope = composerImpl.endRestartGroup();
				if (scope != null) {
					handler = new QuerySectionHandler(state, onFirstHeaderClick, onSecondHeaderClick,
							onThirdHeaderClick, onFirstExpandClick, onSecondExpandClick, onThirdExpandClick,
							onFirstItemClick, onSecondItemClick, onThirdItemClick, changed, 0);
					scope.updateScope(handler);
					return;
				}
				return;
			}
			// An empty group with its own key separates this branch from the EmptyState one.
			composerImpl.startReplaceGroup(-1751680181);
			composerImpl.endReplaceGroup();
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			// invalid is 1 when state or any callback reads 4 in its slot. For example, a changed
			// onSecondExpandClick leaves 0x70000 & dirty = 131072, so a new QueryContent replaces
			// the remembered one.
			int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
					| ((0xe000 & dirty) == 16384 ? 1 : 0)
					| ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
					| ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
					| ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
					| ((dirty & 0x70000000) == 536870912 ? 1 : 0);
			Object content = composerImpl.rememberedValue();
			if (invalid != 0 || content == Composer.Companion.getEmpty()) {
				// QueryContent takes the callbacks in a different order from this method: each
				// header click is followed by its expand click, then come the three item clicks.
				QueryContent queryContent = new QueryContent(state, onFirstHeaderClick, onFirstExpandClick,
						onSecondHeaderClick, onSecondExpandClick, onThirdHeaderClick, onThirdExpandClick,
						onFirstItemClick, onSecondItemClick, onThirdItemClick);
				composerImpl.updateRememberedValue(queryContent);
				content = queryContent;
			}
			LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) content,
					composerImpl, 6, 510);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		// Both the full run and the skip end here and register a handler with last argument 1; the
		// empty branch registered its own with 0.
		scope = composerImpl.endRestartGroup();
		if (scope == null) {
			return;
		}
		handler = new QuerySectionHandler(state, onFirstHeaderClick, onSecondHeaderClick, onThirdHeaderClick,
				onFirstExpandClick, onSecondExpandClick, onThirdExpandClick, onFirstItemClick, onSecondItemClick,
				onThirdItemClick, changed, 1);
		scope.updateScope(handler);
	}

	/**
	 * Draws a full-width box in the theme's background2 colour, padded by 56, with a 0.5 divider
	 * inside; it takes no arguments besides changed.
	 */
	public static final void LoadingIndicator(Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(-1580425821);
		// With no arguments, only changed matters: 0 allows a skip, and any other value runs the
		// body.
		if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
			Modifier background = ComposeInterop.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(composerImpl, 0).background2, RectangleShapeKt.getRectangleShape());
			Modifier padded = ComposeInterop.padding(background, 56.0F, 0.0F, 0.0F, 0.0F, 14);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
			int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (composerImpl.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			}
			else {
				composerImpl.useNode();
			}
			ComposeInterop.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeInterop.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Integer keyHashValue = keyHash;
			ComposeInterop.set(composerImpl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
			HorizontalDivider.draw(null, 0.5F, AppTheme.INSTANCE.getColors(composerImpl, 0).separator, composerImpl, 48, 1);
			// Closes the single box node opened by startReusableNode().
			composerImpl.endNode();
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope((composer1, flags) -> {
				// Bit 0 is set before the flags are passed on, forcing the restarted call to run
				// its body.
				LoadingIndicator(composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	// Adds a section header, the items (only the first five unless expanded) and,
	// when there are more than five, an expand row.
	public static final void addResultsItems(
			LazyListScope scope, String keyPrefix, int titleRes,
			ImmutableList items, int totalCount, boolean collapsed, boolean expanded,
			boolean hideWhenEmpty, Function1 onItemClick, Function0 onShowAll,
			Function0 onShowLess, ComposableLambda itemBuilder) {
		// shownItems is the full list unless the section is open and not expanded; in that case it
		// is cut to five.
		List shownItems = items;
		// The section is left out only when totalCount is 0 and hideWhenEmpty is true; with
		// hideWhenEmpty false, an empty section still shows its header.
		if (totalCount != 0 || !hideWhenEmpty) {
			// Header and expand keys are built from keyPrefix, so sections in one list need
			// different prefixes for their keys to stay unique.
			String headerKey = keyPrefix.concat("_header");
			ListItemHeader header = new ListItemHeader(titleRes, totalCount, onShowAll, collapsed);
			scope.item(headerKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1536466716, true, header));
			// A collapsed section adds only the header.
			if (!collapsed) {
				if (!expanded) {
					// take returns at most five elements; for example, eight items give five and
					// three give three.
					shownItems = CollectionsKt.take(items, 5);
				}
				NoOpCallback contentType = NoOpCallback.INSTANCE;
				int size = shownItems.size();
				// keyMapper and typeMapper index into shownItems, matching size. Each turns an
				// index into that item and passes it through onItemClick or NoOpCallback
				// respectively.
				ListItemMapper keyMapper = new ListItemMapper(onItemClick, shownItems);
				ListItemTransform typeMapper = new ListItemTransform(contentType, shownItems);
				ItemRowContent rowContent = new ItemRowContent(shownItems, itemBuilder);
				scope.items(size, keyMapper, typeMapper, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, rowContent));
				// The expand row depends on totalCount, not on the list size: totalCount 8 adds
				// it, 5 does not. It receives expanded and onShowLess, while onShowAll goes to the
				// header.
				if (totalCount > 5) {
					String expandKey = keyPrefix.concat("_expand");
					ListExpandItem expandItem = new ListExpandItem(expanded, onShowLess);
					scope.item(expandKey, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2058142615, true, expandItem));
				}
			}
		}
	}
}
