/*
 * Turns one integer-selected action into a single-argument Kotlin function. The constructor fixes
 * a variant and one captured object. Each call casts both the captured object and the argument to
 * the types that variant expects and does one small step, such as showing an error toast,
 * returning a copied UI state, filling a builder, tracking watched objects, clamping a slider
 * delta or drawing a drawable. If the captured object does not match the variant, the cast throws
 * ClassCastException. Every throwable raised inside the switch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.camera.camera2.impl.TorchControl;

import io.ralravio.core.data.tags.TagsRepositoryImpl;
import io.ralravio.databinding.FragmentStartpmBinding;
import io.ralravio.feature.chat.tooltip.TooltipViewModel;
import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel;
import io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageFragment;
import io.ralravio.feature.encryptionkey.sendmessage.SendMessageEvent;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ActionDispatcher6 implements Function1 {
    /**
     * Selects the branch run by invoke. Values 0 to 28 each have their own case, and any other
     * value falls to the default Reducer branch.
     */
    public final int variant;
    /**
     * The object the chosen branch works on. Its runtime type must match what that variant casts
     * it to.
     */
    public final Object captured;

    public ActionDispatcher6(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so checked throwables from any branch pass out through
        // sneakyThrow without being wrapped.
        try {
            Object invoke;
            switch (this.variant) {
                case 0:
                    SelectRecipientsFragment this_event$receiver = (SelectRecipientsFragment) this.captured;
                    Event2 event = (Event2) obj;
                    SelectRecipientsFragment.Companion companion = SelectRecipientsFragment.Companion;
                    // Only Error events are handled, as a long toast. Any other event goes to
                    // throws2.unexpectedCase, and null is returned only if that call comes back
                    // normally.
                    if (event instanceof Event2.Error) {
                        Toast.makeText(this_event$receiver.requireContext(), ((Event2.Error) event).message, 1).show();
                        invoke = Unit.INSTANCE;
                    } else {
                        throws2.unexpectedCase();
                        invoke = null;
                    }
                    return invoke;
                case 1:
                    SelectRecipientsViewModel actual$receiver = (SelectRecipientsViewModel) this.captured;
                    SelectRecipientsState copy = (SelectRecipientsState) obj;
                    // copy$default builds the new state with the source's current value passed as
                    // the last argument. The mask 63 tells it which arguments to take from the
                    // existing state instead of from this call.
                    return SelectRecipientsState.copy$default(copy, null, null, null, null, false, actual$receiver.recipientsSource.current(), 63);
                case 2:
                    Regex this_respond = (Regex) this.captured;
                    Request it = (Request) obj;
                    // Regex.matches needs the whole key to match, not just a substring. A request
                    // whose key does not match is left incomplete, and Unit is returned either
                    // way.
                    if (this_respond.matches(it.key)) {
                        it.complete();
                    }
                    return Unit.INSTANCE;
                case 3:
                    EmitAction this$0 = (EmitAction) this.captured;
                    Sink sink = (Sink) obj;
                    Flows.emitTo(sink, this$0.value);
                    return Unit.INSTANCE;
                case 4:
                    kotlin.jvm.functions.Function0 this$02 = (kotlin.jvm.functions.Function0) this.captured;
                    ((List) obj).add((Float) this$02.invoke());
                    return true;
                case 5:
                    SendEncryptedMessageFragment this_event$receiver2 = (SendEncryptedMessageFragment) this.captured;
                    SendMessageEvent event2 = (SendMessageEvent) obj;
                    SendEncryptedMessageFragment.Companion companion3 = SendEncryptedMessageFragment.Companion;
                    if (event2 instanceof SendMessageEvent.Error) {
                        Toast.makeText(this_event$receiver2.requireContext(), ((SendMessageEvent.Error) event2).message, 1).show();
                        invoke = Unit.INSTANCE;
                    } else if (event2 instanceof SendMessageEvent.OpenFilePicker) {
                        this_event$receiver2.permissionLauncher.launch(new String[]{"*/*"});
                        invoke = Unit.INSTANCE;
                    } else {
                        throws2.unexpectedCase();
                        invoke = null;
                    }
                    return invoke;
                case 6:
                    Function0 action = (Function0) this.captured;
                    // The argument is ignored, and the branch returns whatever the captured action
                    // returns.
                    return action.invoke();
                case 7:
                    LayoutState filtered = (LayoutState) this.captured;
                    Builder builder = (Builder) obj;
                    // Only width goes through resolveValue first. Index, group, count and limit
                    // are copied as they are.
                    builder.setWidth(builder.resolveValue(filtered.width));
                    builder.setIndex(filtered.index);
                    builder.setGroup(filtered.group);
                    builder.setCount(filtered.count);
                    builder.setLimit(filtered.limit);
                    return Unit.INSTANCE;
                case 8:
                    ShareTarget shareTarget = (ShareTarget) this.captured;
                    ShareKeyUiState copy2 = (ShareKeyUiState) obj;
                    int i = ShareKeyViewModel.INIT_MARKER;
                    // In the copy mask, a set bit keeps the field from copy2. 2045 is binary
                    // 11111111101, where only bit 1 is clear, so shareTarget replaces the second
                    // field and the other ten fields are kept.
                    return ShareKeyUiState.copy(copy2, null, shareTarget, false, null, null, null, null, false, null, null, false, 2045);
                case 9:
                    SessionUi this$03 = (SessionUi) this.captured;
                    ShareKeyUiState copy3 = (ShareKeyUiState) obj;
                    int i2 = ShareKeyViewModel.INIT_MARKER;
                    // 1790 equals 2047 minus 257, so bits 0 and 8 are clear. The new Device target
                    // replaces the first field and the ninth field is set to null, while all other
                    // fields are kept.
                    return ShareKeyUiState.copy(copy3, new ShareKeyTarget.Device(this$03.sessionId, this$03.title), null, false, null, null, null, null, false, null, null, false, 1790);
                case 10:
                    ChatListData chatListData = (ChatListData) this.captured;
                    // Mask 1022 has only bit 0 clear, so chatListData replaces the first field and
                    // every other field keeps its value from the incoming state.
                    return ShareViewState.copy((ShareViewState) obj, chatListData, null, null, false, null, false, false, null, null, 1022);
                case 11:
                    FormState filtered2 = (FormState) this.captured;
                    Builder builder2 = (Builder) obj;
                    // All twenty fields are copied one to one. Unlike variant 7, width is not
                    // passed through resolveValue.
                    builder2.setName(filtered2.name);
                    builder2.setDescription(filtered2.description);
                    builder2.setType(filtered2.type);
                    builder2.setSize(filtered2.size);
                    builder2.setColor(filtered2.color);
                    builder2.setWidth(filtered2.width);
                    builder2.setHeight(filtered2.height);
                    builder2.setOpacity(filtered2.opacity);
                    builder2.setMode(filtered2.mode);
                    builder2.setEnabled(filtered2.enabled);
                    builder2.setLabel(filtered2.label);
                    builder2.setIndex(filtered2.index);
                    builder2.setGroup(filtered2.group);
                    builder2.setFlags(filtered2.flags);
                    builder2.setCount(filtered2.count);
                    builder2.setLimit(filtered2.limit);
                    builder2.setOffset(filtered2.offset);
                    builder2.setWeight(filtered2.weight);
                    builder2.setRank(filtered2.rank);
                    builder2.setExtra(filtered2.extra);
                    return Unit.INSTANCE;
                case 12:
                    SubscriptionManager this$05 = (SubscriptionManager) this.captured;
                    Object namespace = (Object) obj;
                    Namespace namespace2 = this$05.channel;
                    namespace2.getClass();
                    // Guards with Preconditions.check that the manager is only ever used for its
                    // one channel.
                    if (!Intrinsics.areEqual(this$05.channel, namespace2)) {
                        Preconditions.check("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    WatchSet<Object> watchSet = this$05.watchSet;
                    Object obj2 = this$05.soleWatchedObject;
                    if (watchSet == null) {
                        if (obj2 == null) {
                            this$05.soleWatchedObject = namespace;
                        } else {
                            WatchSet<Object> create = WatchSets.create();
                            create.add(obj2);
                            create.add(namespace);
                            this$05.watchSet = create;
                            this$05.soleWatchedObject = null;
                        }
                    } else {
                        if (obj2 != null) {
                            Preconditions.check("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        watchSet.add(namespace);
                    }
                    return Unit.INSTANCE;
                case 13:
                    return ((Mapper) this.captured).map(EnumEntriesFactory.create(((Wrapper) obj).value));
                case 14:
                    Criteria waiting = (Criteria) this.captured;
                    KeyedValue state = (KeyedValue) obj;
                    return Boolean.valueOf(Intrinsics.areEqual(state.key, waiting));
                case 15:
                    Subscriber subscriber = (Subscriber) this.captured;
                    Object obj3 = obj;
                    // The listener set is created, stored and registered in the map under the
                    // lock. Without the lock, concurrent calls could each create and register
                    // their own set for the same owner.
                    synchronized (subscriber.lock) {
                        Subscriber.SubscriberState stateLocked = subscriber.state;
                        stateLocked.getClass();
                        Object obj4 = stateLocked.owner;
                        // Calling getClass on null throws NullPointerException, so these calls act
                        // as non-null checks on the state and its owner.
                        obj4.getClass();
                        int i9 = stateLocked.version;
                        ListenerSet<Object> listenerSet = stateLocked.listeners;
                        if (listenerSet == null) {
                            listenerSet = new ListenerSet<>(0, 1, null);
                            stateLocked.listeners = listenerSet;
                            stateLocked.map.put(obj4, listenerSet);
                            Unit unit = Unit.INSTANCE;
                        }
                        // The version is read before dispatch, so the listeners receive the
                        // version seen when this call took the lock.
                        stateLocked.dispatch(obj3, i9, obj4, listenerSet);
                    }
                    return Unit.INSTANCE;
                case 16:
                    return SocketEventDao.getAllInTransaction((SocketEventDao) this.captured, (DatabaseConnection) obj);
                case 17:
                    return NewPmFragment.onViewCreatedAction((NewPmFragment) this.captured, (FragmentStartpmBinding) obj);
                case 18:
                    TagsRepositoryImpl this_applySyncResponse = (TagsRepositoryImpl) this.captured;
                    TagsDto it2 = (TagsDto) obj;
                    int i10 = TagsRepositoryImpl.CACHE_VERSION;
                    this_applySyncResponse.applySyncResponse(it2);
                    // Returns the same DTO it just applied, so the caller can keep using it.
                    return it2;
                case 19:
                    Drawable this_DrawablePainter = (Drawable) this.captured;
                    ContentDrawScope draw = (ContentDrawScope) obj;
                    DrawCanvas canvas = draw.getDrawContext().getCanvas();
                    // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
                    this_DrawablePainter.setBounds(0, 0, (int) Float.intBitsToFloat((int) (draw.getSize() >> 32)), (int) Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL)));
                    // Draws through the platform canvas behind the draw scope, so the Drawable
                    // paints into the current draw pass.
                    this_DrawablePainter.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                    return Unit.INSTANCE;
                case 20:
                    LifecycleEvent it3 = (LifecycleEvent) this.captured;
                    Function1 handler = (Function1) obj;
                    // Passes the captured event to whichever handler this function is applied to,
                    // which allows one event to be fanned out over many handlers.
                    handler.invoke(it3);
                    return Unit.INSTANCE;
                case 21:
                    SliderState this$06 = (SliderState) this.captured;
                    float floatValue = (Float) obj;
                    FloatHolder value = this$06.value;
                    MutableFloatState mutableFloatState = (MutableFloatState) value;
                    // Clamps the requested delta so the value stays between 0 and max, and returns
                    // the delta actually applied. With value 8, max 10 and delta 5, the sum 13 is
                    // too large, so the delta becomes 2 and the value becomes 10. With value 3 and
                    // delta -5, the delta becomes -3 and the value becomes 0.
                    float f = mutableFloatState.getFloatValue() + floatValue;
                    MutableFloatState max = (MutableFloatState) this$06.max;
                    if (f > max.getFloatValue()) {
                        floatValue = max.getFloatValue() - mutableFloatState.getFloatValue();
                    } else if (f < 0.0f) {
                        floatValue = -mutableFloatState.getFloatValue();
                    }
                    ((MutableFloatState) value).setFloatValue(mutableFloatState.getFloatValue() + floatValue);
                    return Float.valueOf(floatValue);
                case 22:
                    Target target = (Target) this.captured;
                    AnnotatedText.Builder $this$buildAnnotatedText = (AnnotatedText.Builder) obj;
                    AnnotatedText.Span span = (AnnotatedText.Span) $this$buildAnnotatedText.current;
                    // A Url span without a target gets a copy carrying the captured target and
                    // returns at once. A Tag span without a target is handled the same way below.
                    // Any other span, or one that already has a target, leaves the builder as it
                    // was.
                    if (span instanceof Annotation.Url) {
                        Annotation.Url url = (Annotation.Url) span;
                        if (url.target == null) {
                            return AnnotatedText.Builder.addAnnotation$default($this$buildAnnotatedText, new Annotation.Url(url.text, target, null), 0, 14);
                        }
                    }
                    if (span instanceof Annotation.Tag) {
                        Annotation.Tag tag = (Annotation.Tag) span;
                        if (tag.target == null) {
                            $this$buildAnnotatedText = AnnotatedText.Builder.addAnnotation$default($this$buildAnnotatedText, new Annotation.Tag(tag.text, target, null), 0, 14);
                        }
                    }
                    return $this$buildAnnotatedText;
                case 23:
                    PostActionListener listener = (PostActionListener) this.captured;
                    String str = (String) obj;
                    return MessageMarkupRenderer.handleUrlClick(listener, str);
                case 24:
                    TooltipViewModel this$07 = (TooltipViewModel) this.captured;
                    TooltipContent copy$default = (TooltipContent) obj;
                    // The incoming content is not read. The result always carries the tooltip
                    // config's current text.
                    return new TooltipContent(this$07.tooltipConfig.text);
                case 25:
                    TorchControl this$08 = (TorchControl) this.captured;
                    Throwable it4 = (Throwable) obj;
                    // On failure the pending completer is dropped, so later torch requests do not
                    // resolve a stale completer.
                    this$08.completer = null;
                    return Unit.INSTANCE;
                case 26:
                    Context context = (Context) this.captured;
                    ResultFactory this_use = (ResultFactory) obj;
                    // Acts like a use block. If begin or read throws, closeFinally closes the
                    // scope with that throwable as the cause and the throwable is rethrown. If
                    // not, the scope is closed normally after read, and read's value is returned.
                    UseResult useResult = this_use.create(context);
                    UseScope it5 = new UseScope(useResult);
                    try {
                        UseResult useResult2 = it5.result;
                        useResult2.begin(it5.token);
                        invoke = useResult2.read();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(it5, th);
                        }
                    }
                    it5.close();
                    return invoke;
                case 27:
                    Menu menu = (Menu) this.captured;
                    Boolean it6 = (Boolean) obj;
                    UrlMenuHost.Companion companion8 = UrlMenuHost.Companion;
                    // The encode_url item is shown only while the incoming flag is true.
                    MenuItem findItem = menu.findItem(R.id.encode_url);
                    findItem.setVisible(it6.booleanValue());
                    return Unit.INSTANCE;
                case 28:
                    ((ActionHandler) this.captured).handle(obj);
                    return Unit.INSTANCE;
                default:
                    // Reached for any variant outside 0 to 28, where the argument is reduced by
                    // the captured Reducer.
                    Reducer reducer = (Reducer) this.captured;
                    return reducer.reduce(obj);
            }
        } catch (Throwable undeclared) {
            // The throwable is rethrown as it is, so callers see the original type and not a
            // wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing is checked at runtime and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), because the method never returns.
        throw (T) thrown;
    }
}
