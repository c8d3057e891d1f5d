/*
 * Creates a DownloadsRepository for Toothpick every time one is requested. Every annotation flag
 * returns false, so the repository is not tied to a scope or kept as a singleton. The
 * DownloadsSessionCleaner factory differs: it pins its object to the root scope.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.data.mappers.FileLocalLinkMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.FileLocalLinkDao;
import unnamed.ImageUrlProvider;
import unnamed.SchedulersProvider;
import unnamed.SessionCleanerRegistry;

public final class DownloadsRepository__Factory implements Factory<DownloadsRepository> {
  @Override
  public DownloadsRepository createInstance(Scope scope) {
    // All eight dependencies come from the requesting scope or its parents, including
    // FileRepository and SessionCleanerRegistry. The argument order must match the
    // DownloadsRepository constructor.
    Scope scope2 = getTargetScope(scope);
    Context context = scope2.getInstance(Context.class);
    FileLocalLinkDao fileLocalLinkDao = scope2.getInstance(FileLocalLinkDao.class);
    SchedulersProvider schedulers = scope2.getInstance(SchedulersProvider.class);
    FileLocalLinkMapper fileLocalLinkMapper = scope2.getInstance(FileLocalLinkMapper.class);
    PersistentCookieJar persistentCookieJar = scope2.getInstance(PersistentCookieJar.class);
    ImageUrlProvider imageUrlProvider = scope2.getInstance(ImageUrlProvider.class);
    // FileRepository is itself resolved through Toothpick, so it must be obtainable from the same
    // scope chain; otherwise getInstance throws and no repository is built.
    FileRepository fileRepository = scope2.getInstance(FileRepository.class);
    SessionCleanerRegistry sessionCleanupRegistry = scope2.getInstance(SessionCleanerRegistry.class);
    return new DownloadsRepository(context, fileLocalLinkDao, schedulers, fileLocalLinkMapper, persistentCookieJar, imageUrlProvider, fileRepository, sessionCleanupRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the lookups above start at whichever scope asked for the
    // repository.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // All five flags are false, so Toothpick neither caches this instance in a scope nor releases
    // it.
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
