package unnamed

import arrow.core.Either
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Files on the Either Retrofit (FileRalravioApiProvider); FilesRepository's api.
 */
interface FileRalravioApi {

    /** One page of the files posted in the chat; isImage keeps only images (true) or other files (false). */
    @GET("core/chat/{chatId}/files")
    suspend fun getChatFiles(
        @Path("chatId") chatId: Int,
        @Query("is_image") isImage: Boolean,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Either<ApiError2, ChatFilesDto>
}
