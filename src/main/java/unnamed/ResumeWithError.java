package unnamed;

public final class ResumeWithError implements hd4 {
    public final i31 continuation;

    public ResumeWithError(i31 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object object) {
        // The incoming throwable is not read. The continuation always resumes with a generic
        // UnknownError failure.
        Throwable throwable = (Throwable) object;
        int flags = ResumeDefaults.FLAGS;
        Outcome.Failure failure = new Outcome.Failure<>(AppErrors.UnknownError());
        this.continuation.resumeWith(failure);
        return zfb.a;
    }
}
