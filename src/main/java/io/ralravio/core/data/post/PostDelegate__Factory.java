/*
 * Toothpick factory that looks up DownloadsRepository, SessionPreferences, ImageUrlProvider and
 * UsersRepository in the requesting scope and passes them to a new PostDelegate. The scope is
 * returned unchanged and every flag is false, so nothing is cached and each request builds a new
 * delegate.
 */
package io.ralravio.core.data.post;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.SessionPreferences;

public final class PostDelegate__Factory implements Factory<PostDelegate> {
  @Override
  public PostDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DownloadsRepository downloadsRepository = targetScope.getInstance(DownloadsRepository.class);
    SessionPreferences dataSource = targetScope.getInstance(SessionPreferences.class);
    ImageUrlProvider settingsStore = targetScope.getInstance(ImageUrlProvider.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    // Local names copy the PostDelegate field names, so dataSource is the SessionPreferences and
    // settingsStore is the ImageUrlProvider, and the argument order must match the constructor's.
    return new PostDelegate(downloadsRepository, dataSource, settingsStore, usersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
