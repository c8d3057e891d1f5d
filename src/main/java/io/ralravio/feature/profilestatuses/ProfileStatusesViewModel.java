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

import unnamed.LoadOrgsCoroutine;
import unnamed.dda;
import unnamed.StateHolder;
import unnamed.UserPresence;
import unnamed.ProfileStatusesViewState;
import unnamed.hd4;
import unnamed.TextUtils2;
import unnamed.nrd;
import unnamed.psb;
import unnamed.WorkDatabaseQuery;
import unnamed.BindingUpdater2;

/**
 * Screen model for profile statuses. State reads and writes go to the injected holder, so this
 * class keeps no copy of the state.
 */
public final class ProfileStatusesViewModel extends BaseViewModel implements StateHolder<ProfileStatusesViewState> {
  public final StateHolder<ProfileStatusesViewState> stateStore;
  public final FlowRouter router;
  public final GetOrgStatusesUseCase getOrgStatusesUseCase;
  public final GetCurrentUserIdUseCase getCurrentUserIdUseCase;
  public final SetCommonStatusUseCase setCommonStatusUseCase;
  public final RemoveCommonStatusUseCase removeCommonStatusUseCase;
  /**
   * Read only in onResume. While false, resuming neither resets the flag nor reloads.
   */
  public boolean needsReload;

  @Override  // unnamed.StateHolder
  public dda<ProfileStatusesViewState> getState() {
    return stateStore.getState();
  }

  @Override  // io.ralravio.core.presentation.mvvm.BaseViewModel
  public void onResume() {
    if (needsReload) {
      // Same launch as at construction, except the updater gets false here where the constructor
      // passes true.
      stateStore.updateState(new BindingUpdater2(false, 24));
      nrd.w(psb.a(this), null, null, new LoadOrgsCoroutine(this, null), 3);
    }
  }

  @Override  // unnamed.StateHolder
  public void updateState(hd4 fn) {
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
    // getCommonStatusUseCase is used only below and is not kept as a field.
    this.removeCommonStatusUseCase = removeCommonStatusUseCase;
    // Current user's presence supplies the initial common status text
    UserPresence it = (UserPresence) getCommonStatusUseCase.presenceRepository.getPresences()
        .get(getCommonStatusUseCase.sessionStore.session.getUserId());
    // A user with no presence entry gives a null extra.
    String extra = it != null ? it.getExtra() : null;
    String unescaped = TextUtils2.unescapeHtml(extra);
    // A null result becomes the empty string, so the initial status text is never null.
    if (unescaped == null) unescaped = "";
    
    
    // Both updates are applied before the load is launched, so anything the load writes lands on
    // top of them.
    stateStore.updateState(new WorkDatabaseQuery(unescaped, 2));
    
    stateStore.updateState(new BindingUpdater2(true, 24));
    
    nrd.w(psb.a(this), null, null, new LoadOrgsCoroutine(this, null), 3);
  }
}
