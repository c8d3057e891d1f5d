/*
 * Toothpick factory that creates a SendMessageUseCase. It resolves a PostsRepositoryV2 and an
 * OutgoingMessageSender by class from the scope, in the constructor's parameter order.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SendMessageUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SendMessageUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SendMessageUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so both lookups run against the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.data.post.repository.PostsRepositoryV2 param1 = targetScope.getInstance(io.ralravio.core.data.post.repository.PostsRepositoryV2.class);
    io.ralravio.core.domain.chat.OutgoingMessageSender param2 = targetScope.getInstance(io.ralravio.core.domain.chat.OutgoingMessageSender.class);
    return new io.ralravio.core.domain.chat.SendMessageUseCase(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every annotation flag is false: the use case has no scope, singleton or releasable marking,
    // so Toothpick does not cache it as a singleton.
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
