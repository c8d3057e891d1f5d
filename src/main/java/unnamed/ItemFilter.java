package unnamed;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ItemFilter {

    boolean matches(d76 item);

}
