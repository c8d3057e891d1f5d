/*
 * Pairs a TaskDispatcher with a new TaskCompletion created for each holder.
 */
package unnamed;

public final class ConfigHolder4 {
    public final TaskDispatcher dispatcher;
    public final TaskCompletion subject = new TaskCompletion<>();

    public ConfigHolder4(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
