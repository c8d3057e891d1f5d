/*
 * Resolves PostsRepositoryV2 from the supplied scope and constructs GetDraftUseCase with it; that
 * class then uses the repository to reach its posts DAO for draft flows. All annotation flags are
 * false and getTargetScope returns the same scope it receives.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDraftUseCase__Factory implements Factory<GetDraftUseCase> {
  @Override
  public GetDraftUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    return new GetDraftUseCase(postsRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
