package unnamed;

public final class ContinuationConsumer<T> implements ThrowingConsumer {
    public final CancellableContinuation continuation;

    public ContinuationConsumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Always resumes with a success of Unit. The accepted value is ignored.
     */
    @Override
    public final void accept(Object value) {
        int companion = Result.COMPANION;
        RequestResult.Success success = new RequestResult.Success<>(Unit.INSTANCE);
        this.continuation.resumeWith(success);
    }
}
