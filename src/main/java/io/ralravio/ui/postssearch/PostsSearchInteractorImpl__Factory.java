/*
 * Creates PostsSearchInteractorImpl for Toothpick: createInstance asks getTargetScope for the
 * scope to resolve in, which is the caller's own, pulls five dependencies from it one by one and
 * passes them to the constructor.
 */
package io.ralravio.ui.postssearch;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new interactor on every request, with its repositories from the requesting scope; it is
 * bound neither as a singleton nor to a scope.
 */
public final class PostsSearchInteractorImpl__Factory implements Factory<PostsSearchInteractorImpl> {

  @Override
  public PostsSearchInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is held in a named local so the constructor call below reads in its parameter
    // order: orgs repository, posts repository, chat delegate, users repository, chats repository.
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    PostsRepository postsRepository = targetScope.getInstance(PostsRepository.class);
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    ChatsRepository chatsRepository = targetScope.getInstance(ChatsRepository.class);
    // The chats repository goes last even though ChatDelegate sits in the middle; keep this order
    // in step with the constructor's.
    return new PostsSearchInteractorImpl(orgsRepository, postsRepository, chatDelegate, usersRepository, chatsRepository);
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
