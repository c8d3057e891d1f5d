package unnamed

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide channel for short messages to the user: any screen or view model calls show, and
 * AppActivity, subscribed to systemMessageObservable, shows each one as a toast.
 */
@Singleton
class SystemMessageNotifier @Inject constructor() {
    private val messages = PublishRelay.create<SystemMessage>()

    val systemMessageObservable: Observable<SystemMessage> = messages.hide()

    fun show(message: String) {
        messages.accept(SystemMessage(message, SystemMessageKind.TOAST))
    }
}
