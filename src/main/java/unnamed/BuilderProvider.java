/*
 * Declares a single factory method that hands back a generic builder.
 */
package unnamed;

public interface BuilderProvider {
    GenericBuilder<?> createBuilder();
}
