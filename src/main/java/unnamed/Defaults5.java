/*
 * Singleton holder whose class initializer builds defaultStyle once, wrapping IndexedLambda 14 in
 * a ComposableContent.
 */
package unnamed;

public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();
    public static final ComposableContent defaultStyle;

    static {
        IndexedLambda defaultLambda = new IndexedLambda(14);
        defaultStyle = new ComposableContent(-1134564276, false, defaultLambda);
        IndexedLambda otherLambda = new IndexedLambda(15);
        new ComposableContent(-1401659061, false, otherLambda);
    }
}
