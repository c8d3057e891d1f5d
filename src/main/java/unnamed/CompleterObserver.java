package unnamed;

import kotlin.Function;

public final class CompleterObserver implements Function<Object> {

  public final FutureAdapter.Completer completer;


  @Override
  public final void onFailure(Throwable throwable) {

    completer.setException(throwable);

  }
  @Override
  public final void onSuccess(Object value) {

    // If set itself throws, the throwable goes to setException so the completer still finishes.
    try {

      this.completer.set(value);

    } catch (Throwable throwable) {

      this.completer.setException(throwable);

    }
  }
  public CompleterObserver(FutureAdapter.Completer completer) {

    super();
    this.completer = completer;
  }


}
