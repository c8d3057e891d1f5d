/*
 * Builds a SendSharedFilesUseCase for Toothpick by resolving its three constructor arguments from
 * the given scope: a FileRepository, a DispatcherProvider and a named CoroutineScope. Nothing is
 * cached here, so each createInstance call constructs a new object.
 */
package io.ralravio.core.domain.share;

import io.ralravio.core.data.file.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherProvider;

public final class SendSharedFilesUseCase__Factory implements Factory<SendSharedFilesUseCase> {
  @Override
  public SendSharedFilesUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all three dependencies resolve from the
    // scope passed in.
    Scope targetScope = getTargetScope(scope);
    // The coroutine scope is looked up under the name
    // "io.ralravio.coroutines.SessionCoroutineScope", so a binding must be registered under exactly
    // that name.
    SendSharedFilesUseCase sendSharedFilesUseCase = new SendSharedFilesUseCase(targetScope.getInstance(FileRepository.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope"));
    return sendSharedFilesUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so Toothpick sees no singleton, releasable or scope
   * annotation for this class.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
