/*
 * View model for QR sign-in that exposes a state flow and starts a QR-code load each time the
 * screen resumes. State reads and updates are passed to the injected StateHolder, which the load
 * coroutine receives through this view model.
 */
package io.ralravio.feature.qrsignin;

import io.ralravio.core.domain.auth.GetQrLoginUrlUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class QrSignInViewModel extends BaseViewModel implements StateHolder<QrSignInViewState> {
  public final StateHolder<QrSignInViewState> stateStore;
  public final FlowRouter router;
  public final GetQrLoginUrlUseCase getQrLoginUrlUseCase;

  @Override  // unnamed.StateHolder
  public StateFlow<QrSignInViewState> getState() {
    // Exposes the shared store's flow, so collectors see updates made by the load coroutine.
    return stateStore.getState();
  }

  @Override  // io.ralravio.core.presentation.mvvm.BaseViewModel
  public void onResume() {
    // The base onResume runs first.
    super.onResume();
    // A new load coroutine is launched on every resume, so coming back to the screen fetches the
    // code again. It runs in viewModelScope and ends when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LoadQrCodeCoroutine(this).run(continuation));
  }

  @Override  // unnamed.StateHolder
  public void updateState(Function1 fn) {
    // Updates go straight to the shared store.
    stateStore.updateState(fn);
  }

  @Inject
  public QrSignInViewModel(
      StateHolder<QrSignInViewState> stateHolder,
      FlowRouter flowRouter, 
      GetQrLoginUrlUseCase getQrLoginUrlUseCase
  ) {
    this.stateStore = stateHolder;
    this.router = flowRouter;
    this.getQrLoginUrlUseCase = getQrLoginUrlUseCase;
  }
}
