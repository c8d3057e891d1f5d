package unnamed

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Rx forms of ApiService's calls (socket catch-up, users, organizations), on the same paths.
 */
interface RalravioApiRx {

    /**
     * range is "<last seen version>-<current version>".
     */
    @GET("ws/missed")
    fun getMissedEvents(@Query("range") range: String): Single<SocketMissedEventsDto>

    /** ids: comma-joined user ids, as ApiService's getUsers. */
    @GET("user/list")
    fun getUsers(@Query("ids") ids: String): Single<RalravioUsersDto>

    /** ids: comma-joined organization ids. */
    @GET("core/org")
    fun getOrganizations(@Query("ids") ids: String): Single<OrganizationsDto>
}
