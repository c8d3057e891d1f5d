/*
 * A no-argument function whose behaviour is chosen by kind. Values 0 through 28 each have their
 * own case, and any other value takes the default branch. The first and second fields hold the two
 * captured operands, which each case casts to its own types, so a mismatched kind throws
 * ClassCastException. Cases that compute a value return it directly; side-effect cases set
 * unchanged to Unit and fall through to the single return at the end. Case 9 schedules a new
 * instance with kind 10 and hands it the same Ref.ObjectRef, so that listener receives the merged
 * HTTP/2 settings.
 */
package unnamed;

import android.content.ContentResolver;

import com.chuckerteam.chucker.internal.ui.MainActivity;

import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import io.ralravio.ui.main.flow.MainFlowFragment;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import okhttp3.internal.http2.Http2Stream;
import kotlinx.serialization.json.JsonNames;

public final class SwitchableLambda implements Function0 {

   	public final int kind;
   	public final Object first;
   	public final Object second;

	public SwitchableLambda(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
        // updates and res are shared across cases: res is the result of case 1 and also marks in
        // case 9 that updates was filled, and index is the loop counter of case 9 but is still 0
        // when case 12 reads it.
        Http2Stream[] updates = null;
        Object unchanged;
        int index = 0;
        Object res = null;
        switch(this.kind) {
            case 0: {
                ((ContentResolver)this.first).unregisterContentObserver(((GalleryObserver)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The loop stops at the first visible item whose offset is at least the low 32
                // bits of the packed viewport size; with a value of 1000 and offsets 0, 400 and
                // 1000, it stops at 1000 because 1000 - 1000 is not greater than 0.
                List items = (ItemList)this.first;
                LazyLayoutSnapshot layoutInfo = ((LazyLayoutInfo)this.second).getLayoutInfo();
                Iterator iterator = ((Iterable)layoutInfo.getVisibleItems()).iterator();
                Object found;
                LazyItemInfo item;
                // first visible item that starts at or below the viewport's bottom edge
                do {
                    if(!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    item = (LazyItemInfo)found;
                } while((int)(layoutInfo.getViewportSize() & 0xffffffffL) - item.getOffset() > 0);

                LazyItemInfo target = (LazyItemInfo)found;
                // If no item qualifies, the last visible item is used instead; with no visible
                // items at all, the method returns null.
                if(target == null) {
                    target = (LazyItemInfo)CollectionsKt.lastOrNull(layoutInfo.getVisibleItems());
                    if(target == null) {
                        return res;
                    }
                }

                int size = items.size();
                // The scan runs forward from the target's index to the end of the list and returns
                // the date of the first DateItem; getOrNull gives null past the end and null fails
                // instanceof, so a target at 5 with dates at 7 and 9 returns the date at 7, and a
                // list with no DateItem after the target returns null.
                for(int position = target.getIndex(); position < size; position++) {
                    FeedItem entry = (FeedItem)CollectionsKt.getOrNull(items, position);
                    if(entry instanceof FeedItem.DateItem) {
                        res = ((FeedItem.DateItem)entry).getDate();
                        break;
                    }
                }

                return res;
            }
            case 2: {
                ((Ref.ObjectRef)this.first).element = ModifierLocalUtils.currentValueOf(((LocalReadingNode)this.second), NodeLocals.CURRENT);
                unchanged = Unit.INSTANCE;
                break;
            }
            case 3: {
                ((Ref.ObjectRef)this.first).element = ((ComputedValueNode)this.second).computeValue();
                unchanged = Unit.INSTANCE;
                break;
            }
            case 4: {
                ((Ref.ObjectRef)this.first).element = ModifierLocalUtils.currentValueOf(((LocalAwareNode)this.second), NodeLocals.CURRENT);
                unchanged = Unit.INSTANCE;
                break;
            }
            case 5: {
                ((androidx.compose.runtime.c)this.first).i0(((MovableContentReference)this.second).content, ((MovableContentReference)this.second).locals, ((MovableContentReference)this.second).parameter);
                unchanged = Unit.INSTANCE;
                break;
            }
            case 6: {
                Ref.BooleanRef has = (Ref.BooleanRef)this.first;
                HazeEffectNode hm = (HazeEffectNode)this.second;

                // The flag depends on hazeState.areas, while the branch below depends on the
                // separate state.effects collection.
                has.element = !hm.hazeState.areas.isEmpty();

                if(hm.state.effects.isEmpty()) {
                    hm.disposeBlur();
                }
                else {
                    hm.scheduleBlurUpdate();
                }
                unchanged = Unit.INSTANCE;
                break;
            }
            case 7: {
                ((NodeVisitor)this.first).visit(((Modifier.Node)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 8: {
                Http2Connection connection = (Http2Connection)this.first;
                Http2Stream stream = (Http2Stream)this.second;
                try {
                    // An IOException from the listener is logged and the stream is closed with
                    // PROTOCOL_ERROR; an IOException from that close is swallowed, so invoke still
                    // returns Unit.
                    connection.listener.onStream(stream);
                }
                catch(IOException iOException0) {
                    okhttp3.internal.platform.Platform.platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, iOException0);
                    try {
                        stream.close(Http2ErrorCode.PROTOCOL_ERROR, iOException0);
                    }
                    catch(IOException iOException1) {
                    }
                }
                unchanged = Unit.INSTANCE;
                break;
            }
            case 9: {
                Http2Connection.Reader reader = (Http2Connection.Reader)this.first;
                Http2Settings peerSettings = (Http2Settings)this.second;
                Ref.ObjectRef ref = new Ref.ObjectRef<>();
                Http2Connection connection = reader.this$0;
                long windowDelta;
                // The writer lock is taken before the connection lock, and the connection lock is
                // released before the ack is written, while the writer lock is still held; other
                // code that takes both locks must use the same order to avoid deadlock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        Http2Settings oldSettings = connection.peerSettings;
                        Http2Settings mergedSettings = new Http2Settings();
                        int index2 = 0;
                        // The merge covers setting ids 0 to 9 only: every id set in the old
                        // settings is copied first, and then every id set in the new settings
                        // overwrites it. For example, if old has id 4 = 65535 and new sets id 4 =
                        // 1000, the merged id 4 is 1000 and the other ids keep their old values.
                        while(index2 < 10) {
                            if((1 << index2 & oldSettings.setMask) != 0) {
                                mergedSettings.put(index2, oldSettings.values[index2]);
                            }

                            ++index2;
                        }

                        int index3 = 0;
                        while(index3 < 10) {
                            if((1 << index3 & peerSettings.setMask) != 0) {
                                mergedSettings.put(index3, peerSettings.values[index3]);
                            }

                            ++index3;
                        }

                        ref.element = mergedSettings;
                        // The delta is the new initial window minus the old one; a change from
                        // 65535 to 1000 gives -64535, which is then added to every open stream's
                        // writeWindow.
                        windowDelta = (long)mergedSettings.getInitialWindowSize() - oldSettings.getInitialWindowSize();
                        // Streams are copied into an array only when the window actually changed
                        // and at least one stream is open; res is set to mark that.
                        if(windowDelta != 0L && !connection.streams.isEmpty()) {
                            updates = (Http2Stream[])connection.streams.values().toArray(new Http2Stream[0]);
                            res = updates;
                        }

                        Http2Settings element = (Http2Settings)ref.element;
                        connection.peerSettings = element;
                        // The merged settings are assigned before the kind-10 task is queued, and
                        // that task reads the same ref, so the listener sees the merged values;
                        // the 0L delay and the 6 are passed as given.
                        TaskQueues.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings", 0L, new SwitchableLambda(10, connection, ref), 6);
                        Unit unit = Unit.INSTANCE;
                    }

                    try {
                        // If writing the ack fails with an IOException, the whole connection is
                        // closed with PROTOCOL_ERROR for both codes.
                        connection.writer.applyAndAckSettings(((Http2Settings)ref.element));
                    }
                    catch(IOException iOException) {
                        Http2ErrorCode eCode = Http2ErrorCode.PROTOCOL_ERROR;
                        connection.close(eCode, eCode, iOException);
                    }

                    Unit unit1 = Unit.INSTANCE;
                }

                // Stream windows are adjusted only after both connection-wide locks are released,
                // each under that stream's own monitor; notifyAll is called only when the delta is
                // positive, waking threads that wait on that stream.
                if(res != null) {
                    for(int count = updates.length; index < count; ++index) {
                        Http2Stream updaterListener = updates[index];
                        synchronized(updaterListener) {
                            updaterListener.writeWindow += windowDelta;
                            if(windowDelta > 0L) {
                                updaterListener.notifyAll();
                            }

                            Unit unit2 = Unit.INSTANCE;
                        }
                    }
                }
                unchanged = Unit.INSTANCE;
                break;
            }
            case 10: {
                ((Http2Connection)this.first).listener.onSettings(((Http2Connection)this.first), ((Http2Settings)((Ref.ObjectRef)this.second).element));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 11: {
                SerialDescriptor descriptor = (SerialDescriptor)this.first;
                JsonCodec codec = (JsonCodec)this.second;
                LinkedHashMap result = new LinkedHashMap();
                // Case-insensitive matching applies only when the config flag is on and the
                // descriptor's kind is an enum.
                boolean configCaseInsensitive = codec.config.decodeEnumsCaseInsensitive && Intrinsics.areEqual(descriptor.getKind(), SerialKinds.EnumKind.INSTANCE);
                JsonNamesSupport.checkNamingStrategy(codec, descriptor);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable<Annotation> annotations = (Iterable)descriptor.getElementAnnotations(i);
                    ArrayList<Annotation> jsonNames = new ArrayList<>();
                    for (Annotation item : annotations) {
                        if (item instanceof JsonNames) {
                            jsonNames.add(item);
                        }
                    }
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, so in either case none of its alternative names are registered.
                    JsonNames annotation2 = (JsonNames)CollectionsKt.singleOrNull(jsonNames);
                    if (annotation2 != null) {
                        String[] names = annotation2.names();
                        if (names != null) {
                            for (String name : names) {
                                if (configCaseInsensitive) {
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale, so an "I" maps to "i" even under a Turkish locale.
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                JsonNamesSupport.putName(result, descriptor, name, i);
                            }
                        }
                    }
                    // In case-insensitive mode, the element's own name is also registered in
                    // lowercase, next to any alternative names.
                    if (configCaseInsensitive) {
                        String loweredDescriptorName = descriptor.getElementName(i).toLowerCase(Locale.ROOT);
                        if (loweredDescriptorName != null) {
                            JsonNamesSupport.putName(result, descriptor, loweredDescriptorName, i);
                        }
                    }
                }
                // An empty result is replaced by MapsKt.emptyMap() rather than returning the empty
                // LinkedHashMap.
                if (result.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return result;
            }
            case 12: {
                ImeInsetsTracker transformer = (ImeInsetsTracker)this.first;
                ValueState sheetShown = ((MutableOrderState)this.second);
                int bottomInsets = ((MutableIntState)transformer.bottomInset).getIntValue();
                float maxSheetHeight = ImeSheetKt.MaxSheetHeight;
                // The value is true only when no sheet is shown, the IME is not animating, the
                // bottom inset is positive and the current inset has reached it; for example, with
                // a bottom inset of 300, a current inset of 300 gives true and 200 gives false.
                boolean isAnySheetPresented = !((Boolean)sheetShown.getValue()).booleanValue()
                        && !((Boolean)((MutableStateImpl)transformer.imeAnimating).getValue()).booleanValue()
                        && bottomInsets > 0
                        && ((MutableIntState)transformer.currentInset).getIntValue() >= bottomInsets;
                // index is still 0 here, so the alternative is false and the result equals
                // isAnySheetPresented.
                return isAnySheetPresented ? true : index != 0;
            }
            case 13: {
                LayoutNode layoutNode = (LayoutNode)this.first;
                Ref.ObjectRef ref = (Ref.ObjectRef)this.second;
                NodeChain chain = layoutNode.nodes;
                // The whole chain is skipped unless the head's aggregate child kind set has bit 8;
                // after that, only nodes whose own kindSet has bit 8 are visited.
                if((chain.head.aggregateChildKindSet & 8) != 0) {
                    for(Modifier.Node node = chain.start; node != null; node = node.child) {
                        if((node.kindSet & 8) != 0) {
                            NodeVector deepFlatten = null;
                            Modifier.Node stack1 = node;
                            while(stack1 != null) {
                                if(stack1 instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode)stack1;
                                    // A node that clears descendant semantics replaces ref.element
                                    // with a fresh config, so anything applied by earlier nodes is
                                    // dropped from the result.
                                    if(semanticsNode.getShouldClearDescendantSemantics()) {
                                        SemanticsConfig semanticsConfig = new SemanticsConfig();
                                        ref.element = semanticsConfig;
                                        semanticsConfig.isClearingSemantics = true;
                                    }

                                    // The merging flag is set on whichever config ref holds at
                                    // that moment, which may be one just created above.
                                    if(semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfig)ref.element).isMergingSemantics = true;
                                    }

                                    semanticsNode.applySemantics(((Sink)ref.element));
                                }
                                else if((stack1.kindSet & 8) != 0 && stack1 instanceof BaseModifierNode) {
                                    // Delegates that have bit 8 are counted. The first one becomes
                                    // the next stack1 directly. From the second one on, the held
                                    // stack1 and each further match are pushed onto deepFlatten,
                                    // which is created lazily with room for 16.
                                    Modifier.Node child2 = ((BaseModifierNode)stack1).delegate;
                                    int count = 0;
                                    for(; child2 != null; child2 = child2.next) {
                                        if((child2.kindSet & 8) != 0) {
                                            ++count;
                                            if(count == 1) {
                                                stack1 = child2;
                                            }
                                            else {
                                                if(deepFlatten == null) {
                                                    deepFlatten = new NodeVector<>(new Modifier.Node[16], 0);
                                                }

                                                if(stack1 != null) {
                                                    deepFlatten.add(stack1);
                                                    stack1 = null;
                                                }

                                                deepFlatten.add(child2);
                                            }
                                        }
                                    }

                                    // With exactly one matching delegate, the walk continues
                                    // straight into it without touching deepFlatten.
                                    if(count == 1) {
                                        continue;
                                    }
                                }

                                // In every other case, the next pending node is taken from
                                // deepFlatten; a null result ends the walk for this node.
                                stack1 = DrawModifierNodes.popOrNull(deepFlatten);
                            }
                        }
                    }
                }

                unchanged = Unit.INSTANCE;
                break;
            }
            case 14: {
                // The provider is built from the interval content read from the state right now
                // and from the scroll state's current nearest range.
                LazyListIntervalContent resolver = (LazyListIntervalContent)((MutableState)this.first).getValue();
                return new LazyListItemProviderImpl(((LazyListScrollState)this.second), resolver, new androidx.compose.foundation.lazy.layout.c(((IndexRange)((LazyListScrollState)this.second).scrollPosition.nearestRange.getValue()), resolver));
            }
            case 15: {
                PagerIntervalContent wiVar = (PagerIntervalContent)((MutableState)this.first).getValue();
                return new PagerItemProviderImpl(((PagerScrollState)this.second), wiVar, new androidx.compose.foundation.lazy.layout.c(((IndexRange)((PagerScrollState)this.second).scrollPosition.nearestRange.getValue()), wiVar));
            }
            case 16:
                return new ComposableDelegate(((SlotContent)this.first), MapsKt.emptyMap(), ((PlaceholderState)this.second));
            case 17: {
                MainActivity.b mode = (MainActivity.b)this.first;
                // Ordinal 0 passes "transactions.txt" to g and ordinal 1 passes "transactions.har"
                // to h; any other ordinal throws NoWhenBranchMatchedException.
                switch(mode.ordinal()) {
                    case 0: {
                        ((MainActivity)this.second).g.a("transactions.txt");
                        break;
                    }
                    case 1: {
                        ((MainActivity)this.second).h.a("transactions.har");
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                unchanged = Unit.INSTANCE;
                break;
            }
            case 18:
                unchanged = MainFlowFragment.answerCallNow(((MainFlowFragment)this.first), ((CallState2)this.second));
                break;
            case 19: {
                ((Function1)this.first).invoke(((RecipientTarget.CommandTarget)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 20: {
                ((Function1)this.first).invoke(((RecipientTarget.GroupTarget)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 21: {
                ((Function1)this.first).invoke(((RecipientTarget.SpecialTarget)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 22: {
                ((Function1)this.first).invoke(((RecipientTarget.UserTarget)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 23: {
                ((Function1)this.first).invoke(((ListSelection)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 24: {
                ((Function1)this.first).invoke(((ListAction)this.second));
                unchanged = Unit.INSTANCE;
                break;
            }
            case 25: {
                SheetState sliderState = (SheetState)this.first;
                // A coroutine is launched only if confirmValueChange accepts PartiallyExpanded,
                // but the case returns TRUE either way.
                if(sliderState.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded).booleanValue()) {
                    BuildersKt.launch(((CoroutineScope)this.second), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModalBottomSheetContentCoroutine(sliderState, null));
                }

                return Boolean.TRUE;
            }
            case 26: {
                // The callback runs only while stateHolder reads 0; otherwise nothing happens and
                // Unit is returned.
                if(((DeferredPostsHolder)this.first).stateHolder.get() == 0) {
                    ((Function0)this.second).invoke();
                }

                return Unit.INSTANCE;
            }
            case 27: {
                // Builds a contextual descriptor named by first, with no type parameter
                // descriptors; the 10 is passed as given.
                return SerialDescriptorsKt.buildSerialDescriptor(((String)this.first), SpecialKinds.ContextualKind.INSTANCE, new SerialDescriptor[0], new SerialModuleImpl(((ElementsSource)this.second), 10));
            }
            case 28:
                return PinsFragment.confirmUnpin(((PinsFragment)this.first), ((Post)this.second));
            default: {
                ((Function1)this.first).invoke(((ArgumentHolder)this.second).value);
                unchanged = Unit.INSTANCE;
            }
        }

        return unchanged;
    }
}
