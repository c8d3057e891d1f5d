/*
 * Declares five input type parameters and result R, and no methods.
 */
package unnamed;

public interface Function5<T1, T2, T3, T4, T5, R> {


}
