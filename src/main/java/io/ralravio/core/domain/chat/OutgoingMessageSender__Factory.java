/*
 * Builds OutgoingMessageSender from the requesting scope: the posts repository, the in-flight send
 * tracker and a CoroutineScope chosen by a name qualifier.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


public final class OutgoingMessageSender__Factory implements Factory<OutgoingMessageSender> {
  @Override
  public OutgoingMessageSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    SendingInFlightTracker inFlightTracker = targetScope.getInstance(SendingInFlightTracker.class);
    // The string is the binding name; asking for CoroutineScope without it would look up a
    // different, unnamed binding rather than the one registered under this name.
    CoroutineScope sessionScope = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope");
    return new OutgoingMessageSender(postsRepository, inFlightTracker, sessionScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so each lookup creates a new sender that is not tied to a scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
