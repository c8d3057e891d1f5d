/*
 * Exposes one shared FeatureToggle instance, constructed with false at class initialization.
 */
package unnamed;

public final class DisabledOptions {
    public static final FeatureToggle disabledConfig = new FeatureToggle(false);
}
