/*
 * Toothpick factory for ChatProfileFragment that uses field injection instead of constructor
 * arguments. createInstance builds the fragment with its no-argument constructor, then has the
 * member injector fill its fields from the target scope before returning it. The annotation flags
 * are all false, so Toothpick creates a new fragment on each request.
 */
package io.ralravio.feature.chatprofile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatProfileFragment__Factory implements Factory<ChatProfileFragment> {
  private MemberInjector<ChatProfileFragment> memberInject;

  @Override
  public ChatProfileFragment createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The fragment is constructed first and injected second, so its injected fields are unset
    // until inject returns. The caller only receives a fully injected instance.
    ChatProfileFragment injectable = new ChatProfileFragment();
    memberInject.inject(injectable, currentScope);
    return injectable;
  }

  public ChatProfileFragment__Factory() {
    // One member injector is created per factory and reused for every fragment the factory builds.
    memberInject = new ChatProfileFragment__MemberInjector();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
