/*
 * Toothpick factory that builds a DiagnosticsRepository by looking up each of its nine
 * dependencies in the given scope by type and passing them to the constructor.
 */
package io.ralravio.core.data.diagnostics;

import android.content.Context;

import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.network.diagnostics.MirrorProbe;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.core.system.diagnostics.EnvironmentReader;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import unnamed.SessionPreferences;

public final class DiagnosticsRepository__Factory implements Factory<DiagnosticsRepository> {
  /**
   * All five flags return false, so Toothpick sees no singleton, releasable or scope annotation
   * and does not keep a shared instance of this class.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public DiagnosticsRepository createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each dependency is resolved in whatever scope
    // asked for the repository.
    scope = getTargetScope(scope);
    return new DiagnosticsRepository(
        scope.getInstance(Context.class),
        scope.getInstance(FileStore.class),
        scope.getInstance(EnvironmentReader.class),
        scope.getInstance(DynamicHostUrlRepository.class),
        scope.getInstance(MirrorProbe.class),
        scope.getInstance(ConnectionStatus.class),
        scope.getInstance(SessionPreferences.class),
        scope.getInstance(AppInfoProvider.class),
        scope.getInstance(DispatcherProvider.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
