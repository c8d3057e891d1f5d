/*
 * One method reads a sample of length units, starting at position, into target, returning an int.
 */
package unnamed;

public interface SampleReader2 {
    int readSample(IntSize size, long position, int length, SampleTarget target);
}
