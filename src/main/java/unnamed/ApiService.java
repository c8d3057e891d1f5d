/*
 * Declares the HTTP endpoints of a chat and organization backend as a Retrofit interface, one
 * method per request, and Retrofit builds the implementation from the annotations. Every method
 * ends with a Continuation, the form a Kotlin suspend function takes, so callers invoke them from
 * coroutines and get back a declared arrow Either whose left type is ApiError2 and whose right
 * type is the response body. Paths have no leading slash, so Retrofit resolves them relative to
 * the base URL's path. Brace segments are filled from @Path arguments, @Query and @QueryMap add
 * query parameters, and @Body objects go through the converter the Retrofit instance is built
 * with.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import arrow.core.Either;

public interface ApiService {
    /**
     * The invite key is sent as a path segment. The success type is left open as ? extends Object,
     * so callers get no typed body.
     */
    @POST("core/invite/{key}/confirm")
    Object acceptInvite(@Path("key") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Shares the core/org/{orgId} prefix with quitOrg. The two differ only in the last segment,
     * enter or quit, and neither sends a body.
     */
    @POST("core/org/{orgId}/enter")
    Object acceptOrg(@Path("orgId") int i, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * PUT with the contact details in the body. removeContact issues DELETE on the same path
     * without a body.
     */
    @PUT("user/roster/{userId}/contact")
    Object addContact(@Path("userId") int i, @Body AddContactRequest addContactRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Uses the user/roster/{userId} prefix of the contact calls but ends in note.
     */
    @PUT("user/roster/{userId}/note")
    Object addUserNote(@Path("userId") int i, @Body UserNoteRequest addUserNoteViewState, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * users is one String put into a single path segment. Retrofit URL-encodes it because encoded
     * is not set. removeUsersFromChat sends DELETE to the same path.
     */
    @POST("core/chat/{id}/user/{users}")
    Object addUsersToChat(@Path("id") int i, @Path("users") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Posts to the request subpath. confirmPhoneNumber posts to the parent path with its own body
     * type.
     */
    @POST("user/phonenumber/request")
    Object changePhoneNumber(@Body ChangePhoneNumberRequest changePhoneRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @POST("user/phonenumber")
    Object confirmPhoneNumber(@Body ConfirmPhoneNumberRequest confirmPhoneRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @POST("core/org")
    Object createOrganization(@Body CreateOrganizationRequest createOrganizationRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Counterpart of acceptInvite: same key segment, ending in decline instead of confirm.
     */
    @POST("core/invite/{key}/decline")
    Object declineInvite(@Path("key") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @GET("core/chat/search")
    Object findChatsByWord(@Query("flt") String str, @Query("type") String str2, @Query("visibility") String str3, Continuation<? super Either<? extends ApiError2, ChatsFoundDto>> continuation);

    @GET("user/me")
    Object getCurrentUser(Continuation<? super Either<? extends ApiError2, UserDto>> continuation);

    /**
     * ids is a single query string. getOrganizations and getUsers pass their ids the same way.
     */
    @GET("core/group")
    Object getGroups(@Query("ids") String str, Continuation<? super Either<? extends ApiError2, GroupsDto>> continuation);

    /**
     * GET on the invite key path. removeChatInvite and removeContactsInvite send DELETE to this
     * same path.
     */
    @GET("core/invite/{key}")
    Object getInviteAcceptanceInfo(@Path("key") String str, Continuation<? super Either<? extends ApiError2, InviteAcceptanceDto>> continuation);

    /**
     * is_active is an int, so it is always present in the URL. getInvitesListToContacts takes the
     * same filter for roster invites and returns the same DTO type.
     */
    @GET("core/invite/chat/{chatId}")
    Object getInvitesListToChat(@Path("chatId") int i, @Query("is_active") int i2, Continuation<? super Either<? extends ApiError2, InvitesToContactsDto>> continuation);

    @GET("core/invite/roster")
    Object getInvitesListToContacts(@Query("is_active") int i, Continuation<? super Either<? extends ApiError2, InvitesToContactsDto>> continuation);

    /**
     * Each map entry becomes one query parameter. Retrofit throws if the map holds a null key or
     * value.
     */
    @GET("mentions")
    Object getMentions(@QueryMap Map<String, String> map, Continuation<? super Either<? extends ApiError2, MentionsResponse>> continuation);

    @GET("ws/missed")
    Object getMissedEvents(@Query("range") String str, Continuation<? super Either<? extends ApiError2, SocketMissedEventsDto>> continuation);

    @GET("core/org")
    Object getOrganizations(@Query("ids") String str, Continuation<? super Either<? extends ApiError2, OrganizationsDto>> continuation);

    /**
     * Reads statuses for the users in user_ids. setOrgStatus posts to this path, and
     * removeOrgStatus deletes by statusId under it.
     */
    @GET("core/org/status")
    Object getOrganizationsStatuses(@Query("user_ids") String str, Continuation<? super Either<? extends ApiError2, OrganizationsStatusesResponse>> continuation);

    @GET("user/roster")
    Object getRoster(Continuation<? super Either<? extends ApiError2, RosterDto>> continuation);

    /**
     * getUsers and getUsersByUniqueNames both hit user/list and return the same DTO. They differ
     * only in whether the lookup goes by ids or by unames.
     */
    @GET("user/list")
    Object getUsers(@Query("ids") String str, Continuation<? super Either<? extends ApiError2, RalravioUsersDto>> continuation);

    @GET("user/list")
    Object getUsersByUniqueNames(@Query("unames") String str, Continuation<? super Either<? extends ApiError2, RalravioUsersDto>> continuation);

    /**
     * Unlike getUsers, this targets the users path and takes free-form query parameters from the
     * map.
     */
    @GET("users")
    Object getUsersByWord(@QueryMap Map<String, String> map, Continuation<? super Either<? extends ApiError2, RalravioUsersDto>> continuation);

    /**
     * Posts a PostNumberHolder body for the item named by id. The success type is untyped.
     */
    @POST("msg/lastread/{id}")
    Object markRead(@Path("id") int i, @Body PostNumberHolder postNumberHolder, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @POST("core/org/{orgId}/quit")
    Object quitOrg(@Path("orgId") int i, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * readAllMentions and readMentions post to the same mentions path and differ only in body
     * type. Both declare Unit as their success type.
     */
    @POST("mentions")
    Object readAllMentions(@Body ReadAllMentionsRequest readAllMentionsRequest, Continuation<? super Either<? extends ApiError2, Unit>> continuation);

    @POST("mentions")
    Object readMentions(@Body ReadMentionsRequest readMentionsRequest, Continuation<? super Either<? extends ApiError2, Unit>> continuation);

    /**
     * removeChatInvite and removeContactsInvite build an identical DELETE request. Only the method
     * name differs.
     */
    @DELETE("core/invite/{key}")
    Object removeChatInvite(@Path("key") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @DELETE("user/roster/{userId}/contact")
    Object removeContact(@Path("userId") int i, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @DELETE("core/invite/{key}")
    Object removeContactsInvite(@Path("key") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @DELETE("core/org/status/{statusId}")
    Object removeOrgStatus(@Path("statusId") int i, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @DELETE("core/chat/{id}/user/{users}")
    Object removeUsersFromChat(@Path("id") int i, @Path("users") String str, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @GET("core/group/search")
    Object searchGroups(@Query("q") String str, Continuation<? super Either<? extends ApiError2, GroupsSearchDto>> continuation);

    @GET("posts/search?order_type=time&limit=50")
    Object searchPosts(@Query("q") String str, @Query("organization_id") Integer num, @Query("th_id") Integer num2, @Query("page") int i, Continuation<? super Either<? extends ApiError2, PostsSearchDto>> continuation);

    /**
     * setChatAdmin and unsetChatAdmin share a path and differ only by POST versus DELETE. Both
     * return ChatActionReturnedDto.
     */
    @POST("core/chat/{chatId}/admin/{userId}")
    Object setChatAdmin(@Path("chatId") int i, @Path("userId") int i2, Continuation<? super Either<? extends ApiError2, ChatActionReturnedDto>> continuation);

    @POST("core/org/status")
    Object setOrgStatus(@Body OrgUserStatus orgUserStatus, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * submitInviteToChat and submitUserInviteToChat post to the same path with different body
     * types. The two roster variants mirror this pair on core/invite/roster.
     */
    @POST("core/invite/chat/{chatId}")
    Object submitInviteToChat(@Path("chatId") int i, @Body SubmitInviteToContactsRequest submitInviteToContactsRequest, Continuation<? super Either<? extends ApiError2, InviteSubmitResult>> continuation);

    @POST("core/invite/roster")
    Object submitInviteToContacts(@Body SubmitInviteToContactsRequest submitInviteToContactsRequest, Continuation<? super Either<? extends ApiError2, InviteSubmitResult>> continuation);

    /**
     * Posts with no body to the pm path for the given user and expects a ChatCreatedDto.
     */
    @POST("core/chat/pm/{userId}")
    Object submitNewPm(@Path("userId") int i, Continuation<? super Either<? extends ApiError2, ChatCreatedDto>> continuation);

    @POST("core/invite/chat/{chatId}")
    Object submitUserInviteToChat(@Path("chatId") int i, @Body SubmitUserInviteRequest submitUserInviteRequest, Continuation<? super Either<? extends ApiError2, InviteSubmitResult>> continuation);

    @POST("core/invite/roster")
    Object submitUserInviteToContacts(@Body SubmitUserInviteRequest submitUserInviteRequest, Continuation<? super Either<? extends ApiError2, InviteSubmitResult>> continuation);

    /**
     * The two push subscriptions send the same SubscribeRequest and differ only in the last path
     * segment, fcm or hms.
     */
    @POST("notify/push/subscribe/fcm")
    Object subscribeOnFirebasePush(@Body SubscribeRequest subscribeRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @POST("notify/push/subscribe/hms")
    Object subscribeOnHuaweiPush(@Body SubscribeRequest subscribeRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Fixes type=summary on the mentions path that getMentions queries with a map, and takes no
     * arguments besides the continuation.
     */
    @GET("mentions?type=summary")
    Object syncMentions(Continuation<? super Either<? extends ApiError2, MentionsSummaryResponse>> continuation);

    @POST("core/org/sync")
    Object syncOrgs(@Body SyncOrgsRequest syncOrgsRequest, Continuation<? super Either<? extends ApiError2, OrgSyncDto>> continuation);

    @DELETE("core/chat/{chatId}/admin/{userId}")
    Object unsetChatAdmin(@Path("chatId") int i, @Path("userId") int i2, Continuation<? super Either<? extends ApiError2, ChatActionReturnedDto>> continuation);

    // chatactions: the chat's edit (its title and settings)
    @PUT("core/chat/{id}")
    Object editChat(@Path("id") int i, @Body EditChatRequest editChatRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * Reads the settings subresource. submitAdditionalChatSettings writes it by PUT with a request
     * type separate from the returned DTO.
     */
    @GET("core/chat/{id}/settings")
    Object getAdditionalChatSettings(@Path("id") int i, Continuation<? super Either<? extends ApiError2, AdditionalChatSettingsDto>> continuation);

    @PUT("core/chat/{id}/settings")
    Object submitAdditionalChatSettings(@Path("id") int i, @Body AdditionalChatSettingsRequest additionalChatSettingsRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);
}
