/*
 * Holds an object and a float weight in final fields, with no equals override.
 */
package unnamed;

public final class ObjectFloatPair {

    public final Object value;
    public final float weight;

    public ObjectFloatPair(Object value, float weight) {
        this.value = value;
        this.weight = weight;
    }
}
