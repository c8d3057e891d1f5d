/*
 * Holds one shared instance and a prebuilt Lambda wrapping a ScreenPreviewLambda of kind 26.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();

    public static final Lambda config = new Lambda(570020991, false, new ScreenPreviewLambda(26));

}
