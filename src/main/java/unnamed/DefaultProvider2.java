/*
 * A y12 implementation with no state, exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultProvider2 implements y12 {
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
