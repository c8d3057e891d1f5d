/*
 * Packs many small actions into one Function0 that holds three captured objects and a fixed index.
 * invoke reads the index, casts the captures to the types that branch expects and runs it,
 * returning Unit or a computed value. The constructors set the index and decide which argument
 * lands in which capture slot. Any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.attachmenu.AttachMenuViewModel;
import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;

public final class SwitchLambda implements Function0 {
	public final Object capture0;
	public final Object capture1;
	public final Object capture2;
	/**
	 * Chooses the branch in invoke. Any value outside 0 to 21 falls through to the default branch.
	 */
	public final int caseIndex;

	/**
	 * Fixed to case 14. The count provider goes in capture0 and the two state holders in capture2
	 * and capture1.
	 */
	public SwitchLambda(MutableOrderState contentState, MutableOrderState callbackState, Function0 countProvider) {
		this.caseIndex = 14;
		this.capture2 = contentState;
		this.capture1 = callbackState;
		this.capture0 = countProvider;
	}

	public SwitchLambda(VisibilityTracker tracker, CoroutineScope scope, MutableOrderState state) {
		this.caseIndex = 2;
		this.capture0 = tracker;
		this.capture1 = scope;
		this.capture2 = state;
	}

	/**
	 * The second and third arguments are stored crosswise: o1 into capture2 and o2 into capture1.
	 * Callers must pass them in that order.
	 */
	public SwitchLambda(Object o, Object o1, Object o2, int i) {
		this.caseIndex = i;

		this.capture0 = o;
		this.capture2 = o1;
		this.capture1 = o2;
	}

	@Override
	public final Object invoke() {
		try {
			int caseIndex = this.caseIndex;
			int i = 3;
			int i1 = 0;
			Integer integer = null;
			Object o = null;
			Object capture1 = this.capture1;
			Object capture2 = this.capture2;
			Object capture0 = this.capture0;
			switch (caseIndex) {
				// Forwards the selected attach item to the view model only while the camera-denied
				// flag is false.
				case 0:
					{
						ViewModelComposeFragment fragment = (io.ralravio.feature.attachmenu.AttachMenuFragment) capture0;
						ValueHolder cameraDeniedState = (MutableOrderState) capture2;
						ValueHolder selectedItemState = (MutableOrderState) capture1;
						io.ralravio.feature.attachmenu.AttachMenuFragment.Companion companion = io.ralravio.feature.attachmenu.AttachMenuFragment.Companion;
						if (!(Boolean) cameraDeniedState.getValue()) {
							((AttachMenuViewModel) fragment.getViewModel()).onItemSelected((AttachItem) selectedItemState.getValue());
						}
						return Unit.INSTANCE;
					}
				// Releases the handle first, then decrements the shared counter. The
				// compare-and-set loop retries whenever another thread changed the counter between
				// the read and the write.
				case 1:
					{
						CounterHolder.Handle handle = (CounterHolder.Handle) capture0;
						CounterHolder counterHolder = (CounterHolder) capture2;
						Ref.IntRef intRef = (Ref.IntRef) capture1;
						handle.release();
						AtomicInteger counter = counterHolder.state;
						int element = intRef.element;
						int current;
						// Decrement only while bits 27..30 still hold the captured value
						do {
							current = counter.get();
						} while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == element ? current - 1 : current));
						return Unit.INSTANCE;
					}
				// Does nothing unless the tracker is visible. When it is, it launches the dismiss
				// coroutine and clears the state.
				case 2:
					{
						VisibilityTracker tracker = (VisibilityTracker) capture0;
						CoroutineScope scope = (CoroutineScope) capture1;
						MutableOrderState state = (MutableOrderState) capture2;
						if (tracker.isVisible()) {
							BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TooltipDismissCoroutine(tracker, null));
							state.setValue(Boolean.FALSE);
						}
						return Unit.INSTANCE;
					}
				// If the anchor does not resolve, the branch returns null, because o is still null
				// here.
				case 3:
					{
						ScrollAnchorNode anchorNode = (ScrollAnchorNode) capture0;
						HitResult hitResult = ScrollAnchorNode.resolveAnchor(anchorNode, (LayerCoordinator) capture2, (RectProvider) capture1);
						return hitResult != null ? anchorNode.modifierState.apply(hitResult) : o;
					}
				case 4:
					{
						View view = (View) capture0;
						Function1 callback = (Function1) capture2;
						io.ralravio.feature.calls.redesign.CallReaction reaction = (io.ralravio.feature.calls.redesign.CallReaction) capture1;
						// Picks haptic constant 16 on SDK 30 and above, and 3 (i) on older
						// releases, before firing the callback.
						view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : i);
						callback.invoke(reaction);
						return Unit.INSTANCE;
					}
				// Uses the cleaned chain when a cleaner is set and the raw list otherwise. Each
				// element is cast to X509Certificate, so a null element throws
				// NullPointerException and a non-X509 certificate throws ClassCastException.
				case 5:
					{
						TrustManagerWrapper wrapper = (TrustManagerWrapper) capture0;
						List list = (List) capture2;
						String host = (String) capture1;
						CertificateCleaner cleaner = wrapper.cleaner;
						Iterable iterable = (Iterable) (cleaner != null ? cleaner.clean(host, list) : list);
						// collectionSizeOrDefault presizes to the source size, or 10 when the
						// iterable is not a Collection.
						ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
						for (Certificate certificate : (Iterable<Certificate>) iterable) {
							certificate.getClass();
							list1.add((X509Certificate) certificate);
						}
						return list1;
					}
				// With a set flag, this releases, reports success and bumps the flag counter.
				// Otherwise it marks the flag set, bumps the total counter and reports failure.
				// With the same flag object, a first call fails and sets the flag, and a second
				// call succeeds. A null flag only reports failure.
				case 6:
					{
						FlagState flag = (FlagState) capture0;
						Releaser releaser = (Releaser) capture2;
						Listener listener = (Listener) capture1;
						if (flag != null && flag.isSet()) {
							Releaser.release(releaser);
							if (listener != null) {
								listener.onSuccess();
							}
							Counter counter = (Counter) flag.flag;
							counter.setValue(counter.getValue() + 1);
						} else {
							if (flag != null) {
								flag.setSet(true);
								Counter counter2 = (Counter) flag.total;
								counter2.setValue(counter2.getValue() + 1);
							}
							if (listener != null) {
								listener.onFailure();
							}
						}
						return Unit.INSTANCE;
					}
				case 7:
					{
						// The payload is dropped once the closable is closed.
						ClosableState closable = (ClosableState) capture0;
						Function1 callback = (Function1) capture2;
						Payload payload = (Payload) capture1;
						if (!closable.closed) {
							callback.invoke(payload);
						}
						return Unit.INSTANCE;
					}
				case 8:
					{
						TrustManagerWrapper wrapper = (TrustManagerWrapper) capture0;
						CertificateSource source = (CertificateSource) capture2;
						ConnectionTarget target = (ConnectionTarget) capture1;
						int value = Defaults.value;
						CertificateCleaner cleaner = wrapper.cleaner;
						// The cleaner must be non-null here, unlike case 5. getClass throws
						// NullPointerException otherwise.
						cleaner.getClass();
						List<Certificate> list = source.certificates();
						return cleaner.clean(target.address.host, list);
					}
				case 9:
					{
						// Resumes pending requests from the newest end of the vector, stopping at
						// the first one whose bounds are not inside.
						Scope scope = (Scope) capture0;
						AnimatableFloat animatable = (AnimatableFloat) capture2;
						ScrollDeltaConsumer consumer = (ScrollDeltaConsumer) capture1;
						ItemVectorHolder holder = scope.requests;
						while (true) {
							ItemVector vector = holder.vector;
							int size = vector.size;
							if (size == 0) {
								break;
							}
							if (size == 0) {
								RuntimeErrors.fail("MutableVector is empty.");
								return o;
							}
							size--;
							HitResult bounds = ((Scope.Entry) vector.items[size]).boundsProvider.invoke();
							boolean inView;
							// A request with no bounds counts as in view and is resumed.
							if (bounds == null) {
								inView = true;
							} else {
								inView = Scope.isInside(scope, bounds, 0L, 0L, 3);
							}
							if (!inView) {
								break;
							}
							ItemVector vector2 = holder.vector;
							// The entry is removed before its continuation resumes, so the next
							// loop pass inspects the next older request.
							Continuation cont = ((Scope.Entry) vector2.removeAt(vector2.size - 1)).continuation;
							Unit unit = Unit.INSTANCE;
							int result = ResumeMarker.value;
							cont.resumeWith(unit);
						}
						// Focus tracking stops once the focused bounds are inside the view.
						if (scope.trackFocused) {
							HitResult bounds = scope.focusedBounds.invoke();
							if (bounds != null && Scope.isInside(scope, bounds, 0L, 0L, 3)) {
								scope.trackFocused = false;
							}
						}
						SizeValues.Companion.getClass();
						// The next target velocity is computed after the queue is drained.
						animatable.velocity = Scope.computeTarget(scope, consumer, 0L);
						o = Unit.INSTANCE;
						return o;
					}
				case 10:
					{
						// Always clears the first state. Only when the dialog flag was true does
						// it clear that flag and launch the active-key update with false on the
						// background dispatcher.
						ViewModelComposeFragment fragment = (io.ralravio.feature.encryptionkey.EncryptionKeyFragment) capture0;
						MutableOrderState state = (MutableOrderState) capture2;
						MutableOrderState dialogShown = (MutableOrderState) capture1;
						int flags = io.ralravio.feature.encryptionkey.EncryptionKeyFragment.DEFAULT_FLAGS;
						Boolean b1 = Boolean.FALSE;
						state.setValue(b1);
						if ((Boolean) dialogShown.getValue()) {
							dialogShown.setValue(b1);
							EncryptionKeyViewModel model = (EncryptionKeyViewModel) fragment.getViewModel();
							BuildersKt.launch(ViewModelScopes.scope(model), model.dispatchers.background(), kotlinx.coroutines.CoroutineStart.DEFAULT, new io.ralravio.feature.encryptionkey.OnSetActiveKeyCoroutine(model, false, null));
						}
						return Unit.INSTANCE;
					}
				// Returns true if any visible item maps to a Marker message and lies partly below
				// the viewport's top with its bottom gap under the threshold. An empty visible
				// list gives false.
				case 11:
					{
						ImmutableList list = (ImmutableList) capture0;
						ListScrollState scrollState = (ListScrollState) capture2;
						IntValueState intState = (IntValueState) capture1;
						ListLayoutSnapshot info = scrollState.layoutInfo();
						int threshold = intState.intValue();
						Iterable<ListItemInfo> iterable = (Iterable) info.visibleItems();
						if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
							Iterator<ListItemInfo> iterator = iterable.iterator();
							ListItemInfo item;
							do {
								if (!iterator.hasNext()) {
									return i1 != 0;
								}
								item = iterator.next();
							} while (!(CollectionsKt.getOrNull(list, item.getIndex()) instanceof ChatMessage.Marker)
									|| (int) (info.viewportSize() & 0xffffffffL) - item.getOffset() <= 0
									|| (int) (info.viewportSize() & 0xffffffffL) - item.getOffset() - item.size() >= threshold);
							i1 = 1;
						}
						return i1 != 0;
					}
				// Keeps the pairs whose value matches the filter, in their original order, and
				// publishes the new list through resultRef. The source list is not changed.
				case 12:
					{
						Ref.ObjectRef resultRef = (Ref.ObjectRef) capture0;
						ArrayList list = (ArrayList) capture2;
						SearchFilter filter = (SearchFilter) capture1;
						int mode = FilterScreen.MODE;
						ArrayList list1 = new ArrayList<>();
						int size = list.size();
						while (i1 < size) {
							Object o1 = list.get(i1);
							i1++;
							if (FilterMatcher.matches(filter, (FilterTarget) ((IdItemPair) o1).value())) {
								list1.add(o1);
							}
						}
						resultRef.element = list1;
						return Unit.INSTANCE;
					}
				case 13:
					{
						Ref.BooleanRef ref = (Ref.BooleanRef) capture0;
						ConnectivityManager manager = (ConnectivityManager) capture2;
						ConstraintNetworkCallback callback = (ConstraintNetworkCallback) capture1;
						// Unregisters only if the flag records that the callback was registered.
						if (ref.element) {
							Logger4.get().debug(Tag.value, "NetworkRequestConstraintController unregister callback");
							manager.unregisterNetworkCallback(callback);
						}
						return Unit.INSTANCE;
					}
				// Reads both states and the count at call time, so each call reflects their
				// current values.
				case 14:
					{
						ValueHolder contentState = (MutableOrderState) capture2;
						ValueHolder callbackState = (MutableOrderState) capture1;
						Function0 countProvider = (Function0) capture0;
						return new ContentEntry((Function2) contentState.getValue(), (Function1) callbackState.getValue(), ((Number) countProvider.invoke()).intValue());
					}
				case 15:
					{
						DerivedValue contentProvider = (DerivedValue) capture0;
						ListScrollState scrollState = (ListScrollState) capture2;
						ListItemScope itemScope = (ListItemScope) capture1;
						ListIntervalContent value = (ListIntervalContent) contentProvider.getValue();
						// The key index map is rebuilt from the current visible range and content
						// before the provider is created.
						androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((IndexRange) scrollState.positionState.rangeState.getValue(), value);
						return new ListItemProvider(scrollState, value, itemScope, keyIndexMap);
					}
				case 16:
					{
						Function2 callback = (Function2) capture0;
						Ref.ObjectRef registryRef = (Ref.ObjectRef) capture2;
						ScopeKey key = (ScopeKey) capture1;
						RegistryDefaults shared = ScopeRegistry.shared;
						// The entries map and the per-key entry are created lazily on first use.
						// Each call marks the entry inactive before handing it to the callback.
						ScopeRegistry element = (ScopeRegistry) registryRef.element;
						ScopeMap m = element.entries;
						if (m == null) {
							m = FlowFactory.create();
							element.entries = m;
						}
						Object o1 = m.get(key);
						if (o1 == null) {
							o1 = element.new Entry();
							m.set(key, o1);
						}
						ScopeRegistry.Entry b1 = (ScopeRegistry.Entry) o1;
						b1.active = false;
						callback.invoke(b1, key);
						return Unit.INSTANCE;
					}
				case 17:
					{
						Function0 action = (Function0) capture0;
						CoroutineScope scope = (CoroutineScope) capture2;
						Animatable2 animatable = (Animatable2) capture1;
						// The action runs synchronously before the drag animation is launched.
						action.invoke();
						BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateDragOffsetToEndEffect(animatable, null));
						return Unit.INSTANCE;
					}
				case 18:
					{
						BottomSheetState sheetState = (BottomSheetState) capture0;
						CoroutineScope scope = (CoroutineScope) capture2;
						BottomSheetState targetState = (BottomSheetState) capture1;
						// Expansion is launched only if the settings callback accepts the Expanded
						// position. The result is TRUE either way.
						if (sheetState.settings.onStateChange.invoke(SheetPosition.Expanded).booleanValue()) {
							BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExpandSheetCoroutine(targetState, null));
						}
						return Boolean.TRUE;
					}
				case 19:
					{
						Function1 callback = (Function1) capture0;
						LayerCoordinator coordinator = (LayerCoordinator) capture2;
						Ref.BooleanRef ref = (Ref.BooleanRef) capture1;
						AnchorState layerScope = LayerCoordinator.defaults;
						// The callback configures the shared layer scope. Shape, clip and outline
						// bounds are then compared with the coordinator's last values.
						callback.invoke(layerScope);
						boolean b1 = Intrinsics.areEqual(coordinator.lastShape, layerScope.shape);
						if (coordinator.lastClip != layerScope.clip) {
							i1 = 1;
						}
						BoundsSource newOutline = layerScope.shape.createBounds(layerScope.size, layerScope.layoutDirection, layerScope.density);
						layerScope.outline = newOutline;
						boolean b2 = Intrinsics.areEqual(coordinator.lastBounds, newOutline != null ? newOutline.bounds() : o);
						// Reports to the caller whether the outline bounds changed.
						ref.element = !b2;
						// On any change, this stores the new shape and clip, the raw bounds and
						// their rounded-out copy. A missing outline or missing bounds is stored as
						// ZERO.
						if (!b1 || i1 != 0 || !b2) {
							coordinator.lastShape = layerScope.shape;
							coordinator.lastClip = layerScope.clip;
							BoundsSource outline = layerScope.outline;
							HitResult rect;
							if (outline == null || (rect = outline.bounds()) == null) {
								HitResult.Companion.getClass();
								rect = HitResult.ZERO;
							}
							coordinator.lastBounds = rect;
							BoundsSource outline1 = layerScope.outline;
							HitResult rect1;
							HitResult rect2;
							if (outline1 != null && (rect1 = outline1.bounds()) != null) {
								IntBounds rounded = GeometryUtils.roundOut(rect1);
								rect2 = new HitResult(rounded.left, rounded.top, rounded.right, rounded.bottom);
							} else {
								HitResult.Companion.getClass();
								rect2 = HitResult.ZERO;
							}
							coordinator.lastRoundedBounds = rect2;
							// Invalidation needs an earlier run, plus a clip change or a shape
							// change while clipping. A bounds change alone does not invalidate.
							if (coordinator.boundsInitialized && (i1 != 0 || coordinator.lastClip && !b1)) {
								coordinator.owner.invalidate();
							}
						}
						// Set after the checks, so the first invocation never invalidates the
						// owner.
						coordinator.boundsInitialized = true;
						return Unit.INSTANCE;
					}
				case 20:
					{
						ScrollTarget target = (ScrollTarget) capture0;
						LayoutState state = (LayoutState) capture2;
						TileState tiles = (TileState) capture1;
						// Scrolls by the difference between the target's offset and the current
						// offset, so the target lands at the current offset.
						if (target != null) {
							state.scrollBy(state.offsetOf(target) - state.offset);
						}
						// The last collected item's key seeds tiles.load. With no items, the key
						// stays null and no rewrite happens.
						List list = ListItems.collect(state, null, state.offset, null);
						ListItem last = (ListItem) CollectionsKt.lastOrNull(list);
						if (last != null) {
							integer = last.key;
							o = integer;
						}
						List list1 = tiles.load(integer);
						// The first loaded item is rebuilt with the previous last key, and the
						// rest are kept after it.
						if (o != null && !list1.isEmpty()) {
							ListItem first = (ListItem) CollectionsKt.first(list1);
							List list2 = CollectionsKt.drop((Iterable) list1, 1);
							int index = first.index;
							Value value = first.value;
							list1 = CollectionsKt.plus((Collection) CollectionsKt.listOf(new ListItem(index, value, integer)), (Iterable) list2);
						}
						// The result is the collected items followed by the loaded ones, plus a
						// tiles snapshot.
						return new ListResult(CollectionsKt.plus((Collection) list, (Iterable) list1), tiles.snapshot());
					}
				case 21:
					{
						View view = (AttachableView) capture0;
						AttachListener attachListener = (AttachListener) capture2;
						DetachListener detachListener = (DetachListener) capture1;
						// Removes both the attach-state listener and the overlay detach listener,
						// undoing a paired registration.
						view.removeOnAttachStateChangeListener(attachListener);
						ViewOverlays.of(view).listeners.remove(detachListener);
						return Unit.INSTANCE;
					}
				default:
					{
						CoroutineScope scope = (CoroutineScope) capture0;
						BottomSheetState sheetState = (BottomSheetState) capture2;
						WhoReadPostFragment fragment = (WhoReadPostFragment) capture1;
						WhoReadPostFragment.Companion companion = WhoReadPostFragment.Companion;
						// Launches the sheet coroutine and registers a completion callback built
						// from the fragment and the value 8.
						BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetStateCoroutine(sheetState, null)).invokeOnCompletion(new CompletionLambda(fragment, 8));
						return Unit.INSTANCE;
					}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The generic cast lets a checked exception pass through invoke without being declared or
	 * wrapped, so callers receive the original throwable.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
