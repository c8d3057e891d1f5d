/*
 * Constructs ReadAllMentionsUseCase for Toothpick from a MentionsRepositoryV2 and a SyncManager,
 * both looked up in the scope making the request, and nothing is cached between calls.
 */
package io.ralravio.core.domain.mentions;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class ReadAllMentionsUseCase__Factory implements Factory<ReadAllMentionsUseCase> {
  @Override
  public io.ralravio.core.domain.mentions.ReadAllMentionsUseCase createInstance(Scope scope) {
    // The arguments follow constructor order with the repository first, so any reordering of the
    // constructor needs the same change here.
    return new io.ralravio.core.domain.mentions.ReadAllMentionsUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.mentions.MentionsRepositoryV2.class),
                getTargetScope(scope).getInstance(unnamed.SyncManager.class));
  }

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

  // No scope annotation is reported for this class.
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
