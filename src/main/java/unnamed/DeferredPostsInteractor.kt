package unnamed

import io.reactivex.Observable

/** What the deferred posts screen's presenter asks for: the queued posts the user chose to edit. */
interface DeferredPostsInteractor {
    val editDeferredObserver: Observable<DeferredPost>
}
