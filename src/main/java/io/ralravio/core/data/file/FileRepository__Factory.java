/*
 * Toothpick factory that builds FileRepository by resolving its six dependencies from the given
 * scope and passing them in constructor order. Building an instance also registers that
 * repository's MediaStore observers. getTargetScope returns the scope unchanged, and every
 * annotation query answers false.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;
import unnamed.SchedulersProvider;
import unnamed.SettingsRepository;

public final class FileRepository__Factory implements Factory<FileRepository> {
  @Override
  public FileRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Context context = scope.getInstance(Context.class);
    ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
    SettingsRepository settings = scope.getInstance(SettingsRepository.class);
    // The SchedulersProvider resolved here lands in the constructor parameter named preferences.
    SchedulersProvider schedulersProvider = scope.getInstance(SchedulersProvider.class);
    FileUploadManager uploadManager = scope.getInstance(FileUploadManager.class);
    HostConfig hostConfig = scope.getInstance(HostConfig.class);
    return new FileRepository(context, resourceManager, settings, schedulersProvider, uploadManager, hostConfig);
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
