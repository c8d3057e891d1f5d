/*
 * Declares four int-to-int mappings: a pair of scalings and a pair of offsets that each take a
 * count.
 */
package unnamed;

public interface IntTransform {
    int scaleUp(int input);
    int scaleDown(int input);
    int offsetStart(int count);
    int offsetEnd(int count);
}
