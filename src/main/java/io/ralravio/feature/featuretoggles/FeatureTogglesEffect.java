/*
 * One-shot effects the toggles view model sends to its fragment; RestartApp is a stateless
 * singleton, so every instance is equal by type and shares one fixed hash.
 */
package io.ralravio.feature.featuretoggles;

public interface FeatureTogglesEffect {

  final class RestartApp implements FeatureTogglesEffect {
    public static final RestartApp INSTANCE = new RestartApp();

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof RestartApp)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1055139098;
    }

    @Override
    public final String toString() {
      return "RestartApp";
    }
  }

}
