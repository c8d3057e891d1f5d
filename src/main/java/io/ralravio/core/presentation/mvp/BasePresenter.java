package io.ralravio.core.presentation.mvp;

import moxy.MvpPresenter;
import moxy.MvpView;

import unnamed.i53;
import unnamed.u92;

public abstract class BasePresenter<V extends MvpView>  extends MvpPresenter<V> {

    private final u92 compositeDisposable = new u92();


    /**
     * Every disposable handed in goes to the single compositeDisposable that onDestroy ends.
     */
    public final void connect(i53 disposable) {
        this.compositeDisposable.b(disposable);
    }


    @Override
    public void onDestroy() {
        // Ends the container that connect feeds.
        this.compositeDisposable.dispose();
    }
}
