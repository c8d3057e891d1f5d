package io.ralravio.core.presentation.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every disposable handed in goes to the single compositeDisposable that onDestroy ends.
     */
    fun connect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** The same as [connect], as the presenters that chain it write it. */
    @JvmName("connectChained")
    fun Disposable.connect() {
        connect(this)
    }

    override fun onDestroy() {
        // Ends the container that connect feeds.
        compositeDisposable.dispose()
    }
}
