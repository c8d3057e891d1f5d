/*
 * Holds an AnnotatedText twice: original stays fixed, while current starts equal to it and can be
 * reassigned.
 */
package unnamed;

public final class DualReference {
    public final AnnotatedText original;
    public AnnotatedText current;

    public DualReference(AnnotatedText annotatedText) {
        this.original = annotatedText;
        this.current = annotatedText;
    }
}
