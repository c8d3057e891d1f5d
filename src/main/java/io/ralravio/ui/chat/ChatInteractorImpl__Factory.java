/*
 * Resolves the eight dependencies of ChatInteractorImpl one by one from the given scope and builds
 * a new interactor on each call. With every annotation flag false, Toothpick caches none, so each
 * injection point gets its own instance.
 */
package io.ralravio.ui.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;
import io.ralravio.core.data.mentions.MentionsRepository;
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;
import unnamed.VoteRepository;

/**
 * Toothpick factory that creates a ChatInteractorImpl from the chat, mention, reaction and vote
 * repositories found in the given scope.
 */
public final class ChatInteractorImpl__Factory implements Factory<ChatInteractorImpl> {
  @Override
  public ChatInteractorImpl createInstance(Scope scope) {
    // getTargetScope returns the same scope, so every lookup below runs in the caller's scope and
    // falls back to its parents.
    scope = getTargetScope(scope);
    ChatsRepository chatsRepository = scope.getInstance(ChatsRepository.class);
    ChatsRepositoryV2 chatsRepositoryV2 = scope.getInstance(ChatsRepositoryV2.class);
    ChatDelegate chatDelegate = scope.getInstance(ChatDelegate.class);
    MentionsRepository mentionsRepository = scope.getInstance(MentionsRepository.class);
    ReactionsRepositoryV2 reactionsRepository = scope.getInstance(ReactionsRepositoryV2.class);
    VoteRepository voteRepository = scope.getInstance(VoteRepository.class);
    // SessionPreferences is passed as currentUserHolder; ChatInteractorImpl reads its userId when
    // creating a branch.
    SessionPreferences currentUserHolder = scope.getInstance(SessionPreferences.class);
    // SchedulersProvider supplies the UI scheduler that the interactor moves its chat and mention
    // streams onto.
    SchedulersProvider schedulers = scope.getInstance(SchedulersProvider.class);
    // Arguments follow the Kotlin constructor's order. All eight types differ, so a mismatch fails
    // to compile.
    return new ChatInteractorImpl(chatsRepository, chatsRepositoryV2, chatDelegate, mentionsRepository,
        reactionsRepository, voteRepository, currentUserHolder, schedulers);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
