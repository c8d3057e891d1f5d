/*
 * A mutable holder for one Integer, which starts as null.
 */
package unnamed;

public final class NullableIntHolder {
    public Integer value;
}
