/*
 * Adapts a Runnable to ResultCallback: success runs the action and ignores the Void result, and
 * failure is dropped.
 */
package unnamed;

public final class RunnableCallback implements ResultCallback {
    private final Runnable action;

    public RunnableCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onSuccess(Object result) {
        Void value = (Void) result;
        this.action.run();
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
