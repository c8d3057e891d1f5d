/*
 * Interface whose getDefaultValue returns 0 unless an implementer overrides it.
 */
package unnamed;

public interface DefaultValueProvider {
    default int getDefaultValue() {
        return 0;
    }
}
