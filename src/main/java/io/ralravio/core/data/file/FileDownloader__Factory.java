/*
 * Creates a FileDownloader for Toothpick each time one is requested. It resolves Context,
 * ImageUrlProvider and PersistentCookieJar from the requesting scope or its parents and passes
 * them to the constructor in that order. Every annotation flag returns false, so no instance is
 * cached in a scope or shared as a singleton.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class FileDownloader__Factory implements Factory<FileDownloader> {
  @Override
  public FileDownloader createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    Context context = scope2.getInstance(Context.class);
    ImageUrlProvider imageUrlProvider = scope2.getInstance(ImageUrlProvider.class);
    PersistentCookieJar persistentCookieJar = scope2.getInstance(PersistentCookieJar.class);
    return new FileDownloader(context, imageUrlProvider, persistentCookieJar);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the three lookups start wherever the downloader is
    // requested.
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
