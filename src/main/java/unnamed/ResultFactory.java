package unnamed;

/**
 * Builds a ResultValue from a string and a function that yields a string on demand.
 */
public interface ResultFactory {
    ResultValue create(String str, Function0<String> function0);
}
