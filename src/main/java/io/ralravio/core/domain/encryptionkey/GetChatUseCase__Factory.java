/*
 * createInstance resolves a ChatDelegate from the scope chosen by getTargetScope and builds
 * GetChatUseCase around it. With every has...Annotation method returning false, the class is
 * unscoped and Toothpick creates a new instance on each request.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetChatUseCase__Factory implements Factory<GetChatUseCase> {
  @Override
  public GetChatUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetChatUseCase getChatUseCase = new GetChatUseCase(
      targetScope.getInstance(ChatDelegate.class)
    );
    return getChatUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means the ChatDelegate is searched for there first and then in
    // its parents.
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
