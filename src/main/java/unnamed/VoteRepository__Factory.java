/*
 * A Toothpick factory for VoteRepository: createInstance takes the scope it is handed, looks up
 * each constructor dependency there and passes them to the constructor in declaration order. The
 * annotation queries tell Toothpick how to treat the result, and since each one answers false, no
 * instance is held for reuse and none is tied to a particular scope.
 */
package unnamed;

import io.ralravio.core.data.post.repository.PollRepositoryImpl;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new VoteRepository on every request from the scope's VoteApi, DefaultErrorMapper and PollRepositoryImpl.
 */
public final class VoteRepository__Factory implements Factory<VoteRepository> {
  @Override
  public VoteRepository createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so the lookups below run there and, as
    // Toothpick does, fall back to its parent scopes.
    Scope targetScope = getTargetScope(scope);
    VoteApi voteApi = targetScope.getInstance(VoteApi.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    PollRepositoryImpl pollRepository = targetScope.getInstance(PollRepositoryImpl.class);
    return new VoteRepository(voteApi, errorMapper, pollRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five annotation flags answer false, so nothing here marks the repository as scoped,
    // singleton or releasable.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
