/*
 * A lock-free queue of tasks kept as a chain of TaskQueueCore segments, with the current segment
 * held in one volatile field. Each operation reads that field and acts on the segment. When the
 * segment reports that it cannot serve the call, the operation moves the field by compare-and-swap
 * to the segment's next() and tries again. A thread that loses a race on that move reads the field
 * again. curUpdater and curOffset both address this same field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class TaskQueue<E> {
    private volatile Object _cur$volatile;

    public static final AtomicReferenceFieldUpdater<TaskQueue, Object> curUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "_cur$volatile");

    public static final long curOffset;

    static {
        try {
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public TaskQueue(boolean coreFlag) {
        _cur$volatile = new TaskQueueCore<>(8, coreFlag);
    }

    public final boolean addTask(Runnable task) {
        L: while (true) {
            TaskQueueCore cur = (TaskQueueCore) (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset));
            int result = cur.add(task);
            // A result of 0 means the task was stored, and 2 means it was refused, so addTask
            // returns false.
            if (result == 0) return true;
            // 1: install the next core and retry
            if (result == 1) {
                TaskQueueCore newCur = cur.next();
                while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, newCur)) {
                    // Another thread has already moved the field past cur, so the outer loop
                    // restarts with the new segment instead of installing next() again.
                    if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != cur) continue L;
                }
                continue;
            }
            if (result == 2) return false;
        }
    }

    public final void close() {
        for (; ; ) {
            TaskQueueCore outCur = (TaskQueueCore) (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset));
            // The loop stops once the current segment closes; otherwise it moves to that segment's
            // successor and tries to close it.
            if (outCur.close()) return;
            TaskQueueCore newHead = outCur.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, outCur, newHead)) {
                if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != outCur) break;
            }
        }
    }

    public final int size() {
        TaskQueueCore cur = (TaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
        long state = TaskQueueCore.stateUpdater.get(cur);
        // head index in the low 30 bits, tail index in the next 30 bits
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final E removeFirst() {
        for (; ; ) {
            TaskQueueCore cur = (TaskQueueCore) (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset));
            Object task = cur.removeFirst();
            // REMOVE_FROZEN means this segment gives no more tasks, so the loop moves on to next()
            // and retries.
            if (task != TaskQueueCore.REMOVE_FROZEN) return (E) task;
            TaskQueueCore newCur = cur.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, newCur)) {
                if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != cur) break;
            }
        }
    }

    /**
     * Throws any Throwable unchecked through the erased cast. The RuntimeException return type
     * lets the static block write throw rethrow(e), which keeps curOffset definitely assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
