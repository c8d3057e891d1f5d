/*
 * Drives a WebSocket connection's lifecycle. The caller passes each ConnectionEvent to transition,
 * which first records any new desired state, then dispatches to the handler for the current
 * ConnectionState, stores the state it returns and hands back the effects. All handlers share the
 * two mutable fields, desired and state. Nothing here synchronises them, so calls to transition
 * must be serialised by the caller. Retry timing comes from the caller's nextRetryPlan, which is
 * invoked only when a connection closes or fails while Connecting or Connected and desired is
 * Started.
 */
package io.ralravio.core.network.socket;

import java.util.List;

import unnamed.DesiredState;
import unnamed.RetryPlan;
import unnamed.SocketStatus;
import unnamed.TransitionResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pure, deterministic core of the resilience layer.
 *
 * Owns the reconnect policy around a single source of truth: the desired connection
 * state. Every input is a [ConnectionEvent]; transition is a pure function of (state, event, retry
 * plan) with no I/O, no timers, and no threading concerns. All side effects are returned as
 * [ConnectionEffect]s for the caller to execute.
 *
 * Events that do not fit the current state are reported as a LogInvalidTransition effect.
 */
public final class SocketStateMachine {
    public static final Companion Companion = new Companion();
    /**
     * Status values published on open, close and failure, so every handler builds PublishStatus
     * effects from the same constants.
     */
    private static final SocketStatus.Status STATUS_OPENED = SocketStatus.Status.OPENED;
    private static final SocketStatus.Status STATUS_CLOSED = SocketStatus.Status.CLOSED;
    private static final SocketStatus.Status STATUS_FAILED = SocketStatus.Status.FAILED;
    /**
     * Starts as Stopped whatever the initial state is. It changes through DesiredChanged events or
     * setDesired.
     */
    private DesiredState desired;
    private ConnectionState state;

    public SocketStateMachine(ConnectionState initialState) {
        this.state = initialState;
        this.desired = DesiredState.Stopped;
    }

    public final DesiredState getDesired() {
        return this.desired;
    }

    /**
     * Sets the desired state without running a transition. No effects are produced, and the new
     * value only takes effect when the next event is handled.
     */
    public final void setDesired(DesiredState desired) {
        this.desired = desired;
    }

    public final ConnectionState getState() {
        return this.state;
    }

    /**
     * nextRetryPlan is lazy. It is invoked at most once per call, and only by the Connecting or
     * Connected handlers when a close or failure arrives while desired is Started.
     */
    public final TransitionResult transition(
        ConnectionEvent event,
        Function0<RetryPlan> nextRetryPlan
    ) {
        TransitionResult result;

        // --- Desired state propagation
        if (event instanceof ConnectionEvent.DesiredChanged) {
            this.desired = ((ConnectionEvent.DesiredChanged) event).getDesired();
        }

        // Dispatch by current state.
        ConnectionState current = this.state;
        if (Intrinsics.areEqual(current, ConnectionState.Disconnected.INSTANCE)) {
            result = this.onDisconnected(event);
        }
        else if (Intrinsics.areEqual(current, ConnectionState.Connecting.INSTANCE)) {
            result = this.onConnecting(event, nextRetryPlan);
        }
        else if (current instanceof ConnectionState.Connected) {
            result = this.onConnected(event, nextRetryPlan);
        }
        else if (current instanceof ConnectionState.WaitingToRetry) {
            result = this.onWaitingToRetry(event);
        }
        else if (Intrinsics.areEqual(current, ConnectionState.Disconnecting.INSTANCE)) {
            result = this.onDisconnecting(event);
        }
        else {
            // Reached only for a ConnectionState subtype that none of the branches recognises.
            throw new NoWhenBranchMatchedException();
        }

        // State is assigned only after the handler returns. That is why invalid() and
        // onDisconnecting's DesiredChanged branch, which read this.state, see the state from
        // before the event.
        this.state = result.getState();
        return result;
    }

