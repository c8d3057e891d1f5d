/*
 * This is a Toothpick factory for the recipient-selection view model. createInstance resolves each
 * constructor dependency from the given scope, one lookup per type, and passes them to the
 * constructor in its parameter order. getTargetScope returns the scope it was given, and every
 * annotation flag reports false. Toothpick therefore does not cache or hold the view model, and
 * each injection builds a fresh instance.
 */
package io.ralravio.feature.encryptionkey.recipients;

import io.ralravio.core.domain.encryptionkey.EditEncryptedMessageUseCase;
import io.ralravio.core.domain.encryptionkey.FilterUsersUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUsersUseCase;
import io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SelectRecipientsBundle;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class SelectRecipientsViewModel__Factory implements Factory<SelectRecipientsViewModel> {
  @Override
  public SelectRecipientsViewModel createInstance(Scope scope) {
    // Lookups run against the caller's scope itself, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    // ScreenContext and StateHolder are looked up by raw class, so the generic argument is not
    // checked. The scope must bind the ones meant for this screen, or the mismatch surfaces only
    // when the view model uses them.
    ScreenContext effectHandler = targetScope.getInstance(ScreenContext.class);
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    // The bundle must be bound in the scope before creation, since the constructor reads its
    // message immediately.
    SelectRecipientsBundle recipientsSource = targetScope.getInstance(SelectRecipientsBundle.class);
    GetChatUseCase getChatUseCase = targetScope.getInstance(GetChatUseCase.class);
    GetChatUsersUseCase getChatUsersUseCase = targetScope.getInstance(GetChatUsersUseCase.class);
    FilterUsersUseCase filterUsersUseCase = targetScope.getInstance(FilterUsersUseCase.class);
    SendEncryptedMessageUseCase sendEncryptedMessageUseCase = targetScope.getInstance(SendEncryptedMessageUseCase.class);
    EditEncryptedMessageUseCase editEncryptedMessageUseCase = targetScope.getInstance(EditEncryptedMessageUseCase.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    DispatcherProvider dispatchers = targetScope.getInstance(DispatcherProvider.class);
    // The arguments must stay in the constructor's parameter order. Two parameters of the same
    // type would not be caught by the compiler if swapped.
    return new SelectRecipientsViewModel(effectHandler, stateHolder, recipientsSource, getChatUseCase,
        getChatUsersUseCase, filterUsersUseCase, sendEncryptedMessageUseCase, editEncryptedMessageUseCase,
        resourceManager, flowRouter, dispatchers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No annotation names a target scope, so resolution happens in whatever scope asked.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // With this flag and the following ones all false, Toothpick treats the class as unscoped. It
    // neither reuses nor releases a created instance.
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
    // Not being a singleton means every getInstance call on this type runs createInstance again.
    return false;
  }
}
