/*
 * Toothpick factory for SaveDraftUseCase. It resolves the posts repository, the current-user-id
 * use case and a named CoroutineScope from the given scope, in constructor order, and builds the
 * use case from them.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaveDraftUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SaveDraftUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SaveDraftUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.data.post.repository.PostsRepositoryV2 param1 = targetScope.getInstance(io.ralravio.core.data.post.repository.PostsRepositoryV2.class);
    io.ralravio.core.domain.user.GetCurrentUserIdUseCase param2 = targetScope.getInstance(io.ralravio.core.domain.user.GetCurrentUserIdUseCase.class);
    // The name string is the qualifier's full class name, matching the @SessionCoroutineScope on
    // the constructor parameter. The scope must hold a CoroutineScope bound under exactly that
    // name.
    CoroutineScope param3 = targetScope.getInstance(CoroutineScope.class,"io.ralravio.coroutines.SessionCoroutineScope");
    return new io.ralravio.core.domain.chat.SaveDraftUseCase(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument means every dependency is resolved in the requesting scope itself.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // These flags all report false, so the class is treated as having no scope, singleton or
    // releasable annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
