package unnamed;

public final class ThreadPriorityRunnable implements Runnable {
    public final Runnable delegate;
    private final int priority;

    public ThreadPriorityRunnable(Runnable runnable, int priority) {
        this.delegate = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // The given priority is set on every run, before the delegate.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
