/*
 * Keeps the state of the profile-statuses screen and starts loading the organisations' statuses.
 * The constructor reads the current user's presence, HTML-unescapes its extra text as the starting
 * common status, applies two state copies, then calls launchLoad. onResume repeats a state copy
 * and the load only while needsReload is true. Reads and updates of state are passed to the
 * injected StateHolder, so the screen and the loadOrgs coroutine share one store.
 */
package io.ralravio.feature.profilestatuses;

import io.ralravio.core.di.MainFlowRouter;
import io.ralravio.core.domain.statuses.GetCommonStatusUseCase;
import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase;
import io.ralravio.core.domain.statuses.RemoveCommonStatusUseCase;
import io.ralravio.core.domain.statuses.SetCommonStatusUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.LoadOrgsCoroutineKt;
import unnamed.StateHolder;
import unnamed.UserPresence;
import unnamed.ProfileStatusesViewState;
import unnamed.TextUtils2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ProfileStatusesViewModel extends BaseViewModel implements StateHolder<ProfileStatusesViewState> {
  public final StateHolder<ProfileStatusesViewState> stateStore;
  public final FlowRouter router;
  public final GetOrgStatusesUseCase getOrgStatusesUseCase;
  public final GetCurrentUserIdUseCase getCurrentUserIdUseCase;
  public final SetCommonStatusUseCase setCommonStatusUseCase;
  public final RemoveCommonStatusUseCase removeCommonStatusUseCase;
  /**
   * onResume reloads only while this is true.
   */
  public boolean needsReload;

  /**
   * Both StateHolder methods forward to stateStore, so the view model adds no state of its own.
   */
  @Override  // unnamed.StateHolder
  public StateFlow<ProfileStatusesViewState> getState() {
    return stateStore.getState();
  }

  @Override  // io.ralravio.core.presentation.mvvm.BaseViewModel
  public void onResume() {
    if (needsReload) {
      // Copies the state with all four flags false and the same mask as the constructor's second
      // update, then starts a fresh load.
      stateStore.updateState(state -> ProfileStatusesViewState.copy(state, null, null, null, null, false, false, false, false, 95));
      launchLoad();
    }
  }

  @Override  // unnamed.StateHolder
  public void updateState(Function1 fn) {
    stateStore.updateState(fn);
  }

  @Inject
  public ProfileStatusesViewModel(
      StateHolder<ProfileStatusesViewState> stateHolder,
      @MainFlowRouter FlowRouter mainFlowRouter, 
      GetOrgStatusesUseCase getOrgStatusesUseCase,
      GetCurrentUserIdUseCase getCurrentUserIdUseCase,
      GetCommonStatusUseCase getCommonStatusUseCase,
      SetCommonStatusUseCase setCommonStatusUseCase,
      RemoveCommonStatusUseCase removeCommonStatusUseCase
  ) {
    this.stateStore = stateHolder;
    this.router = mainFlowRouter;
    this.getOrgStatusesUseCase = getOrgStatusesUseCase;
    this.getCurrentUserIdUseCase = getCurrentUserIdUseCase;
    this.setCommonStatusUseCase = setCommonStatusUseCase;
    this.removeCommonStatusUseCase = removeCommonStatusUseCase;
    // Current user's presence supplies the initial common status text
    UserPresence it = getCommonStatusUseCase.commonStatus.getPresences()
        .get(getCommonStatusUseCase.usersRepository.getSession().getUserId());
    // A user with no presence entry gives a null extra instead of failing.
    String extra = it != null ? it.getExtra() : null;
    String unescaped = TextUtils2.unescapeHtml(extra);
    // If unescaping yields null, the empty string is used, so the state never holds a null status
    // from this path.
    if (unescaped == null) unescaped = "";
    
    
    // A lambda can only capture an effectively final local, and unescaped is reassigned above, so
    // the value is copied here.
    String status = unescaped;
    // The same text is passed in two positions of the copy.
    stateStore.updateState(state -> ProfileStatusesViewState.copy(state, status, status, null, null, false, false, false, false, 252));
    
    // This copy runs after the status copy and before the load starts, so loadOrgs begins with the
    // status and flag already in place.
    stateStore.updateState(state -> ProfileStatusesViewState.copy(state, null, null, null, null, false, true, false, false, 95));
    
    launchLoad();
  }

  /** Loads the organisations' statuses (loadOrgs) in the view model's scope. */
  public final void launchLoad() {
    // Runs loadOrgs in viewModelScope with default start, so the load is cancelled when the view
    // model is cleared. Each call starts a separate coroutine.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        (scope, continuation) -> LoadOrgsCoroutineKt.loadOrgs(this, continuation));
  }
}
