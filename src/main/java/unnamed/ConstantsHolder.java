/*
 * Holds one shared ConstantsImpl, created when the interface is initialised.
 */
package unnamed;

public interface ConstantsHolder {
    public static final ConstantsImpl DEFAULT_INSTANCE = new ConstantsImpl();
}
