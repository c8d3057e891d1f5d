package unnamed

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Rx forms of ApiService's calls (socket catch-up, users, groups, organizations, invites), on the same paths.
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

    /** ids: comma-joined group ids. */
    @GET("core/group")
    fun getGroups(@Query("ids") ids: String): Single<GroupsDto>

    /** ids: comma-joined organization ids. */
    @GET("core/org")
    fun getOrganizations(@Query("ids") ids: String): Single<OrganizationsDto>

    @POST("core/org")
    fun createOrganization(@Body request: CreateOrganizationRequest): Single<Any>

    @PUT("user/roster/{userId}/note")
    fun addUserNote(@Path("userId") userId: Int, @Body request: UserNoteRequest): Single<Any>

    @GET("core/invite/{key}")
    fun getInviteAcceptanceInfo(@Path("key") key: String): Single<InviteAcceptanceDto>

    @POST("core/invite/{key}/confirm")
    fun acceptInvite(@Path("key") key: String): Single<Any>

    @POST("core/invite/{key}/decline")
    fun declineInvite(@Path("key") key: String): Single<Any>

    @DELETE("core/invite/{key}")
    fun removeContactsInvite(@Path("key") key: String): Single<Any>

    // invites: the invite lists and submissions of the invites screens (ApiService's paths)
    /** isActive: 1 for the active invites only. */
    @GET("core/invite/roster")
    fun getInvitesListToContacts(@Query("is_active") isActive: Int): Single<InvitesToContactsDto>

    @GET("core/invite/chat/{chatId}")
    fun getInvitesListToChat(@Path("chatId") chatId: Int, @Query("is_active") isActive: Int): Single<InvitesToContactsDto>

    @POST("core/invite/roster")
    fun submitInviteToContacts(@Body request: SubmitInviteToContactsRequest): Single<InviteSubmitResult>

    @POST("core/invite/roster")
    fun submitUserInviteToContacts(@Body request: SubmitUserInviteRequest): Single<InviteSubmitResult>

    @POST("core/invite/chat/{chatId}")
    fun submitInviteToChat(@Path("chatId") chatId: Int, @Body request: SubmitInviteToContactsRequest): Single<InviteSubmitResult>

    @POST("core/invite/chat/{chatId}")
    fun submitUserInviteToChat(@Path("chatId") chatId: Int, @Body request: SubmitUserInviteRequest): Single<InviteSubmitResult>

    @DELETE("core/invite/{key}")
    fun removeChatInvite(@Path("key") key: String): Single<Any>

    @GET("user/roster")
    fun getRoster(): Single<RosterDto>
}
