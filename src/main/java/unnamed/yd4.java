/*
 * Generic interface with four type parameters and no members, so implementing it requires nothing.
 */
package unnamed;

public interface yd4<T1, T2, T3, R>
{
}
