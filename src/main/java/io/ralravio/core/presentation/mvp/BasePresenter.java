package io.ralravio.core.presentation.mvp;

import moxy.MvpPresenter;
import moxy.MvpView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends MvpView>  extends MvpPresenter<V> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Every disposable handed in goes to the single compositeDisposable that onDestroy ends.
     */
    public final void connect(Disposable disposable) {
        this.compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        // Ends the container that connect feeds.
        this.compositeDisposable.dispose();
    }
}
