/*
 * Stores boolean and string settings in the qualified SharedPreferences, keyed by each
 * FeatureFlag's toString(); clear() removes every entry.
 */
package io.ralravio.core.data.settings;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;

import unnamed.DefaultValues;
import unnamed.SettingsRepository;
import unnamed.DefaultKey;
import unnamed.FeatureFlag;

public final class SettingsRepositoryImpl implements SettingsRepository {
  public final SharedPreferences prefs;

  @Inject
  public SettingsRepositoryImpl(@RalravioSharedPreferences SharedPreferences sharedPreferences) {
    sharedPreferences.getClass();
    this.prefs = sharedPreferences;
  }

  @Override
  public final boolean getFlag(FeatureFlag featureFlag) {
    featureFlag.getClass();
    // Missing keys get a default chosen by ordinal: 0 uses DefaultValues.resolve, 1 and 5 are
    // true, and every other flag is false. For example, an unset flag with ordinal 3 reads false.
    int ordinal = featureFlag.ordinal();
    if (ordinal == 0) {
      return this.prefs.getBoolean(featureFlag.toString(), DefaultValues.resolve(DefaultKey.KEY));
    }
    return this.prefs.getBoolean(featureFlag.toString(), (ordinal == 1 || ordinal == 5) ? true : false);
  }

  @Override
  public final void setFlag(FeatureFlag featureFlag, boolean value) {
    featureFlag.getClass();
    // commit() writes synchronously, so a read right after setFlag sees the value; clear() uses
    // apply(), which persists in the background.
    this.prefs.edit().putBoolean(featureFlag.toString(), value).commit();
  }

  @Override
  public final String getString(FeatureFlag featureFlag) {
    featureFlag.getClass();
    return this.prefs.getString(featureFlag.toString(), "");
  }

  @Override
  public final void clear() {
    this.prefs.edit().clear().apply();
  }
}
