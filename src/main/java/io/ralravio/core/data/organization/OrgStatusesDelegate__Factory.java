/*
 * Toothpick factory that builds an OrgStatusesDelegate by pulling its seven dependencies from the
 * injection scope and handing them to the constructor. getTargetScope returns the scope it is
 * given and every annotation flag is false, so Toothpick keeps no instance for reuse. Each request
 * therefore yields a new delegate whose dependencies come from the scope that asked.
 */
package io.ralravio.core.data.organization;

import io.ralravio.core.data.mappers.UserRichStatusMapper;
import io.ralravio.core.data.post.mapper.TextParsedMapper;
import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ApiService;
import unnamed.DispatcherProvider;
import unnamed.PresenceSource;
import unnamed.RichStatusLocalRepository;

public final class OrgStatusesDelegate__Factory implements Factory<OrgStatusesDelegate> {
  @Override
  public OrgStatusesDelegate createInstance(Scope scope) {
    // Lookups run against the requesting scope. All seven dependencies must be resolvable from it,
    // or creation fails before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    ApiService remoteDataSource = targetScope.getInstance(ApiService.class);
    PostsRepository postsRepository = targetScope.getInstance(PostsRepository.class);
    UserRichStatusMapper userStatusMapper = targetScope.getInstance(UserRichStatusMapper.class);
    PresenceSource presenceSource = targetScope.getInstance(PresenceSource.class);
    TextParsedMapper textParsedMapper = targetScope.getInstance(TextParsedMapper.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    RichStatusLocalRepository richStatusLocalRepository = targetScope.getInstance(RichStatusLocalRepository.class);
    // The constructor receives the dependencies in exactly the order fetched above, so adding a
    // dependency needs both a new lookup and a new argument in the matching position.
    return new OrgStatusesDelegate(remoteDataSource, postsRepository, userStatusMapper, presenceSource, textParsedMapper, dispatcherProvider, richStatusLocalRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged ties the delegate's lookups to whichever scope
    // requested it.
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
