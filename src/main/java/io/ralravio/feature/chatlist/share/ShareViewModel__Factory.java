/*
 * Toothpick factory that builds a ShareViewModel by constructor injection. createInstance resolves
 * eleven dependencies from the scope, one getInstance call per type, and passes them positionally
 * to the constructor. Every annotation flag returns false and getTargetScope returns its argument.
 * Toothpick therefore treats the view model as unscoped and not a singleton, and resolves its
 * dependencies from whatever scope the caller gives.
 */
package io.ralravio.feature.chatlist.share;

import io.ralravio.core.domain.chats.GetChatListDataUseCase;
import io.ralravio.core.domain.chats.GetShareChatListUseCase;
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase;
import io.ralravio.core.domain.chats.SyncDataUseCase;
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase;
import io.ralravio.core.domain.tags.ObserveDisplayTagsEnabledUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SelectionHolder;
import unnamed.ScreenContext;
import unnamed.StateHolder;

/**
 * Factory for creating {@link ShareViewModel} instances using Toothpick DI (constructor injection).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShareViewModel__Factory implements Factory<ShareViewModel> {
  @Override
  public ShareViewModel createInstance(Scope scope) {
    // The scope comes back unchanged, so each lookup below searches the caller's scope.
    Scope currentScope = getTargetScope(scope);
    // The lookups are numbered arg0 to arg10 in constructor order. Adding or reordering a
    // ShareViewModel constructor parameter needs the matching change here.
    ScreenContext arg0 = currentScope.getInstance(ScreenContext.class);
    StateHolder arg1 = currentScope.getInstance(StateHolder.class);
    FlowRouter arg2 = currentScope.getInstance(FlowRouter.class);
    GetChatListDataUseCase arg3 = currentScope.getInstance(GetChatListDataUseCase.class);
    GetShareChatListUseCase arg4 = currentScope.getInstance(GetShareChatListUseCase.class);
    SyncDataUseCase arg5 = currentScope.getInstance(SyncDataUseCase.class);
    ObserveAvailableTagsUseCase arg6 = currentScope.getInstance(ObserveAvailableTagsUseCase.class);
    ObserveDisplayTagsEnabledUseCase arg7 = currentScope.getInstance(ObserveDisplayTagsEnabledUseCase.class);
    ObserveSyncStateUseCase arg8 = currentScope.getInstance(ObserveSyncStateUseCase.class);
    SelectionHolder arg9 = currentScope.getInstance(SelectionHolder.class);
    DispatcherProvider arg10 = currentScope.getInstance(DispatcherProvider.class);
    // The arguments are positional. Two parameters of the same type swapped here would still
    // compile but would wire the wrong objects.
    return new ShareViewModel(
      arg0,
      arg1,
      arg2,
      arg3,
      arg4,
      arg5,
      arg6,
      arg7,
      arg8,
      arg9,
      arg10
    );
  }

  // With these four flags false, Toothpick neither caches the created instance nor marks it
  // releasable.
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

  // No scope annotation means the class is not bound to a named scope, which is why getTargetScope
  // above can simply return its input.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
