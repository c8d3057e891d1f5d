package unnamed

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Rx form of PresenceApi's status call, on the same path.
 */
interface PresenceApiRx {

    @POST("user/presence")
    fun setPresence(@Body presenceState: PresenceState): Single<Any>
}
