/*
 * Reacts to a focus change of a text field by recording the new focus in shared view-model state,
 * then either opening a platform input session or stopping the current one. The open path points
 * an edit-command handler, the session holder and the view model at one new session object and
 * starts selection handling. While focused with a session present, it launches a coroutine that
 * reveals the cursor. Losing focus always ends with a call to the focus callback's finish with
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelStateAction implements Function1 {
    public final boolean canStart;
    public final OffsetMapper dispatcher;
    public final CoroutineScope coroutineScope;
    public final ImeSettings request;
    public final SessionHolder sessionHolder;
    public final FieldValue callContext;
    public final FocusCallback callback;
    public final boolean isPaused;
    public final ViewRequester dispatcherJob;
    public final InputState viewModel;

    public ChannelStateAction(InputState viewModel,
              boolean canStart,
              boolean isPaused,
              SessionHolder sessionHolder,
              FieldValue callContext,
              ImeSettings request,
              OffsetMapper dispatcher,
              FocusCallback callback,
              CoroutineScope coroutineScope,
              ViewRequester dispatcherJob) {
        this.viewModel = viewModel;
        this.canStart = canStart;
        this.isPaused = isPaused;
        this.sessionHolder = sessionHolder;
        this.callContext = callContext;
        this.request = request;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.coroutineScope = coroutineScope;
        this.dispatcherJob = dispatcherJob;
    }

    /**
     * Expects a FocusStatus and returns Unit on every path. A status equal to the current focus
     * returns at once, so repeated events never restart a session.
     */
    @Override
    public final Object invoke(Object obj) {
        FocusStatus focusStatus = (FocusStatus) obj;
        if (this.viewModel.hasFocus() == focusStatus.isFocused()) {
            return Unit.INSTANCE;
        }
        MutableOrderState mutableOrderState = this.viewModel.focusedState;
        Boolean valueOf = focusStatus.isFocused();
        ((SnapshotValue) mutableOrderState).setValue(valueOf);
        // A session starts only when focus was just gained, canStart is true and isPaused is
        // false; gaining focus while paused or not allowed to start still takes the stop path
        // below.
        if (this.viewModel.hasFocus() && this.canStart && !this.isPaused) {
            InputProcessor processor = this.viewModel.processor;
            PointerStateHolder pointerStateHolder = this.viewModel.valueChangeHolder;
            PointerStateHolder pointerStateHolder2 = this.viewModel.imeActionHolder;
            // The command handler is built before the session exists, so it receives this empty
            // reference, which is filled once the session is created below.
            ValueRef objectRef = new ValueRef<>();
            EditCommandHandler commandHandler = new EditCommandHandler(processor, pointerStateHolder, objectRef, 23);
            PlatformInput platformInput = this.sessionHolder.platformInput;
            platformInput.startInput(this.callContext, this.request, commandHandler, pointerStateHolder2);
            final ActiveInputSession session = new ActiveInputSession(this.sessionHolder, platformInput);
            // The same session is published to the holder, the handler's reference and the view
            // model, so all three refer to one session.
            this.sessionHolder.currentSession.set(session);
            objectRef.element = session;
            this.viewModel.inputSession = session;
            FieldSelectionHelper.startSelection(this.viewModel, this.callContext, this.dispatcher);
        } else {
            FieldSelectionHelper.stopSession(this.viewModel);
        }
        if (focusStatus.isFocused()) {
            // The session is read back from the view model, so the reveal task is launched only
            // when the view model holds a session at this point.
            TextInputSession inputSession = this.viewModel.getInputSession();
            if (inputSession != null) {
                BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevealCursorTask(this.dispatcherJob, this.callContext, this.viewModel, inputSession, this.dispatcher, null));
            }
        }
        // Losing focus notifies the callback only after the stop path above has run.
        if (!focusStatus.isFocused()) {
            this.callback.finish(null);
        }
        return Unit.INSTANCE;
    }
}
