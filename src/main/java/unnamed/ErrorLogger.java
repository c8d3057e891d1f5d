/*
 * Static log builds a LoggedMessage from the string and then discards it.
 */
package unnamed;

public abstract class ErrorLogger implements Comparable {
    public static void log(String str) {
        new LoggedMessage(str);
    }
}
