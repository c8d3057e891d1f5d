package unnamed;

public interface OnResultListener<TResult> {
    /**
     * Receives the finished Task rather than a TResult value.
     */
    void onResult(Task result);
}
