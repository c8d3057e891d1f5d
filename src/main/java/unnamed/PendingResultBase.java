/*
 * Abstract base whose subclasses supply getResult; the nested callback type receives a failure
 * Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import kotlin.Result;

public abstract class PendingResultBase<R extends Result> {

    public interface ResultCallback {
        void onFailure(Status status);
    }

    public abstract Result getResult();
}
