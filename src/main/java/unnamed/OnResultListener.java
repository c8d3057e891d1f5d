/*
 * Generic callback interface whose single method is handed a Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface OnResultListener<TResult> {
    void onResult(Task result);
}