    private final TransitionResult onDisconnected(ConnectionEvent event) {
        TransitionResult result;
        // Only DesiredChanged has an effect here. Started opens a connection by moving to
        // Connecting, while Stopped stays Disconnected with no effects, so a repeated stop is
        // harmless. Every other event is logged as invalid.
        if (event instanceof ConnectionEvent.DesiredChanged) {
            switch (this.desired) {
                case Started:
                    result = this.reconnectTransition();
                    break;
                case Stopped:
                    result = new TransitionResult(ConnectionState.Disconnected.INSTANCE, EmptyList.INSTANCE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ConnectionEvent.ConnectionOpened) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ConnectionClosed) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ConnectionFailed) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.RetryTimerFired) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ForceReconnect) {
            result = this.invalid(event);
        } else {
            if (!(event instanceof ConnectionEvent.CloseTimedOut)) {
                throw new NoWhenBranchMatchedException();
            }

            result = this.invalid(event);
        }

        return result;
    }

    private final TransitionResult onConnecting(
        ConnectionEvent event,
        Function0<RetryPlan> nextRetryPlan
    ) {
        TransitionResult result;
        if (event instanceof ConnectionEvent.DesiredChanged) {
            switch (this.desired) {
                case Started:
                    // A Start while already Connecting is logged as invalid rather than ignored
                    // silently.
                    result = this.invalid(event);
                    break;
                case Stopped:
                    // Stopping mid-connect cancels the pending attempt. The machine then waits in
                    // Disconnecting for a close, failure or timeout event.
                    result = new TransitionResult(ConnectionState.Disconnecting.INSTANCE, CollectionsKt.listOf(ConnectionEffect.CancelConnection.INSTANCE));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ConnectionEvent.ConnectionOpened) {
            // The Connected state keeps the event's open timestamp. The OPENED status is listed
            // before StartWatchdog.
            result = new TransitionResult(new ConnectionState.Connected(((ConnectionEvent.ConnectionOpened) event).getAtMs()), CollectionsKt.listOf(new ConnectionEffect[]{new ConnectionEffect.PublishStatus(STATUS_OPENED), ConnectionEffect.StartWatchdog.INSTANCE}));
        } else if (event instanceof ConnectionEvent.ConnectionClosed) {
            // A drop while connecting publishes CLOSED. It then either schedules a retry from the
            // caller's plan (Started) or settles in Disconnected (Stopped).
            result = this.resolveAfterTermination(CollectionsKt.listOf(new ConnectionEffect.PublishStatus(STATUS_CLOSED)), () -> this.scheduleRetryTransition(nextRetryPlan));
        } else if (event instanceof ConnectionEvent.ConnectionFailed) {
            result = this.resolveAfterTermination(CollectionsKt.listOf(new ConnectionEffect.PublishStatus(STATUS_FAILED)), () -> this.scheduleRetryTransition(nextRetryPlan));
        } else if (event instanceof ConnectionEvent.RetryTimerFired) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ForceReconnect) {
            result = this.invalid(event);
        } else {
            if (!(event instanceof ConnectionEvent.CloseTimedOut)) {
                throw new NoWhenBranchMatchedException();
            }

            result = this.invalid(event);
        }

        return result;
    }

    private final TransitionResult onConnected(
        ConnectionEvent event,
        Function0<RetryPlan> nextRetryPlan
    ) {
        TransitionResult result;
        if (event instanceof ConnectionEvent.DesiredChanged) {
            switch (this.desired) {
                case Started:
                    result = this.invalid(event);
                    break;
                case Stopped:
                    // Closes with code 1000, the WebSocket normal-closure code, and stops the
                    // watchdog. The machine then waits in Disconnecting for the close to complete.
                    result = new TransitionResult(ConnectionState.Disconnecting.INSTANCE, CollectionsKt.listOf(new ConnectionEffect[]{new ConnectionEffect.CloseConnection(1000), ConnectionEffect.StopWatchdog.INSTANCE}));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ConnectionEvent.ConnectionClosed) {
            // The status effect comes before StopWatchdog. With desired Started, the full list is
            // PublishStatus(CLOSED), StopWatchdog, ScheduleRetry(attempt, delay).
            result = this.resolveAfterTermination(CollectionsKt.listOf(new ConnectionEffect[]{new ConnectionEffect.PublishStatus(STATUS_CLOSED), ConnectionEffect.StopWatchdog.INSTANCE}), () -> this.scheduleRetryTransition(nextRetryPlan));
        } else if (event instanceof ConnectionEvent.ConnectionFailed) {
            result = this.resolveAfterTermination(CollectionsKt.listOf(new ConnectionEffect[]{new ConnectionEffect.PublishStatus(STATUS_FAILED), ConnectionEffect.StopWatchdog.INSTANCE}), () -> this.scheduleRetryTransition(nextRetryPlan));
        } else if (event instanceof ConnectionEvent.ForceReconnect) {
            // A forced reconnect closes the connection the same way a stop does but leaves desired
            // as Started. The later close event in Disconnecting therefore reconnects at once
            // instead of waiting for a retry delay.
            result = new TransitionResult(ConnectionState.Disconnecting.INSTANCE, CollectionsKt.listOf(new ConnectionEffect[]{new ConnectionEffect.CloseConnection(1000), ConnectionEffect.StopWatchdog.INSTANCE}));
        } else if (event instanceof ConnectionEvent.ConnectionOpened) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.RetryTimerFired) {
            result = this.invalid(event);
        } else {
            if (!(event instanceof ConnectionEvent.CloseTimedOut)) {
                throw new NoWhenBranchMatchedException();
            }

            result = this.invalid(event);
        }

        return result;
    }

    private final TransitionResult onWaitingToRetry(ConnectionEvent event) {
        TransitionResult result;
        if (event instanceof ConnectionEvent.DesiredChanged) {
            switch (this.desired) {
                case Started:
                    result = this.invalid(event);
                    break;
                case Stopped:
                    // Stopping during a backoff cancels the timer and goes straight to
                    // Disconnected, because no connection is open.
                    result = new TransitionResult(ConnectionState.Disconnected.INSTANCE, CollectionsKt.listOf(ConnectionEffect.CancelRetryTimer.INSTANCE));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ConnectionEvent.RetryTimerFired) {
            // When the timer fires, a new connection opens. The attempt count held in
            // WaitingToRetry is not carried into Connecting.
            result = this.reconnectTransition();
        } else if (event instanceof ConnectionEvent.ConnectionOpened) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ConnectionClosed) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ConnectionFailed) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.ForceReconnect) {
            result = this.invalid(event);
        } else {
            if (!(event instanceof ConnectionEvent.CloseTimedOut)) {
                throw new NoWhenBranchMatchedException();
            }

            result = this.invalid(event);
        }

        return result;
    }

    private final TransitionResult onDisconnecting(ConnectionEvent event) {
        TransitionResult result;
        if (event instanceof ConnectionEvent.DesiredChanged) {
            // Desired was already updated by transition, so this branch keeps the state and emits
            // nothing. The eventual close event then reads the newest desired value. For example,
            // a Stop followed by a Start while closing leads to a reconnect once the close
            // arrives.
            result = new TransitionResult(this.state, EmptyList.INSTANCE);
        } else if (event instanceof ConnectionEvent.ConnectionClosed) {
            // A close or failure here reconnects at once, with no retry plan, when desired is
            // Started. When desired is Stopped, it publishes CLOSED and lands in Disconnected.
            result = this.resolveAfterTermination(this.closeAnnouncement(), () -> this.reconnectTransition());
        } else if (event instanceof ConnectionEvent.ConnectionFailed) {
            result = this.resolveAfterTermination(this.closeAnnouncement(), () -> this.reconnectTransition());
        } else if (event instanceof ConnectionEvent.CloseTimedOut) {
            // On a close timeout the connection is cancelled first and then handled like a close.
            // With Stopped, the effects are CancelConnection then PublishStatus(CLOSED). With
            // Started, they are CancelConnection then OpenConnection.
            result = this.resolveAfterTermination(CollectionsKt.plus(CollectionsKt.listOf(ConnectionEffect.CancelConnection.INSTANCE), this.closeAnnouncement()), () -> this.reconnectTransition());
        } else if (event instanceof ConnectionEvent.ConnectionOpened) {
            result = this.invalid(event);
        } else if (event instanceof ConnectionEvent.RetryTimerFired) {
            result = this.invalid(event);
        } else {
            if (!(event instanceof ConnectionEvent.ForceReconnect)) {
                throw new NoWhenBranchMatchedException();
            }

            // A ForceReconnect while already closing is logged as invalid. The close in progress
            // already reconnects if desired is Started.
            result = this.invalid(event);
        }

        return result;
    }

    private final TransitionResult reconnectTransition() {
        return new TransitionResult(ConnectionState.Connecting.INSTANCE, CollectionsKt.listOf(ConnectionEffect.OpenConnection.INSTANCE));
    }

    /**
     * The attempt and delay from a single plan go into both the WaitingToRetry state and the
     * ScheduleRetry effect, so the state mirrors the scheduled timer. For example, attempt 3 with
     * a 4000 ms delay gives WaitingToRetry(3, 4000) and ScheduleRetry(3, 4000).
     */
    private final TransitionResult scheduleRetryTransition(Function0<RetryPlan> nextRetryPlan) {
        RetryPlan plan = nextRetryPlan.invoke();
        return new TransitionResult(new ConnectionState.WaitingToRetry(plan.getAttempt(), plan.getDelayMs()), CollectionsKt.listOf(new ConnectionEffect.ScheduleRetry(plan.getAttempt(), plan.getDelayMs())));
    }

    /**
     * Shared end step for every close, failure or timeout. The handler's own effects always come
     * first. With Started, the retry policy supplies the next state and its effects are appended;
     * with Stopped, the machine ends in Disconnected. The policy is invoked only under Started, so
     * no retry plan is consumed after a stop.
     */
    private final TransitionResult resolveAfterTermination(List<? extends ConnectionEffect> ownEffects, Function0<TransitionResult> retryPolicy) {
        TransitionResult result;
        switch (this.desired) {
            case Started:
                TransitionResult retry = retryPolicy.invoke();
                result = new TransitionResult(retry.getState(), CollectionsKt.plus(ownEffects, retry.getEffects()));
                break;
            case Stopped:
                result = new TransitionResult(ConnectionState.Disconnected.INSTANCE, ownEffects);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Leaves the state unchanged and emits one LogInvalidTransition carrying the labels of the
     * current state and the event, for example ("Disconnected", "RetryTimerFired").
     */
    private final TransitionResult invalid(ConnectionEvent event) {
        return new TransitionResult(this.state, CollectionsKt.listOf(
            new ConnectionEffect.LogInvalidTransition(SocketLabelsKt.label(this.state), SocketLabelsKt.label(event))
        ));
    }

    /**
     * Stopped publishes CLOSED because no reconnect follows. Started returns EmptyList, since a
     * reconnect comes next.
     */
    private final List<ConnectionEffect> closeAnnouncement() {
        List effects;
        switch (this.desired) {
            case Started:
                effects = EmptyList.INSTANCE;
                break;
            case Stopped:
                effects = CollectionsKt.listOf(new ConnectionEffect.PublishStatus(STATUS_CLOSED));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return effects;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
