/*
 * Joins two Play services tasks into one combined task whose completion is driven by a single
 * shared callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.Task;

public final class ResultCombiner {
    public static final TaskExecutor POOL = new TaskExecutor(2);

    public static TaskImpl awaitFirst(Task first, Task second) {
        CancellationSource cancellation = new CancellationSource();
        TaskCompletion completion = new TaskCompletion<>(cancellation.token);
        AtomicBoolean atomic = new AtomicBoolean(false);
        // One callback instance, with an atomic flag, the cancellation source and a count of 2,
        // listens on both tasks.
        CompletionCallback callback = new CompletionCallback(completion, atomic, cancellation, 2);
        first.addOnCompleteListener(POOL, callback);
        second.addOnCompleteListener(POOL, callback);
        return completion.source;
    }
}
