/*
 * Listener that completes a string task with the installation id once a record reaches one of
 * three states; onException returns false without touching the task.
 */
package unnamed;

public class UnregisteredFailureHandler implements InstallationStateListener {
    public final TaskCompletion<String> completer;

    public UnregisteredFailureHandler(TaskCompletion<String> taskCompletion) {
        this.completer = taskCompletion;
    }

    @Override
    public final boolean onException(Exception exception) {
        return false;
    }

    @Override
    public final boolean onStateReached(InstallationRecord record) {
        // The nested checks amount to status UNREGISTERED, or pending registration, or status
        // REGISTER_ERROR; any other record returns false and leaves the task incomplete.
        if (record.getStatus() != InstallationState.Status.UNREGISTERED) {
            if (!record.isPendingRegistration()) {
                if (record.getStatus() != InstallationState.Status.REGISTER_ERROR) {
                    return false;
                }
            }
        }
        this.completer.trySetResult(record.getId());
        return true;
    }
}
