package unnamed;

/**
 * Told of every published call state while a call is active or ringing for the user, and to stop
 * when none is left (the call service and the incoming-call notification follow it).
 */
public interface CallNotificationsHandler {
    void onCallState(CallState state);

    void stopCalls();
}
