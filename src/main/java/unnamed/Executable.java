/*
 * Adds a no-argument execute() to whatever BinaryWriter requires of implementers.
 */
package unnamed;

public interface Executable extends BinaryWriter {
    void execute();
}
