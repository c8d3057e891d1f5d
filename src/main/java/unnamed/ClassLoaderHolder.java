/*
 * Holds a constant zero; its static block also fetches the class loader without keeping it.
 */
package unnamed;

public final class ClassLoaderHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
