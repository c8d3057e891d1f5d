package unnamed

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Rx form of ApiService's socket catch-up, on the same path.
 */
interface RalravioApiRx {

    /**
     * range is "<last seen version>-<current version>".
     */
    @GET("ws/missed")
    fun getMissedEvents(@Query("range") range: String): Single<SocketMissedEventsDto>
}
