/*
 * Builds a PostsWindow for Toothpick by fetching each of its sixteen dependencies from the scope
 * it is given and passing them to the constructor. getTargetScope returns that same scope, so
 * every lookup runs there, and Toothpick's usual lookup also searches its parent scopes. Every
 * annotation flag reports false, so Toothpick treats the binding as unscoped and calls
 * createInstance again for each request rather than reusing a PostsWindow.
 */
package io.ralravio.feature.chat;

import io.ralravio.core.domain.chat.BuildPostItemsUseCase;
import io.ralravio.core.domain.chat.ChatUploadsUseCase;
import io.ralravio.core.domain.chat.LoadOlderPostsUseCase;
import io.ralravio.core.domain.chat.LoadPostsUseCase;
import io.ralravio.core.domain.chat.ObserveBranchesUseCase;
import io.ralravio.core.domain.chat.ObservePostsUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase;
import io.ralravio.core.domain.chat.ResolveUserGroupIdsUseCase;
import io.ralravio.core.domain.link.PostLinkPreviewResolver;
import io.ralravio.core.domain.posts.GetSendingPostsUseCase;
import io.ralravio.core.domain.settings.ObserveLinkPreviewSettingsUseCase;
import io.ralravio.core.domain.settings.RefreshLinkPreviewSettingsUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class PostsWindow__Factory implements Factory<PostsWindow> {
  @Override
  public PostsWindow createInstance(Scope scope) {
    // Resolving through getTargetScope rather than scope directly keeps the choice of lookup scope
    // in one place; here the two are the same object.
    Scope targetScope = getTargetScope(scope);
    // If any type below has no binding reachable from this scope, getInstance throws and no
    // PostsWindow is created. The lookups run in this order, so earlier ones may already have
    // built their objects.
    ChatArgs chatArgs = targetScope.getInstance(ChatArgs.class);
    LoadPostsUseCase loadPostsUseCase = targetScope.getInstance(LoadPostsUseCase.class);
    LoadOlderPostsUseCase loadOlderPostsUseCase = targetScope.getInstance(LoadOlderPostsUseCase.class);
    ObservePostsUseCase observePostsUseCase = targetScope.getInstance(ObservePostsUseCase.class);
    BuildPostItemsUseCase buildPostItemsUseCase = targetScope.getInstance(BuildPostItemsUseCase.class);
    PrefetchForwardedSourcesUseCase prefetchForwardedSourcesUseCase = targetScope.getInstance(PrefetchForwardedSourcesUseCase.class);
    ResolveUserGroupIdsUseCase resolveUserGroupIdsUseCase = targetScope.getInstance(ResolveUserGroupIdsUseCase.class);
    GetSendingPostsUseCase getSendingPostsUseCase = targetScope.getInstance(GetSendingPostsUseCase.class);
    ObservePresencesUseCase observePresencesUseCase = targetScope.getInstance(ObservePresencesUseCase.class);
    ObserveBranchesUseCase observeBranchesUseCase = targetScope.getInstance(ObserveBranchesUseCase.class);
    ChatUploadsUseCase chatUploadsUseCase = targetScope.getInstance(ChatUploadsUseCase.class);
    PostLinkPreviewResolver postLinkPreviewResolver = targetScope.getInstance(PostLinkPreviewResolver.class);
    ObserveLinkPreviewSettingsUseCase observeLinkPreviewSettingsUseCase = targetScope.getInstance(ObserveLinkPreviewSettingsUseCase.class);
    RefreshLinkPreviewSettingsUseCase refreshLinkPreviewSettingsUseCase = targetScope.getInstance(RefreshLinkPreviewSettingsUseCase.class);
    GetCurrentUserIdUseCase getCurrentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
    DispatcherProvider actionDispatcher7 = targetScope.getInstance(DispatcherProvider.class);
    // Arguments go in the constructor's parameter order. All sixteen types differ, so a misplaced
    // argument fails to compile instead of silently swapping two dependencies.
    return new PostsWindow(chatArgs, loadPostsUseCase, loadOlderPostsUseCase, observePostsUseCase, buildPostItemsUseCase, prefetchForwardedSourcesUseCase, resolveUserGroupIdsUseCase, getSendingPostsUseCase, observePresencesUseCase, observeBranchesUseCase, chatUploadsUseCase, postLinkPreviewResolver, observeLinkPreviewSettingsUseCase, refreshLinkPreviewSettingsUseCase, getCurrentUserIdUseCase, actionDispatcher7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged ties PostsWindow to whichever scope requested it, not to
    // a fixed named scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
