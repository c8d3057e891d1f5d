/*
 * Builds a placeholder ThreadItem, passing -1 for both numeric arguments and a fixed name.
 */
package unnamed;

public final class EmptyThread extends ThreadItem {
    public EmptyThread(EmptyProcessTask task) {
        super(-1L, -1L, "Empty Thread", task);
    }
}
