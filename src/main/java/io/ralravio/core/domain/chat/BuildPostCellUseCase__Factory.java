/*
 * Builds a new BuildPostCellUseCase for the Toothpick container each time one is requested. It
 * resolves six collaborators from the requesting scope and passes them to the constructor. Every
 * annotation query returns false and getTargetScope hands back the scope it receives, so the
 * container treats the result as unscoped and does not cache or release it.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.domain.link.BuildLinkPreviewUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.SessionPreferences;

public final class BuildPostCellUseCase__Factory implements Factory<BuildPostCellUseCase> {
  @Override
  public BuildPostCellUseCase createInstance(Scope scope) {
    // Lookups go through getTargetScope so that they match the scope reported to the container;
    // here that is the same scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    ImageUrlProvider imageUrlProvider = targetScope.getInstance(ImageUrlProvider.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    BuildForwardedInfoUseCase buildForwardedInfoUseCase =
        targetScope.getInstance(BuildForwardedInfoUseCase.class);
    ChatEventMapper chatEventMapper = targetScope.getInstance(ChatEventMapper.class);
    PostCellChromeResolver postCellChromeResolver =
        targetScope.getInstance(PostCellChromeResolver.class);
    BuildLinkPreviewUseCase buildLinkPreviewUseCase =
        targetScope.getInstance(BuildLinkPreviewUseCase.class);
    // Each dependency is resolved before the constructor runs, so a failed lookup stops creation
    // before any use case exists.
    return new BuildPostCellUseCase(
        imageUrlProvider,
        sessionPreferences,
        buildForwardedInfoUseCase,
        chatEventMapper,
        postCellChromeResolver,
        buildLinkPreviewUseCase);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
