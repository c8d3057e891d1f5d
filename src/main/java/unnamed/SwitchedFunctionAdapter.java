/*
 * Packs many unrelated one-argument callbacks into one Function1: each instance pairs a switch id
 * with a target object, and invoke casts the target and the argument to the types its branch
 * expects, then runs that branch. The branches copy view states, complete deferreds and jobs,
 * forward key and group events, save groups, notify Haze providers, choose image viewer pages,
 * build a push dump from stored JSON, release tracked handles, turn drag deltas into list and grid
 * scroll, and pick a legal document's address and title. Passing an id with a target of the wrong
 * type makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.view.PreviewView;

import com.google.gson.Gson;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository$getPushDump$2$type$1;
import io.ralravio.core.data.infoDump.PushDumpModel;
import io.ralravio.databinding.FragmentGroupChatsBinding;
import io.ralravio.databinding.FragmentGroupInfoBinding;
import io.ralravio.databinding.FragmentGroupMembersBinding;
import io.ralravio.databinding.FragmentInviteBinding;
import io.ralravio.databinding.FragmentInviteQrBinding;
import io.ralravio.feature.encryptionkey.importkey.ImportKeyViewModel;
import io.ralravio.feature.forward.ForwardMessagesViewState;
import io.ralravio.feature.imageviewer.ImageViewerArgs;
import io.ralravio.feature.imageviewer.ImageViewerFragment;
import io.ralravio.feature.imageviewer.ImageViewerViewModel;
import io.ralravio.feature.legal.LegalDocumentArgs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;

public final class SwitchedFunctionAdapter implements Function1 {
    /**
     * Picks the branch in invoke; ids 0 to 28 each have a case, and any other id reads
     * DeferredValue.value.
     */
    public final int switchId;
    /**
     * Object the chosen branch works on; its runtime type must match that branch's cast.
     */
    public final Object target;

    /**
     * Note the argument order: the target comes first, then the switch id.
     */
    public SwitchedFunctionAdapter(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    /**
     * Reads the id and target once; each case then casts both to its own types, and cases with no
     * natural result return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        Object target = this.target;
        switch (i) {
            case 0: {
                ForwardSource obtainForwardSource = (ForwardSource) target;
                // 79 is 0b1001111: bits 0-3 and 6 line up with the four nulls and the false, and
                // bits 4 and 5 are clear, so only the count and authors replace the current
                // values.
                return ForwardMessagesViewState.copy((ForwardMessagesViewState) obj, null, null, null, null,
                        obtainForwardSource.getCount(), obtainForwardSource.getAuthors(), false, 79);
            }
            case 1: {
                // getClass throws NullPointerException for a null context; otherwise the same
                // preview view is returned on every call.
                PreviewView view = (PreviewView) target;
                ((Context) obj).getClass();
                return view;
            }
            case 2: {
                // The argument is ignored, and Unit is returned whether or not this call was the
                // one that completed the deferred.
                CompletableDeferred finishedFuture = (CompletableDeferred) target;
                // complete does nothing on a deferred that is already completed.
                finishedFuture.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                JobCompletion job = (JobCompletion) target;
                // The throwable is never read; the job is completed with Unit for any argument.
                Throwable err = (Throwable) obj;
                Unit u = Unit.INSTANCE;

                job.completeWith(u);
                return u;
            }
            case 4: {
                KeyInputNode keyboard = (KeyInputNode) target;
                KeyInputEvent event = (KeyInputEvent) obj;
                // The key and the extra both come from the event's source; with no onEvent handler
                // the event goes nowhere.
                KeyData keyboardEvent = event.getSource().getKey();

                Function2 handler = keyboard.onEvent;
                if (handler != null) {
                    handler.invoke(keyboardEvent, event.getSource().getExtra());
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Delegates to the fragment's static setup helper and returns its result.
                return GroupChatsFragment.setupAdapter((GroupChatsFragment) target,
                    (FragmentGroupChatsBinding) obj);
            case 6: {
                GroupOperation operation = (GroupOperation) target;
                OperationResult metadata = (OperationResult) obj;
                // Records the result on the operation first, then passes the same result to
                // onSuccess if one is set.
                operation.complete(metadata);
                Function1 onSuccess = operation.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke(metadata);
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Here the target is a GroupInfo, passed with the binding to bindGroupInfo.
                return GroupInfoFragment.bindGroupInfo((GroupInfo) target,
                    (FragmentGroupInfoBinding) obj);
            case 8:
                return GroupMembersFragment.setupAdapter((GroupMembersFragment) target,
                    (FragmentGroupMembersBinding) obj);
            case 9: {
                GroupsRepository repository = (GroupsRepository) target;
                List list = (List) obj;
                GroupDao groupDao = repository.groupDao;
                // getClass makes a null list throw NullPointerException before the DAO is called.
                list.getClass();
                groupDao.saveGroups(list);
                return Unit.INSTANCE;
            }
            case 10: {
                HazeEffectNode effectNode = (HazeEffectNode) target;
                ((Long) obj).getClass();

                // Both pending flags are read and then cleared before any callback runs, so a flag
                // set by a callback during the loop survives for the next call.
                boolean immediateContentInvalidation = effectNode.pendingImmediateInvalidation;
                boolean delayedContentInvalidation = effectNode.pendingDelayedInvalidation;

                effectNode.pendingImmediateInvalidation = false;
                effectNode.pendingDelayedInvalidation = false;

                HazeAreaState state = effectNode.state;
                state.getClass();
                // Every provider pair is visited; e.g. with immediate false and delayed true, a
                // pair is called back with true only when its provider yields something other than
                // currentContent.
                Iterator<ProviderCallbackPair> it = state.providers.iterator();

                while (true) {
                    StateListIterator<ProviderCallbackPair> listIterator = (StateListIterator) it;
                    if (!listIterator.hasNext()) break;

                    ProviderCallbackPair pair = listIterator.next();
                    boolean contentInvalidated;
                    // Content counts as changed only under a delayed invalidation and when the
                    // provider's value differs from currentContent.
                    if (delayedContentInvalidation && !Intrinsics.areEqual(state.currentContent, pair.provider.invoke())) {
                        contentInvalidated = true;
                    } else {
                        contentInvalidated = false;
                    }

                    // An immediate invalidation calls back every pair; e.g. immediate true and
                    // delayed false calls each callback with false.
                    if (!immediateContentInvalidation && !contentInvalidated) continue;

                    pair.callback.invoke(Boolean.valueOf(contentInvalidated));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ImageViewerFragment imageViewerFragment = (ImageViewerFragment) target;
                View child = (View) obj;
                ImageViewerFragment.Companion companion = ImageViewerFragment.Companion;

                // A null child throws here; otherwise the result is true only for a child with no
                // entry in viewMap.
                child.getClass();
                return !imageViewerFragment.viewMap.containsKey(child);
            }
            case 12: {
                ImageViewerViewState viewState2 = (ImageViewerViewState) target;
                int pageIndex = (Integer) obj;
                // pageIndex is not range-checked here; it goes straight to pages.get.
                return viewState2.pages.get(pageIndex).key;
            }
            case 13: {
                LongPressGesture longPressGesture = (LongPressGesture) target;
                Offset offset = (Offset) obj;

                // The press offset is ignored; only onLongPress runs.
                longPressGesture.onLongPress.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                ImageViewerViewModel viewer = (ImageViewerViewModel) target;
                ImageViewerViewState viewState = (ImageViewerViewState) obj;

                int defaultIndexOfSelectedPage = -1;
                Object selectedKey = null;

                int defaultImageIndex = ImageViewerViewModel.DEFAULT_SELECTION;
                viewState.getClass();

                ImageViewerArgs args = viewer.args;
                List<ViewerImage> images = args.images;
                int selectedIndex = args.selectedIndex;
                // getOrNull yields null when selectedIndex is outside images, which leaves
                // selectedKey null.
                ViewerImage selectedImage = (ViewerImage) CollectionsKt.getOrNull(images, selectedIndex);
                if (selectedImage != null) {
                    selectedKey = ImageViewerViewModel.uniqueKey(selectedImage);
                }

                int fileIndex = 0;

                // Finds the first loaded image whose unique key equals the selected image's key;
                // equals(null) is false, so a null selectedKey matches nothing.
                for (Object file : viewer.loadedImages) {
                    if (ImageViewerViewModel.uniqueKey((ViewerImage) file).equals(selectedKey)) {
                        defaultIndexOfSelectedPage = fileIndex;
                        break;
                    }
                    fileIndex++;
                }

                // With no match, the requested index is clamped into the loaded range; e.g.
                // selectedIndex 7 with 3 loaded images gives 2, and with none loaded lastIndex is
                // raised from -1 to 0, giving 0.
                if (defaultIndexOfSelectedPage < 0) {
                    int lastIndex = viewer.loadedImages.size() - 1;

                    if (lastIndex < 0) lastIndex = 0;

                    defaultIndexOfSelectedPage = RangesKt.coerceIn(selectedIndex, 0, lastIndex);
                }

                // 253 is 0b11111101, leaving only bit 1 clear, so only the second field, the
                // selected page index, is replaced.
                return ImageViewerViewState.copy$default(viewState,
                    null,
                    defaultIndexOfSelectedPage,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    253);
            }
            case 15: {
                ImportKeyViewModel importKeyModel = (ImportKeyViewModel) target;
                ImportKeyState updatedState = (ImportKeyState) obj;

                updatedState.getClass();
                // Keeps the first and third components and puts the import_key_password_empty
                // string resource into the second.
                return updatedState.copy(
                                                   updatedState.component1(),
                                                   importKeyModel.resources.getString(StringResourceIds3.import_key_password_empty),
                                                   updatedState.component3());
            }
            case 16: {
                InfoDumpRepository repository = (InfoDumpRepository) target;
                List dtoList = (List) obj;

                dtoList.getClass();
                // getType of this anonymous subclass gives the type Gson parses each entity's data
                // into; each result is then cast to Map.
                Type dtoListType = (new InfoDumpRepository$getPushDump$2$type$1()).getType();

                Iterator it = dtoList.iterator();
                // Presized to the list's size, or 10 when the iterable is not a Collection.
                ArrayList aggregatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) dtoList, 10));

                while (it.hasNext()) {
                    // One map per entity, in list order; a parse failure throws out of invoke, so
                    // no model is returned.
                    aggregatedList.add((Map) new Gson().fromJson(((PushDumpEntity) it.next()).getData(), dtoListType));
                }

                PushApi dump = repository.pushApi;
                // Combines the token and provider from pushApi, the session's user id and the
                // parsed maps.
                return new PushDumpModel(dump.token, dump.provider, repository.userSession.getUserId(), aggregatedList);
            }
            case 17: {
                PendingTracker tracker = (PendingTracker) target;
                TrackHandle handle = (TrackHandle) obj;
                // The handle is released before its entry is looked up and removed from pending.
                handle.release();
                ObjectList pending = tracker.pending;
                Object[] content = pending.content;
                int size = pending.size;
                int index = -1;
                // Linear scan with areEqual; only the first match is removed, so any duplicate
                // entries remain.
                for (int position = 0; position < size; position++) {
                    if (Intrinsics.areEqual((TrackedEntry) content[position], handle)) {
                        index = position;
                        break;
                    }
                }
                if (index >= 0) {
                    pending.removeAt(index);
                }
                // onEmpty runs whenever pending ends up empty, even when the handle was not found
                // in it.
                if (pending.size == 0) {
                    tracker.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18:
                return InviteFragment.onViewCreatedBinding((InviteFragment) target,
                    (FragmentInviteBinding) obj);
            case 19:
                return InviteQrFragment.bindViewCreated((InviteQrFragment) target,
                    (FragmentInviteQrBinding) obj);
            case 20:
                return ((ItemKeyProvider) target).keyAt((Integer) obj);
            case 21: {
                // Turns a drag delta into list scroll and returns the consumed part in the
                // caller's sign.
                ListScrollState c = (ListScrollState) target;
                ListPrefetchScope tp = c.prefetchScope;
                ListPrefetchStrategy ap = c.prefetchStrategy;
                boolean enabled = c.prefetchingEnabled;

                float delta = ((Float) obj).floatValue();
                ListScrollState.Companion companion = ListScrollState.Companion;
                // Negated into scroll direction here; the return negates it back.
                delta = -delta;

                // Nothing is consumed when moving toward an edge that cannot scroll further; e.g.
                // drag 3 gives delta -3, and with canScrollForward false the call returns zero.
                if (delta < 0.0f && !c.canScrollForward() || delta > 0.0f && !c.canScrollBackward()) delta = 0.0f;
                else {
                    // Pending scroll of half a pixel or less counts as none; more than that at
                    // this point is reported as an illegal state.
                    if (!(Math.abs(c.scrollToBeConsumed) <= 0.5f)) {
                        StateErrors.illegalState("entered drag with non-zero pending scroll");
                    }

                    // Adds the delta to the fraction left over from earlier drags, so sub-pixel
                    // drags accumulate.
                    c.scrollToBeConsumed = delta + c.scrollToBeConsumed;

                    // Layout work starts only above half a pixel; e.g. 0.3 then 0.4 accumulates
                    // 0.7, which rounds to 1 pixel.
                    if (Math.abs(c.scrollToBeConsumed) > 0.5f) {
                        float pendingDelta = c.scrollToBeConsumed;
                        int pendingRef = MathKt.roundToInt(pendingDelta);

                        // First tries to shift the current measure result by the rounded pixels
                        // without remeasuring; null means that shift is not possible.
                        ListMeasureResult scrolled = ((ListMeasureResult) ((SnapshotState) c.layoutInfoState).getValue())
                                .copyWithScrollDelta(pendingRef, !c.hasLookaheadOccurred);
                        if (scrolled != null) {
                            ListMeasureResult lastMeasuredStrategy = c.approachLayoutInfo;

                            // When an approach layout exists it must take the same shift too,
                            // otherwise the whole shortcut is dropped.
                            if (lastMeasuredStrategy != null) {
                                lastMeasuredStrategy = lastMeasuredStrategy.copyWithScrollDelta(pendingRef, true);
                                if (lastMeasuredStrategy != null) {
                                    c.approachLayoutInfo = lastMeasuredStrategy;
                                } else {
                                    // The approach pass could not absorb the delta, so a full remeasure is needed.
                                    scrolled = null;
                                }
                            }
                        }

                        if (scrolled != null) {
                            // Applies the shifted result and sets placementInvalidator; change is
                            // how much of pendingDelta applying the result removed from
                            // scrollToBeConsumed.
                            c.applyMeasureResult(scrolled, c.hasLookaheadOccurred, true);
                            c.placementInvalidator.setValue(Unit.INSTANCE);

                            float change = pendingDelta - c.scrollToBeConsumed;

                            // The prefetch strategy hears about the consumed change only while
                            // prefetching is enabled.
                            if (enabled) {
                                ap.onScroll(tp, change, scrolled);
                            }
                        } else {
                            // Fallback when no shifted result is usable: force a remeasure, then
                            // report what it removed from scrollToBeConsumed together with the
                            // current layout info.
                            Remeasurement measuredStrategy = c.remeasurement;

                            if (measuredStrategy != null) {
                                measuredStrategy.forceRemeasure();
                            }

                            float change = pendingDelta - c.scrollToBeConsumed;
                            ListLayoutInfo layoutInfo = c.getLayoutInfo();

                            if (enabled) {
                                ap.onScroll(tp, change, layoutInfo);
                            }

                        }
                    }

                    // Leftover above half a pixel could not be scrolled, so it is taken off the
                    // delta and cleared; e.g. delta 10 with 4 left over consumes 6.
                    if (!(Math.abs(c.scrollToBeConsumed) <= 0.5f)) {
                        delta -= c.scrollToBeConsumed;
                        c.scrollToBeConsumed = 0.0f;
                    }
                }

                return -delta;
            }
            case 22: {
                AppliedStateHolder.State appliedState = (AppliedStateHolder.State) target;
                FactoryContext context = (FactoryContext) obj;
                // Wraps the captured state in a model; the factory context is not read.
                return new AppliedStateModel(appliedState);
            }
            case 23: {
                DisabledState disabledState = (DisabledState) target;
                FactoryContext context = (FactoryContext) obj;
                // Same pattern as case 22 for the disabled state; the context is not read.
                return new DisabledStateModel(disabledState);
            }
            case 24:
                return ItemKeys.keyFor((ItemProvider) target, (Integer) obj);
            case 25: {
                // Same steps as case 21 for a grid, using Math.round, and marking hasScrolled once
                // the edge checks pass; reverseDirection holds prefetchingEnabled and only decides
                // whether the prefetch strategy is told.
                GridScrollState scrollHandler = (GridScrollState) target;
                GridPrefetchScope m1 = scrollHandler.prefetchScope;
                GridPrefetchStrategy m2 = scrollHandler.prefetchStrategy;
                boolean reverseDirection = scrollHandler.prefetchingEnabled;

                float delta = ((Float) obj).floatValue();
                GridScrollState.Companion companion = GridScrollState.Companion;
                delta = -delta;

                if (delta < 0.0f && !scrollHandler.canScrollForward() || delta > 0.0f && !scrollHandler.canScrollBackward()) {
                    delta = 0.0f;
                } else {
                    if (!(Math.abs(scrollHandler.scrollToBeConsumed) <= 0.5f)) {
                        StateErrors.illegalState("entered drag with non-zero pending scroll");
                    }

                    scrollHandler.hasScrolled = true;

                    scrollHandler.scrollToBeConsumed = delta + scrollHandler.scrollToBeConsumed;

                    if (Math.abs(scrollHandler.scrollToBeConsumed) > 0.5f) {
                        float pendingDelta = scrollHandler.scrollToBeConsumed;
                        int pendingRef = Math.round(pendingDelta);

                        GridMeasureResult scrolled = ((GridMeasureResult) ((SnapshotState) scrollHandler.layoutInfoState).getValue())
                                .copyWithScrollDelta(pendingRef, !scrollHandler.hasLookaheadOccurred);
                        if (scrolled != null) {
                            GridMeasureResult lastMeasuredStrategy = scrollHandler.approachLayoutInfo;

                            if (lastMeasuredStrategy != null) {
                                lastMeasuredStrategy = lastMeasuredStrategy.copyWithScrollDelta(pendingRef, true);
                                if (lastMeasuredStrategy != null) {
                                    scrollHandler.approachLayoutInfo = lastMeasuredStrategy;
                                } else {
                                    // The approach pass could not absorb the delta, so a full remeasure is needed.
                                    scrolled = null;
                                }
                            }
                        }

                        if (scrolled != null) {
                            scrollHandler.applyMeasureResult(scrolled, scrollHandler.hasLookaheadOccurred, true);
                            scrollHandler.placementInvalidator.setValue(Unit.INSTANCE);

                            float change = pendingDelta - scrollHandler.scrollToBeConsumed;

                            if (reverseDirection) {
                                m2.onScroll(m1, change, scrolled);
                            }
                        } else {
                            Remeasurement measuredStrategy = scrollHandler.remeasurement;

                            if (measuredStrategy != null) {
                                measuredStrategy.forceRemeasure();
                            }

                            float change = pendingDelta - scrollHandler.scrollToBeConsumed;
                            GridLayoutInfo layoutInfo = scrollHandler.getLayoutInfo();

                            if (reverseDirection) {
                                m2.onScroll(m1, change, layoutInfo);
                            }

                        }
                    }

                    if (!(Math.abs(scrollHandler.scrollToBeConsumed) <= 0.5f)) {
                        delta -= scrollHandler.scrollToBeConsumed;
                        scrollHandler.scrollToBeConsumed = 0.0f;
                    }
                }

                return -delta;
            }
            case 26: {
                MessageFilter addedMessageListener = (MessageFilter) target;
                MessageListeners.Companion fn = MessageListeners.Companion;
                // A null filter accepts every value; otherwise the filter's accept decides.
                return Boolean.valueOf((addedMessageListener != null) ? addedMessageListener.accept(obj) : true);
            }
            case 27:
                ((LegalDocumentFragment) target).webView = (WebView) obj;
                return Unit.INSTANCE;
            case 28: {
                LegalDocumentArgs legalArgs = (LegalDocumentArgs) target;
                LegalDocumentState userPolicyState = (LegalDocumentState) obj;
                userPolicyState.getClass();

                LegalDocumentType document = legalArgs.document;
                String url;
                int url2Title;

                // Starts with the terms title; only the privacy policy branch replaces it.
                url2Title = StringResourceIds7.legal_terms_title;

                // Each document type maps to a fixed address; any other value throws
                // NoWhenBranchMatchedException.
                switch (document) {
                    case TERMS:
                        url = "https://docs.example/static/html/documents/tos.html";
                        break;
                    case PRIVACY_POLICY:
                        url = "https://docs.example/static/html/documents/privacy-policy.html";
                        url2Title = StringResourceIds7.legal_privacy_title;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Mask 4 sets only bit 2, so the third field is kept while the address and title
                // are replaced.
                return LegalDocumentState.copy$default(userPolicyState,
                                                       url,
                                TextResources.fromId(url2Title),
                                                       4);
            }
            default: {
                // Any id outside 0 to 28 ends here; the argument is ignored and the holder's value
                // is returned.
                DeferredValue holder = (DeferredValue) target;
                Void voidVal = (Void) obj;
                return holder.value;
            }
        }
    }
}
