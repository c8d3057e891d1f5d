/*
 * Generic marker type for seven-parameter functions returning R; it declares no method itself.
 */
package unnamed;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends FunctionType<R> {}
