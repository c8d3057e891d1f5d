package unnamed;

/**
 * The app's feature flags and settings.
 */
public interface SettingsRepository {
    boolean getFlag(FeatureFlag featureFlag);

    void setFlag(FeatureFlag featureFlag, boolean z);

    String getString(FeatureFlag featureFlag);

    void clear();
}
