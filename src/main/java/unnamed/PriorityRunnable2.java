package unnamed;

public final class PriorityRunnable2 implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable2(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Priority 0 is the platform default; it is set on every run, before the delegate.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
