/*
 * Bridges a FutureCallback to a CallbackToFutureAdapter.Completer: failures become exceptions on
 * the completer, and success values are set on it.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterObserver implements FutureCallback<Object> {

  public final CallbackToFutureAdapter.Completer completer;


  @Override
  public final void onFailure(Throwable throwable) {

    completer.setException(throwable);

  }
  @Override
  public final void onSuccess(Object value) {

    try {

      this.completer.set(value);

    } catch (Throwable throwable) {

      this.completer.setException(throwable);

    }
  }
  public CompleterObserver(CallbackToFutureAdapter.Completer completer) {

    super();
    this.completer = completer;
  }


}
