/*
 * Resumes continuation with a failed Result holding AppErrors.UnknownError(), whatever throwable
 * is passed in.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ResumeWithError implements Function1 {
    public final Continuation continuation;

    public ResumeWithError(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        int flags = ResumeDefaults.FLAGS;
        // The received throwable is cast but not put into the failure.
        Result.Failure failure = new Result.Failure(AppErrors.UnknownError());
        this.continuation.resumeWith(failure);
        return Unit.INSTANCE;
    }
}
