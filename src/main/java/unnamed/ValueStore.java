/*
 * ValueReader with Writer2 fixed as its second type argument; adds no members.
 */
package unnamed;

public interface ValueStore<T> extends ValueReader<T, Writer2> {
}
