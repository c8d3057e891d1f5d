/*
 * Toothpick factory that builds a ChatProfileNavigator by constructor injection. It resolves a
 * FlowRouter and a ChatProfileArgs from the caller's scope and passes them in constructor order.
 * All annotation flags are false, so each request gets a new navigator.
 */
package io.ralravio.feature.chatprofile;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatProfileArgs;

/**
 * Factory to instantiate ChatProfileNavigator instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatProfileNavigator__Factory implements Factory<ChatProfileNavigator> {

  @Override
  public ChatProfileNavigator createInstance(Scope scope) {
    // getTargetScope returns its input, so both lookups use the scope passed in.
    Scope currentScope = getTargetScope(scope);
    FlowRouter arg0 = currentScope.getInstance(FlowRouter.class);
    ChatProfileArgs arg1 = currentScope.getInstance(ChatProfileArgs.class);
    // arg0 fills the routerProvider field and arg1 fills the appNavigator field, matching
    // constructor order.
    return new ChatProfileNavigator(
        arg0,
        arg1
    );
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
