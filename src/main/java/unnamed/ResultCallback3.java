package unnamed;

/**
 * Receives the outcome of an operation: a result or a failure.
 */
public interface ResultCallback3<V> {
	public void onSuccess(V result);

	public void onError(Throwable throwable);
}
