package unnamed;

/**
 * a continuation that resumes with Unit only
 */
public interface VoidFuture<V> extends Continuation2<Unit> {
}
