package io.ralravio.platform;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CallService__MemberInjector implements MemberInjector<CallService> {
  /**
   * Resolves prefs by the RalravioSharedPreferences qualifier name, matching the field's
   * annotation.
   */
  @Override public void inject(CallService target, Scope scope) {
    target.prefs = scope.getInstance(SharedPreferences.class, RalravioSharedPreferences.class.getName());
  }
}
