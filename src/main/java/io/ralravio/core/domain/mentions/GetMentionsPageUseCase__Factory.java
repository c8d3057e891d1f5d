/*
 * Lets Toothpick construct GetMentionsPageUseCase by looking up its five collaborators in the
 * scope that asks for it. The factory keeps no state of its own, so each createInstance call wires
 * up a new use case.
 */
package io.ralravio.core.domain.mentions;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.DispatcherProvider;

@SuppressWarnings({"unchecked"})
public final class GetMentionsPageUseCase__Factory implements Factory<GetMentionsPageUseCase> {
  @Override
  public io.ralravio.core.domain.mentions.GetMentionsPageUseCase createInstance(Scope scope) {
    // Five dependencies are resolved in constructor order from the requesting scope: mentions and
    // posts repositories, ChatDelegate, MentionsPageSource and DispatcherProvider. Any change to
    // the constructor's parameters must be mirrored here.
    return new io.ralravio.core.domain.mentions.GetMentionsPageUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.mentions.MentionsRepositoryV2.class),
                getTargetScope(scope).getInstance(io.ralravio.core.data.post.repository.PostsRepositoryV2.class),
                getTargetScope(scope).getInstance(io.ralravio.core.data.chats.repository.ChatDelegate.class),
                getTargetScope(scope).getInstance(unnamed.MentionsPageSource.class),
                getTargetScope(scope).getInstance(unnamed.DispatcherProvider.class));
  }

  // Returning the argument means lookups run against the requesting scope rather than against some
  // fixed scope such as the root.
  @Override
  public Scope getTargetScope(Scope scope) {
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

  // Every flag reports false, meaning no scope, singleton or releasable annotation, so Toothpick
  // applies no caching or release behaviour to this class.
  @Override
  public boolean hasScopeAnnotation() {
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
}
